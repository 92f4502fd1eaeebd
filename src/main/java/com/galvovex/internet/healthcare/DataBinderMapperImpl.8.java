package com.galvovex.internet.healthcare;

import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps integer keys to binding variable names.
  private static class InnerBrLookup {
    /**
     * Initial capacity 29 equals the number of entries below, keys 0 through 28, so filling the
     * array needs no resize. Adding a name means raising this count.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(29);

    static {
      // Keys are consecutive from 0, with names in ASCII order, so "patientInfo" precedes
      // "patient_name".
      sKeys.put(0, "_all");
      sKeys.put(1, "age");
      sKeys.put(2, "birthday");
      sKeys.put(3, "cont_name");
      sKeys.put(4, "cont_rel_name");
      sKeys.put(5, "cont_tel");
      sKeys.put(6, "country_name");
      sKeys.put(7, "curaddr_detail");
      sKeys.put(8, "curaddr_name");
      sKeys.put(9, "curaddr_tel");
      sKeys.put(10, "curaddr_zipcode");
      sKeys.put(11, "id_num");
      sKeys.put(12, "id_type_name");
      sKeys.put(13, "job_status_name");
      sKeys.put(14, "mainActivityViewModel");
      sKeys.put(15, "marital_name");
      sKeys.put(16, "nation_name");
      sKeys.put(17, "native_name");
      sKeys.put(18, "occup_name");
      sKeys.put(19, "patientInfo");
      sKeys.put(20, "patient_name");
      sKeys.put(21, "patient_phone");
      sKeys.put(22, "place_birth_name");
      sKeys.put(23, "residence_addr");
      sKeys.put(24, "residence_name");
      sKeys.put(25, "sex");
      sKeys.put(26, "viewModel");
      sKeys.put(27, "welcomeActivityViewBinding");
      sKeys.put(28, "work_unit");
    }
  }
}
