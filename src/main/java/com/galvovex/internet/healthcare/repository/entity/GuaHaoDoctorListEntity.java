package com.galvovex.internet.healthcare.repository.entity;

public class GuaHaoDoctorListEntity {

    public static class DataBean {

        public static class DoctorsBean {
        }
    }
}
