package com.selsaria.tici.data;

/** Envelope of every backend answer: statusCode (200 on success) and a message. */
public class BaseResponse {
    private int statusCode;
    private String message;

    public int getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }
}
