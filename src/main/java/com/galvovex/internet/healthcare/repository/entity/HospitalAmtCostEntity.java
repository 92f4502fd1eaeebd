/*
 * Holds a response of code, message and a cost breakdown three levels deep: a note, then cost
 * groups, then service lines with name, price, unit, quantity and amount. Every value, including
 * money and quantity, is a string, so any sum has to parse the values first. Nothing here checks
 * that a group's amount matches its lines.
 */
package com.galvovex.internet.healthcare.repository.entity;

import java.util.List;

public class HospitalAmtCostEntity {

    public int code;
    public String message;
    public DataDTO data;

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

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO {

        private String note;
        /**
         * Null until it is set, so a caller that iterates it must check for null first.
         */
        private List<CostsDTO> costs;

        public String getNote() {
            return note;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public List<CostsDTO> getCosts() {
            return costs;
        }

        public void setCosts(List<CostsDTO> costs) {
            this.costs = costs;
        }

        public static class CostsDTO {

            private String name_inccaitm;
            /**
             * The group total is kept as given and is not computed from the srvinfos lines below
             * it.
             */
            private String amt_inccaitm;
            private List<SrvinfosDTO> srvinfos;

            public String getName_inccaitm() {
                return name_inccaitm;
            }

            public void setName_inccaitm(String name_inccaitm) {
                this.name_inccaitm = name_inccaitm;
            }

            public String getAmt_inccaitm() {
                return amt_inccaitm;
            }

            public void setAmt_inccaitm(String amt_inccaitm) {
                this.amt_inccaitm = amt_inccaitm;
            }

            public List<SrvinfosDTO> getSrvinfos() {
                return srvinfos;
            }

            public void setSrvinfos(List<SrvinfosDTO> srvinfos) {
                this.srvinfos = srvinfos;
            }

            /**
             * One charged service inside a group. If price is "2.50" and quan is "4", a consistent
             * amt would be "10.00", but amt is read as given rather than derived from price times
             * quan.
             */
            public static class SrvinfosDTO {

                private String name_srv;
                private String price;
                private String unit;
                private String quan;
                private String amt;

                public String getName_srv() {
                    return name_srv;
                }

                public void setName_srv(String name_srv) {
                    this.name_srv = name_srv;
                }

                public String getPrice() {
                    return price;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

                public String getUnit() {
                    return unit;
                }

                public void setUnit(String unit) {
                    this.unit = unit;
                }

                public String getQuan() {
                    return quan;
                }

                public void setQuan(String quan) {
                    this.quan = quan;
                }

                public String getAmt() {
                    return amt;
                }

                public void setAmt(String amt) {
                    this.amt = amt;
                }
            }
        }
    }
}
