package com.selsaria.tici.tqyp

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.selsaria.tici.base.BaseVM
import com.selsaria.tici.base.Cons
import com.selsaria.tici.utils.ToastUtil
import com.selsaria.tici.widget.LoadingDialog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/** Link to text: the resolved video address, the recognized text, its translation and the finished flag. */
class UrlVideoVM(app: Application) : BaseVM(app) {
    val url = MutableLiveData("")
    val msg = MutableLiveData("")
    val transResult = MutableLiveData("")
    val finishSuccess = MutableLiveData(false)
    private val calls = CompositeDisposable()

    /**
     * Asks the backend for the video address of a shared link (the whole shared text is sent). The returned live
     * data gets the address once it is known; a refusal or a failed call is shown as a toast and sets nothing.
     */
    fun getPathFromDy(text: String): MutableLiveData<String> {
        val path = MutableLiveData<String>()
        val map = hashMapOf("appexpId" to Cons.APPEXPID, "url" to text)
        calls.add(mainService.getVideoPath(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ bean ->
                val data = bean.data
                if (bean.statusCode == Cons.SUCCESS_CODE && !data.isNullOrEmpty()) {
                    path.value = data
                } else {
                    ToastUtil.show(mApp, bean.message ?: "链接解析失败")
                }
            }, {
                ToastUtil.show(mApp, "链接解析失败，请检查网络")
            }))
        return path
    }

    fun trans(text: String, loadingDialog: LoadingDialog?, to: String) {
        calls.add(translateInto(mApp, text, loadingDialog, to, transResult))
    }

    override fun onCleared() {
        super.onCleared()
        calls.dispose()
    }
}
