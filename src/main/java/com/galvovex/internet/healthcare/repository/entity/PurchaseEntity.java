/*
 * Holds a purchase response. Its single DataBean has patient and prescription fields, pickup and
 * recipient details, payment details, a total, a remark, and two drug groups, wes_drugs and
 * cn_drugs. Each group is a DrugsInfoBean that pairs a count and an amount with its own list of
 * DrugsBean rows. Every row has a name, a spec, a unit price, a quantity and name_unit_pkgsp. All
 * of these values are strings, so no total, count or price is derived or checked against the rows,
 * and any arithmetic must parse them first.
 */
package com.galvovex.internet.healthcare.repository.entity;

import java.util.List;

public class PurchaseEntity {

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

    /**
     * Flat purchase record plus two nested groups. Each setter changes only its own field, so
     * related fields are never updated together.
     */
    public static class DataBean {

        private String patient_id;
        private String patient_name;
        private String pres_type;
        private String pres_dept_name;
        private String pres_doctor_name;
        /**
         * way, pharmacy and take_drug_addr are set independently, and no code here checks them
         * against one another.
         */
        private String way;
        private String pharmacy;
        private String take_drug_addr;
        /**
         * take_status_name and sec_take_status_name are two separate strings. Setting one never
         * touches the other.
         */
        private String take_status_name;
        private String sec_take_status_name;
        /**
         * The four recipient fields, name_receive, phone_receive, district_name_receive and
         * address_receive, are stored one by one. Nothing here checks that they are filled
         * together.
         */
        private String name_receive;
        private String phone_receive;
        private String district_name_receive;
        private String address_receive;
        private String bsp_order_no;
        /**
         * out_trade_no uses the same field name as the pay-order entities, but no code here
         * connects this object to them.
         */
        private String out_trade_no;
        /**
         * pay_method and pay_time are plain strings. A null pay_time is stored as null, not as an
         * empty string.
         */
        private String pay_method;
        private String pay_time;
        private String clearing_form;
        private String selfFeeTag;
        /**
         * total_amt is a string and is never computed from the groups. With amt values of "10.00"
         * and "5.50", it is not made "15.50" by any code here.
         */
        private String total_amt;
        private String remark;
        /**
         * wes_drugs and cn_drugs share the DrugsInfoBean type. Each is null until set, so read it
         * before walking its rows.
         */
        private DrugsInfoBean wes_drugs;
        private DrugsInfoBean cn_drugs;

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

        public String getPres_type() {
            return pres_type;
        }

        public void setPres_type(String pres_type) {
            this.pres_type = pres_type;
        }

        public String getPres_dept_name() {
            return pres_dept_name;
        }

        public void setPres_dept_name(String pres_dept_name) {
            this.pres_dept_name = pres_dept_name;
        }

        public String getPres_doctor_name() {
            return pres_doctor_name;
        }

        public void setPres_doctor_name(String pres_doctor_name) {
            this.pres_doctor_name = pres_doctor_name;
        }

        public String getWay() {
            return way;
        }

        public void setWay(String way) {
            this.way = way;
        }

        public String getPharmacy() {
            return pharmacy;
        }

        public void setPharmacy(String pharmacy) {
            this.pharmacy = pharmacy;
        }

        public String getTake_drug_addr() {
            return take_drug_addr;
        }

        public void setTake_drug_addr(String take_drug_addr) {
            this.take_drug_addr = take_drug_addr;
        }

        public String getTake_status_name() {
            return take_status_name;
        }

        public void setTake_status_name(String take_status_name) {
            this.take_status_name = take_status_name;
        }

        public String getSec_take_status_name() {
            return sec_take_status_name;
        }

        public void setSec_take_status_name(String sec_take_status_name) {
            this.sec_take_status_name = sec_take_status_name;
        }

        public String getName_receive() {
            return name_receive;
        }

        public void setName_receive(String name_receive) {
            this.name_receive = name_receive;
        }

        public String getPhone_receive() {
            return phone_receive;
        }

        public void setPhone_receive(String phone_receive) {
            this.phone_receive = phone_receive;
        }

        public String getDistrict_name_receive() {
            return district_name_receive;
        }

        public void setDistrict_name_receive(String district_name_receive) {
            this.district_name_receive = district_name_receive;
        }

        public String getAddress_receive() {
            return address_receive;
        }

        public void setAddress_receive(String address_receive) {
            this.address_receive = address_receive;
        }

        public String getBsp_order_no() {
            return bsp_order_no;
        }

        public void setBsp_order_no(String bsp_order_no) {
            this.bsp_order_no = bsp_order_no;
        }

        public String getOut_trade_no() {
            return out_trade_no;
        }

        public void setOut_trade_no(String out_trade_no) {
            this.out_trade_no = out_trade_no;
        }

        public String getPay_method() {
            return pay_method;
        }

        public void setPay_method(String pay_method) {
            this.pay_method = pay_method;
        }

        public String getPay_time() {
            return pay_time;
        }

        public void setPay_time(String pay_time) {
            this.pay_time = pay_time;
        }

        public String getClearing_form() {
            return clearing_form;
        }

        public void setClearing_form(String clearing_form) {
            this.clearing_form = clearing_form;
        }

        public String getSelfFeeTag() {
            return selfFeeTag;
        }

        public void setSelfFeeTag(String selfFeeTag) {
            this.selfFeeTag = selfFeeTag;
        }

        public String getTotal_amt() {
            return total_amt;
        }

        public void setTotal_amt(String total_amt) {
            this.total_amt = total_amt;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public DrugsInfoBean getWes_drugs() {
            return wes_drugs;
        }

        public void setWes_drugs(DrugsInfoBean wes_drugs) {
            this.wes_drugs = wes_drugs;
        }

        public DrugsInfoBean getCn_drugs() {
            return cn_drugs;
        }

        public void setCn_drugs(DrugsInfoBean cn_drugs) {
            this.cn_drugs = cn_drugs;
        }

        /**
         * count and amt are stored beside drugs, not derived from it. A group holding three rows
         * can still report any count, because nothing recomputes it.
         */
        public static class DrugsInfoBean {

            private String count;
            private String amt;
            private List<DrugsBean> drugs;

            public String getCount() {
                return count;
            }

            public void setCount(String count) {
                this.count = count;
            }

            public String getAmt() {
                return amt;
            }

            public void setAmt(String amt) {
                this.amt = amt;
            }

            /**
             * Returns the stored list reference, so changes through it alter this group. Null
             * until set.
             */
            public List<DrugsBean> getDrugs() {
                return drugs;
            }

            public void setDrugs(List<DrugsBean> drugs) {
                this.drugs = drugs;
            }

            /**
             * One drug line. unit_price and drug_qty are strings, so a line amount such as "2.50"
             * times "4" has to be parsed to 10.00 by the caller; no method here does it.
             */
            public static class DrugsBean {

                private String drug_name;
                private String drug_spec;
                private String unit_price;
                private String drug_qty;
                private String name_unit_pkgsp;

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

                public String getUnit_price() {
                    return unit_price;
                }

                public void setUnit_price(String unit_price) {
                    this.unit_price = unit_price;
                }

                public String getDrug_qty() {
                    return drug_qty;
                }

                public void setDrug_qty(String drug_qty) {
                    this.drug_qty = drug_qty;
                }

                public String getName_unit_pkgsp() {
                    return name_unit_pkgsp;
                }

                public void setName_unit_pkgsp(String name_unit_pkgsp) {
                    this.name_unit_pkgsp = name_unit_pkgsp;
                }
            }
        }
    }
}
