package com.galvovex.internet.healthcare.repository.entity;

public class DeptmentListEntity {

    public static class DataBean {

        public static class ChildrenBean {
        }
    }
}
