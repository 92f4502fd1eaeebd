package com.galvovex.internet.healthcare.repository.entity;

public class HomeSearhDoctorEntity {

    public static class DataBean {
    }
}
