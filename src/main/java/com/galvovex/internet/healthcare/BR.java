/*
 * Integer ids of the data-binding variables and properties. Each bindable name has a constant,
 * numbered from 1 in sorted name order, with _all fixed at 0. Activities return one of these from
 * initVariableId; for example, HospitalInfoDetailActivity returns viewModel, 26. The values must
 * match what the generated binding classes look up, so renumbering one entry breaks that lookup.
 */
package com.galvovex.internet.healthcare;

/**
 * The binding variable and property ids the data-binding compiler generates (DataBinderMapperImpl.InnerBrLookup).
 */
public class BR {
    /**
     * Data binding reads id 0 as "every property changed", for a single notification that
     * refreshes all bound fields.
     */
    public static final int _all = 0;
    public static final int age = 1;
    public static final int birthday = 2;
    public static final int cont_name = 3;
    public static final int cont_rel_name = 4;
    public static final int cont_tel = 5;
    public static final int country_name = 6;
    public static final int curaddr_detail = 7;
    public static final int curaddr_name = 8;
    public static final int curaddr_tel = 9;
    public static final int curaddr_zipcode = 10;
    public static final int id_num = 11;
    public static final int id_type_name = 12;
    public static final int job_status_name = 13;
    public static final int mainActivityViewModel = 14;
    public static final int marital_name = 15;
    public static final int nation_name = 16;
    public static final int native_name = 17;
    public static final int occup_name = 18;
    public static final int patientInfo = 19;
    public static final int patient_name = 20;
    public static final int patient_phone = 21;
    public static final int place_birth_name = 22;
    public static final int residence_addr = 23;
    public static final int residence_name = 24;
    public static final int sex = 25;
    public static final int viewModel = 26;
    public static final int welcomeActivityViewBinding = 27;
    public static final int work_unit = 28;
}
