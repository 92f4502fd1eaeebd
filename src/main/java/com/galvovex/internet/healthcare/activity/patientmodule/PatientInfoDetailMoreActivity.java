/*
 * Shows and edits a patient's extra demographic details: nationality, ethnicity, marital status,
 * occupation, employer, home and current address, and contact person. The starting values arrive
 * as the "patientInfo" intent extra, which UtilsTools.getBean turns into a DataBean. They are
 * copied into an EditPatientInfoEntity, and the display names go into the bound views. One shared
 * options picker serves six selector fields, and chooseType tells both showOptionDialog and the
 * picker callback which field is active. saveData checks the required fields, merges view text and
 * viewModel codes into the entity, and posts it. The result comes back through
 * editPatientResultEvent.
 */
package com.galvovex.internet.healthcare.activity.patientmodule;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.Observer;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.galvovex.internet.healthcare.BR;
import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.patientmodule.viewmodel.PatientInfoDetailMoreViewModel;
import com.galvovex.internet.healthcare.base.BaseActivity;
import com.galvovex.internet.healthcare.databinding.ActivityPatientInfoDetailMoreBinding;
import com.galvovex.internet.healthcare.repository.entity.EditPatientInfoEntity;
import com.galvovex.internet.healthcare.repository.entity.PatientDetailInfoEntity;
import com.galvovex.internet.healthcare.utils.LogTools;
import com.galvovex.internet.healthcare.utils.ToastTool;
import com.galvovex.internet.healthcare.utils.UtilsTools;

/**
 * Binds ActivityPatientInfoDetailMoreBinding to PatientInfoDetailMoreViewModel; BaseActivity calls
 * the init hooks below.
 */
