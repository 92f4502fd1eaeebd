/*
 * Holds a list of search-history records, each a name paired with a time string. Unlike the
 * response classes here, it has no code or message.
 */
package com.galvovex.internet.healthcare.repository.entity;

import java.util.ArrayList;

public class HistorySearchEntity {

    private ArrayList<TextObject> data;

    public ArrayList<TextObject> getData() {
        return data;
    }

    public void setData(ArrayList<TextObject> data) {
        this.data = data;
    }

    public static class TextObject {

        private String name;
        /**
         * Held as text. Nothing here parses the time or checks its format.
         */
        private String time;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
