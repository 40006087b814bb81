package com.selsaria.tici.tqyp

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.selsaria.tici.base.Cons
import com.selsaria.tici.base.RetrofitClient
import com.selsaria.tici.utils.MD5
import com.selsaria.tici.utils.ToastUtil
import com.selsaria.tici.widget.LoadingDialog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * Translates text (source detected) into `to` through the translation service: the lines' translations, one per
 * line, go into result; an error answer or a failed call is shown as a toast. The dialog shows while it runs.
 */
internal fun translateInto(app: Application, text: String, loadingDialog: LoadingDialog?, to: String,
                           result: MutableLiveData<String>): Disposable {
    val salt = System.currentTimeMillis().toString()
    val appId = Cons.baiduTransAPPKEY
    val sign = MD5.getMessageDigest(appId + text + salt + Cons.baiduTransSECRET)
    loadingDialog?.show()
    return RetrofitClient.getTransService().trans(text, "auto", to, appId, salt, sign)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ bean ->
            loadingDialog?.dismiss()
            val lines = bean.trans_result
            if (bean.error_code.isNullOrEmpty() && lines != null) {
                result.value = lines.joinToString("\n") { it.dst ?: "" }
            } else {
                ToastUtil.show(app, "翻译失败：" + (bean.error_msg ?: bean.error_code ?: ""))
            }
        }, {
            loadingDialog?.dismiss()
            ToastUtil.show(app, "翻译失败，请检查网络")
        })
}
