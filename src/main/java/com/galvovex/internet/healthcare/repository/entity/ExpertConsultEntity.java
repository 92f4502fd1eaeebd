/*
 * Carries an integer code, a message and a list of DataBean records, each describing one
 * consultation with doctor and patient fields, two im account strings, chat_id, createTime, two
 * int fields and one nested LastMessageBean. The nesting runs holder, then DataBean, then at most
 * one LastMessageBean per record. Only DataBean overrides toString, so printing the holder shows
 * the default Object form. Inside a DataBean's text, lastMessage also shows in that default form
 * rather than as its fields.
 */
package com.galvovex.internet.healthcare.repository.entity;

import java.util.List;

public class ExpertConsultEntity {

    public int code;
    public String message;
    /**
     * Null until set; getData returns the stored list itself, so edits made through it are seen by
     * every other holder of the reference.
     */
    public List<DataBean> data;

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

    public static class DataBean {

        /**
         * consultation_id and consultation_no are two separate strings; neither is checked against
         * or derived from the other.
         */
        private String consultation_id;
        private String consultation_no;
        private String doctor_id;
        private String doctor_name;
        private String doctor_title;
        private String doctor_avatar;
        private String dept_name;
        private String patient_id;
        private String patient_name;
        /**
         * user_im_account and doctor_im_account sit beside chat_id as plain strings; the class
         * stores them without linking them to each other.
         */
        private String user_im_account;
        private String doctor_im_account;
        private String chat_id;
        private String code_pat;
        private String createTime;
        /**
         * Unlike the string fields around it, evaluation_status is a primitive int, so it reads 0
         * when never set; the class gives no meaning to 0 or any other value.
         */
        private int evaluation_status;
        /**
         * An int that defaults to 0; nothing here stops negative values or changes it, so any
         * counting happens outside this class.
         */
        private int unreadCount;
        /**
         * Null when absent; reading any of its fields needs a null check on getLastMessage()
         * first.
         */
        private LastMessageBean lastMessage;

        /**
         * lastMessage is joined by plain concatenation, so it prints null when absent and
         * otherwise the default Object text, since LastMessageBean has no toString.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "consultation_id='" + consultation_id + '\'' +
                    ", consultation_no='" + consultation_no + '\'' +
                    ", doctor_id='" + doctor_id + '\'' +
                    ", doctor_name='" + doctor_name + '\'' +
                    ", doctor_title='" + doctor_title + '\'' +
                    ", doctor_avatar='" + doctor_avatar + '\'' +
                    ", dept_name='" + dept_name + '\'' +
                    ", patient_id='" + patient_id + '\'' +
                    ", patient_name='" + patient_name + '\'' +
                    ", user_im_account='" + user_im_account + '\'' +
                    ", doctor_im_account='" + doctor_im_account + '\'' +
                    ", chat_id='" + chat_id + '\'' +
                    ", code_pat='" + code_pat + '\'' +
                    ", createTime='" + createTime + '\'' +
                    ", evaluation_status=" + evaluation_status +
                    ", unreadCount=" + unreadCount +
                    ", lastMessage=" + lastMessage +
                    '}';
        }

        public String getConsultation_id() {
            return consultation_id;
        }

        public void setConsultation_id(String consultation_id) {
            this.consultation_id = consultation_id;
        }

        public String getConsultation_no() {
            return consultation_no;
        }

        public void setConsultation_no(String consultation_no) {
            this.consultation_no = consultation_no;
        }

        public String getDoctor_id() {
            return doctor_id;
        }

        public void setDoctor_id(String doctor_id) {
            this.doctor_id = doctor_id;
        }

        public String getDoctor_name() {
            return doctor_name;
        }

        public void setDoctor_name(String doctor_name) {
            this.doctor_name = doctor_name;
        }

        public String getDoctor_title() {
            return doctor_title;
        }

        public void setDoctor_title(String doctor_title) {
            this.doctor_title = doctor_title;
        }

        public String getDoctor_avatar() {
            return doctor_avatar;
        }

        public void setDoctor_avatar(String doctor_avatar) {
            this.doctor_avatar = doctor_avatar;
        }

        public String getDept_name() {
            return dept_name;
        }

        public void setDept_name(String dept_name) {
            this.dept_name = dept_name;
        }

        public String getPatient_id() {
            return patient_id;
        }

        public void setPatient_id(String patient_id) {
            this.patient_id = patient_id;
        }

        public String getPatient_name() {
            return patient_name;
        }

        public void setPatient_name(String patient_name) {
            this.patient_name = patient_name;
        }

        public String getUser_im_account() {
            return user_im_account;
        }

        public void setUser_im_account(String user_im_account) {
            this.user_im_account = user_im_account;
        }

        public String getDoctor_im_account() {
            return doctor_im_account;
        }

        public void setDoctor_im_account(String doctor_im_account) {
            this.doctor_im_account = doctor_im_account;
        }

        public String getChat_id() {
            return chat_id;
        }

        public void setChat_id(String chat_id) {
            this.chat_id = chat_id;
        }

        public String getCode_pat() {
            return code_pat;
        }

        public void setCode_pat(String code_pat) {
            this.code_pat = code_pat;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getEvaluation_status() {
            return evaluation_status;
        }

        public void setEvaluation_status(int evaluation_status) {
            this.evaluation_status = evaluation_status;
        }

        public int getUnreadCount() {
            return unreadCount;
        }

        public void setUnreadCount(int unreadCount) {
            this.unreadCount = unreadCount;
        }

        public LastMessageBean getLastMessage() {
            return lastMessage;
        }

        public void setLastMessage(LastMessageBean lastMessage) {
            this.lastMessage = lastMessage;
        }

        /**
         * Static nested class, so an instance needs no enclosing DataBean and can be built on its
         * own; it holds four strings and one int.
         */
        public static class LastMessageBean {

            private String msg_pattern;
            private String msg_type;
            private String msg_content;
            private String send_time;
            /**
             * An int rather than a boolean, so it defaults to 0 and can hold any value; no values
             * are checked here.
             */
            private int withdraw_flag;

            public String getMsg_pattern() {
                return msg_pattern;
            }

            public void setMsg_pattern(String msg_pattern) {
                this.msg_pattern = msg_pattern;
            }

            public String getMsg_type() {
                return msg_type;
            }

            public void setMsg_type(String msg_type) {
                this.msg_type = msg_type;
            }

            public String getMsg_content() {
                return msg_content;
            }

            public void setMsg_content(String msg_content) {
                this.msg_content = msg_content;
            }

            public String getSend_time() {
                return send_time;
            }

            public void setSend_time(String send_time) {
                this.send_time = send_time;
            }

            public int getWithdraw_flag() {
                return withdraw_flag;
            }

            public void setWithdraw_flag(int withdraw_flag) {
                this.withdraw_flag = withdraw_flag;
            }
        }
    }
}
