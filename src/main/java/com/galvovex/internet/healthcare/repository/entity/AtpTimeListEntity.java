package com.galvovex.internet.healthcare.repository.entity;

public class AtpTimeListEntity {

    public static class DataDTO {
    }
}
