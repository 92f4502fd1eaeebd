package com.galvovex.internet.healthcare.repository.entity;

public class GuaHaoRecordDetailEntity {

    public static class DataBean {
    }
}
