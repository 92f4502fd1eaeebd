/*
 * Collects and submits a patient's hospital admission registration form. initView parses the
 * patient entity from the JSON "data" extra, fills default values, binds it to the layout, and
 * wires each selector field to one shared options picker that is steered by chooseType. The view
 * model loads the code lists and the registration detail, and reports back through the LiveData
 * observers in initLiveDataObservable. The insured-place value comes back from a search screen
 * through onActivityResult. goNext checks the visible fields in order and then submits the entity
 * as a new or an edited registration, depending on the "type" extra.
 */
package com.galvovex.internet.healthcare.activity.hospitalregistration;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.Observer;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.TimeUtils;
import com.galvovex.internet.healthcare.BR;
import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.hospitalregistration.viewmodel.HospitalRegistrationInfoEditViewModel;
import com.galvovex.internet.healthcare.base.BaseActivity;
import com.galvovex.internet.healthcare.customview.SexDialogView;
import com.galvovex.internet.healthcare.databinding.ActivityHospitalRegistrationInfoEditBinding;
import com.galvovex.internet.healthcare.repository.entity.AdmisPermitDetailInfoEntity;
import com.galvovex.internet.healthcare.repository.entity.ContactTypeEntity;
import com.galvovex.internet.healthcare.repository.entity.CountryEntity;
import com.galvovex.internet.healthcare.repository.entity.HospitalRegistrationPatientInfoEntity;
import com.galvovex.internet.healthcare.repository.entity.InsuplcListEntity;
import com.galvovex.internet.healthcare.repository.entity.JobStatusEntity;
import com.galvovex.internet.healthcare.repository.entity.NationEntity;
import com.galvovex.internet.healthcare.repository.entity.OccupationEntity;
import com.galvovex.internet.healthcare.utils.LogTools;
import com.galvovex.internet.healthcare.utils.ToastTool;
import com.galvovex.internet.healthcare.utils.UtilsTools;

import java.util.Calendar;

