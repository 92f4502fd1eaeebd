package com.galvovex.internet.healthcare.repository.entity;

public class HomeInfoEntity {

    public static class DataBean {
    }
}
