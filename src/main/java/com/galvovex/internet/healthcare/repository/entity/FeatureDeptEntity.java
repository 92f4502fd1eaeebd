package com.galvovex.internet.healthcare.repository.entity;

public class FeatureDeptEntity {

    public static class DataBean {
    }
}
