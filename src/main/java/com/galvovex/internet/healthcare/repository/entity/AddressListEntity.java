package com.galvovex.internet.healthcare.repository.entity;

public class AddressListEntity {

    public static class DataBean {
    }
}
