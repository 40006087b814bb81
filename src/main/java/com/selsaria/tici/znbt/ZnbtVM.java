/*
 * View model for the title-generation screen: ivBack, wired from the layout, sets backSuccess to
 * true, which ZnbtActivity observes in order to finish itself.
 */
package com.selsaria.tici.znbt;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.selsaria.tici.base.BaseVM;

public class ZnbtVM extends BaseVM {
    public MutableLiveData<Boolean> backSuccess = new MutableLiveData<>();

    public MutableLiveData<String> titleName = new MutableLiveData<>();

    public ZnbtVM(@NonNull Application application) {
        super(application);
    }


    public void ivBack(View view) {
        backSuccess.setValue(true);
    }
}
