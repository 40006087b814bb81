package com.selsaria.tici.data;

/** A NUI partial result: payload.result is the text so far. */
public class AliVoicePartialBean {
    public Payload payload;

    public static class Payload {
        public String result;
    }
}
