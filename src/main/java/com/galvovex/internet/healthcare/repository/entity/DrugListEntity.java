/*
 * Carries an integer code, a message and a list of DataBean records with eight string fields each.
 * DataBean implements Android's Parcelable, so a single record can be written into a Parcel and
 * rebuilt from one. The Parcel constructor and writeToParcel must move the same fields in the same
 * order. The outer holder is not Parcelable, so only individual records, not code or message,
 * travel that way.
 */
package com.galvovex.internet.healthcare.repository.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class DrugListEntity {

    public int code;
    public String message;
    /**
     * Null until set, and getData hands back this same list rather than a copy.
     */
    public List<DataBean> data;

    @Override
    public String toString() {
        return "DrugListEntity{" +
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
     * Only this inner record supports Parcel; the outer holder with code and message does not.
     */
    public static class DataBean implements Parcelable {

        private String name;
        private String spec;
        private String name_mmca;
        private String name_mmtp;
        private String name_pkgu_base;
        private String name_pkgu_sp;
        private String price;
        private String name_fac;

        @Override
        public String toString() {
            return "DataBean{" +
                    "name='" + name + '\'' +
                    ", spec='" + spec + '\'' +
                    ", name_mmca='" + name_mmca + '\'' +
                    ", name_mmtp='" + name_mmtp + '\'' +
                    ", name_pkgu_base='" + name_pkgu_base + '\'' +
                    ", name_pkgu_sp='" + name_pkgu_sp + '\'' +
                    ", price='" + price + '\'' +
                    ", name_fac='" + name_fac + '\'' +
                    '}';
        }

        /**
         * Leaves every field null; it is kept beside the protected Parcel constructor so records
         * can still be built without a Parcel.
         */
        public DataBean() {
        }

        /**
         * Reads the fields in exactly the order writeToParcel writes them; a Parcel carries no
         * field names, so adding, removing or reordering a field in one method but not the other
         * shifts every later value into the wrong field.
         */
        protected DataBean(Parcel in) {
            name = in.readString();
            spec = in.readString();
            name_mmca = in.readString();
            name_mmtp = in.readString();
            name_pkgu_base = in.readString();
            name_pkgu_sp = in.readString();
            price = in.readString();
            name_fac = in.readString();
        }

        /**
         * Android finds this public static field named CREATOR to rebuild records from a Parcel;
         * renaming it or dropping static breaks unparceling.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                // Returns an array of the requested size whose slots are all null.
                return new DataBean[size];
            }
        };

        @Override
        public int describeContents() {
            // 0 means the record holds no file descriptors, which fits since every field is a
            // String.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(name);
            dest.writeString(spec);
            dest.writeString(name_mmca);
            dest.writeString(name_mmtp);
            dest.writeString(name_pkgu_base);
            dest.writeString(name_pkgu_sp);
            dest.writeString(price);
            dest.writeString(name_fac);
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSpec() {
            return spec;
        }

        public void setSpec(String spec) {
            this.spec = spec;
        }

        public String getName_mmca() {
            return name_mmca;
        }

        public void setName_mmca(String name_mmca) {
            this.name_mmca = name_mmca;
        }

        public String getName_mmtp() {
            return name_mmtp;
        }

        public void setName_mmtp(String name_mmtp) {
            this.name_mmtp = name_mmtp;
        }

        public String getName_pkgu_base() {
            return name_pkgu_base;
        }

        public void setName_pkgu_base(String name_pkgu_base) {
            this.name_pkgu_base = name_pkgu_base;
        }

        public String getName_pkgu_sp() {
            return name_pkgu_sp;
        }

        public void setName_pkgu_sp(String name_pkgu_sp) {
            this.name_pkgu_sp = name_pkgu_sp;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getName_fac() {
            return name_fac;
        }

        public void setName_fac(String name_fac) {
            this.name_fac = name_fac;
        }
    }
}
