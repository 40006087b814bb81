/*
 * Signs a user in and reports the outcome. login trims the account, posts it with Cons.APPEXPID
 * through mainService on an IO thread and handles the reply on the main thread. A success code
 * with data stores the user as JSON in sp and sets loginSuccess; any other reply shows the server
 * message, and an error shows a network toast. onCleared disposes the pending request.
 */
package com.selsaria.tici.login;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.selsaria.tici.base.BaseVM;
import com.selsaria.tici.base.Cons;
import com.selsaria.tici.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class LoginVM extends BaseVM {

    /** Set to true once the signed-in user is stored under Cons.USER_INFO. */
    public MutableLiveData<Boolean> loginSuccess = new MutableLiveData<>();

    /**
     * Disposed in onCleared so no reply lands after the view model is gone.
     */
    private Disposable login;

    public LoginVM(@NonNull Application app) {
        super(app);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (login != null)
            login.dispose();
    }

    /** Signs the account in against the backend; an empty account is refused. */
    public void login(String account) {
        // A null account becomes "", so null and spaces-only input both reach the empty-account
        // toast.
        account = account == null ? "" : account.trim();
        if (TextUtils.isEmpty(account)) {
            ToastUtil.show(mApp, "请输入账号");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("account", account);
        map.put("appexpId", Cons.APPEXPID);
        login = mainService.login(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(loginBean -> {
                    if (loginBean.getStatusCode() == Cons.SUCCESS_CODE && loginBean.getData() != null) {
                        sp.edit().putString(Cons.USER_INFO, new Gson().toJson(loginBean.getData())).apply();
                        ToastUtil.show(mApp, "登录成功");
                        loginSuccess.setValue(true);
                    } else {
                        ToastUtil.show(mApp, loginBean.getMessage());
                    }
                }, throwable -> ToastUtil.show(mApp, "登录失败，请检查网络"));
    }
}
