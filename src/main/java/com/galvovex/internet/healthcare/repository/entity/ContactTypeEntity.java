package com.galvovex.internet.healthcare.repository.entity;

public class ContactTypeEntity {

    public static class DataBean {
    }
}
