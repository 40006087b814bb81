/*
 * Backs MainActivity. It holds the title text the activity sets for tabs 1 and 2, and fetches the
 * app's protocol documents so their ids are kept in shared preferences for later lookup. Both
 * requests run on the io scheduler and deliver results on the main thread.
 */
package com.selsaria.tici.main;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.selsaria.tici.base.BaseVM;
import com.selsaria.tici.base.Cons;
import com.selsaria.tici.data.ProtocolBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MainVM extends BaseVM {

    /**
     * Written by MainActivity.changeFragment when the create or my tab is selected.
     */
    public MutableLiveData<String> fmTitle = new MutableLiveData<>();

    public MainVM(@NonNull Application application) {
        super(application);
    }


    /**
     * Sends only the app id. On a success status, each returned entry whose title matches one of
     * the three known protocol titles stores its id under logoutNotice, agreement or privacy.
     * Other titles are ignored, and a repeated title keeps the last id. A non-success status or a
     * failed request changes nothing.
     */
    public void initProtocol() {
        Map<String, String> map = new HashMap<>();
        map.put("appexpId", Cons.APPEXPID);

        mainService.getProtocol(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ProtocolBean>() {
                    @Override
                    public void accept(ProtocolBean protocolBean) throws Exception {
                        if (protocolBean.getStatusCode() == Cons.SUCCESS_CODE) {
                            List<ProtocolBean.DataDTO> data = protocolBean.getData();
                            for (ProtocolBean.DataDTO datum : data) {
                                switch (datum.getTitle()) {
                                    case "注销须知":
                                        sp.edit().putString("logoutNotice", datum.getId()).apply();
                                        break;
                                    case "用户协议":
                                        sp.edit().putString("agreement", datum.getId()).apply();
                                        break;
                                    case "隐私政策":
                                        sp.edit().putString("privacy", datum.getId()).apply();
                                        break;
                                    default:
                                        break;
                                }
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }

    /**
     * Requests the course data on the io scheduler, with the reply observed on the main thread.
     */
    public void getTiciCourse() {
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
