package com.galvovex.internet.healthcare.repository.entity;

public class DoctorEvaluationEntity {

    public static class DataBean {

        public static class ListBean {
        }
    }
}
