/*
 * Adds nothing; it only passes the application to BaseVM.
 */
package com.selsaria.tici.home0;

import android.app.Application;

import com.selsaria.tici.base.BaseVM;

public class Home0VM extends BaseVM {

    public Home0VM(Application application) {
        super(application);
    }

}
