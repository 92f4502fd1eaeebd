/*
 * Screen for adding a new delivery address or editing an existing one. initView tries to parse a
 * JSON "data" extra. When that gives an entity, the form is prefilled, the delete button is shown,
 * and save sends a modify request instead of an add. The region codes come either from that entity
 * or from a three-level picker built over lists held by the view model, which are requested
 * through getAddressList when the screen opens. Results come back through addressAddEvent and
 * deleteEvent: on success the screen shows a toast and finishes, and on failure it shows the
 * server's message.
 */
package com.galvovex.internet.healthcare.activity.deliveryaddress;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.Observer;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.galvovex.internet.healthcare.BR;
import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.deliveryaddress.viewmodel.AddressAddViewModel;
import com.galvovex.internet.healthcare.base.BaseActivity;
import com.galvovex.internet.healthcare.customview.CommonDialog;
import com.galvovex.internet.healthcare.databinding.ActivityAddressAddBinding;
import com.galvovex.internet.healthcare.repository.entity.AddressListEntity;
import com.galvovex.internet.healthcare.utils.RequestUtils;
import com.galvovex.internet.healthcare.utils.ToastTool;
import com.galvovex.internet.healthcare.utils.UtilsTools;

/**
 * 添加配送地址页面
 */
public class AddressAddActivity extends BaseActivity<ActivityAddressAddBinding, AddressAddViewModel> {
    private OptionsPickerView optionsPickerView;
    /**
     * Sent with every save and flipped by the switch icon. It starts as "0" in add mode and is
     * copied from the entity in edit mode.
     */
    private String is_default = "0";//"0" 非默认地址，"1" 默认地址
    /**
     * Address being edited, or null in add mode. Whether it is null decides add versus modify,
     * which success toast appears, and whose id the delete dialog sends.
     */
    private AddressListEntity.DataBean data = null;
    /**
     * p_code, c_code and a_code hold the codes of the first, second and third picker levels. They
     * are sent on save and stay null in add mode until the picker is confirmed.
     */
    private String p_code;
    private String c_code;
    private String a_code;
    /**
     * Created on the first delete click and reused after that.
     */
    private CommonDialog commonDialog;
    /**
     * Code of the third-level choice. The picker sets it to the same value as a_code, and edit
     * mode takes it from getDistrict.
     */
    private String now_address_code;



    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_address_add;
    }

    public int initVariableId() {
        return BR.viewModel;
    }


    @Override
    public void initView() {

        try {
            // If the extra is missing or cannot be parsed, the exception is caught below and data
            // stays null, so the screen works in add mode.
            data = UtilsTools.getBean(getIntent().getStringExtra("data"), AddressListEntity.DataBean.class);
            if (data!=null){
                // Assigns is_default from the entity's flag as a string, e.g. 1 becomes "1". Any
                // value other than "0" shows the open switch.
                if ("0".equals(is_default=data.getIs_default()+"")){
                    binding.isDefaultIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.switch_close));
                }else {
                    binding.isDefaultIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.switch_open));
                }
                binding.deleteTv.setVisibility(View.VISIBLE);
                binding.nameEd.setText(data.getName());
                binding.phoneTv.setText(data.getPhone());
                binding.nowAddressTv.setText(data.getDistrict_name());
                now_address_code = data.getDistrict();
                binding.nowDetailAddressEd.setText(data.getAddress());
                p_code = data.getP_code();
                c_code = data.getC_code();
                a_code = data.getA_code();

            }
        }catch (Exception e){
            e.printStackTrace();
        }

        // Requests the region data the picker needs before the user opens it.
        viewModel.getAddressList(mActivity);


        binding.saveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order, and only the first failure is toasted. The phone must be
                // non-empty and also pass checkPhoneNum.
                if (TextUtils.isEmpty(binding.nameEd.getText().toString())){
                    ToastTool.show("请输入姓名");
                }else if (TextUtils.isEmpty(binding.phoneTv.getText().toString())){
                    ToastTool.show("请输入手机号");
                }else if (!UtilsTools.checkPhoneNum(binding.phoneTv.getText().toString())){
                    ToastTool.show("手机号格式不正确");
                }else if (TextUtils.isEmpty(binding.nowAddressTv.getText().toString())){
                    ToastTool.show("请选择配送地址");
                }else if (TextUtils.isEmpty(binding.nowDetailAddressEd.getText().toString())){
                    ToastTool.show("请填写详细地址");
                }else {
                    // Add mode posts a new address. Edit mode posts the same fields plus
                    // data.getId(). The region text is trimmed in both.
                    if (data==null){
                        viewModel.postAddAddress(RequestUtils.getUserID(),
                                binding.nameEd.getText().toString(),
                                binding.phoneTv.getText().toString(),
                                now_address_code,
                                binding.nowAddressTv.getText().toString().trim(),
                                binding.nowDetailAddressEd.getText().toString(),is_default,p_code,c_code,a_code,mActivity);
                    }else {
                        viewModel.postModifyAddress(data.getId(),RequestUtils.getUserID(),
                                binding.nameEd.getText().toString(),
                                binding.phoneTv.getText().toString(),
                                now_address_code,
                                binding.nowAddressTv.getText().toString().trim(),
                                binding.nowDetailAddressEd.getText().toString(),is_default,p_code,c_code,a_code,mActivity);
                    }
                }

            }
        });

        binding.nowAddressTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback gets three indexes and looks them up in viewModel.addressEntity.
                // That entity's nesting must match the lists passed to setPicker, or a get will go
                // out of range. The label joins the three names with "-", e.g. "A-B-C".
                optionsPickerView = new OptionsPickerBuilder(mActivity, (options1, options2, options3, v1) -> {
                    p_code = viewModel.addressEntity.getData().get(options1).getCode();
                    c_code = viewModel.addressEntity.getData().get(options1).getCitys().get(options2).getCode();
                    a_code = viewModel.addressEntity.getData().get(options1).getCitys().get(options2).getA_children().get(options3).getCode();
                    binding.nowAddressTv.setText(viewModel.addressEntity.getData().get(options1).getName()+"-"+
                            viewModel.addressEntity.getData().get(options1).getCitys().get(options2).getName()+"-"+
                            viewModel.addressEntity.getData().get(options1).getCitys().get(options2).getA_children().get(options3).getName());
                    now_address_code = viewModel.addressEntity.getData().get(options1).getCitys().get(options2).getA_children().get(options3).getCode();
                })
                        .build();

                // The picker is rebuilt on every click, and these indexes are reset to 0 each
                // time.
                viewModel.selectProvince = 0;
                viewModel.selectCity = 0;
                viewModel.selectDistrict = 0;
                optionsPickerView.setPicker(viewModel.provinceList,viewModel.cityList,viewModel.districtList);
                optionsPickerView.setTitleText("请选择地址");

                optionsPickerView.show();
                // Hides the soft keyboard so it does not cover the picker. This only happens when
                // a view has focus.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (mActivity.getCurrentFocus() != null) {
                    imm.hideSoftInputFromWindow(mActivity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        });


        binding.isDefaultIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switches between "0" and "1" and swaps the icon to match.
                if ("0".equals(is_default)) {
                    binding.isDefaultIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.switch_open));
                    is_default = "1";
                } else {
                    binding.isDefaultIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.switch_close));
                    is_default = "0";
                }
            }
        });

        binding.deleteTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In the dialog, the first listener only dismisses it and the second posts the
                // delete for data. The delete button is made visible only in edit mode, where data
                // is non-null.
                if (commonDialog == null) {
                    commonDialog = new CommonDialog(mActivity, R.style.fullDialog,
                            "温馨提示", "确定要删除配送地址么?", new String[]{"删除", "取消"},
                            dialog -> commonDialog.dismiss(),
                            dialog -> viewModel.postDeleteAddress(data.getId(),mActivity));
                }

                commonDialog.show();
            }
        });

        // Blocks emoji in the two free-text fields.
        UtilsTools.setEmojiInputFilter(binding.nowDetailAddressEd, true);
        UtilsTools.setEmojiInputFilter(binding.nameEd, true);


    }

    public void initLiveDataObservable() {
        viewModel.addressAddEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // One event covers both add and modify, and data chooses the toast text.
                if (aBoolean){
                    if (data==null)
                    ToastTool.show("添加配送地址成功!");
                    else ToastTool.show("修改配送地址成功!");
                    finish();
                }else {
                    ToastTool.show(viewModel.commonEntity.getMessage());
                }

            }
        });

        viewModel.deleteEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean){
                    ToastTool.show("删除配送成功!");
                    finish();
                }else {
                    // On failure the message comes from deleteEntity; an add or modify failure
                    // uses commonEntity.
                    ToastTool.show(viewModel.deleteEntity.getMessage());
                }
            }
        });

    }

}
