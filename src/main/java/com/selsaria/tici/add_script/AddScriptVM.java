package com.selsaria.tici.add_script;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.selsaria.tici.base.BaseVM;
import com.selsaria.tici.base.Cons;
import com.selsaria.tici.data.LoginBean;
import com.selsaria.tici.data.ScriptBean;
import com.selsaria.tici.db.DataHelper;
import com.selsaria.tici.utils.TimeUtils;

/** Saves the edited script: a new one (id 0 takes the current time as id) or the one with that id. */
public class AddScriptVM extends BaseVM {

    public AddScriptVM(@NonNull Application application) {
        super(application);
    }

    /** Returns false, saving nothing, when the text is empty. A blank title takes the text's first words. */
    public boolean save(long id, String folderId, String title, String msg) {
        if (TextUtils.isEmpty(msg) || msg.trim().isEmpty()) return false;
        long now = System.currentTimeMillis();
        String account = "";
        String userInfo = sp.getString(Cons.USER_INFO, "");
        if (!TextUtils.isEmpty(userInfo)) {
            LoginBean.DataDTO user = new Gson().fromJson(userInfo, LoginBean.DataDTO.class);
            if (user != null && user.getAccount() != null) account = user.getAccount();
        }
        if (title == null || title.trim().isEmpty()) {
            String first = msg.trim().split("\n")[0].trim();
            title = first.length() > 10 ? first.substring(0, 10) : first;
        }
        DataHelper.putScriptData(mApp, new ScriptBean(id != 0 ? id : now, account, folderId == null ? "" : folderId,
                title.trim(), msg, "" + msg.length(), TimeUtils.getTime(now), 1));
        return true;
    }
}
