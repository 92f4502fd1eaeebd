/*
 * Holds one page of results: an int total and two independent lists, one of record beans and one
 * of order beans. Each bean type is a static nested serializable class. Nothing here ties total to
 * either list's size, so callers must not assume they agree.
 */
package com.lorriren.xaid.module.receive.bean;

import java.io.Serializable;
import java.util.List;

public class DigitalIdentityTrafficRecordListEntity implements Serializable {

    /**
     * Reads 0 when never set. It is stored apart from the lists and is never computed from them.
     */
    private int total;
    /**
     * Stored and returned as the same reference, with no copy. It is null until set, not empty.
     */
    private List<DigitalTrafficRecordBean> list;
    /**
     * Kept separately from list, and nothing links an order here to a record there.
     */
    private List<DigitalTrafficOrderBean> orderList;

    public int getTotal() {
        return total;
    }

    public List<DigitalTrafficRecordBean> getList() {
        return list;
    }

    public List<DigitalTrafficOrderBean> getOrderList() {
        return orderList;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setList(List<DigitalTrafficRecordBean> list) {
        this.list = list;
    }

    public void setOrderList(List<DigitalTrafficOrderBean> orderList) {
        this.orderList = orderList;
    }

    /**
     * Static and Serializable, so records are written with the outer bean's list without an
     * enclosing instance.
     */
    public static class DigitalTrafficRecordBean implements Serializable {

        private String goodsName;
        private String orderId;
        /**
         * Both times are plain strings, so no format is enforced and any parsing falls to the
         * caller.
         */
        private String payTime;
        private String traTime;

        public String getGoodsName() {
            return goodsName;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getPayTime() {
            return payTime;
        }

        public String getTraTime() {
            return traTime;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setPayTime(String payTime) {
            this.payTime = payTime;
        }

        public void setTraTime(String traTime) {
            this.traTime = traTime;
        }
    }

    /**
     * A second nested serializable bean of eleven text fields. It shares the name goodsName and
     * payTime with the record bean, but the two beans are separate types with separate values.
     */
    public static class DigitalTrafficOrderBean implements Serializable {

        /**
         * Held as text, not as a number, so formatting is preserved as received and arithmetic
         * needs parsing first.
         */
        private String amount;
        private String chanelType;
        private String controType;
        private String decpMerId;
        private String goodsName;
        private String merId;
        private String merName;
        /**
         * A distinct field from orderId in the record bean. The code never matches the two.
         */
        private String partnerOrderId;
        private String payTime;
        private String payType;
        /**
         * Free text, with no allowed values checked here.
         */
        private String status;

        public String getAmount() {
            return amount;
        }

        public String getChanelType() {
            return chanelType;
        }

        public String getControType() {
            return controType;
        }

        public String getDecpMerId() {
            return decpMerId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getMerId() {
            return merId;
        }

        public String getMerName() {
            return merName;
        }

        public String getPartnerOrderId() {
            return partnerOrderId;
        }

        public String getPayTime() {
            return payTime;
        }

        public String getPayType() {
            return payType;
        }

        public String getStatus() {
            return status;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setChanelType(String chanelType) {
            this.chanelType = chanelType;
        }

        public void setControType(String controType) {
            this.controType = controType;
        }

        public void setDecpMerId(String decpMerId) {
            this.decpMerId = decpMerId;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public void setMerId(String merId) {
            this.merId = merId;
        }

        public void setMerName(String merName) {
            this.merName = merName;
        }

        public void setPartnerOrderId(String partnerOrderId) {
            this.partnerOrderId = partnerOrderId;
        }

        public void setPayTime(String payTime) {
            this.payTime = payTime;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
