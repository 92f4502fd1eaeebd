package com.galvovex.internet.healthcare.repository.entity;

public class ArticleListEntity {

    public static class DataBean {
    }
}
