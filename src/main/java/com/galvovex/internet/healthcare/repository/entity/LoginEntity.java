/*
 * Holds a code, a message and one DataBean with the user_id, phone, nickname, headimgurl,
 * identifier, usersig, token and im_accounts strings. Neither class overrides toString, so
 * printing one shows only the class name and hash code, not the field values.
 */
package com.galvovex.internet.healthcare.repository.entity;

public class LoginEntity {

    public int code;
    public String message;
    public DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String user_id;
        private String phone;
        private String nickname;
        private String headimgurl;
        /**
         * identifier and usersig are separate strings with their own accessors; this class doesn't
         * link them or check that both are present.
         */
        private String identifier;
        private String usersig;
        /**
         * Stored as given and returned unchanged; nothing here tracks expiry or clears it, so it
         * changes only through another setToken call.
         */
        private String token;
        /**
         * Typed as one String, not a List, so any splitting into parts happens where it is read.
         */
        private String im_accounts;

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public void setHeadimgurl(String headimgurl) {
            this.headimgurl = headimgurl;
        }

        public String getIdentifier() {
            return identifier;
        }

        public void setIdentifier(String identifier) {
            this.identifier = identifier;
        }

        public String getUsersig() {
            return usersig;
        }

        public void setUsersig(String usersig) {
            this.usersig = usersig;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getIm_accounts() {
            return im_accounts;
        }

        public void setIm_accounts(String im_accounts) {
            this.im_accounts = im_accounts;
        }
    }
}
