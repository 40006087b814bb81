package com.selsaria.tici.data;

/** A line of the speech translation: recognized text, its translation and the result id to play. */
public class AudioTransBean {
    private final String fromMsg;
    private final String toMsg;
    private final String resultId;

    public AudioTransBean(String fromMsg, String toMsg, String resultId) {
        this.fromMsg = fromMsg;
        this.toMsg = toMsg;
        this.resultId = resultId;
    }

    public String getFromMsg() {
        return fromMsg;
    }

    public String getToMsg() {
        return toMsg;
    }

    public String getResultId() {
        return resultId;
    }
}
