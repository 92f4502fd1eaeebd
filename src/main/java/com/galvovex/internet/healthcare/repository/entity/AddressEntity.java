package com.galvovex.internet.healthcare.repository.entity;

public class AddressEntity {

    public static class DataBean {

        public static class CitysBean {

            public static class AChildrenBean {
            }
        }
    }
}
