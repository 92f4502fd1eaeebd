package com.galvovex.internet.healthcare.repository.entity;

public class HomeMenuEntity {

    public static class DataDTO {
    }
}
