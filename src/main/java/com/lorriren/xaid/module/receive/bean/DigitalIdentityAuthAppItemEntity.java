/*
 * Models a result made of a list of term items plus a single termTypes string. Each item is an
 * AuthAppItemInfo carrying an auth type, a term id and type and term names in two languages. Both
 * classes are plain Serializable holders whose getters return exactly what the setters stored.
 * getTermList therefore hands back the same list instance that was set, and a change made through
 * it is seen by every holder of that reference.
 */
package com.lorriren.xaid.module.receive.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 这个类主要是用来描述 被本App授权的其他App所查询到的个人信息
 */
public class DigitalIdentityAuthAppItemEntity implements Serializable {

    /**
     * Null until setTermList is called; an empty list and null are both possible and are not told
     * apart here.
     */
    private List<AuthAppItemInfo> termList;
    /**
     * Stored as one String beside the list; nothing here checks it against the authType of the
     * items.
     */
    private String termTypes;

    public List<AuthAppItemInfo> getTermList() {
        return termList;
    }

    public String getTermTypes() {
        return termTypes;
    }

    public void setTermList(List<AuthAppItemInfo> termList) {
        this.termList = termList;
    }

    public void setTermTypes(String termTypes) {
        this.termTypes = termTypes;
    }

    /**
     * Static nested class, so items can be created and serialized without an enclosing entity
     * instance.
     */
    public static class AuthAppItemInfo implements Serializable {

        private String authType;
        private String termEnName;
        private String termEnTypeName;
        private String termId;
        private String termZhName;
        private String termZhTypeName;

        public String getAuthType() {
            return authType;
        }

        public String getTermEnName() {
            return termEnName;
        }

        public String getTermEnTypeName() {
            return termEnTypeName;
        }

        public String getTermId() {
            return termId;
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

        public void setTermEnName(String termEnName) {
            this.termEnName = termEnName;
        }

        public void setTermEnTypeName(String termEnTypeName) {
            this.termEnTypeName = termEnTypeName;
        }

        public void setTermId(String termId) {
            this.termId = termId;
        }

        public void setTermZhName(String termZhName) {
            this.termZhName = termZhName;
        }

        public void setTermZhTypeName(String termZhTypeName) {
            this.termZhTypeName = termZhTypeName;
        }
    }
}
