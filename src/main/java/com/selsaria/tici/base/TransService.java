/*
 * One GET whose six arguments become query parameters, URL-encoded by Retrofit; the salt sent must
 * be the same one used to compute sign.
 */
package com.selsaria.tici.base;

import com.selsaria.tici.data.TransBean;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/** Text translation at Cons.TRANS_URL. sign = MD5(appid + q + salt + secret). */
public interface TransService {
    @GET("api/trans/vip/translate")
    Observable<TransBean> trans(@Query("q") String q, @Query("from") String from, @Query("to") String to,
                                @Query("appid") String appid, @Query("salt") String salt,
                                @Query("sign") String sign);
}
