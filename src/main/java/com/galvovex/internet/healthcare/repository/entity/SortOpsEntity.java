/*
 * Holds a list response of code/name entries that each carry a selected flag. The entity only
 * stores values, and no method limits how many entries are selected, so keeping a single selection
 * is up to callers.
 */
package com.galvovex.internet.healthcare.repository.entity;

import java.util.List;

public class SortOpsEntity {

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

        private String code;
        private String name;
        private boolean selected;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Uses the is prefix for this boolean, unlike the get-prefixed selected accessor in
         * SatisfactionEvaluateTypeEntity.
         */
        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
