package com.galvovex.internet.healthcare.repository.entity;

public class HomeInfoTypeListEntity {

    public static class DataDTO {
    }
}
