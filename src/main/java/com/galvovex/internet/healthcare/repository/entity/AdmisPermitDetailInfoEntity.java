package com.galvovex.internet.healthcare.repository.entity;

public class AdmisPermitDetailInfoEntity {

    public static class DataBean {
    }
}
