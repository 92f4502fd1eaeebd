/*
 * Shows the outcome of face identification for a follow-up visit and, on success, drives the next
 * step that ends in a cost breakdown screen. initView reads the "type" extra and shows one of
 * three panels: success, failure, or the analysis-failure panel. The success button asks the view
 * model to read the card for the order's patient. That result arrives on readYiBaoKaEvent and can
 * trigger startYiBaoFengJie. The analysis result then arrives on dataResutl, which opens
 * SVYiBaoActivity or switches to the analysis-failure panel. Only one of the three panels is
 * visible after each step.
 */
package com.galvovex.internet.healthcare.activity.subsequentvisit;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.galvovex.internet.healthcare.BR;
import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.main.MainActivity;
import com.galvovex.internet.healthcare.activity.subsequentvisit.viewmodel.SVFaceIdentificationResultViewModel;
import com.galvovex.internet.healthcare.base.BaseActivity;
import com.galvovex.internet.healthcare.customview.CommonDialog;
import com.galvovex.internet.healthcare.databinding.ActivitySvfaceIdentificationResultBinding;
import com.galvovex.internet.healthcare.repository.entity.CommonEntity;
import com.galvovex.internet.healthcare.repository.entity.SVCreateOrderEntity;
import com.galvovex.internet.healthcare.repository.entity.YBAnalysisParamEntity;
import com.galvovex.internet.healthcare.utils.ToastTool;
import com.galvovex.internet.healthcare.utils.UtilsTools;

public class SVFaceIdentificationResultActivity extends BaseActivity<ActivitySvfaceIdentificationResultBinding, SVFaceIdentificationResultViewModel> {

    /**
     * Assigned only on the success path of initView; startYiBaoFengJie and the dataResutl observer
     * both read it.
     */
    SVCreateOrderEntity.DataBean orderData;
    /**
     * Held in a field so the dialog's own button lambdas can dismiss it after it has been built.
     */
    private CommonDialog commonDialog;
    String type;

    @Override
    public void initView() {
        // Any value other than "success", including a missing extra (null), takes the failure
        // branch, because the comparison is made on the literal.
        type = getIntent().getStringExtra("type");
        if ("success".equals(type)) {
            // The order arrives as a JSON string and is parsed back into the bean with
            // UtilsTools.getBean.
            orderData = UtilsTools.getBean(getIntent().getStringExtra("orderData"), SVCreateOrderEntity.DataBean.class);
            binding.failLl.setVisibility(View.GONE);
            binding.successLl.setVisibility(View.VISIBLE);
            binding.ybfjFailLl.setVisibility(View.GONE);
            binding.yibaofengjieBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the patient id is sent here; the answer comes back asynchronously
                    // through readYiBaoKaEvent, observed in initLiveDataObservable.
                    viewModel.postReadYiBaoKa(orderData.getPatient_id(), mActivity);
                }
            });
            binding.goBack1Btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the main screen without finishing this activity, so it stays on the
                    // back stack.
                    startActivity(new Intent(mActivity, MainActivity.class));
                }
            });
        } else {
            binding.failLl.setVisibility(View.VISIBLE);
            binding.successLl.setVisibility(View.GONE);
            binding.ybfjFailLl.setVisibility(View.GONE);
            binding.tryAginBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Finishing returns to the previous screen, which is how the user retries
                    // identification.
                    finish();
                }
            });
            binding.goBack2Btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(mActivity, MainActivity.class));
                }
            });
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_svface_identification_result;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initLiveDataObservable() {
        // Routes on the response code: 1000 goes straight to the analysis step, 1003 asks first in
        // a dialog, and any other code is shown as a toast.
        viewModel.readYiBaoKaEvent.observe(this, new Observer<CommonEntity>() {
            @Override
            public void onChanged(CommonEntity commonEntity) {
                if (commonEntity.getCode() == 1000) {
                    startYiBaoFengJie();
                } else {
                    if (commonEntity.getCode() == 1003) {
                        // The first button only dismisses the dialog. The second button starts the
                        // analysis with the same order data and then dismisses.
                        commonDialog = new CommonDialog(mActivity, R.style.fullDialog, "温馨提示", commonEntity.getMessage(), new String[]{"取消", "知道了"}, dialog -> {
                            commonDialog.dismiss();
                        }, toCertification -> {
                            startYiBaoFengJie();
                            commonDialog.dismiss();
                        });
                        commonDialog.show();
                    } else {
                        ToastTool.show(commonEntity.getMessage());
                    }
                }
            }
        });

        // Emits after postYBAnalysis; true means viewModel.ybAnalysisEntity holds data to show,
        // and false means its message explains the failure.
        viewModel.dataResutl.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    Intent intent = new Intent(mActivity, SVYiBaoActivity.class);
                    // Both objects travel as JSON strings; SVYiBaoActivity parses them back under
                    // the same extra keys.
                    intent.putExtra("ybAnalysisData", UtilsTools.toJson(viewModel.ybAnalysisEntity.getData()));
                    intent.putExtra("orderData", UtilsTools.toJson(orderData));
                    startActivity(intent);
                } else {
                    binding.failLl.setVisibility(View.GONE);
                    binding.successLl.setVisibility(View.GONE);
                    binding.ybfjFailLl.setVisibility(View.VISIBLE);
                    binding.errorTv.setText(viewModel.ybAnalysisEntity.getMessage());
                    // Listeners are set again on each false emission; setting a click listener
                    // replaces the previous one, so handlers do not pile up.
                    binding.goBack3Btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Restores the success panel so the user can press the same button and
                            // run the analysis again.
                            binding.failLl.setVisibility(View.GONE);
                            binding.successLl.setVisibility(View.VISIBLE);
                            binding.ybfjFailLl.setVisibility(View.GONE);
                        }
                    });
                    binding.zifeiBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Leaves the flow from the analysis-failure panel by closing this
                            // screen.
                            finish();
                        }
                    });
                }
            }
        });
    }

    /**
     * Copies seventeen fields from orderData into a new parameter object and posts it. It
     * dereferences orderData, which is only assigned in the success branch of initView. The result
     * is delivered through dataResutl.
     */
    private void startYiBaoFengJie() {
        YBAnalysisParamEntity paramEntity = new YBAnalysisParamEntity();
        paramEntity.setConsultation_id(orderData.getConsultation_id());
        paramEntity.setConsultation_no(orderData.getConsultation_no());
        paramEntity.setPay_type(orderData.getPay_type());
        paramEntity.setPay_type_name(orderData.getPay_type_name());
        paramEntity.setDoctor_id(orderData.getDoctor_id());
        paramEntity.setDoctor_sn(orderData.getDoctor_sn());
        paramEntity.setDoctor_name(orderData.getDoctor_name());
        paramEntity.setDoctor_title(orderData.getDoctor_title());
        paramEntity.setDept_sn(orderData.getDept_sn());
        paramEntity.setDept_id(orderData.getDept_id());
        paramEntity.setDept_name(orderData.getDept_name());
        paramEntity.setPatient_id(orderData.getPatient_id());
        paramEntity.setCode_pat(orderData.getCode_pat());
        paramEntity.setPatient_age(orderData.getPatient_age());
        paramEntity.setPatient_sex(orderData.getPatient_sex());
        paramEntity.setOrder_amount(orderData.getOrder_amount());
        paramEntity.setCode_srv(orderData.getCode_srv());
        viewModel.postYBAnalysis(paramEntity, mActivity);
    }
}
