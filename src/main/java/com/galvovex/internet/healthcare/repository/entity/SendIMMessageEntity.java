/*
 * Holds the reply to sending an IM message: a code and message, plus a data part with msgKey,
 * msg_uuid and send_time, all strings. Each getter returns the stored value and each setter
 * replaces it, with no checks.
 */
package com.galvovex.internet.healthcare.repository.entity;

public class SendIMMessageEntity {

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

        private String msgKey;
        private String msg_uuid;
        /**
         * Kept as a String with no format enforced; callers that need a time value must parse it.
         */
        private String send_time;

        public String getMsgKey() {
            return msgKey;
        }

        public void setMsgKey(String msgKey) {
            this.msgKey = msgKey;
        }

        public String getMsg_uuid() {
            return msg_uuid;
        }

        public void setMsg_uuid(String msg_uuid) {
            this.msg_uuid = msg_uuid;
        }

        public String getSend_time() {
            return send_time;
        }

        public void setSend_time(String send_time) {
            this.send_time = send_time;
        }
    }
}
