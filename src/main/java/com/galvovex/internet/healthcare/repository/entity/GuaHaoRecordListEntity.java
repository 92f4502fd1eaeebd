package com.galvovex.internet.healthcare.repository.entity;

public class GuaHaoRecordListEntity {

    public static class DataBean {
    }
}
