package com.galvovex.internet.healthcare.repository.entity;

public class AdvanceRecordDetailInfoEntity {

    public static class DataBean {

        public static class AppliRecordBean {
        }
    }
}
