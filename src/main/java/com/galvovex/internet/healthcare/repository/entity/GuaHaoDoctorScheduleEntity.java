package com.galvovex.internet.healthcare.repository.entity;

public class GuaHaoDoctorScheduleEntity {

    public static class DataBean {

        public static class DoctorSchedulesBean {
        }
    }
}
