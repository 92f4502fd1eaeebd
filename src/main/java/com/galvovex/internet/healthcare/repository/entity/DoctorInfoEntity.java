package com.galvovex.internet.healthcare.repository.entity;

public class DoctorInfoEntity {

    public static class DataBean {
    }
}
