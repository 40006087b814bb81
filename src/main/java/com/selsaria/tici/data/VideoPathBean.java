package com.selsaria.tici.data;

/** Answer to a shared link: data is the address of its video. */
public class VideoPathBean extends BaseResponse {
    private String data;

    public String getData() {
        return data;
    }
}
