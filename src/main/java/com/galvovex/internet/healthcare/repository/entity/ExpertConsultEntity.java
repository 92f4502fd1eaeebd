package com.galvovex.internet.healthcare.repository.entity;

public class ExpertConsultEntity {

    public static class DataBean {
    }
}
