package com.galvovex.internet.healthcare.repository.entity;

public class DrugListEntity {

    public static class DataBean {
    }
}
