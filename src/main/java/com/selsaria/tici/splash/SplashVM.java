/*
 * Exposes a backSuccess flag that the goToMain click handler sets to true, for an observing screen
 * to react to.
 */
package com.selsaria.tici.splash;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.selsaria.tici.base.BaseVM;

public class SplashVM extends BaseVM {
    public SplashVM(@NonNull Application app) {
        super(app);
    }

    public MutableLiveData<Boolean> backSuccess = new MutableLiveData<>();

    public void goToMain(View view){
        backSuccess.setValue(true);
    }


}
