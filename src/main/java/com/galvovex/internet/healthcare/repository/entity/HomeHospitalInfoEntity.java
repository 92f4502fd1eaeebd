package com.galvovex.internet.healthcare.repository.entity;

public class HomeHospitalInfoEntity {

    public static class DataBean {
    }
}
