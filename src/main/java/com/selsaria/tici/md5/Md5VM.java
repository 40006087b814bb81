/*
 * Turns the layout's back click into a backSuccess event, which Md5Activity observes in order to
 * finish; titleName is exposed for binding but never set here.
 */
package com.selsaria.tici.md5;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.selsaria.tici.base.BaseVM;

public class Md5VM extends BaseVM {

    public MutableLiveData<Boolean> backSuccess = new MutableLiveData<>();
    public MutableLiveData<String> titleName = new MutableLiveData<>();

    public Md5VM(@NonNull Application application) {
        super(application);
    }

    public void ivBack(View view) {
        backSuccess.setValue(true);
    }
}
