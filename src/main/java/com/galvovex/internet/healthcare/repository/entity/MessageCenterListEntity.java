/*
 * Holds a message-center response: an int code, a message string, and a DataBean with an
 * is_receive value and a list of message entries. Each entry carries its last child message with
 * text, push time and unread count. Nothing here parses or computes. Values go in through setters
 * or direct field writes and are read back unchanged.
 */
package com.galvovex.internet.healthcare.repository.entity;

import java.util.List;

public class MessageCenterListEntity {

    /**
     * code, message and data are public as well as behind getters, so both paths read and write
     * the same storage. An unset int stays 0 and an unset object stays null.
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

    public static class DataBean {

        /**
         * is_receive is a plain int with no range check, so any value set is returned as given. It
         * reads 0 when never set.
         */
        private int is_receive;
        private List<ListBean> list;

        public int getIs_receive() {
            return is_receive;
        }

        public void setIs_receive(int is_receive) {
            this.is_receive = is_receive;
        }

        /**
         * Returns the stored list object itself, so callers that add or remove items change this
         * entity's contents. It is null, not empty, when never set.
         */
        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String msg_code;
            private String msg_name;
            private String msg_type_uuid;
            private ChildLastMsgBean childLastMsg;

            public String getMsg_code() {
                return msg_code;
            }

            public void setMsg_code(String msg_code) {
                this.msg_code = msg_code;
            }

            public String getMsg_name() {
                return msg_name;
            }

            public void setMsg_name(String msg_name) {
                this.msg_name = msg_name;
            }

            public String getMsg_type_uuid() {
                return msg_type_uuid;
            }

            public void setMsg_type_uuid(String msg_type_uuid) {
                this.msg_type_uuid = msg_type_uuid;
            }

            public ChildLastMsgBean getChildLastMsg() {
                return childLastMsg;
            }

            public void setChildLastMsg(ChildLastMsgBean childLastMsg) {
                this.childLastMsg = childLastMsg;
            }

            public static class ChildLastMsgBean {

                private String msg_info;
                private String push_time;
                /**
                 * unReadcount has no lower bound here. Its casing is kept as written because the
                 * accessors, and any mapping that matches keys by field name, follow it.
                 */
                private int unReadcount;

                public String getMsg_info() {
                    return msg_info;
                }

                public void setMsg_info(String msg_info) {
                    this.msg_info = msg_info;
                }

                public String getPush_time() {
                    return push_time;
                }

                public void setPush_time(String push_time) {
                    this.push_time = push_time;
                }

                public int getUnReadcount() {
                    return unReadcount;
                }

                public void setUnReadcount(int unReadcount) {
                    this.unReadcount = unReadcount;
                }
            }
        }
    }
}
