/*
 * Holds a single code_apply string, set either through the one-argument constructor or through the
 * setter.
 */
package com.galvovex.internet.healthcare.repository.entity;

public class OPPItem {

    private String code_apply;

    public OPPItem(String code_apply) {
        this.code_apply = code_apply;
    }

    /**
     * Leaves code_apply null until setCode_apply is called.
     */
    public OPPItem() {
    }

    public String getCode_apply() {
        return code_apply;
    }

    public void setCode_apply(String code_apply) {
        this.code_apply = code_apply;
    }
}
