/*
 * Holds the membership screen's state as LiveData and talks to the backend through mainService.
 * The signed-in user is read from the JSON stored under Cons.USER_INFO in sp: it gives the avatar
 * at construction, the uid for the member-info and order requests, and it is cleared when the
 * member-info call fails. A purchase needs a stored login, the agreement checkbox (cbXy) and the
 * goodsId chosen by the activity. A dialog picks the payment type, an order is created for that
 * type, and the client SDK for Alipay or WeChat is started. The Alipay result comes back through
 * mHandler, which marks the stored user as VIP on success.
 */
package com.selsaria.tici.vip;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.BindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.selsaria.tici.MyApplication;
import com.selsaria.tici.R;
import com.selsaria.tici.base.BaseVM;
import com.selsaria.tici.base.Cons;
import com.selsaria.tici.data.GoodsListBean;
import com.selsaria.tici.data.LoginBean;
import com.selsaria.tici.data.OrderBean;
import com.selsaria.tici.data.PayResult;
import com.selsaria.tici.data.UserInfoBean;
import com.selsaria.tici.data.WxOrderBean;
import com.selsaria.tici.login.LoginActivity;
import com.selsaria.tici.utils.DialogUtil;
import com.selsaria.tici.utils.MD5;
import com.selsaria.tici.utils.ToastUtil;
import com.selsaria.tici.utils.Utils;
import com.tencent.mm.opensdk.modelpay.PayReq;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VipVM extends BaseVM {
    /**
     * The message "what" code that the Alipay worker thread sends to mHandler; handleMessage
     * reacts only to this value.
     */
    private static final int SDK_PAY_FLAG = 1;
    public MutableLiveData<String> avatarId = new MutableLiveData<>();
    public MutableLiveData<String> userName = new MutableLiveData<>();
    public MutableLiveData<String> userLevel = new MutableLiveData<>();
    /**
     * Agreement consent; starts true in init(), and btnPayClick refuses to create an order while
     * it is false.
     */
    public MutableLiveData<Boolean> cbXy = new MutableLiveData<>();
    /**
     * One-way signal to VipActivity: setting true makes the observer call finish().
     */
    public MutableLiveData<Boolean> backSuccess = new MutableLiveData<>();
    /**
     * Id of the goods item currently selected in the activity's grid; it is read once per
     * purchase, when the order arguments are built.
     */
    public MutableLiveData<String> goodsId = new MutableLiveData<>();
    /**
     * Payment method chosen in the dialog, stored as text; "1" starts the Alipay order and "2"
     * starts the WeChat order.
     */
    public MutableLiveData<String> payType = new MutableLiveData<>();

    public VipVM(@NonNull Application application) {
        super(application);
        init();
    }

    /**
     * Sets the logged-out placeholder texts right away, so the screen has content before
     * getUserInfo() replies. An empty avatar string makes setAvatarId show the default icon.
     */
    private void init() {
        userName.setValue("请登录/注册");
        userLevel.setValue("开通会有尊享专属特权");
        backSuccess.setValue(false);
        cbXy.setValue(true);
        String userInfoJson = sp.getString(Cons.USER_INFO, "");
        if (TextUtils.isEmpty(userInfoJson)) {
            avatarId.setValue("");
        } else {
            LoginBean.DataDTO dto = new Gson().fromJson(userInfoJson, LoginBean.DataDTO.class);
            avatarId.setValue(dto.getAvatar());
        }
    }

    /**
     * Loads the avatar through Glide as a URL or path when id is non-empty, and the bundled
     * default avatar otherwise. Null and "" both take the default branch.
     */
    @BindingAdapter("android:setAvatarId")
    public static void setAvatarId(ImageFilterView iv, String id) {
        if (!TextUtils.isEmpty(id)) {
            Glide.with(iv.getContext()).load(id).into(iv);
        } else
            Glide.with(iv.getContext()).load(R.mipmap.icon_default_avatar).into(iv);

    }

    /**
     * Only raises the close signal; the activity does the finishing.
     */
    public void ivBack(View view) {
        backSuccess.setValue(true);
    }

    /**
     * Without a stored login, resets the header fields to the logged-out placeholders. With one,
     * it sends appexpId, the stored uid, the device id and a fixed sign to the member-info
     * endpoint. The result is pushed into userName and userLevel on the main thread.
     */
    public MutableLiveData<UserInfoBean.DataDTO> getUserInfo(Context context) {
        String userInfoJson = sp.getString(Cons.USER_INFO, "");
        final MutableLiveData<UserInfoBean.DataDTO> userInfo = new MutableLiveData<>();
        if (!TextUtils.isEmpty(userInfoJson)) {
            Map<String, String> map = new HashMap<>();
            map.put("appexpId", Cons.APPEXPID);
            map.put("uid", new Gson().fromJson(userInfoJson, LoginBean.DataDTO.class).getId());
            map.put("facilityId", Utils.getUniqueID(context));
            // The sign is a digest of a constant string, so it is the same on every call and does
            // not depend on uid or device id.
            map.put("sign", MD5.getMessageDigest("www.app-vendor.example/app/member/memberInfo"));
            mainService.getUserInfo(map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<UserInfoBean>() {
                        @Override
                        public void accept(UserInfoBean userInfoBean) throws Exception {
                            if (userInfoBean.getStatusCode() == Cons.SUCCESS_CODE) {
                                userInfo.setValue(userInfoBean.getData());
                                userName.setValue(userInfoBean.getData().getNickname());
                                // isVip 1 shows the expiry time, and 2 shows the permanent-member
                                // text. Any other value leaves userLevel at whatever it held,
                                // usually the init() placeholder.
                                if (userInfoBean.getData().getIsVip() == 1) {
                                    userLevel.setValue("有效期至 " + userInfoBean.getData().getVipEndTime());
                                } else if (userInfoBean.getData().getIsVip() == 2) {
                                    userLevel.setValue("永久会员");
                                }
                            } else {
                                // A non-success status shows the server message and empties the
                                // stored user JSON. Later calls then take the logged-out branch,
                                // and btnPayClick sends the user to login.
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
            avatarId.setValue("");
            userName.setValue("请登录/注册");
            userLevel.setValue("开通会有尊享专属特权");
        }
        // The LiveData is returned at once, before the request completes; it is filled only on a
        // success status.
        return userInfo;
    }

    /**
     * Each call starts a new request and returns a new LiveData. Callers must observe the returned
     * instance, and a non-success status or an error leaves it without any value.
     */
    public MutableLiveData<List<GoodsListBean.DataDTO>> getGoodsList() {
        final MutableLiveData<List<GoodsListBean.DataDTO>> dataList = new MutableLiveData<>();
        Map<String, String> map = new HashMap<>();
        map.put("appexpId", Cons.APPEXPID);
        mainService.goodList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<GoodsListBean>() {
                    @Override
                    public void accept(GoodsListBean goodsListBean) throws Exception {
                        if (goodsListBean.getStatusCode() == Cons.SUCCESS_CODE) {
                            dataList.setValue(goodsListBean.getData());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
        return dataList;
    }

    /**
     * The purchase entry point. Without a stored login, it shows a toast and opens LoginActivity.
     * Without agreement consent, it shows only a toast. Otherwise it builds the order arguments
     * and lets the payment dialog choose the channel.
     */
    public void btnPayClick(View view) {
        String userInfoJson = sp.getString(Cons.USER_INFO, "");
        if (TextUtils.isEmpty(userInfoJson)) {
            ToastUtil.show(view.getContext(), "您还未登录，请先登录");
            view.getContext().startActivity(new Intent(view.getContext(), LoginActivity.class));
        } else {
            if (cbXy.getValue()) {
                Map argMap = new HashMap();
                argMap.put("appexpId", Cons.APPEXPID);
                argMap.put("uid", new Gson().fromJson(userInfoJson, LoginBean.DataDTO.class).getId());
                // goodsId is read now, so a later change of selection while the dialog is open
                // does not reach this order.
                argMap.put("goodsId", goodsId.getValue());
                argMap.put("orderType", "0");
                argMap.put("expandJson", "");
                // As in getUserInfo, the sign is the digest of a fixed string and does not depend
                // on the order fields.
                argMap.put("sign", MD5.getMessageDigest("www.app-vendor.example/app/mall/generatOrder"));

                // argMap is captured by the dialog callback, and paymentType is written into it
                // each time a type is chosen. A second choice from the same dialog overwrites it
                // rather than adding a new key.
                DialogUtil.showPay(view.getContext(), new DialogUtil.SetPayType() {
                    @Override
                    public void setPayType(int type) {
                        payType.setValue(type + "");
                        argMap.put("paymentType", payType.getValue());
                        // Only types 1 and 2 have a branch; any other value from the dialog sends
                        // no request.
                        if (payType.getValue().equals("1")) {
                            mainService.createOrder(argMap)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Consumer<OrderBean>() {
                                        @Override
                                        public void accept(OrderBean orderBean) throws Exception {
                                            if (orderBean.getStatusCode() == Cons.SUCCESS_CODE) {
                                                startAliPay(orderBean, view);
                                            } else {
                                                ToastUtil.show(view.getContext(), orderBean.getMessage());
                                            }
                                        }
                                    }, new Consumer<Throwable>() {
                                        @Override
                                        public void accept(Throwable throwable) throws Exception {

                                        }
                                    });
                        } else if (payType.getValue().equals("2")) {
                            mainService.createOrderWx(argMap)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Consumer<WxOrderBean>() {
                                        @Override
                                        public void accept(WxOrderBean wxOrderBean) throws Exception {
                                            if (wxOrderBean.getStatusCode() == Cons.SUCCESS_CODE) {
                                                startWxPay(wxOrderBean, view);
                                            } else {
                                                ToastUtil.show(view.getContext(), wxOrderBean.getMessage());
                                            }
                                        }
                                    }, new Consumer<Throwable>() {
                                        @Override
                                        public void accept(Throwable throwable) throws Exception {

                                        }
                                    });
                        }
                    }
                });
            } else {
                ToastUtil.show(view.getContext(), "请先阅读并同意用户协议及隐私政策");
            }


        }
    }

    /**
     * Builds a WeChat PayReq from the server's prepay fields and sends it through the shared API
     * instance in MyApplication. If WeChat is not installed, it only shows a toast. The WeChat
     * result never reaches mHandler.
     */
    private void startWxPay(WxOrderBean orderBean, View view) {
        if (!MyApplication.mWXAPI.isWXAppInstalled()) {
            ToastUtil.show(view.getContext(), "未安装微信");
        } else {
            PayReq req = new PayReq();
            req.appId = Cons.WXAppid;
            req.partnerId = orderBean.getData().getPartnerid();
            req.prepayId = orderBean.getData().getPrepayid();
            req.nonceStr = orderBean.getData().getNoncestr();
            req.timeStamp = orderBean.getData().getTimestamp();
            req.sign = orderBean.getData().getSign();
            // A fixed package value that the WeChat SDK expects for app payments, unlike the other
            // fields, which come from the server.
            req.packageValue = "Sign=WXPay";
            MyApplication.mWXAPI.sendReq(req);
        }
    }

    /**
     * orderBean.getData() is the signed order string that Alipay's PayTask consumes. payV2 blocks
     * until the user finishes, so it runs on a new thread and hands its result map to mHandler.
     */
    private void startAliPay(OrderBean orderBean, View view) {
        final String orderInfo = orderBean.getData();
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // PayTask needs an Activity, so the pay button's context must be the activity
                // itself and not a wrapper context.
                PayTask alipay = new PayTask((Activity) view.getContext());
                Map<String, String> result = alipay.payV2(orderInfo, true);

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                // Posting to the handler moves result handling back onto the handler's Looper.
                // Toasts and SharedPreferences edits then happen there and not on the worker
                // thread.
                mHandler.sendMessage(msg);
            }
        };
        // Run the payment off the main thread
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that builds this view model. It
     * unwraps the Alipay result map into PayResult and checks resultStatus.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtil.show(mApp, "支付成功");
                        // On success the stored user JSON is parsed, isVip is set to 1 and the
                        // JSON is saved back, so the local copy shows membership before the server
                        // is asked again. The next onResume refreshes the level shown from the
                        // server.
                        String userInfoJson = sp.getString(Cons.USER_INFO, "");
                        LoginBean.DataDTO dto = new Gson().fromJson(userInfoJson, LoginBean.DataDTO.class);
                        dto.setIsVip(1);
                        sp.edit().putString(Cons.USER_INFO, new Gson().toJson(dto)).apply();

                    } else {
                        ToastUtil.show(mApp, "支付失败");
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * Both click handlers have empty bodies, so binding them to a view currently has no effect.
     */
    public void vipXy(View view) {

    }

    public void xy(View view) {

    }
}
