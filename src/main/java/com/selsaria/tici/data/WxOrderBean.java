/*
 * Response whose data carries the order fields as plain strings, with getters only and nothing
 * computed or checked here.
 */
package com.selsaria.tici.data;

/** WeChat order answer: the fields of a PayReq. */
public class WxOrderBean extends BaseResponse {
    /**
     * Stays null if no data was ever filled in.
     */
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        private String partnerid;
        private String prepayid;
        private String noncestr;
        private String timestamp;
        private String sign;

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        /**
         * Kept as the received text; nothing here parses it.
         */
        public String getTimestamp() {
            return timestamp;
        }

        public String getSign() {
            return sign;
        }
    }
}
