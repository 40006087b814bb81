package com.selsaria.tici.data;

/** A NUI sentence end: payload.result is the sentence's text. */
public class AliVoiceBean {
    public Payload payload;

    public static class Payload {
        public String result;
    }
}
