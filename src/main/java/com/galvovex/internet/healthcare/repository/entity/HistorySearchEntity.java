package com.galvovex.internet.healthcare.repository.entity;

public class HistorySearchEntity {

    public static class TextObject {
    }
}
