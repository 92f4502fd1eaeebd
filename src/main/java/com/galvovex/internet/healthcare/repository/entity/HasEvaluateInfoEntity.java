package com.galvovex.internet.healthcare.repository.entity;

public class HasEvaluateInfoEntity {

    public static class DataBean {
    }
}
