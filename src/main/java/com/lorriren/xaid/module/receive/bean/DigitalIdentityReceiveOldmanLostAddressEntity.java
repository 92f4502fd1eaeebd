/*
 * Wraps a list of address records for serialization. The outer bean holds the list reference, and
 * each record is a nested bean of six text fields.
 */
package com.lorriren.xaid.module.receive.bean;

import java.io.Serializable;
import java.util.List;

public class DigitalIdentityReceiveOldmanLostAddressEntity implements Serializable{

    /**
     * The setter stores the list and the getter returns the same reference, with no copy. Changes
     * made through either show up in this bean. When the bean is serialized, the concrete list
     * passed in must itself be serializable.
     */
    private List<OldmanLostAddressInfo> addresslist;

    public List<OldmanLostAddressInfo> getAddresslist() {
        return addresslist;
    }

    public void setAddresslist(List<OldmanLostAddressInfo> addresslist) {
        this.addresslist = addresslist;
    }

    /**
     * Static and Serializable, so records can be written as elements of the outer list without an
     * enclosing instance.
     */
    public static class OldmanLostAddressInfo implements Serializable{
        private String address;
        private String addressArea;
        private String addressAreaColumn;
        private String addressColumn;
        private String addressType;
        /**
         * Kept as text, so no value is checked here and callers compare strings.
         */
        private String isChoose;

        public String getAddress() {
            return address;
        }

        public String getAddressArea() {
            return addressArea;
        }

        public String getAddressAreaColumn() {
            return addressAreaColumn;
        }

        public String getAddressColumn() {
            return addressColumn;
        }

        public String getAddressType() {
            return addressType;
        }

        public String getIsChoose() {
            return isChoose;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setAddressArea(String addressArea) {
            this.addressArea = addressArea;
        }

        public void setAddressAreaColumn(String addressAreaColumn) {
            this.addressAreaColumn = addressAreaColumn;
        }

        public void setAddressColumn(String addressColumn) {
            this.addressColumn = addressColumn;
        }

        public void setAddressType(String addressType) {
            this.addressType = addressType;
        }

        public void setIsChoose(String isChoose) {
            this.isChoose = isChoose;
        }
    }
}
