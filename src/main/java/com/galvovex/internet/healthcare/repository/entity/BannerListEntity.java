package com.galvovex.internet.healthcare.repository.entity;

public class BannerListEntity {

    public static class DataBean {
    }
}
