package com.galvovex.internet.healthcare.repository.entity;

public class GHFocusDoctorListEntity {

    public static class DataDTO {

        public static class ListDTO {
        }
    }
}
