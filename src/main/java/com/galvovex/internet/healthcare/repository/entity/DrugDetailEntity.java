/*
 * Carries an integer code, a message and a list of DataBean records, each a flat set of nine
 * string fields about one drug item. The outer fields are public and also have getters and
 * setters, so either path reads and writes the same value. The outer toString embeds the list's
 * own toString, which calls DataBean.toString for every element, so one call prints the whole
 * nested content.
 */
package com.galvovex.internet.healthcare.repository.entity;

import java.util.List;

public class DrugDetailEntity {

    /**
     * Primitive int, so it reads 0 when never set; no range or allowed values are checked here.
     */
    public int code;
    public String message;
    /**
     * Null until set; getData returns this same list object, so changes a caller makes through it
     * show up here too.
     */
    public List<DataBean> data;

    /**
     * A fresh instance prints as DrugDetailEntity{code=0, message='null', data=null}, since null
     * fields concatenate as the text null.
     */
    @Override
    public String toString() {
        return "DrugDetailEntity{" +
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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Every field is a String with no checks, so empty text, null and any format are all accepted
     * as given.
     */
    public static class DataBean {

        private String drug_code;
        private String drug_name;
        private String drug_spec;
        private String drug_form;
        private String name_mmca;
        private String name_unit_pkgsp;
        /**
         * unit_price and stock are held as text, so arithmetic needs a parse by the caller, which
         * throws on null, empty or non-numeric values.
         */
        private String unit_price;
        private String stock;
        private String fg_stop;

        /**
         * Each null field prints inside quotes, e.g. drug_code='null', so a null field looks the
         * same as the literal text null.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "drug_code='" + drug_code + '\'' +
                    ", drug_name='" + drug_name + '\'' +
                    ", drug_spec='" + drug_spec + '\'' +
                    ", drug_form='" + drug_form + '\'' +
                    ", name_mmca='" + name_mmca + '\'' +
                    ", name_unit_pkgsp='" + name_unit_pkgsp + '\'' +
                    ", unit_price='" + unit_price + '\'' +
                    ", stock='" + stock + '\'' +
                    ", fg_stop='" + fg_stop + '\'' +
                    '}';
        }

        public String getDrug_code() {
            return drug_code;
        }

        public void setDrug_code(String drug_code) {
            this.drug_code = drug_code;
        }

        public String getDrug_name() {
            return drug_name;
        }

        public void setDrug_name(String drug_name) {
            this.drug_name = drug_name;
        }

        public String getDrug_spec() {
            return drug_spec;
        }

        public void setDrug_spec(String drug_spec) {
            this.drug_spec = drug_spec;
        }

        public String getDrug_form() {
            return drug_form;
        }

        public void setDrug_form(String drug_form) {
            this.drug_form = drug_form;
        }

        public String getName_mmca() {
            return name_mmca;
        }

        public void setName_mmca(String name_mmca) {
            this.name_mmca = name_mmca;
        }

        public String getName_unit_pkgsp() {
            return name_unit_pkgsp;
        }

        public void setName_unit_pkgsp(String name_unit_pkgsp) {
            this.name_unit_pkgsp = name_unit_pkgsp;
        }

        public String getUnit_price() {
            return unit_price;
        }

        public void setUnit_price(String unit_price) {
            this.unit_price = unit_price;
        }

        public String getStock() {
            return stock;
        }

        public void setStock(String stock) {
            this.stock = stock;
        }

        public String getFg_stop() {
            return fg_stop;
        }

        public void setFg_stop(String fg_stop) {
            this.fg_stop = fg_stop;
        }
    }
}
