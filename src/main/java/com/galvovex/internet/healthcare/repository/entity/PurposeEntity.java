/*
 * Holds one selectable entry: an integer id, a display name and a selected flag, all private and
 * reached only through the accessors below.
 */
package com.galvovex.internet.healthcare.repository.entity;

public class PurposeEntity {

    private int id;
    private String name;
    private boolean select;

    public PurposeEntity(int id, String name, boolean select) {
        this.id = id;
        this.name = name;
        this.select = select;
    }

    /**
     * The no-argument form leaves id at 0, name null and select false until the setters run.
     */
    public PurposeEntity() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
