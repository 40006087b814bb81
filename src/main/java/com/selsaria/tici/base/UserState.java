package com.selsaria.tici.base;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.selsaria.tici.data.LoginBean;

/**
 * The stored user (Cons.USER_INFO, a LoginBean.DataDTO as JSON), or null when nobody is signed in.
 */
final class UserState {
    private UserState() {
    }

    static LoginBean.DataDTO read(SharedPreferences sp) {
        String json = sp.getString(Cons.USER_INFO, "");
        return TextUtils.isEmpty(json) ? null : new Gson().fromJson(json, LoginBean.DataDTO.class);
    }

    static boolean isVip(LoginBean.DataDTO user) {
        return user != null && (user.getIsVip() == 1 || user.getIsVip() == 2);
    }
}