public class HospitalRegistrationInfoEditActivity extends BaseActivity<ActivityHospitalRegistrationInfoEditBinding, HospitalRegistrationInfoEditViewModel> {
    /**
     * Each selector click sets this before calling showOptionDialog, and the picker callback
     * switches on the same value, so the strings in the listeners and in both switches must match
     * exactly; a value with no case leaves the picker showing its previous list and makes the
     * callback do nothing.
     */
    private String chooseType = "";//当前选择类型
    /**
     * Built once in initView and reused for every selector; showOptionDialog swaps its data and
     * title before each show.
     */
    private OptionsPickerView optionsPickerView;
    /**
     * Created lazily on the first tap of the birthday field and kept for later taps.
     */
    private TimePickerView pickerView;
    /**
     * Created lazily on the first tap of the sex field and kept for later taps.
     */
    private SexDialogView sexDialogView;
    /**
     * The entity that is bound to the layout, mutated by the picker callback and the list-loaded
     * observer, replaced when a registration detail loads, and finally submitted by goNext.
     */
    private HospitalRegistrationPatientInfoEntity hospitalRegistrationPatientInfoEntity;
    /**
     * Taken from the incoming entity before any reload, so it can be copied onto the entity
     * rebuilt from the loaded detail.
     */
    private String dt_admit_plan;
    /**
     * Screen mode from the intent: "查看登记信息" loads the detail and hides the submit button,
     * "编辑预住院信息" loads the detail and submits as an edit, and any other value, including null,
     * submits a new registration.
     */
    private String type = "";
    /**
     * Insured-place entry returned by the search screen; only its name and code are used.
     */
    private InsuplcListEntity.DataBean cbdBean;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_hospital_registration_info_edit;
    }

    @Override
    public int initVariableId() {
        // Binding variable id under which the base class exposes viewModel to the layout.
        return BR.viewModel;
    }

    @Override
    public void initView() {
        try {
            // A parse or missing-extra failure is only logged by the catch below, so the
            // statements after the failing one in this block are skipped and the fields keep
            // whatever was already assigned.
            hospitalRegistrationPatientInfoEntity = UtilsTools.getBean(getIntent().getStringExtra("data"), HospitalRegistrationPatientInfoEntity.class);
            LogTools.e("hospitalRegistrationPatientInfoEntity:" + getIntent().getStringExtra("data"));
            // May be null when the extra is absent; the mode checks below call equals on the
            // constant, so null simply falls through to the new-registration path.
            type = getIntent().getStringExtra("type");
            dt_admit_plan = hospitalRegistrationPatientInfoEntity.getDt_admit_plan();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // View-only mode: the stored registration is fetched by id and the submit button is
        // removed, so goNext can't be reached from this screen.
        if ("查看登记信息".equals(type)) {
            viewModel.getRegDetailData(hospitalRegistrationPatientInfoEntity.getRegistration_id(), mActivity);
            binding.nextBtn.setVisibility(View.GONE);
        } else if ("编辑预住院信息".equals(type)) {
            // Edit mode fetches the same detail but keeps the submit button, and goNext later
            // sends an edit request.
            viewModel.getRegDetailData(hospitalRegistrationPatientInfoEntity.getRegistration_id(), mActivity);
        }
        try {
            // Defaults applied before binding: residence and birth place take the native place
            // when their codes are empty and native_code is set; contact name and phone fall back
            // to the patient's. Any exception is logged so that binding still happens.
            if (!TextUtils.isEmpty(hospitalRegistrationPatientInfoEntity.getNative_code()) && TextUtils.isEmpty(hospitalRegistrationPatientInfoEntity.getResidence_code())) {
                hospitalRegistrationPatientInfoEntity.setResidence_name(hospitalRegistrationPatientInfoEntity.getNative_name());
                hospitalRegistrationPatientInfoEntity.setResidence_code(hospitalRegistrationPatientInfoEntity.getNative_code());
            }
            if (!TextUtils.isEmpty(hospitalRegistrationPatientInfoEntity.getNative_code()) && TextUtils.isEmpty(hospitalRegistrationPatientInfoEntity.getPlace_birth_code())) {
                hospitalRegistrationPatientInfoEntity.setPlace_birth_name(hospitalRegistrationPatientInfoEntity.getNative_name());
                hospitalRegistrationPatientInfoEntity.setPlace_birth_code(hospitalRegistrationPatientInfoEntity.getNative_code());
            }
            if (TextUtils.isEmpty(hospitalRegistrationPatientInfoEntity.getCont_name())) {
                hospitalRegistrationPatientInfoEntity.setCont_name(hospitalRegistrationPatientInfoEntity.getPatient_name());
            }
            if (TextUtils.isEmpty(hospitalRegistrationPatientInfoEntity.getCont_tel())) {
                hospitalRegistrationPatientInfoEntity.setCont_tel(hospitalRegistrationPatientInfoEntity.getPatient_phone());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Binding happens after the defaults above so that the first render already shows the
        // filled-in residence, birth place and contact values.
        binding.setPatientInfo(hospitalRegistrationPatientInfoEntity);

        binding.nextBtn.setOnClickListener(v -> {
            goNext();
        });
        binding.birthdayEd.setOnClickListener(v -> {
            if (pickerView == null) {
                pickerView = new TimePickerBuilder(this, (date, v1) -> {
                    // Writes the formatted date into the field text only; for example a pick of 1
                    // February 1990 produces "1990-02-01", and the entity is not touched here.
                    binding.birthdayEd.setText(TimeUtils.date2String(date, "yyyy-MM-dd"));
                }).build();
                Calendar calendar = Calendar.getInstance();
                // Calendar months are zero-based, so the picker opens on 1 February 1990.
                calendar.set(1990, 1, 1);
                pickerView.setDate(calendar);
            }
            pickerView.show();
        });
        binding.sexEd.setOnClickListener(v -> {
            if (sexDialogView == null) {
                // The dialog is given the sex field view, which is where the chosen value is
                // written.
                sexDialogView = new SexDialogView(mActivity, R.style.fullDialog, binding.sexEd);
            }
            sexDialogView.show();
        });
        // The remaining selector listeners all follow the same pattern: set the chooseType key,
        // then open the shared picker, whose callback writes the chosen code and name into the
        // entity.
        binding.maritalTv.setOnClickListener(v -> {
            chooseType = "婚姻";
            showOptionDialog();
        });
        binding.idCardTypeEd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseType = "证件类型";
                showOptionDialog();
            }
        });
        binding.countryTv.setOnClickListener(v -> {
            chooseType = "国籍";
            showOptionDialog();
        });
        binding.nativePlaceEd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseType = "籍贯";
                showOptionDialog();
            }
        });
        binding.nationTv.setOnClickListener(v -> {
            chooseType = "民族";
            showOptionDialog();
        });
        binding.birthPlaceEd.setOnClickListener(v -> {
            chooseType = "出生地";
            showOptionDialog();
        });
        binding.occupationTv.setOnClickListener(v -> {
            chooseType = "职业";
            showOptionDialog();
        });
        binding.dutyStatusEd.setOnClickListener(v -> {
            chooseType = "在岗状态";
            showOptionDialog();
        });
        binding.hukouAddressEd.setOnClickListener(v -> {
            chooseType = "户口所在地";
            showOptionDialog();
        });
        binding.nowAddressEd.setOnClickListener(v -> {
            chooseType = "现住址所在地";
            showOptionDialog();
        });
        binding.contactRelationEd.setOnClickListener(v -> {
            chooseType = "联系人关系";
            showOptionDialog();
        });
        // The picker reports one index per level. The single-level lists use only options1, and
        // that index is applied directly to the matching entity's data list, so the picker list
        // and the entity list must hold entries in the same order. The address cases walk
        // province, city and district; for example (2, 0, 5) reads
        // addressEntity.getData().get(2).getCitys().get(0).getA_children().get(5).
        optionsPickerView = new OptionsPickerBuilder(mActivity, (options1, options2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            switch (chooseType) {
                case "婚姻":
                    hospitalRegistrationPatientInfoEntity.setMarital_code(viewModel.maritalStatusEntity.getData().get(options1).getCode());
                    hospitalRegistrationPatientInfoEntity.setMarital_name(viewModel.maritalStatusEntity.getData().get(options1).getName());
                    break;
                case "民族":
                    hospitalRegistrationPatientInfoEntity.setNation_code(viewModel.nationEntity.getData().get(options1).getCode());
                    hospitalRegistrationPatientInfoEntity.setNation_name(viewModel.nationEntity.getData().get(options1).getName());
                    break;
                case "国籍":
                    hospitalRegistrationPatientInfoEntity.setCountry_code(viewModel.countryEntity.getData().get(options1).getCode());
                    hospitalRegistrationPatientInfoEntity.setCountry_name(viewModel.countryEntity.getData().get(options1).getName());
                    break;
                case "职业":
                    hospitalRegistrationPatientInfoEntity.setOccup_code(viewModel.occupationEntity.getData().get(options1).getCode());
                    hospitalRegistrationPatientInfoEntity.setOccup_name(viewModel.occupationEntity.getData().get(options1).getName());
                    break;
                case "证件类型":
                    hospitalRegistrationPatientInfoEntity.setId_type(viewModel.idCardTypeListEntity.getData().get(options1).getCode());
                    hospitalRegistrationPatientInfoEntity.setId_type_name(viewModel.idCardTypeListEntity.getData().get(options1).getName());
                    break;
                case "在岗状态":
                    hospitalRegistrationPatientInfoEntity.setJob_status_code(viewModel.jobStatusEntity.getData().get(options1).getCode());
                    hospitalRegistrationPatientInfoEntity.setJob_status_name(viewModel.jobStatusEntity.getData().get(options1).getName());
                    break;
                case "联系人关系":
                    hospitalRegistrationPatientInfoEntity.setCont_rel_name(viewModel.contactTypeEntity.getData().get(options1).getName());
                    hospitalRegistrationPatientInfoEntity.setCont_rel_code(viewModel.contactTypeEntity.getData().get(options1).getCode());
                    break;
                // The current address is the only address choice that also stores the zip code of
                // the chosen district.
                case "现住址所在地":
                    hospitalRegistrationPatientInfoEntity.setCuraddr_name(viewModel.addressEntity.getData().get(options1).getCitys().get(options2).getA_children().get(options3).getFull_name());
                    hospitalRegistrationPatientInfoEntity.setCuraddr_code(viewModel.addressEntity.getData().get(options1).getCitys().get(options2).getA_children().get(options3).getCode());
                    hospitalRegistrationPatientInfoEntity.setCuraddr_zipcode(viewModel.addressEntity.getData().get(options1).getCitys().get(options2).getA_children().get(options3).getZip_code());
                    break;
                case "户口所在地":
                    hospitalRegistrationPatientInfoEntity.setResidence_name(viewModel.addressEntity.getData().get(options1).getCitys().get(options2).getA_children().get(options3).getFull_name());
                    hospitalRegistrationPatientInfoEntity.setResidence_code(viewModel.addressEntity.getData().get(options1).getCitys().get(options2).getA_children().get(options3).getCode());
                    break;
                // Choosing a native place also fills residence and birth place when they are still
                // empty, matching the defaults in initView; here the birth-place check looks at
                // the name, while residence is checked by code.
                case "籍贯":
                    hospitalRegistrationPatientInfoEntity.setNative_code(viewModel.addressEntity.getData().get(options1).getCitys().get(options2).getA_children().get(options3).getCode());
                    hospitalRegistrationPatientInfoEntity.setNative_name(viewModel.addressEntity.getData().get(options1).getCitys().get(options2).getA_children().get(options3).getFull_name());
                    if (TextUtils.isEmpty(hospitalRegistrationPatientInfoEntity.getResidence_code())) {
                        hospitalRegistrationPatientInfoEntity.setResidence_name(viewModel.addressEntity.getData().get(options1).getCitys().get(options2).getA_children().get(options3).getFull_name());
                        hospitalRegistrationPatientInfoEntity.setResidence_code(viewModel.addressEntity.getData().get(options1).getCitys().get(options2).getA_children().get(options3).getCode());
                    }
                    if (TextUtils.isEmpty(hospitalRegistrationPatientInfoEntity.getPlace_birth_name())) {
                        hospitalRegistrationPatientInfoEntity.setPlace_birth_name(viewModel.addressEntity.getData().get(options1).getCitys().get(options2).getA_children().get(options3).getFull_name());
                        hospitalRegistrationPatientInfoEntity.setPlace_birth_code(viewModel.addressEntity.getData().get(options1).getCitys().get(options2).getA_children().get(options3).getCode());
                    }
                    break;
                case "出生地":
                    hospitalRegistrationPatientInfoEntity.setPlace_birth_code(viewModel.addressEntity.getData().get(options1).getCitys().get(options2).getA_children().get(options3).getCode());
                    hospitalRegistrationPatientInfoEntity.setPlace_birth_name(viewModel.addressEntity.getData().get(options1).getCitys().get(options2).getA_children().get(options3).getFull_name());
                    break;
                default:
                    break;
            }
        }).build();
        // Emoji input is filtered only on the three free-text fields: residence detail, current
        // address detail and company.
        UtilsTools.setEmojiInputFilter(binding.hukouDetailAddressTv, true);
        UtilsTools.setEmojiInputFilter(binding.nowDetailAddressTv, true);
        UtilsTools.setEmojiInputFilter(binding.companyTv, true);
        // All eight code lists are requested together. Each completion is announced through
        // dataLiveEvent, and the list fields read by showOptionDialog are filled by the view
        // model. If a picker is opened before its list has arrived, it shows whatever that list
        // holds at that moment.
        viewModel.getMaritalStatusList(this);
        viewModel.getNationList(this);
        viewModel.getAddressList(this);
        viewModel.getCountryEntityList(this);
        viewModel.getOccupationList(this);
        viewModel.getJobStatusDataList(this);
        viewModel.getIdCardTypeList(this);
        viewModel.getContactTypeList(this);
        // The insured place is chosen on a separate search screen started with request code 66;
        // onActivityResult accepts the answer only when both the request code and the result code
        // are 66.
        binding.cbdzEt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("type", "首页");
                intent.setClass(HospitalRegistrationInfoEditActivity.this, InsuplcSearchActivity.class);
                startActivityForResult(intent, 66);
            }
        });
    }

    /**
     * 弹出选择对话框
     */
    public void showOptionDialog() {
        // Loads the list that matches chooseType into the shared picker and sets its title; the
        // callback in initView later interprets the returned indices with the same key.
        switch (chooseType) {
            case "职业":
                optionsPickerView.setPicker(viewModel.occupationList);
                optionsPickerView.setTitleText("请选择职业");
                break;
            case "证件类型":
                optionsPickerView.setPicker(viewModel.idCardTypeNameList);
                optionsPickerView.setTitleText("请选择就诊类型");
                break;
            case "婚姻":
                optionsPickerView.setPicker(viewModel.maritalStatusList);
                optionsPickerView.setTitleText("请选择婚姻状况");
                break;
            case "民族":
                optionsPickerView.setPicker(viewModel.nationList);
                optionsPickerView.setTitleText("请选择民族");
                break;
            case "国籍":
                optionsPickerView.setPicker(viewModel.countryList);
                optionsPickerView.setTitleText("请选择国籍");
                break;
            case "在岗状态":
                optionsPickerView.setPicker(viewModel.jobList);
                optionsPickerView.setTitleText("请选在岗状态");
                break;
            case "现住址所在地":
            case "户口所在地":
            case "籍贯":
            case "出生地":
                // All four address kinds share one three-level province, city and district list
                // set, and the view model's selection indices are reset to 0 before each address
                // pick.
                viewModel.selectProvince = 0;
                viewModel.selectCity = 0;
                viewModel.selectDistrict = 0;
                optionsPickerView.setPicker(viewModel.provinceList, viewModel.cityList, viewModel.districtList);
                optionsPickerView.setTitleText("请选择地址");
                break;
            case "联系人关系":
                optionsPickerView.setPicker(viewModel.contactTypeList);
                optionsPickerView.setTitleText("请选择联系人关系");
                break;
        }
        // Shown only after setPicker, so the dialog always displays the list chosen above.
        optionsPickerView.show();
        try {
            // Hides the soft keyboard so it does not cover the picker. getCurrentFocus can return
            // null when no view has focus; the resulting exception is caught and only logged.
            InputMethodManager systemService = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            systemService.hideSoftInputFromWindow(mActivity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 提交申请表单
     */
    private void goNext() {
        // Checks run on the displayed text, not on the entity, and stop at the first empty field.
        // For example, when both the name and the sex are blank, only the name toast appears, and
        // the user must resubmit to see the next problem.
        if (TextUtils.isEmpty(binding.patientNameTv.getText().toString())) {
            ToastTool.show("请填写姓名");
            return;
        }
        if (TextUtils.isEmpty(binding.idCardTypeEd.getText().toString())) {
            ToastTool.show("请选择证件类型");
            return;
        }
        if (TextUtils.isEmpty(binding.sexEd.getText().toString())) {
            ToastTool.show("请选择性别");
            return;
        }
        if (TextUtils.isEmpty(binding.birthPlaceEd.getText().toString())) {
            ToastTool.show("请选择出生地");
            return;
        }
        if (TextUtils.isEmpty(binding.ageEd.getText().toString())) {
            ToastTool.show("请填写年龄");
            return;
        }
        if (TextUtils.isEmpty(binding.maritalTv.getText().toString())) {
            ToastTool.show("请选择婚姻状况");
            return;
        }
        if (TextUtils.isEmpty(binding.countryTv.getText().toString())) {
            ToastTool.show("请选择国籍");
            return;
        }
        if (TextUtils.isEmpty(binding.nativePlaceEd.getText().toString())) {
            ToastTool.show("请选择籍贯");
            return;
        }
        if (TextUtils.isEmpty(binding.nationTv.getText().toString())) {
            ToastTool.show("请选择民族");
            return;
        }
        if (TextUtils.isEmpty(binding.birthPlaceEd.getText().toString())) {
            ToastTool.show("请选择出生地");
            return;
        }
        // This field is filled only by binding or by the search-screen result handled in
        // onActivityResult, so it can't pass this check without one of them.
        if (TextUtils.isEmpty(binding.cbdzEt.getText().toString())) {
            ToastTool.show("请选择参保地地");
            return;
        }
        if (TextUtils.isEmpty(binding.occupationTv.getText().toString())) {
            ToastTool.show("请选择职业");
            return;
        }
        if (TextUtils.isEmpty(binding.companyTv.getText().toString())) {
            ToastTool.show("请填写单位名称");
            return;
        }
        if (TextUtils.isEmpty(binding.dutyStatusEd.getText().toString())) {
            ToastTool.show("请选择在岗状态");
            return;
        }
        if (TextUtils.isEmpty(binding.hukouAddressEd.getText().toString())) {
            ToastTool.show("请选择户口所在地地址");
            return;
        }
        if (TextUtils.isEmpty(binding.hukouDetailAddressTv.getText().toString())) {
            ToastTool.show("请填写户口所在地详情");
            return;
        }
        if (TextUtils.isEmpty(binding.nowAddressEd.getText().toString())) {
            ToastTool.show("请选择现住址区县地址");
            return;
        }
        if (TextUtils.isEmpty(binding.nowDetailAddressTv.getText().toString())) {
            ToastTool.show("请填写现住址详细地址");
            return;
        }
        if (TextUtils.isEmpty(binding.nowAddressPhoneTv.getText().toString())) {
            ToastTool.show("请填写现住址电话");
            return;
        }
        if (TextUtils.isEmpty(binding.contactNameTv.getText().toString())) {
            ToastTool.show("请填写联系人姓名");
            return;
        }
        if (TextUtils.isEmpty(binding.contactRelationEd.getText().toString())) {
            ToastTool.show("请选择联系人关系");
            return;
        }
        if (TextUtils.isEmpty(binding.contactPhoneTv.getText().toString())) {
            ToastTool.show("请填写联系人电话");
            return;
        }
        // What gets submitted is the entity object, not the text values that were checked above.
        LogTools.e("hospitalRegistrationPatientInfoEntity:" + hospitalRegistrationPatientInfoEntity.toString());
        // The edit mode posts an edit of the existing registration; every other mode posts a new
        // registration, and each outcome arrives on its own observer below.
        if ("编辑预住院信息".equals(type)) {
            viewModel.postEditPatientRegData(hospitalRegistrationPatientInfoEntity, mActivity);
        } else {
            viewModel.postPatientRegData(hospitalRegistrationPatientInfoEntity, mActivity);
        }
    }

    @Override
    public void initLiveDataObservable() {
        // Fires when the registration detail has loaded. The detail data is serialised to JSON and
        // parsed back into this screen's entity class, which replaces the entity bound by
        // initView.
        viewModel.regDetailEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    hospitalRegistrationPatientInfoEntity = UtilsTools.getBean(UtilsTools.toJson(viewModel.regDetailEntity.getData()), HospitalRegistrationPatientInfoEntity.class);
                    LogTools.e("hospitalRegistrationPatientInfoEntity1111:" + hospitalRegistrationPatientInfoEntity.toString());
                    // Restores the planned admission date that came with the intent, overriding
                    // whatever the loaded detail holds.
                    hospitalRegistrationPatientInfoEntity.setDt_admit_plan(dt_admit_plan);
                    try {
                        // Reapplies the same residence, birth-place and contact defaults as
                        // initView, because the replacement entity has not been through them.
                        if (!TextUtils.isEmpty(hospitalRegistrationPatientInfoEntity.getNative_code()) && TextUtils.isEmpty(hospitalRegistrationPatientInfoEntity.getResidence_code())) {
                            hospitalRegistrationPatientInfoEntity.setResidence_name(hospitalRegistrationPatientInfoEntity.getNative_name());
                            hospitalRegistrationPatientInfoEntity.setResidence_code(hospitalRegistrationPatientInfoEntity.getNative_code());
                        }
                        if (!TextUtils.isEmpty(hospitalRegistrationPatientInfoEntity.getNative_code()) && TextUtils.isEmpty(hospitalRegistrationPatientInfoEntity.getPlace_birth_code())) {
                            hospitalRegistrationPatientInfoEntity.setPlace_birth_name(hospitalRegistrationPatientInfoEntity.getNative_name());
                            hospitalRegistrationPatientInfoEntity.setPlace_birth_code(hospitalRegistrationPatientInfoEntity.getNative_code());
                        }
                        if (TextUtils.isEmpty(hospitalRegistrationPatientInfoEntity.getCont_name())) {
                            hospitalRegistrationPatientInfoEntity.setCont_name(hospitalRegistrationPatientInfoEntity.getPatient_name());
                        }
                        if (TextUtils.isEmpty(hospitalRegistrationPatientInfoEntity.getCont_tel())) {
                            hospitalRegistrationPatientInfoEntity.setCont_tel(hospitalRegistrationPatientInfoEntity.getPatient_phone());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Rebinding is required, since the layout still points at the entity object it
                    // was given earlier.
                    binding.setPatientInfo(hospitalRegistrationPatientInfoEntity);
                }
            }
        });
        // Outcome of a new registration; both branches open the same result screen, and the "type"
        // extra ("success" or "false") tells it which outcome occurred.
        viewModel.patientRegDataEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    Intent intent = new Intent(mActivity, HospitalRegistrationInfoEditSuccessActivity.class);
                    // The same JSON "data" extra is read here as an admission-permit bean, and the
                    // registration id returned by the server is added to it before it is passed
                    // on.
                    AdmisPermitDetailInfoEntity.DataBean bean = UtilsTools.getBean(getIntent().getStringExtra("data"), AdmisPermitDetailInfoEntity.DataBean.class);
                    bean.setRegistration_id(viewModel.patientRegDataEntity.getData().getRegistration_id());
                    intent.putExtra("data", UtilsTools.toJson(bean));
                    intent.putExtra("type", "success");
                    intent.putExtra("msg", "success");
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(mActivity, HospitalRegistrationInfoEditSuccessActivity.class);
                    intent.putExtra("data", getIntent().getStringExtra("data"));
                    intent.putExtra("type", "false");
                    // On failure, the untouched incoming data is forwarded together with the
                    // server's message.
                    intent.putExtra("msg", viewModel.patientRegDataEntity.getMessage());
                    startActivity(intent);
                }
            }
        });
        // Outcome of an edit; unlike a new registration, the incoming data is forwarded unchanged
        // in both branches, because the registration id already exists.
        viewModel.patientEditRegDataEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    Intent intent = new Intent(mActivity, HospitalRegistrationInfoEditSuccessActivity.class);
                    intent.putExtra("data", getIntent().getStringExtra("data"));
                    intent.putExtra("type", "success");
                    intent.putExtra("msg", "success");
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(mActivity, HospitalRegistrationInfoEditSuccessActivity.class);
                    intent.putExtra("data", getIntent().getStringExtra("data"));
                    intent.putExtra("type", "false");
                    intent.putExtra("msg", viewModel.patientRegDataEntity.getMessage());
                    startActivity(intent);
                }
            }
        });
        // The string names the list that just finished loading. The first entry of that list
        // becomes the default only when the entity's code for it is still empty, so values the
        // user has already chosen or that were loaded are kept. Marital status, address and id
        // type get no default here. An empty list makes get(0) throw, which is caught, and the
        // field stays empty.
        viewModel.dataLiveEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                try {
                    if ("民族".equals(s)) {
                        if (TextUtils.isEmpty(hospitalRegistrationPatientInfoEntity.getNation_code())) {
                            NationEntity.DataBean dataBean = viewModel.nationEntity.getData().get(0);
                            hospitalRegistrationPatientInfoEntity.setNation_code(dataBean.getCode());
                            hospitalRegistrationPatientInfoEntity.setNation_name(dataBean.getName());
                        }
                    } else if ("国籍".equals(s)) {
                        if (TextUtils.isEmpty(hospitalRegistrationPatientInfoEntity.getCountry_code())) {
                            CountryEntity.DataBean dataBean = viewModel.countryEntity.getData().get(0);
                            hospitalRegistrationPatientInfoEntity.setCountry_name(dataBean.getName());
                            hospitalRegistrationPatientInfoEntity.setCountry_code(dataBean.getCode());
                        }
                    } else if ("职业".equals(s)) {
                        if (TextUtils.isEmpty(hospitalRegistrationPatientInfoEntity.getOccup_code())) {
                            OccupationEntity.DataBean dataBean = viewModel.occupationEntity.getData().get(0);
                            hospitalRegistrationPatientInfoEntity.setOccup_name(dataBean.getName());
                            hospitalRegistrationPatientInfoEntity.setOccup_code(dataBean.getCode());
                        }
                    } else if ("在岗状态".equals(s)) {
                        if (TextUtils.isEmpty(hospitalRegistrationPatientInfoEntity.getJob_status_code())) {
                            JobStatusEntity.DataBean dataBean = viewModel.jobStatusEntity.getData().get(0);
                            hospitalRegistrationPatientInfoEntity.setJob_status_name(dataBean.getName());
                            hospitalRegistrationPatientInfoEntity.setJob_status_code(dataBean.getCode());
                        }
                    } else if ("联系人关系".equals(s)) {
                        if (TextUtils.isEmpty(hospitalRegistrationPatientInfoEntity.getCont_rel_code())) {
                            ContactTypeEntity.DataBean dataBean = viewModel.contactTypeEntity.getData().get(0);
                            hospitalRegistrationPatientInfoEntity.setCont_rel_code(dataBean.getCode());
                            hospitalRegistrationPatientInfoEntity.setCont_rel_name(dataBean.getName());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogTools.e("requestCode:" + requestCode + "  resultCode:" + resultCode);
        // Only the insured-place request started from the cbdzEt listener, answered with result
        // code 66, is handled; other results are only logged.
        if (66 == requestCode && 66 == resultCode) {
            // A missing intent or an empty "insuplc" extra leaves the current insured place
            // unchanged.
            if (data != null && !TextUtils.isEmpty(data.getStringExtra("insuplc"))) {
                cbdBean = UtilsTools.getBean(data.getStringExtra("insuplc"), InsuplcListEntity.DataBean.class);
                LogTools.e("cbdBean:" + cbdBean.toString());
                binding.cbdzEt.setText(cbdBean.getName());
                // The displayed name goes to the field text, while the code is stored in the
                // entity as ident_zip, which is what gets submitted.
                hospitalRegistrationPatientInfoEntity.setIdent_zip(cbdBean.getCode());
            }
        }
    }
}
