/*
 * Holds a status code, a message and a nested DataBean with openid, nickname, headimgurl and
 * unionid. The outer fields are public and also have accessors, while DataBean keeps its fields
 * private behind getters and setters. Both toString methods print readable summaries, with the
 * outer one including the nested one.
 */
package com.galvovex.xaxwyypatient.wxapi.bean;

/**
 * The hospital server's answer to the WeChat code exchange: the WeChat user's profile.
 */
public class WeChatUserBean {

    public int code;
    public String message;
    public DataBean data;

    @Override
    public String toString() {
        return "WeChatUserBean{" +
                "code=" + code +
                ", message='" + message + '\'' +
                ", data=" + data +
                '}';
    }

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

        private String openid;
        private String nickname;
        private String headimgurl;
        private String unionid;

        @Override
        public String toString() {
            // The summary includes openid, nickname and unionid but not headimgurl.
            return "DataBean{openid='" + openid + "', nickname='" + nickname + "', unionid='" + unionid + "'}";
        }

        public String getOpenid() {
            return openid;
        }

        public void setOpenid(String openid) {
            this.openid = openid;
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

        public String getUnionid() {
            return unionid;
        }

        public void setUnionid(String unionid) {
            this.unionid = unionid;
        }
    }
}
