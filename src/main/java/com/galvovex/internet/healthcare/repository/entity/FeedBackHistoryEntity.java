package com.galvovex.internet.healthcare.repository.entity;

public class FeedBackHistoryEntity {

    public static class DataBean {
    }
}
