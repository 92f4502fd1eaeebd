/*
 * Models a city as a code, a name and a list of its counties, forming the middle level of a
 * province, city and county tree. Because City, County and the list are all serializable, a city
 * is serialized together with its counties.
 */
package com.lorriren.xaid.address.address;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 城市：行政区划代码与名称，及其下级列表。
 */
public class City implements Serializable {
    private String code;
    private String name;
    /**
     * Starts as an empty list, so getChildren returns null only after setChildren(null).
     */
    private List<County> children = new ArrayList<>();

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

    public List<County> getChildren() {
        // The live list is returned, so adding to it changes this city.
        return children;
    }

    public void setChildren(List<County> children) {
        this.children = children;
    }
}
