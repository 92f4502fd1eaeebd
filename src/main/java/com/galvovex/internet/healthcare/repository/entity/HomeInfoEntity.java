/*
 * Holds a response of code, message and a list of headlines, each with an id, type and headline.
 * getFormatData regroups that list into pages of up to three on every call.
 */
package com.galvovex.internet.healthcare.repository.entity;

import java.util.ArrayList;
import java.util.List;

public class HomeInfoEntity {

    public int code;
    public String message;
    public List<DataBean> data;

    @Override
    public String toString() {
        return "HomeInfoEntity{" +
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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * The headlines in pages of three, as the home ticker shows them.
     */
    public List<List<DataBean>> getFormatData() {
        // A new outer list is built on each call. Each page is a List.subList view over data, not
        // a copy, so edits to an item show through, and structurally changing data afterwards
        // invalidates the pages.
        List<List<DataBean>> pages = new ArrayList<>();
        // data must be non-null, or size() throws NullPointerException; an empty list yields no
        // pages. Example: 7 items give i = 0, 3, 6 and pages covering indices 0-2, 3-5 and 6.
        for (int i = 0; i < data.size(); i += 3) {
            // Math.min caps the end at the list size, so the last page holds the remainder instead
            // of running past the end.
            pages.add(data.subList(i, Math.min(i + 3, data.size())));
        }
        return pages;
    }

    public static class DataBean {

        private String id;
        private String type;
        private String headline;

        @Override
        public String toString() {
            return "DataBean{" +
                    "id='" + id + '\'' +
                    ", type='" + type + '\'' +
                    ", headline='" + headline + '\'' +
                    '}';
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getHeadline() {
            return headline;
        }

        public void setHeadline(String headline) {
            this.headline = headline;
        }
    }
}
