package com.galvovex.internet.healthcare.repository.entity;

public class DeptmentListNewEntity {

    public static class DataBean {

        public static class SecondBean {

            public static class ThridBean {
            }
        }
    }
}
