/*
 * Response of withdrawMessage in HttpDataSource; besides the usual code and message it carries an
 * int postion and a msg_uuid string.
 */
package com.galvovex.internet.healthcare.repository.entity;

public class WithDrawIMMessageEntity {

    public int code;
    public String message;
    /**
     * A primitive int, so it reads 0 when unset, which looks the same as an explicit 0.
     */
    public int postion;
    public String msg_uuid;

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

    public int getPostion() {
        return postion;
    }

    public void setPostion(int postion) {
        this.postion = postion;
    }

    public String getMsg_uuid() {
        return msg_uuid;
    }

    public void setMsg_uuid(String msg_uuid) {
        this.msg_uuid = msg_uuid;
    }
}
