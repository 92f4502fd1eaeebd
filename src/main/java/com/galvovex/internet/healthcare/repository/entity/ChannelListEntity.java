package com.galvovex.internet.healthcare.repository.entity;

public class ChannelListEntity {

    public static class DataBean {
    }
}
