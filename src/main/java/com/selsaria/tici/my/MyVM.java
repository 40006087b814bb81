/*
 * Holds the user details the My tab shows, starting from a logged-out default. getUserInfo reads
 * the saved login JSON from shared preferences. With none saved it clears the fields; otherwise it
 * requests the member record and copies name, avatar and membership state into the LiveData
 * fields. A non-success reply also wipes the saved login, so the next call takes the cleared path.
 * The avatarId binding adapter loads the stored avatar address or a default image.
 */
package com.selsaria.tici.my;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.BindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.selsaria.tici.R;
import com.selsaria.tici.base.BaseVM;
import com.selsaria.tici.base.Cons;
import com.selsaria.tici.data.LoginBean;
import com.selsaria.tici.data.UserInfoBean;
import com.selsaria.tici.utils.MD5;
import com.selsaria.tici.utils.ToastUtil;
import com.selsaria.tici.utils.Utils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class MyVM extends BaseVM {

    public MutableLiveData<String> avatarId = new MutableLiveData<>();
    public MutableLiveData<String> userName = new MutableLiveData<>();
    public MutableLiveData<String> userLevel = new MutableLiveData<>();
    public MutableLiveData<String> endVip = new MutableLiveData<>();  //会员到期时间

    public MutableLiveData<Boolean> isVip = new MutableLiveData<>();
    public MutableLiveData<Integer> isShowVip = new MutableLiveData<>();

    public MyVM(@NonNull Application application) {
        super(application);
        init();
    }

    /**
     * These defaults hold until the first response. userLevel starts as the ordinary-user label,
     * whereas the logged-out branch of getUserInfo later sets it empty.
     */
    private void init() {
        avatarId.setValue("");
        userLevel.setValue("普通用户");
        endVip.setValue("");
        isVip.setValue(false);
    }

    @BindingAdapter({"avatarId"})
    public static void setAvatarId(ImageFilterView ifv, String avatarId) {
        // A null or empty avatarId, as set by init and on logout, falls back to the bundled
        // default avatar.
        if (!TextUtils.isEmpty(avatarId)) {
            Glide.with(ifv.getContext()).load(avatarId).into(ifv);
        } else {
            Glide.with(ifv.getContext()).load(R.mipmap.icon_default_avatar).into(ifv);
        }
    }

    /**
     * Each call returns a new LiveData, set only on a success reply; MyFragment ignores the return
     * value and relies on the shared fields instead.
     */
    public MutableLiveData<UserInfoBean.DataDTO> getUserInfo(Context context) {
        String user_info = sp.getString(Cons.USER_INFO, "");
        MutableLiveData<UserInfoBean.DataDTO> userInfo = new MutableLiveData<>();
        if (!TextUtils.isEmpty(user_info)) {
            Map<String, String> map = new HashMap<>();
            map.put("appexpId", Cons.APPEXPID);
            // The saved value is the login response's data object, and its id becomes uid.
            LoginBean.DataDTO dataDTO = new Gson().fromJson(user_info, LoginBean.DataDTO.class);
            map.put("uid", dataDTO.getId());
            // facilityId ties the request to this device; sign is the MD5 digest of a fixed
            // string, so it is the same on every call.
            map.put("facilityId", Utils.getUniqueID(context));
            map.put("sign", MD5.getMessageDigest("www.vendor.example/app/member/memberInfo"));

            mainService.getUserInfo(map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<UserInfoBean>() {
                        @Override
                        public void accept(UserInfoBean userInfoBean) throws Exception {
                            if (userInfoBean.getStatusCode() == Cons.SUCCESS_CODE) {
                                userInfo.setValue(userInfoBean.getData());
                                userName.setValue(userInfoBean.getData().getNickname());
                                avatarId.setValue(userInfoBean.getData().getAvatar());
                                // isVip 1 means a membership with an end date, shown as the prefix
                                // plus getVipEndTime(). 2 means a permanent membership. Any other
                                // value is treated as an ordinary user.
                                if (userInfoBean.getData().getIsVip() == 1) {
                                    userLevel.setValue("会员时限");
                                    endVip.setValue("有效期至 " + userInfoBean.getData().getVipEndTime());
                                    isVip.setValue(true);
                                } else if (userInfoBean.getData().getIsVip() == 2) {
                                    userLevel.setValue("会员时限");
                                    endVip.setValue("永久会员");
                                    isVip.setValue(true);
                                } else {
                                    userLevel.setValue("普通用户");
                                    endVip.setValue("");
                                    isVip.setValue(false);
                                }
                            } else {
                                // Clearing USER_INFO acts as a logout, so later calls skip the
                                // request and take the cleared branch.
                                ToastUtil.show(context, userInfoBean.getMessage());
                                sp.edit().putString(Cons.USER_INFO, "").apply();
                            }

                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {

                        }
                    });
        } else {
            // Logged-out state: no name, the default avatar through setAvatarId, empty level and
            // expiry, and not VIP.
            userName.setValue(null);
            avatarId.setValue("");
            userLevel.setValue("");
            endVip.setValue("");
            isVip.setValue(false);
        }
        return userInfo;
    }

    public void avatarClick(View view) {

    }

    public void userNameClick(View view) {

    }

}
