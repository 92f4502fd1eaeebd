/*
 * Wraps a list of entries for serialization. Each entry is a nested bean of three text fields and
 * one int.
 */
package com.lorriren.xaid.module.receive.bean;

import java.io.Serializable;
import java.util.List;

public class DigitalIdentityReceiveQuickBidListEntity implements Serializable {
    /**
     * The setter stores the list and the getter returns the same reference, with no copy. If it is
     * never set, the getter returns null rather than an empty list.
     */
    private List<QuickBidListInfo> bidlist;

    public List<QuickBidListInfo> getBidlist() {
        return bidlist;
    }

    public void setBidlist(List<QuickBidListInfo> bidlist) {
        this.bidlist = bidlist;
    }

    /**
     * Static and Serializable, so entries can be written with the outer bean's list without an
     * enclosing instance.
     */
    public static class QuickBidListInfo implements Serializable{
        private String szsfBid;
        private String szsfBidStatus;
        /**
         * An int, so an entry without a level reads 0, not null.
         */
        private int szsfLevel;
        private String userName;

        public String getSzsfBid() {
            return szsfBid;
        }

        public String getSzsfBidStatus() {
            return szsfBidStatus;
        }

        public int getSzsfLevel() {
            return szsfLevel;
        }

        public String getUserName() {
            return userName;
        }

        public void setSzsfBid(String szsfBid) {
            this.szsfBid = szsfBid;
        }

        public void setSzsfBidStatus(String szsfBidStatus) {
            this.szsfBidStatus = szsfBidStatus;
        }

        public void setSzsfLevel(int szsfLevel) {
            this.szsfLevel = szsfLevel;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
