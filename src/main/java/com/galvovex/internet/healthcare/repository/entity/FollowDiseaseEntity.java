package com.galvovex.internet.healthcare.repository.entity;

public class FollowDiseaseEntity {

    public static class DataBean {
    }
}
