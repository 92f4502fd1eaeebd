/*
 * Holds one HasEvaluateInfo result as a wrapper with a public int code, a String message and a
 * nested DataBean that mixes text fields, several int scores and a List of strings. The getters
 * and setters copy nothing and check nothing, so scores and list contents are exactly what was
 * stored. The wrapper's toString includes the DataBean's output, which in turn includes the list's
 * own toString.
 */
package com.galvovex.internet.healthcare.repository.entity;

import java.util.List;

public class HasEvaluateInfoEntity {

    public int code;
    public String message;
    public DataBean data;

    @Override
    public String toString() {
        return "HasEvaluateInfoEntity{" +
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

        private String name;
        private String title;
        private String dept_name;
        private String content;
        /**
         * score, evaluation_status and the three evaluate_score fields are ints that read 0 until
         * assigned. Nothing here bounds them or derives score from the other three, so each must
         * be set on its own.
         */
        private int score;
        private int evaluation_status;
        private int evaluate_score1;
        private int evaluate_score2;
        private int evaluate_score3;
        /**
         * May be null or empty. The setter stores the given list reference, so changes the caller
         * later makes to that list show through getEvaluate_list.
         */
        private List<String> evaluate_list;

        @Override
        public String toString() {
            // The five ints print bare and the list prints through its own toString, so an
            // untouched bean shows score=0, evaluation_status=0 and evaluate_list=null.
            return "DataBean{" +
                    "name='" + name + '\'' +
                    ", title='" + title + '\'' +
                    ", dept_name='" + dept_name + '\'' +
                    ", content='" + content + '\'' +
                    ", score=" + score +
                    ", evaluation_status=" + evaluation_status +
                    ", evaluate_score1=" + evaluate_score1 +
                    ", evaluate_score2=" + evaluate_score2 +
                    ", evaluate_score3=" + evaluate_score3 +
                    ", evaluate_list=" + evaluate_list +
                    '}';
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDept_name() {
            return dept_name;
        }

        public void setDept_name(String dept_name) {
            this.dept_name = dept_name;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public int getEvaluation_status() {
            return evaluation_status;
        }

        /**
         * evaluation_status is a plain int; no set of allowed values is enforced, and nothing here
         * ties it to whether content or the scores are filled.
         */
        public void setEvaluation_status(int evaluation_status) {
            this.evaluation_status = evaluation_status;
        }

        public int getEvaluate_score1() {
            return evaluate_score1;
        }

        public void setEvaluate_score1(int evaluate_score1) {
            this.evaluate_score1 = evaluate_score1;
        }

        public int getEvaluate_score2() {
            return evaluate_score2;
        }

        public void setEvaluate_score2(int evaluate_score2) {
            this.evaluate_score2 = evaluate_score2;
        }

        public int getEvaluate_score3() {
            return evaluate_score3;
        }

        public void setEvaluate_score3(int evaluate_score3) {
            this.evaluate_score3 = evaluate_score3;
        }

        public List<String> getEvaluate_list() {
            return evaluate_list;
        }

        public void setEvaluate_list(List<String> evaluate_list) {
            this.evaluate_list = evaluate_list;
        }
    }
}
