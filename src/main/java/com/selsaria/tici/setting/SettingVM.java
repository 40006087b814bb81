/*
 * Backs the settings screen: at construction it loads the cache size and, from the stored
 * user-info JSON, the nickname and avatar, and exposes them as LiveData for data binding. Click
 * handlers show a confirmation dialog before clearing the cache, logging out or cancelling the
 * account. Logout and cancellation post a signed request through mainService on an IO thread and
 * handle the result on the main thread. A successful logout or cancellation blanks the stored user
 * info and sets backSuccess so the observing activity finishes, and onCleared disposes the two
 * request subscriptions kept in fields.
 */
package com.selsaria.tici.setting;

import android.app.Application;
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
import com.selsaria.tici.data.BaseResponse;
import com.selsaria.tici.data.LoginBean;
import com.selsaria.tici.utils.CacheDataManager;
import com.selsaria.tici.utils.DialogUtil;
import com.selsaria.tici.utils.MD5;
import com.selsaria.tici.utils.ToastUtil;
import com.selsaria.tici.utils.Utils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class SettingVM extends BaseVM {

    /**
     * Becomes true when the screen should close; init resets it to false so a freshly attached
     * observer does not close the screen.
     */
    public MutableLiveData<Boolean> backSuccess = new MutableLiveData<>();

    public MutableLiveData<String> nickName = new MutableLiveData<>();
    public MutableLiveData<String> cache = new MutableLiveData<>();
    /**
     * Avatar URL; an empty string makes the avatarId binding adapter load the default avatar.
     */
    public MutableLiveData<String> avatarId = new MutableLiveData<>();

    public SettingVM(@NonNull Application app) {
        super(app);
        init();
    }

    /**
     * Each holds only the latest subscription of its request, so a second tap replaces the
     * reference.
     */
    private Disposable logout;
    private Disposable cancel;

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposing stops pending request callbacks from touching LiveData or showing toasts after
        // the view model is gone.
        if (logout != null)
            logout.dispose();
        if (cancel != null)
            cancel.dispose();

    }


    private void init() {
        backSuccess.setValue(false);
        cache.setValue(CacheDataManager.getTotalCacheSize(mApp));
        // An empty USER_INFO string means nobody is logged in; logout and cancellation write an
        // empty string rather than removing the key, and this check covers both cases.
        String userInfo = sp.getString(Cons.USER_INFO, "");
        if (!TextUtils.isEmpty(userInfo)) {
            // The stored JSON is parsed into the same LoginBean.DataDTO shape that the logout and
            // cancellation handlers read the user id from.
            LoginBean.DataDTO dataDTO = new Gson().fromJson(userInfo, LoginBean.DataDTO.class);
            nickName.setValue(dataDTO.getNickname());
            avatarId.setValue(dataDTO.getAvatar());
        } else {
            nickName.setValue("请登录/注册");
            avatarId.setValue("");
        }
    }

    /**
     * Data binding adapters must be static; TextUtils.isEmpty treats both null and empty as no
     * URL, so either one falls back to the bundled default avatar.
     */
    @BindingAdapter("avatarId")
    public static void setAvatarId(ImageFilterView imageFilterView, String url) {
        if (!TextUtils.isEmpty(url)) {
            Glide.with(imageFilterView.getContext()).load(url).into(imageFilterView);
        } else {
            Glide.with(imageFilterView.getContext()).load(R.mipmap.icon_default_avatar).into(imageFilterView);
        }
    }

    public void ivBack(View view) {
        backSuccess.setValue(true);
    }

    public void btnLogout(View view) {
        DialogUtil.showCustomDialog(view.getContext(), view.getContext().getResources().getString(R.string.is_logout), new DialogUtil.CustomListener() {
            @Override
            public void customListener() {
                // Login is checked only after the user confirms, so a logged-out user still sees
                // the dialog before being told they are not logged in.
                String userInfo = sp.getString(Cons.USER_INFO, "");
                if (!TextUtils.isEmpty(userInfo)) {
                    LoginBean.DataDTO dataDTO = new Gson().fromJson(userInfo, LoginBean.DataDTO.class);
                    Map<String, String> params = new HashMap<>();
                    params.put("appexpId", Cons.APPEXPID);
                    params.put("uid", dataDTO.getId());
                    params.put("facilityId", Utils.getUniqueID(view.getContext()));
                    // The sign is the MD5 digest of a fixed endpoint string, so it is the same on
                    // every call and does not depend on the other parameters.
                    params.put("sign", MD5.getMessageDigest("www.app-vendor.example/app/member/logout"));
                    logout = mainService.logout(params)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<BaseResponse>() {
                                @Override
                                public void accept(BaseResponse baseResponse) throws Exception {
                                    // On success the user info is blanked first, then the avatar
                                    // is reset and backSuccess closes the screen; any other status
                                    // shows the server's message.
                                    if (baseResponse.getStatusCode() == Cons.SUCCESS_CODE) {
                                        sp.edit().putString(Cons.USER_INFO, "").apply();
                                        ToastUtil.show(view.getContext(), "退出成功");
                                        avatarId.setValue("");
                                        backSuccess.setValue(true);
                                    } else {
                                        ToastUtil.show(view.getContext(), baseResponse.getMessage());
                                    }

                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    // Errors from the request or from parsing its response end
                                    // here with a generic network message.
                                    ToastUtil.show(view.getContext(), "退出失败，请检查网络");
                                }
                            });

                } else {
                    ToastUtil.show(view.getContext(), "您还未登录");
                }


            }
        });
    }

    public void clearCache(View view) {
        DialogUtil.showCustomDialog(view.getContext(), "确定要清除缓存吗？", new DialogUtil.CustomListener() {
            @Override
            public void customListener() {
                CacheDataManager.clearAllCache(mApp);
                // The size is recomputed after clearing so the displayed value reflects what is
                // left.
                cache.setValue(CacheDataManager.getTotalCacheSize(mApp));
                ToastUtil.show(mApp, "清除缓存成功");
            }
        });

    }

    public void cancelled(View view) {
        // Unlike logout, the login check runs before the dialog, and this userInfo string is
        // captured for use in the confirmation callback.
        String userInfo = sp.getString(Cons.USER_INFO, "");
        if (TextUtils.isEmpty(userInfo)) {
            ToastUtil.show(view.getContext(), "您还未登录，请先登录");
            return;
        }
        DialogUtil.showCustomDialog(view.getContext(), "确定要注销吗？", new DialogUtil.CustomListener() {
            @Override
            public void customListener() {
                Map<String, String> params = new HashMap<>();
                params.put("appexpId", Cons.APPEXPID);

                params.put("uid", new Gson().fromJson(userInfo, LoginBean.DataDTO.class).getId());
                params.put("facilityId", Utils.getUniqueID(view.getContext()));
                params.put("sign", MD5.getMessageDigest("www.app-vendor.example/app/member/cancelled"));
                cancel = mainService.cancelled(params)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<BaseResponse>() {
                            @Override
                            public void accept(BaseResponse baseResponse) throws Exception {

                                // Success shows a toast, blanks the stored user info and sets
                                // backSuccess to close the screen; other status codes show the
                                // server message.
                                if (baseResponse.getStatusCode() == Cons.SUCCESS_CODE) {
                                    ToastUtil.show(view.getContext(), "注销成功");
                                    sp.edit().putString(Cons.USER_INFO, "").apply();
                                    backSuccess.setValue(true);
                                } else {
                                    ToastUtil.show(view.getContext(), baseResponse.getMessage());
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                ToastUtil.show(view.getContext(), "注销失败，请检查网络");
                            }
                        });
            }
        });


    }
}
