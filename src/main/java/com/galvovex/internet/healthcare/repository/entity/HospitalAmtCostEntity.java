package com.galvovex.internet.healthcare.repository.entity;

public class HospitalAmtCostEntity {

    public static class DataDTO {

        public static class CostsDTO {

            public static class SrvinfosDTO {
            }
        }
    }
}
