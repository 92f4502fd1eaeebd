package com.galvovex.internet.healthcare.repository.entity;

public class FeedBackDetailEntity {

    public static class DataBean {
    }
}
