package com.galvovex.internet.healthcare.repository.entity;

public class HelpCenterDataEntity {

    public static class DataBean {

        public static class ListBean {
        }

        public static class TypesBean {
        }
    }
}
