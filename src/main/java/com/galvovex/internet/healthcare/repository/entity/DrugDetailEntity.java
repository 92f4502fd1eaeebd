package com.galvovex.internet.healthcare.repository.entity;

public class DrugDetailEntity {

    public static class DataBean {
    }
}
