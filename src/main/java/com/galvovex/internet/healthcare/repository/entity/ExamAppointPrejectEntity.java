package com.galvovex.internet.healthcare.repository.entity;

public class ExamAppointPrejectEntity {

    public static class DataDTO {
    }
}
