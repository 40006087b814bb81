/*
 * Holds what the subclasses share: the application, the main preferences file (Cons.SP_NAME) and
 * the backend service, which RetrofitClient creates on first use and then returns as the same
 * instance.
 */
package com.selsaria.tici.base;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

public class BaseVM extends AndroidViewModel {
    protected Application mApp;
    public SharedPreferences sp;
    protected MainService mainService;

    public BaseVM(@NonNull Application application) {
        super(application);
        mApp = application;
        sp = application.getSharedPreferences(Cons.SP_NAME, Context.MODE_PRIVATE);
        mainService = RetrofitClient.getMainService();
    }
}
