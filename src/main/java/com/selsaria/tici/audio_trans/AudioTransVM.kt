/*
 * ivBack sets backSuccess to true, and the observing activity responds by finishing.
 */
package com.selsaria.tici.audio_trans

import android.app.Application
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.selsaria.tici.base.BaseVM

class AudioTransVM(app: Application) : BaseVM(app) {

    var backSuccess = MutableLiveData<Boolean>()
    fun ivBack(view: View) {
        backSuccess.value = true
    }
}
