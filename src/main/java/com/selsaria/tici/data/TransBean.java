package com.selsaria.tici.data;

import java.util.List;

/** Text translation answer: one trans_result entry per line of the text, or error_code/error_msg. */
public class TransBean {
    private List<Result> trans_result;
    private String error_code;
    private String error_msg;

    public List<Result> getTrans_result() {
        return trans_result;
    }

    public String getError_code() {
        return error_code;
    }

    public String getError_msg() {
        return error_msg;
    }

    public static class Result {
        private String dst;

        public String getDst() {
            return dst;
        }
    }
}