public class PatientInfoDetailMoreActivity extends BaseActivity<ActivityPatientInfoDetailMoreBinding, PatientInfoDetailMoreViewModel> {
    /**
     * Holds the bean parsed from the intent extra; it is read only in initPatientData to seed the
     * edit entity.
     */
    public PatientDetailInfoEntity.DataBean patientDetailInfoEntity;
    /**
     * Holds the request body that is posted. It is seeded with every incoming value, so fields the
     * user never touches still carry their original values; saveData then overwrites them.
     */
    private EditPatientInfoEntity patientInfoEntity;
    /**
     * A single picker is reused for all six selectors; showOptionDialog reloads its data and title
     * before each show.
     */
    private OptionsPickerView optionsPickerView ;
    /**
     * Holds the key of the field currently being picked, and is empty until a selector is clicked.
     * It must match the case labels in both switches exactly, because the picker callback reads it
     * again when the user confirms.
     */
    private  String chooseType = "";

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_patient_info_detail_more;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initLiveDataObservable() {
        // On true, a toast is shown and the screen closes. On false, the server message held in
        // viewModel.editPatientResultEntity is shown and the user stays in edit mode.
        viewModel.editPatientResultEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean){
                    ToastTool.show("修改信息成功");
                    finish();
                }else {
                    ToastTool.show(viewModel.editPatientResultEntity.getMessage());
                }
            }
        });
    }

    @Override
    public void initView() {
        // Runs before any listener is attached, so the views first show the incoming data.
        initPatientData();
        // Switches into edit mode: the edit button is swapped for the save button and all eleven
        // input views are enabled. Nothing switches back, because a successful save finishes the
        // activity.
        binding.editTv.setOnClickListener((v)->{
            binding.editTv.setVisibility(View.GONE);
            binding.saveBtn.setVisibility(View.VISIBLE);
            binding.countryTv.setEnabled(true);
            binding.nationTv.setEnabled(true);
            binding.maritalTv.setEnabled(true);
            binding.occupationTv.setEnabled(true);
            binding.companyTv.setEnabled(true);
            binding.nowAddressTv.setEnabled(true);
            binding.nowDetailAddressTv.setEnabled(true);
            binding.familyAddressTv.setEnabled(true);
            binding.familyDetailAddressTv.setEnabled(true);
            binding.contactNameTv.setEnabled(true);
            binding.contactIdcardTv.setEnabled(true);

        });
        binding.saveBtn.setOnClickListener((v)->{
            saveData();
        });

        // Starts loading the option lists. The picker does not read them here; it reads them only
        // when showOptionDialog runs, so the lists hold whatever has loaded by the time a selector
        // is clicked.
        viewModel.getMaritalStatusList(this);
        viewModel.getNationList(this);
        viewModel.getAddressList(this);
        viewModel.getCountryEntityList(this);
        viewModel.getOccupationList(this);

        // Called when the user confirms a choice. Each index indexes both the display list and the
        // matching entity data list, so both must keep the same order. For example, picking the
        // third country gives options1 = 2: the text becomes countryList.get(2) and countryCode
        // becomes countryEntity.getData().get(2).getCode(). Single-column pickers use only
        // options1.
        optionsPickerView = new OptionsPickerBuilder(mActivity, (options1, options2, options3, v) -> {
            switch (chooseType){
                case "国籍":
                    binding.countryTv.setText(viewModel.countryList.get(options1));
                    viewModel.countryCode = viewModel.countryEntity.getData().get(options1).getCode();
                    break;
                case "民族":
                    binding.nationTv.setText(viewModel.nationList.get(options1));
                    viewModel.nationCode = viewModel.nationEntity.getData().get(options1).getCode();
                    break;
                case "婚姻":
                    binding.maritalTv.setText(viewModel.maritalStatusList.get(options1));
                    viewModel.maritalStatusCode = viewModel.maritalStatusEntity.getData().get(options1).getCode();
                    break;
                case "职业":
                    binding.occupationTv.setText(viewModel.occupationList.get(options1));
                    viewModel.occupationCode = viewModel.occupationEntity.getData().get(options1).getCode();
                    break;
                case "现住址区县":
                    // Builds "province-city-district" from the address tree: getData()[options1],
                    // then its getCitys()[options2], then that city's getA_children()[options3].
                    // For indexes 0, 1, 2, that gives the names of the first province, its second
                    // city and that city's third child, joined with "-". Only the deepest level's
                    // code is kept, in now_address_code.
                    binding.nowAddressTv.setText(viewModel.addressEntity.getData().get(options1).getName()+"-"+
                            viewModel.addressEntity.getData().get(options1).getCitys().get(options2)
                                    .getName()+"-"+viewModel.addressEntity.getData().get(options1).getCitys().get(options2)
                            .getA_children().get(options3).getName());
                    viewModel.now_address_code = viewModel.addressEntity.getData().get(options1).getCitys().get(options2)
                            .getA_children().get(options3).getCode();
                    break;
                // Follows the same three-level lookup as the current address, but writes the text
                // to familyAddressTv and the code to family_address_code.
                case "家庭地址":
                    binding.familyAddressTv.setText(viewModel.addressEntity.getData().get(options1).getName()+"-"+
                            viewModel.addressEntity.getData().get(options1).getCitys().get(options2)
                                            .getName()+"-"+viewModel.addressEntity.getData().get(options1).getCitys().get(options2)
                                    .getA_children().get(options3).getName());

                    viewModel.family_address_code = viewModel.addressEntity.getData().get(options1).getCitys().get(options2)
                            .getA_children().get(options3).getCode();
                    break;

            }
        }).build();

        // Each selector sets chooseType before calling showOptionDialog; reversing the two would
        // load the previous field's list.
        binding.countryTv.setOnClickListener((v)->{
            chooseType = "国籍";
            showOptionDialog();
        });
        binding.nationTv.setOnClickListener((v)->{
            chooseType = "民族";
            showOptionDialog();
        });
        binding.occupationTv.setOnClickListener((v)->{
            chooseType = "职业";
            showOptionDialog();
        });
        binding.familyAddressTv.setOnClickListener((v)->{
            chooseType = "家庭地址";
            showOptionDialog();
        });
        binding.nowAddressTv.setOnClickListener((v)->{
            chooseType = "现住址区县";
            showOptionDialog();
        });
        binding.maritalTv.setOnClickListener((v)->{
            chooseType = "婚姻";
            showOptionDialog();
        });
    }
    /**
     * Loads the list and title that match chooseType into the shared picker and shows it. An
     * unmatched key, such as the initial empty string, shows the picker with whatever data it last
     * held.
     */
    public void showOptionDialog(){
        switch (chooseType){
            case "国籍":
                optionsPickerView.setPicker(viewModel.countryList);
                optionsPickerView.setTitleText("请选择国籍");
                break;
            case "民族":
                optionsPickerView.setPicker(viewModel.nationList);
                optionsPickerView.setTitleText("请选择民族");
                break;
            case "婚姻":
                optionsPickerView.setPicker(viewModel.maritalStatusList);
                optionsPickerView.setTitleText("请选择婚姻状况");
                break;
            case "职业":
                optionsPickerView.setPicker(viewModel.occupationList);
                optionsPickerView.setTitleText("请选择职业");
                break;
            case "现住址区县":
            case "家庭地址":
                // Both address fields share the province, city and district lists. The viewModel's
                // selection indexes are reset to 0 before the three-column picker is loaded.
                viewModel.selectProvince = 0;
                viewModel.selectCity = 0;
                viewModel.selectDistrict = 0;
                optionsPickerView.setPicker(viewModel.provinceList, viewModel.cityList, viewModel.districtList);
                optionsPickerView.setTitleText("请选择地址");
                break;
        }
        optionsPickerView.show();

        // Hides the soft keyboard left open by a focused text field, such as companyTv, so it does
        // not stay over the picker. When no view has focus, nothing is hidden.
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        //隐藏键盘
        View focusView = mActivity.getCurrentFocus();
        if (focusView != null) {
            imm.hideSoftInputFromWindow(focusView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }


    /**
     * Parses the extra, copies all eighteen values into the edit entity, and then shows eleven of
     * them. The views get names only; codes stay in the entity until saveData replaces them.
     */
    private void initPatientData() {
        try {
            patientDetailInfoEntity = UtilsTools.getBean(getIntent().getStringExtra("patientInfo"),
                    PatientDetailInfoEntity.DataBean.class);
            // Calls toString on the parsed bean, so a null result from getBean throws here and
            // goes to the catch below.
            LogTools.e("patientDetailInfoEntity+++++:"+patientDetailInfoEntity.toString());
            patientInfoEntity = new EditPatientInfoEntity();
            patientInfoEntity.setPatient_id(patientDetailInfoEntity.getPatient_id());
            patientInfoEntity.setCountry_code(patientDetailInfoEntity.getCountry_code());
            patientInfoEntity.setCountry_name(patientDetailInfoEntity.getCountry_name());
            patientInfoEntity.setNation_code(patientDetailInfoEntity.getNation_code());
            patientInfoEntity.setNation_name(patientDetailInfoEntity.getNation_name());
            patientInfoEntity.setMarital_code(patientDetailInfoEntity.getMarital_code());
            patientInfoEntity.setMarital_name(patientDetailInfoEntity.getMarital_name());
            patientInfoEntity.setOccup_code(patientDetailInfoEntity.getOccup_code());
            patientInfoEntity.setOccup_name(patientDetailInfoEntity.getOccup_name());
            patientInfoEntity.setWork_unit(patientDetailInfoEntity.getWork_unit());
            patientInfoEntity.setAddr_home(patientDetailInfoEntity.getAddr_home());
            patientInfoEntity.setCode_homearea(patientDetailInfoEntity.getCode_homearea());
            patientInfoEntity.setHomearea_name(patientDetailInfoEntity.getHomearea_name());
            patientInfoEntity.setAddr_now(patientDetailInfoEntity.getAddr_now());
            patientInfoEntity.setCode_nowarea(patientDetailInfoEntity.getCode_nowarea());
            patientInfoEntity.setNowarea_name(patientDetailInfoEntity.getNowarea_name());
            patientInfoEntity.setName_patcont(patientDetailInfoEntity.getName_patcont());
            patientInfoEntity.setIdno_patcont(patientDetailInfoEntity.getIdno_patcont());
            LogTools.e("patientInfoEntity+++++:"+patientInfoEntity.toString());

            binding.countryTv.setText(patientInfoEntity.getCountry_name());
            binding.nationTv.setText(patientInfoEntity.getNation_name());
            binding.maritalTv.setText(patientInfoEntity.getMarital_name());
            binding.occupationTv.setText(patientInfoEntity.getOccup_name());
            binding.companyTv.setText(patientInfoEntity.getWork_unit());
            binding.familyAddressTv.setText(patientInfoEntity.getHomearea_name());
            binding.familyDetailAddressTv.setText(patientInfoEntity.getAddr_home());
            binding.nowAddressTv.setText(patientInfoEntity.getNowarea_name());
            binding.nowDetailAddressTv.setText(patientInfoEntity.getAddr_now());
            binding.contactNameTv.setText(patientInfoEntity.getName_patcont());
            binding.contactIdcardTv.setText(patientInfoEntity.getIdno_patcont());
        } catch (Exception e) {
            // Any failure while parsing or binding is rethrown unchecked, so it propagates out of
            // initView rather than leaving a half-filled screen.
            throw new RuntimeException(e);
        }
    }
    /**
     * Checks the nine required fields in screen order and stops at the first empty one with a
     * matching toast. The two contact fields are not checked and may be posted empty.
     */
    private void saveData(){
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
        try{
            // Names and free text come from the visible views. Codes come from the viewModel
            // fields that the picker callback writes, so a code changes only when its field was
            // picked again.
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
        }catch (Exception e){
            e.printStackTrace();
        }



        // Sends the entity; the outcome arrives later through editPatientResultEvent, observed in
        // initLiveDataObservable.
        viewModel.postNewPatientInfo(patientInfoEntity,mActivity);

    }
}
