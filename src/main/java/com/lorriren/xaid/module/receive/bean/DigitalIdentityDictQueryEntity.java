/*
 * Wraps a list of name and value pairs, each a DictQueryInfo holding dictName and dictValue
 * Strings; both classes only store and return what was set.
 */
package com.lorriren.xaid.module.receive.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 字典查询
 */
public class DigitalIdentityDictQueryEntity implements Serializable {
    /**
     * Null until setDictList is called; duplicate names are not detected, since the entries form a
     * List, not a map.
     */
    private List<DictQueryInfo> dictList;

    public List<DictQueryInfo> getDictList() {
        return dictList;
    }

    public void setDictList(List<DictQueryInfo> dictList) {
        this.dictList = dictList;
    }

    public static class DictQueryInfo implements Serializable {
        private String dictName;
        private String dictValue;

        public String getDictName() {
            return dictName;
        }

        public String getDictValue() {
            return dictValue;
        }

        public void setDictName(String dictName) {
            this.dictName = dictName;
        }

        public void setDictValue(String dictValue) {
            this.dictValue = dictValue;
        }
    }
}
