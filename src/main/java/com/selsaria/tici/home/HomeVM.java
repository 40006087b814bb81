/*
 * Holds home-screen state: two Boolean LiveData flags the view observes, a banner request, and a
 * dialog that creates a folder. getBannerList starts a network call on the IO scheduler and
 * returns a new LiveData that is filled on the main thread with full image URLs, or with an empty
 * list when the status code is not SUCCESS_CODE. addFolder saves a FolderBean through DataHelper
 * and then sets addFolder to true, while setting only sets its flag. The banner subscription is
 * disposed in onCleared.
 */
package com.selsaria.tici.home;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.selsaria.tici.R;
import com.selsaria.tici.base.BaseVM;
import com.selsaria.tici.base.Cons;
import com.selsaria.tici.data.BannerBean;
import com.selsaria.tici.data.FolderBean;
import com.selsaria.tici.data.LoginBean;
import com.selsaria.tici.db.DataHelper;
import com.selsaria.tici.utils.DialogUtil;
import com.selsaria.tici.utils.TimeUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeVM extends BaseVM {
    /**
     * Keeps only the most recent banner subscription, and that one is disposed in onCleared.
     */
    private Disposable getBanner;

    public MutableLiveData<Boolean> addFolder = new MutableLiveData<>();
    public MutableLiveData<Boolean> setting = new MutableLiveData<>();

    public HomeVM(Application application) {
        super(application);
        // Starting at false gives observers a defined value instead of null before any click.
        addFolder.setValue(false);
        setting.setValue(false);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (getBanner != null)
            getBanner.dispose();
    }

    public MutableLiveData<List<String>> getBannerList() {
        // A new LiveData is made on each call, so a caller must observe the object returned by
        // that call.
        MutableLiveData<List<String>> bannerList = new MutableLiveData<>();
        Map<String, String> map = new HashMap<>();
        map.put("appexpId", Cons.APPEXPID);

        getBanner = mainService.getBanner(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BannerBean>() {
                    @Override
                    public void accept(BannerBean bannerBean) throws Exception {
                        if (bannerBean.getStatusCode() == Cons.SUCCESS_CODE) {
                            List<String> list = new ArrayList<>();
                            for (BannerBean.DataDTO bean : bannerBean.getData()) {
                                // Drops the last character of BASE_URL before appending showImg;
                                // for example, a base ending in a slash joined to a showImg that
                                // starts with one gives a single slash between them.
                                list.add(Cons.BASE_URL.substring(0, Cons.BASE_URL.length() - 1) + bean.getShowImg());
                            }
                            bannerList.setValue(list);
                        } else {
                            // A failed status still posts a value, an empty list, so observers can
                            // clear the banner.
                            bannerList.setValue(new ArrayList<>());
                        }

                    }
                }, new Consumer<Throwable>() {
                    // On a network error nothing is posted, so bannerList keeps no value at all.
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });

        return bannerList;
    }

    /**
     * 新建台词夹
     */
    public void addFolder(View view) {
        DialogUtil.setCustomTitleDialog(view.getContext(), view.getContext().getResources().getString(R.string.btn_create_folder),
                view.getContext().getResources().getString(R.string.edit_title_folder), new DialogUtil.SaveDialogName() {
                    @Override
                    public void saveDialogName(String name) {
                        // The same timestamp is passed as the first FolderBean argument and
                        // formatted by TimeUtils.getTime, so the two always agree.
                        long currTime = System.currentTimeMillis();
                        String userInfo = sp.getString(Cons.USER_INFO, "");
                        String userName = "";
                        // userName stays empty when no USER_INFO is stored in sp; otherwise the
                        // account is read from the stored JSON.
                        if (!TextUtils.isEmpty(userInfo)) {
                            LoginBean.DataDTO dataDTO = new Gson().fromJson(userInfo, LoginBean.DataDTO.class);
                            userName = dataDTO.getAccount();
                        }
                        DataHelper.putFolderData(view.getContext(),
                                new FolderBean(currTime, userName, name, TimeUtils.getTime(currTime), 1));
                        // Set only after the folder is saved, so an observer that reloads will
                        // find the new folder.
                        addFolder.setValue(true);
                    }
                });

    }

    public void setting(View view) {
        setting.setValue(true);
    }
}
