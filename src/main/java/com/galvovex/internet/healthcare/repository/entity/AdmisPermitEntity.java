package com.galvovex.internet.healthcare.repository.entity;

public class AdmisPermitEntity {

    public static class DataBean {
    }
}
