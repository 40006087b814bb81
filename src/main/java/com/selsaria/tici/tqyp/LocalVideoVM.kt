package com.selsaria.tici.tqyp

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.selsaria.tici.base.BaseVM
import com.selsaria.tici.widget.LoadingDialog
import io.reactivex.disposables.CompositeDisposable

/** Local video to text: the chosen video, the recognized text, its translation and the finished flag. */
class LocalVideoVM(app: Application) : BaseVM(app) {
    val videoPath = MutableLiveData<String>()
    val msg = MutableLiveData("")
    val transResult = MutableLiveData("")
    val finishSuccess = MutableLiveData(false)
    private val calls = CompositeDisposable()

    fun trans(text: String, loadingDialog: LoadingDialog?, to: String) {
        calls.add(translateInto(mApp, text, loadingDialog, to, transResult))
    }

    override fun onCleared() {
        super.onCleared()
        calls.dispose()
    }
}
