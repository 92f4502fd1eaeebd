/*
 * Holds a response of code, message and a list of help-center entries. The list reuses the
 * ListBean type nested inside HelpCenterDataEntity instead of declaring its own item type.
 */
package com.galvovex.internet.healthcare.repository.entity;

import java.util.List;

public class HelpCenterListDataEntity {

    public int code;
    public String message;
    /**
     * The element type belongs to HelpCenterDataEntity, so any change to that nested class changes
     * what this list holds.
     */
    public List<HelpCenterDataEntity.DataBean.ListBean> data;

    @Override
    public String toString() {
        return "HelpCenterListDataEntity{" +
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

    public List<HelpCenterDataEntity.DataBean.ListBean> getData() {
        return data;
    }

    public void setData(List<HelpCenterDataEntity.DataBean.ListBean> data) {
        this.data = data;
    }
}
