package com.selsaria.tici.data;

/** Sign-in answer. Its DataDTO, as JSON, is the stored user (Cons.USER_INFO). */
public class LoginBean extends BaseResponse {
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        private String id;
        private String account;
        private String nickname;
        private String avatar;
        /** 0 ordinary user, 1 member with an end date, 2 permanent member. */
        private int isVip;

        public String getId() {
            return id;
        }

        public String getAccount() {
            return account;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public int getIsVip() {
            return isVip;
        }

        public void setIsVip(int isVip) {
            this.isVip = isVip;
        }
    }
}
