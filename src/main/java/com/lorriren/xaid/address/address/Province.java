/*
 * Models a province as a code, a name and its cities, the top of the province, city and county
 * tree. Every level is serializable, so one province serializes with all of its cities and
 * counties.
 */
package com.lorriren.xaid.address.address;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 省份：行政区划代码与名称，及其下级列表。
 */
public class Province implements Serializable {
    private String code;
    private String name;
    /**
     * Starts empty rather than null; setChildren replaces the list outright.
     */
    private List<City> children = new ArrayList<>();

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

    public List<City> getChildren() {
        // Returns the live list, so callers' edits change this province.
        return children;
    }

    public void setChildren(List<City> children) {
        this.children = children;
    }
}
