/*
 * Holds an integer code, a message and one DataBean with a total and a list of ListBean entries.
 * Each ListBean keeps a name, content, a time string, an int score and a list of strings. toString
 * is overridden at all three levels, so printing the outer object shows the full nested contents.
 */
package com.galvovex.internet.healthcare.repository.entity;

import java.util.List;

public class DoctorEvaluationEntity {

    public int code;
    public String message;
    public DataBean data;

    @Override
    public String toString() {
        return "DoctorEvaluationEntity{" +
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

        /**
         * total is set separately from the list, so it need not equal list.size(); a list of 10
         * entries with total 57 is accepted as is.
         */
        private int total;
        /**
         * May be null or empty; printing then shows list=null or list=[].
         */
        private List<ListBean> list;

        @Override
        public String toString() {
            return "DataBean{" +
                    "total=" + total +
                    ", list=" + list +
                    '}';
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String name;
            private String content;
            /**
             * The time is kept as text with no format check or ordering between entries.
             */
            private String evaluate_time;
            /**
             * score is an int with no range check, and it reads 0 when never set.
             */
            private int score;
            /**
             * A list of plain strings, stored by reference, so changes to the passed list show
             * through the getter.
             */
            private List<String> evaluate_list;

            @Override
            public String toString() {
                // Prints evaluate_list using List's own toString, for example evaluate_list=[a,
                // b].
                return "ListBean{" +
                        "name='" + name + '\'' +
                        ", content='" + content + '\'' +
                        ", evaluate_time='" + evaluate_time + '\'' +
                        ", score=" + score +
                        ", evaluate_list=" + evaluate_list +
                        '}';
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getEvaluate_time() {
                return evaluate_time;
            }

            public void setEvaluate_time(String evaluate_time) {
                this.evaluate_time = evaluate_time;
            }

            public int getScore() {
                return score;
            }

            public void setScore(int score) {
                this.score = score;
            }

            public List<String> getEvaluate_list() {
                return evaluate_list;
            }

            public void setEvaluate_list(List<String> evaluate_list) {
                this.evaluate_list = evaluate_list;
            }
        }
    }
}
