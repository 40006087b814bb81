package com.selsaria.tici.data;

/** A Baidu speech asr.partial event: result_type "partial_result" or "final_result", and the best text. */
public class BaiduVoiceBean {
    public String result_type;
    public String best_result;
}
