package com.galvovex.internet.healthcare.repository.entity;

public class CalendarEntity {

    public static class Day {
    }
}
