/*
 * Collects a second set of details for a patient record: visit type, nationality, ethnicity,
 * marital status, occupation, employer, home and current address, and a contact person. initView
 * reads the partly filled record and the filing type from the intent, asks the view model to load
 * the option lists, and wires each field to one shared picker. The picker's callback finds out
 * which field to fill from chooseType, which each click listener sets before opening it.
 * initLiveDataObservable sets default choices as lists arrive. goNext checks the fields in order,
 * copies codes and labels into the record and passes it on as JSON to the phone verification
 * screen.
 */
package com.galvovex.internet.healthcare.activity.patientmodule;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.galvovex.internet.healthcare.BR;
import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.patientmodule.viewmodel.AddPatientInformationViewModel;
import com.galvovex.internet.healthcare.base.BaseActivity;
import com.galvovex.internet.healthcare.databinding.ActivityAddPatientInformationBinding;
import com.galvovex.internet.healthcare.repository.entity.BuildPatientInfoEntity;
import com.galvovex.internet.healthcare.utils.ToastTool;
import com.galvovex.internet.healthcare.utils.UtilsTools;

public class AddPatientInformationActivity extends BaseActivity<ActivityAddPatientInformationBinding, AddPatientInformationViewModel> {
    /**
     * Key of the field the shared picker is serving. It is set by each click listener before
     * showOptionDialog and read again by the picker callback, so both switches must use the same
     * key strings.
     */
    private String chooseType="";
    /**
     * Record received as JSON from the previous screen; goNext adds this screen's values and
     * forwards it.
     */
    private BuildPatientInfoEntity patientInfoEntity;
    /**
     * Filing type from the intent. The foreigner and newborn types change the progress image, and
     * the foreigner type leaves nationality blank.
     */
    private String filingType="";
    /**
     * Built once in initView and reused for every field by swapping its data in showOptionDialog.
     */
    private OptionsPickerView optionsPickerView;
    @Override
    public void initLiveDataObservable() {
        // The event carries a key naming the list it concerns. Ethnicity and occupation are preset
        // to the first entry, with the code taken from the same index of the entity data. This
        // relies on the display list and the data list keeping the same order.
        viewModel.dataLiveEvent.observe(this, s -> {
            try {
                if ("民族".equals(s)) {
                    binding.nationTv.setText(viewModel.nationList.get(0));
                    viewModel.nationCode=viewModel.nationEntity.getData().get(0).getCode();
                } else if ("国籍".equals(s)) {
                    // For a foreigner filing, nationality is cleared instead of defaulted, so
                    // goNext refuses to continue until the user picks one.
                    if (!TextUtils.isEmpty(filingType)&&"外国人建档".equals(filingType)){
                        binding.countryTv.setText("");
                        viewModel.countryCode="";
                    }else {
                        binding.countryTv.setText(viewModel.countryList.get(0));
                        viewModel.countryCode=viewModel.countryEntity.getData().get(0).getCode();
                    }
                }else if ("职业".equals(s)) {
                    binding.occupationTv.setText(viewModel.occupationList.get(0));
                    viewModel.occupationCode=viewModel.occupationEntity.getData().get(0).getCode();
                }
            } catch (Exception e) {
              e.printStackTrace();
            }

        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_add_patient_information;
    }

    @Override
    public int initVariableId() {
        // data binding variable id of the view model
        return BR.viewModel;
    }

    @Override
    public void initView() {
        viewModel.getMaritalStatusList(this);
        viewModel.getNationList(this);
        viewModel.getAddressList(this);
        viewModel.getCountryEntityList(this);
        viewModel.getOccupationList(this);
        // If parsing or a setter throws, the remaining steps are skipped, so filingType keeps its
        // empty default.
        try {
            patientInfoEntity= UtilsTools.getBean(getIntent().getStringExtra("patientInfo"),BuildPatientInfoEntity.class);
            String liveRate=getIntent().getStringExtra("liveRate");
            String similarity=getIntent().getStringExtra("similarity");
            patientInfoEntity.setLiveRate(liveRate);
            patientInfoEntity.setSimilarity(similarity);
            filingType=getIntent().getStringExtra("filingType");
        } catch (Exception e) {
          e.printStackTrace();
        }


        // && binds tighter than ||, so this reads as (foreigner filing) or (newborn filing). A
        // null filingType fails both tests because equals is called on the literal.
        if (!TextUtils.isEmpty(filingType)&&"外国人建档".equals(filingType)||"新生儿建档".equals(filingType)){
            binding.imgProgress.setBackgroundResource(R.mipmap.progress_wg);
        }else {
            binding.imgProgress.setBackgroundResource(R.mipmap.progress_2);
        }
        binding.nextBtn.setOnClickListener(view -> goNext());
        // options1 to options3 are the selected indices of the picker's columns. Single-list
        // fields use only options1, and the address fields use all three as province, city and
        // district.
        optionsPickerView = new OptionsPickerBuilder(mActivity, (options1, options2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            switch (chooseType) {
                case "国籍":
                    binding.countryTv.setText(viewModel.countryList.get(options1));
                    viewModel.countryCode=viewModel.countryEntity.getData().get(options1).getCode();
                    break;
                case "就诊类型":
                    binding.patientType.setText(viewModel.patientTypeList.get(options1));
                    // Each visit type label maps to a fixed code, e.g. "自费患者" gives "01". A label
                    // that matches none of the four leaves patientTypeCode unchanged.
                    if ("自费患者".equals(viewModel.patientTypeList.get(options1))){
                        viewModel.patientTypeCode="01";
                    }else if ("医保患者".equals(viewModel.patientTypeList.get(options1))){
                        viewModel.patientTypeCode="12";
                    }else if ("公费医疗".equals(viewModel.patientTypeList.get(options1))){
                        viewModel.patientTypeCode="05";
                    }else if ("异地医保".equals(viewModel.patientTypeList.get(options1))){
                        viewModel.patientTypeCode="16";
                    }
                    break;
                case "民族":
                    binding.nationTv.setText(viewModel.nationList.get(options1));
                    viewModel.nationCode=viewModel.nationEntity.getData().get(options1).getCode();
                    break;
                case "婚姻":
                    binding.maritalTv.setText(viewModel.maritalStatusList.get(options1));
                    viewModel.maritalStatusCode=viewModel.maritalStatusEntity.getData().get(options1).getCode();
                    break;
                case "职业":
                    binding.occupationTv.setText(viewModel.occupationList.get(options1));
                    viewModel.occupationCode=viewModel.occupationEntity.getData().get(options1).getCode();
                    break;
                case "家庭地址":
                    // Name and code come from the same nested path. For example, indices 2, 0, 5
                    // take province 2, its first city, and that city's sixth district.
                    binding.familyAddressTv.setText(viewModel.addressEntity.getData().get(options1).getCitys().get(options2).getA_children().get(options3).getFull_name());
                    viewModel.family_address_code=viewModel.addressEntity.getData().get(options1).getCitys().get(options2).getA_children().get(options3).getCode();
                    break;
                case "现住址区县":
                    binding.nowAddressTv.setText(viewModel.addressEntity.getData().get(options1).getCitys().get(options2).getA_children().get(options3).getFull_name());
                    viewModel.now_address_code=viewModel.addressEntity.getData().get(options1).getCitys().get(options2).getA_children().get(options3).getCode();
                    break;
            }
        }).build();
        binding.countryTv.setOnClickListener(view -> {
            chooseType="国籍";
            showOptionDialog();
        });
        binding.patientType.setOnClickListener(view -> {
            chooseType="就诊类型";
            showOptionDialog();
        });
        binding.nationTv.setOnClickListener(view -> {
            chooseType="民族";
            showOptionDialog();
        });
        binding.occupationTv.setOnClickListener(view -> {
            chooseType="职业";
            showOptionDialog();
        });
        binding.familyAddressTv.setOnClickListener(view -> {
            chooseType="家庭地址";
            showOptionDialog();
        });
        binding.nowAddressTv.setOnClickListener(view -> {
            chooseType="现住址区县";
            showOptionDialog();
        });
        binding.maritalTv.setOnClickListener(view -> {
            chooseType="婚姻";
            showOptionDialog();
        });
    }
    public void showOptionDialog() {
        // setPicker replaces the picker's data on every call, so the picker shows the list of the
        // field just tapped.
        switch (chooseType) {
            case "国籍":
                optionsPickerView.setPicker(viewModel.countryList);
                optionsPickerView.setTitleText("请选择国籍");
                break;
            case "职业":
                optionsPickerView.setPicker(viewModel.occupationList);
                optionsPickerView.setTitleText("请选择职业");
                break;
            case "民族":
                optionsPickerView.setPicker(viewModel.nationList);
                optionsPickerView.setTitleText("请选择民族");
                break;
            case "现住址区县":
            case "家庭地址":
                // Both address fields share the same three linked lists, and the selection indices
                // are reset to the first entry before each opening.
                viewModel.selectProvince=0;
                viewModel.selectCity=0;
                viewModel.selectDistrict=0;
                optionsPickerView.setPicker(viewModel.provinceList, viewModel.cityList, viewModel.districtList);
                optionsPickerView.setTitleText("请选择地址");
                break;
            case "婚姻":
                optionsPickerView.setPicker(viewModel.maritalStatusList);
                optionsPickerView.setTitleText("请选择婚姻状况");
                break;
            case "就诊类型":
                optionsPickerView.setPicker(viewModel.patientTypeList);
                optionsPickerView.setTitleText("请选择就诊类型");
                break;

        }
        optionsPickerView.show();
        // Hides the soft keyboard of the focused view, if there is one, so it does not stay open
        // over the picker after typing in a text field.
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (mActivity.getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(mActivity.getCurrentFocus().getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
    private void goNext() {
        // Checks run in screen order and stop at the first failure with a toast, so only one
        // message shows per tap.
        if (TextUtils.isEmpty(binding.patientType.getText().toString())){
            ToastTool.show("请选择就诊类型");
            return;
        }
        if (TextUtils.isEmpty(binding.countryTv.getText().toString())){
            ToastTool.show("请选择国籍");
            return;
        }
        if (TextUtils.isEmpty(binding.nationTv.getText().toString())){
            ToastTool.show("请选择民族");
            return;
        }
        if (TextUtils.isEmpty(binding.maritalTv.getText().toString())){
            ToastTool.show("请选择婚姻状况");
            return;
        }
        if (TextUtils.isEmpty(binding.occupationTv.getText().toString())){
            ToastTool.show("请选择职业");
            return;
        }
        if (TextUtils.isEmpty(binding.companyTv.getText().toString())){
            ToastTool.show("请填写单位名称");
            return;
        }
        // An employer name of up to 145 characters passes; one of 146 is rejected.
        if (binding.companyTv.getText().toString().length()>145){
            ToastTool.show("单位名称过长");
            return;
        }
        if (TextUtils.isEmpty(binding.familyAddressTv.getText().toString())){
            ToastTool.show("请选择家庭地址");
            return;
        }
        if (TextUtils.isEmpty(binding.familyDetailAddressTv.getText().toString())){
            ToastTool.show("请填写家庭地址详细地址");
            return;
        }
        if (TextUtils.isEmpty(binding.nowAddressTv.getText().toString())){
            ToastTool.show("请选择现住址区县地址");
            return;
        }
        if (TextUtils.isEmpty(binding.nowDetailAddressTv.getText().toString())){
            ToastTool.show("请填写现住址区县详细地址");
            return;
        }
        // The contact's ID number is optional, but when filled in it must pass
        // UtilsTools.isIDCard.
        if (!TextUtils.isEmpty(binding.contactIdcardTv.getText().toString())&& !UtilsTools.isIDCard(binding.contactIdcardTv.getText().toString())){
            ToastTool.show("联系人身份证号格式不对");
            return;
        }
        // Codes come from the view model fields set by the picker callback and the live-data
        // defaults, while the display names are read back from the views.
        patientInfoEntity.setPat_type(viewModel.patientTypeCode);
        patientInfoEntity.setWork_unit(binding.companyTv.getText().toString());
        patientInfoEntity.setOccup_code(viewModel.occupationCode);
        patientInfoEntity.setOccup_name(binding.occupationTv.getText().toString());
        patientInfoEntity.setCountry_code(viewModel.countryCode);
        patientInfoEntity.setCountry_name(binding.countryTv.getText().toString());
        patientInfoEntity.setMarital_code(viewModel.maritalStatusCode);
        patientInfoEntity.setMarital_name(binding.maritalTv.getText().toString());
        patientInfoEntity.setNation_code(viewModel.nationCode);
        patientInfoEntity.setNation_name(binding.nationTv.getText().toString());
        patientInfoEntity.setCode_homearea(viewModel.family_address_code);
        patientInfoEntity.setHomearea_name(binding.familyAddressTv.getText().toString());
        patientInfoEntity.setAddr_home(binding.familyDetailAddressTv.getText().toString());
        patientInfoEntity.setCode_nowarea(viewModel.now_address_code);
        patientInfoEntity.setNowarea_name(binding.nowAddressTv.getText().toString());
        patientInfoEntity.setAddr_now(binding.nowDetailAddressTv.getText().toString());
        patientInfoEntity.setName_patcont(binding.contactNameTv.getText().toString());
        patientInfoEntity.setIdno_patcont(binding.contactIdcardTv.getText().toString());
        // The updated record goes forward as JSON, together with a fixed type marker and the
        // filing type, so the next screen receives everything gathered so far.
        Intent intent=new Intent(mActivity,AddPatientInformationPhoneVerifyActivity.class);
        intent.putExtra("patientInfo", UtilsTools.toJson(patientInfoEntity));
        intent.putExtra("type","建档");
        intent.putExtra("filingType",filingType);
        startActivity(intent);
    }
}
