/*
 * Holds a set of history records: a list of HistoriesBean entries plus maxHistoryId, historyCount
 * and termTypes. Each entry carries an id, a logDate string, an auth type and term names in two
 * languages. The classes only store values. Nothing here keeps historyCount equal to the list size
 * or maxHistoryId equal to the largest entry id, so callers that rely on either must set them
 * consistently.
 */
package com.lorriren.xaid.module.receive.bean;

import java.io.Serializable;
import java.util.List;

public class DigitalIdentityHistoryEntity implements Serializable {

    /**
     * An int that defaults to 0 when unset; it is set on its own and is not computed from the ids
     * in histories.
     */
    private int maxHistoryId;
    private String termTypes;
    /**
     * Not derived from histories, so it can differ from getHistories().size(); an unset count
     * reads as 0.
     */
    private int historyCount;
    private List<HistoriesBean> histories;

    public List<HistoriesBean> getHistories() {
        return histories;
    }

    public int getHistoryCount() {
        return historyCount;
    }

    public int getMaxHistoryId() {
        return maxHistoryId;
    }

    public String getTermTypes() {
        return termTypes;
    }

    public void setHistories(List<HistoriesBean> histories) {
        this.histories = histories;
    }

    public void setHistoryCount(int historyCount) {
        this.historyCount = historyCount;
    }

    public void setMaxHistoryId(int maxHistoryId) {
        this.maxHistoryId = maxHistoryId;
    }

    public void setTermTypes(String termTypes) {
        this.termTypes = termTypes;
    }

    public static class HistoriesBean implements Serializable {

        private String authType;
        private int id;
        /**
         * logDate is kept as raw text; no date parsing or format check happens here.
         */
        private String logDate;
        private String termEnName;
        private String termEnTypeName;
        private String termZhName;
        private String termZhTypeName;

        public String getAuthType() {
            return authType;
        }

        public int getId() {
            return id;
        }

        public String getLogDate() {
            return logDate;
        }

        public String getTermEnName() {
            return termEnName;
        }

        public String getTermEnTypeName() {
            return termEnTypeName;
        }

        public String getTermZhName() {
            return termZhName;
        }

        public String getTermZhTypeName() {
            return termZhTypeName;
        }

        public void setAuthType(String authType) {
            this.authType = authType;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLogDate(String logDate) {
            this.logDate = logDate;
        }

        public void setTermEnName(String termEnName) {
            this.termEnName = termEnName;
        }

        public void setTermEnTypeName(String termEnTypeName) {
            this.termEnTypeName = termEnTypeName;
        }

        public void setTermZhName(String termZhName) {
            this.termZhName = termZhName;
        }

        public void setTermZhTypeName(String termZhTypeName) {
            this.termZhTypeName = termZhTypeName;
        }
    }
}
