/*
 * Holds a response of code, message and a list of content items. Each item carries an id, type,
 * headline, summary, cover image address and creation time, all as strings.
 */
package com.galvovex.internet.healthcare.repository.entity;

import java.util.List;

public class HomeInfoContentListEntity {

    public int code;
    public String message;
    public List<DataDTO> data;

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

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public static class DataDTO {

        /**
         * id and type are Strings, not numbers, so comparing two items needs equals rather than
         * ==.
         */
        private String id;
        private String type;
        private String headline;
        private String summary;
        /**
         * cover_url uses an underscore and createTime uses camel case; each accessor pair follows
         * its own field's spelling.
         */
        private String cover_url;
        private String createTime;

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

        public String getSummary() {
            return summary;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public String getCover_url() {
            return cover_url;
        }

        public void setCover_url(String cover_url) {
            this.cover_url = cover_url;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}
