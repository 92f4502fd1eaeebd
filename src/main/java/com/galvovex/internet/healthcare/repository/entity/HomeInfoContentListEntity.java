package com.galvovex.internet.healthcare.repository.entity;

public class HomeInfoContentListEntity {

    public static class DataDTO {
    }
}
