/*
 * Retrofit turns each method into a request relative to Cons.BASE_URL; the form posts send the
 * given map's entries as url-encoded fields. Each call returns an RxJava Observable that sends its
 * request only when subscribed, sends it again on every new subscription, and has Gson parse the
 * body into the bean type.
 */
package com.selsaria.tici.base;

import com.selsaria.tici.data.BannerBean;
import com.selsaria.tici.data.BaseResponse;
import com.selsaria.tici.data.GoodsListBean;
import com.selsaria.tici.data.LoginBean;
import com.selsaria.tici.data.OrderBean;
import com.selsaria.tici.data.ProtocolBean;
import com.selsaria.tici.data.UserInfoBean;
import com.selsaria.tici.data.VideoPathBean;
import com.selsaria.tici.data.WxOrderBean;
import com.selsaria.tici.main.TiciCourseBean;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

/** The app backend at Cons.BASE_URL. Form fields as the callers put them in their maps. */
public interface MainService {
    /**
     * Answers the protocol documents as id and title pairs.
     */
    @FormUrlEncoded
    @POST("app/protocol/list")
    Observable<ProtocolBean> getProtocol(@FieldMap Map<String, String> map);

    /**
     * Answers the banner entries, each with an image path.
     */
    @FormUrlEncoded
    @POST("app/banner/list")
    Observable<BannerBean> getBanner(@FieldMap Map<String, String> map);

    /**
     * The only plain GET, and the only call without fields; its answer type lives in the main
     * package.
     */
    @GET("app/course/list")
    Observable<TiciCourseBean> getTiciCourse();

    /** account, appexpId. */
    @FormUrlEncoded
    @POST("app/member/login")
    Observable<LoginBean> login(@FieldMap Map<String, String> map);

    /**
     * Answers the member's details as a UserInfoBean.
     */
    @FormUrlEncoded
    @POST("app/member/memberInfo")
    Observable<UserInfoBean> getUserInfo(@FieldMap Map<String, String> map);

    /**
     * This and cancelled answer only the envelope, so statusCode and message are all that can be
     * checked.
     */
    @FormUrlEncoded
    @POST("app/member/logout")
    Observable<BaseResponse> logout(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("app/member/cancelled")
    Observable<BaseResponse> cancelled(@FieldMap Map<String, String> map);

    /**
     * Answers the goods with prices, parsed into GoodsListBean.
     */
    @FormUrlEncoded
    @POST("app/mall/goodsList")
    Observable<GoodsListBean> goodList(@FieldMap Map<String, String> map);

    /** paymentType 1: Alipay order string. */
    @FormUrlEncoded
    @POST("app/mall/generatOrder")
    Observable<OrderBean> createOrder(@FieldMap Map<String, String> map);

    /** paymentType 2: WeChat pay request fields. */
    @FormUrlEncoded
    @POST("app/mall/generatOrder")
    Observable<WxOrderBean> createOrderWx(@FieldMap Map<String, String> map);

    /** url: the shared link text; answers the address of its video. */
    @FormUrlEncoded
    @POST("app/video/parse")
    Observable<VideoPathBean> getVideoPath(@FieldMap Map<String, String> map);
}
