/*
 * Holds one response made of an int code, a message and a list of records, each giving a room, a
 * place, a time string and a count. The outer toString prints the list through List.toString,
 * which calls DataDTO.toString on each entry. Nothing here parses, checks or orders the values.
 */
package com.galvovex.internet.healthcare.repository.entity;

import java.util.List;

public class AtpTimeListEntity {

    public int code;
    public String message;
    /**
     * Null until set. Entries keep the order they were given, and nothing here sorts them by
     * st_et.
     */
    public List<DataDTO> data;

    @Override
    public String toString() {
        return "AtpTimeListEntity{" +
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

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be created without an outer instance.
     */
    public static class DataDTO {

        /**
         * The field keeps its exact spelling. Any mapping by name depends on it, so changing the
         * spelling of the field or its accessors would break that binding.
         */
        private String apppoint_source_id;
        private String room_id;
        private String room_name;
        private String exam_place;
        /**
         * st_et is a single opaque string that this class never splits or parses.
         */
        private String st_et;
        /**
         * valid_count is text. Integer.parseInt throws NumberFormatException for null, empty or
         * non-numeric input, so check before parsing; "3" parses to 3, but "" throws.
         */
        private String valid_count;

        @Override
        public String toString() {
            return "DataDTO{" +
                    "apppoint_source_id='" + apppoint_source_id + '\'' +
                    ", room_id='" + room_id + '\'' +
                    ", room_name='" + room_name + '\'' +
                    ", exam_place='" + exam_place + '\'' +
                    ", st_et='" + st_et + '\'' +
                    ", valid_count='" + valid_count + '\'' +
                    '}';
        }

        public String getApppoint_source_id() {
            return apppoint_source_id;
        }

        public void setApppoint_source_id(String apppoint_source_id) {
            this.apppoint_source_id = apppoint_source_id;
        }

        public String getRoom_id() {
            return room_id;
        }

        public void setRoom_id(String room_id) {
            this.room_id = room_id;
        }

        public String getRoom_name() {
            return room_name;
        }

        public void setRoom_name(String room_name) {
            this.room_name = room_name;
        }

        public String getExam_place() {
            return exam_place;
        }

        public void setExam_place(String exam_place) {
            this.exam_place = exam_place;
        }

        public String getSt_et() {
            return st_et;
        }

        public void setSt_et(String st_et) {
            this.st_et = st_et;
        }

        public String getValid_count() {
            return valid_count;
        }

        public void setValid_count(String valid_count) {
            this.valid_count = valid_count;
        }
    }
}
