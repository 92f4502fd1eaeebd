/*
 * Wraps a response whose data holds a single prompt_content string, using the same
 * public-field-plus-accessor layout as the other response entities.
 */
package com.galvovex.internet.healthcare.repository.entity;

public class NoticeEntity {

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

    /**
     * getData returns null when data was never set, so reading prompt_content needs a null check
     * at both levels.
     */
    public static class DataBean {

        private String prompt_content;

        public String getPrompt_content() {
            return prompt_content;
        }

        public void setPrompt_content(String prompt_content) {
            this.prompt_content = prompt_content;
        }
    }
}
