/*
 * View model for the course screen that holds the title of the current tab and can fetch course
 * data through mainService, subscribing on an IO thread and observing on the main thread.
 */
package com.selsaria.tici.tc;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.selsaria.tici.base.BaseVM;
import com.selsaria.tici.main.TiciCourseBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class TcVM extends BaseVM {
    public TcVM(@NonNull Application app) {
        super(app);
    }

    /**
     * TiciActivity writes the tab title here and then copies it straight into its title view.
     */
    public MutableLiveData<String> fmTitle = new MutableLiveData<>();

    public void getTiciCourse(){
        mainService.getTiciCourse()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<TiciCourseBean>() {
                    @Override
                    public void accept(TiciCourseBean ticiCourseBean) throws Exception {
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }



}
