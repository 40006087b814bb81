package com.selsaria.tici.data;

/** Alipay order answer: data is the order string handed to PayTask. */
public class OrderBean extends BaseResponse {
    private String data;

    public String getData() {
        return data;
    }
}
