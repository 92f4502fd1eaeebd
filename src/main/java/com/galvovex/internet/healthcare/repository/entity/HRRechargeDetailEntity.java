package com.galvovex.internet.healthcare.repository.entity;

public class HRRechargeDetailEntity {

    public static class DataBean {
    }
}
