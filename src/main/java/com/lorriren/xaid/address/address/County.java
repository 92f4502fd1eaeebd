/*
 * Models a county as a code and a name, the leaf level of the province, city and county tree,
 * serializable so it travels with its parent city.
 */
package com.lorriren.xaid.address.address;

import java.io.Serializable;

/**
 * 区县：行政区划代码与名称。
 */
public class County implements Serializable {
    private String code;
    private String name;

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
}
