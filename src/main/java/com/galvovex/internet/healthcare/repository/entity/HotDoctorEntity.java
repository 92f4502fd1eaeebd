package com.galvovex.internet.healthcare.repository.entity;

public class HotDoctorEntity {

    public static class DataBean {
    }
}
