package com.galvovex.internet.healthcare.repository.entity;

public class CountryEntity {

    public static class DataBean {
    }
}
