/*
 * Holds a satisfaction-evaluation response as nested plain objects: a top-level code and message,
 * plus a data part carrying one evaluate header (title, remark) and a list of question items, each
 * with its own option list. Nothing here computes anything. Every getter returns the field as
 * stored and every setter overwrites it, so a list obtained from a getter is the same list the
 * entity holds, and changes to it show through the entity.
 */
package com.galvovex.internet.healthcare.repository.entity;

import java.util.List;

public class SatisfactionEvaluateTypeEntity {

    /**
     * Public and also exposed through getters, so callers may read or write it either way; it is 0
     * until set.
     */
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
     * References here stay null until set, so callers walking evaluate or list must check for null
     * before use.
     */
    public static class DataBean {

        private EvaluateBean evaluate;
        private List<ListBean> list;

        public EvaluateBean getEvaluate() {
            return evaluate;
        }

        public void setEvaluate(EvaluateBean evaluate) {
            this.evaluate = evaluate;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class EvaluateBean {

            private String title;
            private String remark;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }
        }

        /**
         * One question item. Its int fields are 0 and its references null until set. result is
         * typed Object, so its runtime type is whatever was passed to setResult, and callers must
         * check or cast it themselves.
         */
        public static class ListBean {

            private String code;
            private int topic_number;
            private String topic;
            private String topic_type;
            private int is_must;
            private List<OptionsBean> options;
            private Object result;

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public int getTopic_number() {
                return topic_number;
            }

            public void setTopic_number(int topic_number) {
                this.topic_number = topic_number;
            }

            public String getTopic() {
                return topic;
            }

            public void setTopic(String topic) {
                this.topic = topic;
            }

            public String getTopic_type() {
                return topic_type;
            }

            public void setTopic_type(String topic_type) {
                this.topic_type = topic_type;
            }

            public int getIs_must() {
                return is_must;
            }

            public void setIs_must(int is_must) {
                this.is_must = is_must;
            }

            public List<OptionsBean> getOptions() {
                return options;
            }

            public void setOptions(List<OptionsBean> options) {
                this.options = options;
            }

            public Object getResult() {
                return result;
            }

            public void setResult(Object result) {
                this.result = result;
            }

            /**
             * One answer choice inside a question item; selected starts false and changes only
             * through setSelected.
             */
            public static class OptionsBean {

                private String code;
                private String option;
                private boolean selected;

                public String getCode() {
                    return code;
                }

                public void setCode(String code) {
                    this.code = code;
                }

                public String getOption() {
                    return option;
                }

                public void setOption(String option) {
                    this.option = option;
                }

                /**
                 * This boolean accessor uses the get prefix rather than is, so callers must use
                 * getSelected.
                 */
                public boolean getSelected() {
                    return selected;
                }

                public void setSelected(boolean selected) {
                    this.selected = selected;
                }
            }
        }
    }
}
