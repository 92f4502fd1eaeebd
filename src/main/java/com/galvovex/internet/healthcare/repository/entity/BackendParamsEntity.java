package com.galvovex.internet.healthcare.repository.entity;

public class BackendParamsEntity {

    public static class DataBean {
    }
}
