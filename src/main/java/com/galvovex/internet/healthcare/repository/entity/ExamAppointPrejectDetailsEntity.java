package com.galvovex.internet.healthcare.repository.entity;

public class ExamAppointPrejectDetailsEntity {

    public static class DataDTO {
    }
}
