package com.galvovex.internet.healthcare.repository.entity;

public class DoctorSchedulesEntity {

    public static class DataBean {
    }
}
