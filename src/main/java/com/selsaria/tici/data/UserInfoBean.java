/*
 * Response whose payload sits in data; no field has a setter or a constructor, so all of them are
 * filled from outside this class.
 */
package com.selsaria.tici.data;

/** Member info answer. */
public class UserInfoBean extends BaseResponse {
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        private String nickname;
        private String avatar;
        /** 0 ordinary user, 1 member until vipEndTime, 2 permanent member. */
        private int isVip;
        private String vipEndTime;

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        /**
         * If nothing sets isVip, it stays at Java's default of 0, which reads as an ordinary user.
         */
        public int getIsVip() {
            return isVip;
        }

        public String getVipEndTime() {
            return vipEndTime;
        }
    }
}
