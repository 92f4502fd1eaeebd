package com.galvovex.internet.healthcare.repository.entity;

public class AdvanceRecordEntity {

    public static class DataBean {
    }
}
