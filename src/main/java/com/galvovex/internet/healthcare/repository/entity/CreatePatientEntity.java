package com.galvovex.internet.healthcare.repository.entity;

public class CreatePatientEntity {

    public static class DataBean {
    }
}
