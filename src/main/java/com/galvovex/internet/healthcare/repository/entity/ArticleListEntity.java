/*
 * Holds one response made of an int code, a message and a list of priced items, and makes each
 * item Parcelable so Android can flatten it into a Parcel and rebuild it. writeToParcel writes the
 * six strings in a fixed order, and the Parcel constructor, reached through CREATOR, reads them
 * back in that same order. The outer class is not Parcelable, so only DataBean objects, or
 * collections of them, can travel through a Parcel this way.
 */
package com.galvovex.internet.healthcare.repository.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ArticleListEntity {

    public int code;
    public String message;
    public List<DataBean> data;

    @Override
    public String toString() {
        return "ArticleListEntity{" +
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

    public static class DataBean implements Parcelable {

        /**
         * This is a String, unlike the int code of the outer class; the two are unrelated fields.
         */
        private String code;
        private String name;
        private String name_pritp;
        private String name_incca_op;
        private String name_unit_med;
        /**
         * price is text, so parse it before any arithmetic, and expect null if it was never set.
         */
        private String price;

        @Override
        public String toString() {
            return "DataBean{" +
                    "code='" + code + '\'' +
                    ", name='" + name + '\'' +
                    ", name_pritp='" + name_pritp + '\'' +
                    ", name_incca_op='" + name_incca_op + '\'' +
                    ", name_unit_med='" + name_unit_med + '\'' +
                    ", price='" + price + '\'' +
                    '}';
        }

        /**
         * Leaves every field null. It must be declared explicitly, because declaring the Parcel
         * constructor removes the implicit no-argument one.
         */
        public DataBean() {
        }

        /**
         * Must read in exactly the order writeToParcel writes: code, name, name_pritp,
         * name_incca_op, name_unit_med, price. A new field has to go at the same position in both
         * methods; otherwise every later value shifts into the wrong field.
         */
        protected DataBean(Parcel in) {
            code = in.readString();
            name = in.readString();
            name_pritp = in.readString();
            name_incca_op = in.readString();
            name_unit_med = in.readString();
            price = in.readString();
        }

        /**
         * Android finds this public static final field by the exact name CREATOR when unparceling;
         * renaming or removing it makes rebuilding fail.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                // Returns an array of the requested size with every slot null, for the platform to
                // fill.
                return new DataBean[size];
            }
        };

        @Override
        public int describeContents() {
            // Returns zero because the object holds only strings and no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeString accepts null and readString then returns null, so unset fields come back
            // as null after a round trip.
            dest.writeString(code);
            dest.writeString(name);
            dest.writeString(name_pritp);
            dest.writeString(name_incca_op);
            dest.writeString(name_unit_med);
            dest.writeString(price);
        }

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

        public String getName_pritp() {
            return name_pritp;
        }

        public void setName_pritp(String name_pritp) {
            this.name_pritp = name_pritp;
        }

        public String getName_incca_op() {
            return name_incca_op;
        }

        public void setName_incca_op(String name_incca_op) {
            this.name_incca_op = name_incca_op;
        }

        public String getName_unit_med() {
            return name_unit_med;
        }

        public void setName_unit_med(String name_unit_med) {
            this.name_unit_med = name_unit_med;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }
}
