/*
 * Lets the user choose how to get the drugs on one prescription, either hospital pickup or home
 * delivery, and submit the purchase. The same screen also shows an existing order's payment and
 * delivery status when started with the "订单详情" origin. initView and onNewIntent read the "from"
 * and "prescription_id" extras and ask the view model for data. The LiveData observers then do the
 * rest: they render the order, pick the default address, route to payment or result screens,
 * resubmit after pricing, and show the logistics notice. The handlers share the fields type,
 * addressData, prescription_id and from. submit and the observers assume viewModel.purchaseEntity
 * already holds loaded data.
 */
package com.galvovex.internet.healthcare.activity.prescription;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.galvovex.internet.healthcare.BR;
import com.galvovex.internet.healthcare.HomeApplication;
import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.deliveryaddress.AddressManageActivity;
import com.galvovex.internet.healthcare.activity.prescription.viewmodel.PrescriptionBuyViewModel;
import com.galvovex.internet.healthcare.base.BaseActivity;
import com.galvovex.internet.healthcare.customview.CommonDialog;
import com.galvovex.internet.healthcare.customview.NoticeDialog;
import com.galvovex.internet.healthcare.customview.callback.CommonCallBack;
import com.galvovex.internet.healthcare.databinding.ActivityPrescriptionBuyBinding;
import com.galvovex.internet.healthcare.databinding.BuyDrugItemLayoutBinding;
import com.galvovex.internet.healthcare.repository.entity.AddressListEntity;
import com.galvovex.internet.healthcare.repository.entity.PurchaseEntity;
import com.galvovex.internet.healthcare.utils.RequestUtils;
import com.galvovex.internet.healthcare.utils.ToastTool;
import com.galvovex.internet.healthcare.utils.UtilsTools;

import java.util.List;

public class PrescriptionBuyActivity extends BaseActivity<ActivityPrescriptionBuyBinding, PrescriptionBuyViewModel> {

    /**
     * The code ("01" pickup, "02" delivery) is read by submit and the pricing observer, and is
     * passed to the next screens as "peisong". initView ends by setting "02", so delivery is the
     * default.
     */
    private String type = "01";//"01":自提，"02":配送
    /**
     * Kept in a field so the dialog's own callbacks can dismiss it. Each submit call builds a new
     * dialog and replaces the old one.
     */
    private CommonDialog peisongDialog;
    /**
     * initView overwrites this with the intent extra, which can be null. A null value fails every
     * "订单详情".equals check, so the screen then runs in purchase mode.
     */
    private String from = "购药";
    /**
     * Captured once from zitiTv before the default tab shrinks it, so both tab handlers scale from
     * the same base and the shrink never compounds. With a base of 40px, the unselected tab is set
     * to 37.2px.
     */
    private float textSizeNormal;
    private float textSizeScale = 0.93f;
    private String prescription_id;
    private NoticeDialog dialog;
    /**
     * Stays null until a default address arrives or the picker returns one. submit refuses a
     * delivery order while it is null.
     */
    private AddressListEntity.DataBean addressData = null;
    /**
     * Overwritten on every purchaseEvent with one of two texts chosen by prescription type, then
     * copied into both drug-section notices.
     */
    private String drugNotice = "药品价格随政策实时调整，以上价格仅供参考。实际缴费金额以在线结算划价后的金额为准。";

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_prescription_buy;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * 选地址的向下回调
     */
    public ActivityResultLauncher<Intent> launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        //操作成功
        if (result.getResultCode() == RESULT_OK) {
            // The picker returns the chosen address as a serialized string extra "addressData",
            // which is turned back into a bean here. It fills the same views as the
            // default-address observer, so a picked address replaces the default. Any result other
            // than RESULT_OK leaves the current address as it was.
            addressData = UtilsTools.getBean(result.getData().getStringExtra("addressData"), AddressListEntity.DataBean.class);
            binding.chooseAddressTv.setVisibility(View.GONE);
            binding.addressDetailLl.setVisibility(View.VISIBLE);
            binding.addressNameTv.setText(addressData.getName());
            binding.addressPhoneTv.setText(addressData.getPhone());
            binding.addressDetailTv.setText(addressData.getDistrict_name() + addressData.getAddress());
        }
    });

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent is needed so that the getIntent calls below read the new extras rather than
        // the ones the activity was first started with.
        this.setIntent(intent);
        from = getIntent().getStringExtra("from");
        prescription_id = getIntent().getStringExtra("prescription_id");
        // Unlike initView, this also makes the buy panel and pay bar visible again in purchase
        // mode, so a reused instance switching from details back to purchase shows its buy
        // controls.
        if ("订单详情".equals(from)) {
            binding.buyLl.setVisibility(View.GONE);
            binding.paymentTitleRel.setVisibility(View.VISIBLE);
            binding.goPayLl.setVisibility(View.GONE);
            viewModel.getPrescriptionOrderDetailPaymentDetail(prescription_id, mActivity);
        } else {
            binding.buyLl.setVisibility(View.VISIBLE);
            binding.paymentTitleRel.setVisibility(View.GONE);
            binding.goPayLl.setVisibility(View.VISIBLE);
            viewModel.getPrescriptionOrderDetailData(prescription_id, mActivity);
        }
    }

    @Override
    public void initView() {
        // The extras decide the mode. "订单详情" hides the buy panel and pay bar and loads payment
        // details; any other value loads the order for purchase.
        from = getIntent().getStringExtra("from");
        prescription_id = getIntent().getStringExtra("prescription_id");
        if ("订单详情".equals(from)) {
            binding.buyLl.setVisibility(View.GONE);
            binding.paymentTitleRel.setVisibility(View.VISIBLE);
            binding.goPayLl.setVisibility(View.GONE);
            viewModel.getPrescriptionOrderDetailPaymentDetail(prescription_id, mActivity);
        } else {
            viewModel.getPrescriptionOrderDetailData(prescription_id, mActivity);
        }
        // Must run before the default-tab setup at the end of this method, which shrinks zitiTv;
        // reading it afterwards would store the already-reduced size.
        textSizeNormal = binding.zitiTv.getTextSize();
        //设置医院自取的点击
        binding.zitiRel.setOnClickListener(view -> {
            // The pickup tab becomes bold at full size, while the delivery tab drops to
            // textSizeNormal * 0.93 and loses its underline.
            binding.zitiLine.setVisibility(View.VISIBLE);
            binding.peisongLine.setVisibility(View.INVISIBLE);
            binding.zitiTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeNormal);
            binding.peisongTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeNormal * textSizeScale);
            binding.zitiTv.setTypeface(null, Typeface.BOLD);
            binding.peisongTv.setTypeface(null, Typeface.NORMAL);
            binding.buyLl.setBackground(getResources().getDrawable(R.mipmap.buy_ziti_bg));
            // Switching tabs only changes type and visibility. The chosen address is kept, so
            // switching back to delivery does not require picking it again.
            type = "01";
            binding.zitiTypeLl.setVisibility(View.VISIBLE);
            binding.peisongTypeLl.setVisibility(View.GONE);
            // The remark box exists only for delivery, and submit sends its text only on the
            // delivery path.
            binding.remarkLl.setVisibility(View.GONE);
        });
        //设置商家配送的点击
        binding.peisongRel.setOnClickListener(view -> {
            // The mirror image of the pickup handler. The default setup at the end of initView
            // repeats these same steps, so both must change together.
            binding.zitiLine.setVisibility(View.INVISIBLE);
            binding.peisongLine.setVisibility(View.VISIBLE);
            binding.peisongTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeNormal);
            binding.zitiTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeNormal * textSizeScale);
            binding.peisongTv.setTypeface(null, Typeface.BOLD);
            binding.zitiTv.setTypeface(null, Typeface.NORMAL);
            binding.buyLl.setBackground(getResources().getDrawable(R.mipmap.buy_peisong_bg));
            type = "02";
            binding.zitiTypeLl.setVisibility(View.GONE);
            binding.peisongTypeLl.setVisibility(View.VISIBLE);
            binding.remarkLl.setVisibility(View.VISIBLE);
        });
        //选择收货地址条目点击
        binding.chooseAddressTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both the "choose address" prompt and the filled address block open the address
                // manager in "chooseAddress" mode through launcher, whose callback stores the
                // result.
                Intent intent = new Intent(mActivity, AddressManageActivity.class);
                intent.putExtra("type", "chooseAddress");
                launcher.launch(intent);
            }
        });
        //地址详情点击
        binding.addressDetailLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, AddressManageActivity.class);
                intent.putExtra("type", "chooseAddress");
                launcher.launch(intent);
            }
        });
        //去结算点击
        binding.goPayBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All validation and the confirmation dialog live in submit.
                submit();
            }
        });
        //物流详情
        binding.wuliuTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Needs purchaseEntity to be loaded. It passes the courier order number and a
                // "doctor-department" title to the route screen.
                Intent intent = new Intent(mActivity, SFRoutesActivity.class);
                PurchaseEntity.DataBean dataBean = viewModel.purchaseEntity.getData();
                intent.putExtra("bsp_order_no", dataBean.getBsp_order_no());
                intent.putExtra("name", dataBean.getPres_doctor_name() + "-" + dataBean.getPres_dept_name());
                startActivity(intent);
            }
        });
        //物流提示
        binding.wuliuNoticeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Requests the notice text by key. The noticeEvent observer opens the dialog once
                // the data arrives.
                viewModel.getNoticeData("yVGTQC", mActivity);
            }
        });
        //初始化收货地址
        viewModel.getDeliverAddressList(RequestUtils.getUserID(), mActivity);
        //设置配送默认选中
        binding.zitiLine.setVisibility(View.INVISIBLE);
        binding.peisongLine.setVisibility(View.VISIBLE);
        binding.peisongTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeNormal);
        binding.zitiTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeNormal * textSizeScale);
        binding.peisongTv.setTypeface(null, Typeface.BOLD);
        binding.zitiTv.setTypeface(null, Typeface.NORMAL);
        binding.buyLl.setBackground(getResources().getDrawable(R.mipmap.buy_peisong_bg));
        type = "02";
        binding.zitiTypeLl.setVisibility(View.GONE);
        binding.peisongTypeLl.setVisibility(View.VISIBLE);
        binding.remarkLl.setVisibility(View.VISIBLE);

    }

    /**
     * Validates and confirms the chosen receiving method, then starts the request chain. Delivery
     * needs an address and the ticked logistics-notice box; pickup needs neither. On confirm, a
     * "12" prescription without selfFeeTag "1" submits the purchase way directly. Every other case
     * first requests pricing (postPresHuaJia), and the presHuaJiaEvent observer then submits with
     * the current type and address. For example, pres_type "01" with delivery goes pricing, then
     * submit, then the payment screen. Cancel only closes the dialog.
     */
    public void submit() {
        // Read once here and captured by the dialog callbacks below, so they use the data loaded
        // at the time of this tap.
        PurchaseEntity.DataBean dataBean = viewModel.purchaseEntity.getData();
        if ("02".equals(type)) {
            if (addressData == null) {
                ToastTool.show("请选择配送地址");
                return;
            }
            if (!binding.agreeCb.isChecked()) {
                ToastTool.show("请阅读并勾选《物流须知》");
                return;
            }
            peisongDialog = new CommonDialog(mActivity,
                    R.style.fullDialog,
                    "温馨提示",
                    "本次交易，并未直接收取运费。快递费用须由您在药品配到家后，直接交付给快递人员。快递收费标准以顺丰公司提供的快递价格公示为准。请确定您已知晓上述告知内容。",
                    new String[]{"取消", "确定"},
                    new CommonCallBack() {
                        @Override
                        public void run(Object object) {
                            // The dialog is dismissed before any request starts, so a second tap
                            // on confirm cannot happen on this dialog.
                            peisongDialog.dismiss();
                            //医保支付的单子
                            if ("12".equals(dataBean.getPres_type())) {
                                //判断是否是转自费的单子
                                if ("1".equals(dataBean.getSelfFeeTag())) {
                                    //转自费的单子
                                    viewModel.postPresHuaJia(prescription_id, mActivity);
                                } else {
                                    // The direct path sends the receiver fields and the remark
                                    // together with the prescription, type and patient.
                                    viewModel.postSubmitPurchaseWay(prescription_id, dataBean.getPres_type(), type,
                                            dataBean.getPatient_id(), addressData.getName(), addressData.getPhone(),
                                            addressData.getP_code(), addressData.getC_code(), addressData.getA_code(), addressData.getDistrict_name(),
                                            addressData.getAddress(), binding.remarkTv.getText().toString(), mActivity);
                                }
                            } else {
                                viewModel.postPresHuaJia(prescription_id, mActivity);
                            }
                        }
                    },
                    new CommonCallBack() {
                        @Override
                        public void run(Object object) {
                            peisongDialog.dismiss();
                        }
                    });
            peisongDialog.show();
        } else {
            peisongDialog = new CommonDialog(mActivity,
                    R.style.fullDialog,
                    "温馨提示",
                    "您将选择医院自取的方式进行购药，点击确认后，请尽快到院缴费并取药。",
                    new String[]{"取消", "确定"},
                    new CommonCallBack() {
                        @Override
                        public void run(Object object) {
                            // The pickup path uses the same decision tree as delivery and differs
                            // only in what it submits.
                            peisongDialog.dismiss();
                            if ("12".equals(dataBean.getPres_type())) {
                                //判断是否是转自费的单子
                                if ("1".equals(dataBean.getSelfFeeTag())) {
                                    //转自费的单子
                                    viewModel.postPresHuaJia(prescription_id, mActivity);
                                } else {
                                    // Pickup sends null for all eight receiver and remark
                                    // parameters.
                                    viewModel.postSubmitPurchaseWay(prescription_id, dataBean.getPres_type(), type,
                                            dataBean.getPatient_id(), null, null, null, null, null, null, null, null, mActivity);
                                }
                            } else {
                                viewModel.postPresHuaJia(prescription_id, mActivity);
                            }
                        }
                    },
                    new CommonCallBack() {
                        @Override
                        public void run(Object object) {
                            peisongDialog.dismiss();
                        }
                    });
            peisongDialog.show();
        }

    }

    @Override
    public void initLiveDataObservable() {
        //单子信息数据请求到了
        viewModel.purchaseEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                if (aBoolean) {
                    PurchaseEntity.DataBean dataBean = viewModel.purchaseEntity.getData();
                    // Loads the notice text for this key straight into noticeTv.
                    UtilsTools.setNoticeDataIntoTextView(mActivity, "Oi1H97", binding.noticeTv);
                    binding.doctorTitleTv.setText(dataBean.getPres_doctor_name() + "-" + dataBean.getPres_dept_name());
                    binding.takeDrugAddrTv.setText(dataBean.getTake_drug_addr());
                    //西药信息
                    if (dataBean.getWes_drugs() != null && dataBean.getWes_drugs().getDrugs() != null && dataBean.getWes_drugs().getDrugs().size() > 0) {
                        binding.xiyaoLl.setVisibility(View.VISIBLE);
                        // Cleared first so that a repeated event, such as a reload from
                        // onNewIntent, does not append a second copy of the rows.
                        binding.xiyaoChildLl.removeAllViews();
                        int size = dataBean.getWes_drugs().getDrugs().size();
                        for (int i = 0; i < size; i++) {
                            // One inflated row per drug, each added to the child container. The
                            // price line joins unit price, "元*", quantity and package unit; a
                            // price of 12.5 with quantity 2 reads "12.5元*2" followed by the unit.
                            BuyDrugItemLayoutBinding buyDrugItemLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(mActivity), R.layout.buy_drug_item_layout, null, false);
                            buyDrugItemLayoutBinding.drugNameTv.setText(dataBean.getWes_drugs().getDrugs().get(i).getDrug_name());
                            buyDrugItemLayoutBinding.drugSpecTv.setText(dataBean.getWes_drugs().getDrugs().get(i).getDrug_spec());
                            buyDrugItemLayoutBinding.drugPriceTv.setText(dataBean.getWes_drugs().getDrugs().get(i).getUnit_price() + "元*" + dataBean.getWes_drugs().getDrugs().get(i).getDrug_qty() + dataBean.getWes_drugs().getDrugs().get(i).getName_unit_pkgsp());
                            binding.xiyaoChildLl.addView(buyDrugItemLayoutBinding.getRoot());
                        }
                        // The count and amount come from the server totals, not from summing the
                        // rows built above.
                        binding.drugXiyaoTotalNumTv.setText("共" + dataBean.getWes_drugs().getCount() + "件药品");
                        binding.drugXiyaoTotalPriceTv.setText(dataBean.getWes_drugs().getAmt());

                        binding.xiyaoCheckDetailTv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(mActivity, PrescriptionItemDetailActivity.class);
                                intent.putExtra("prescription_id", prescription_id);
                                // This section opens the item detail with category "101"; the
                                // herbal section below uses "102".
                                intent.putExtra("drug_cate", "101");
                                intent.putExtra("type", "处方");
                                startActivity(intent);
                            }
                        });
                    } else {
                        binding.xiyaoLl.setVisibility(View.GONE);
                        binding.xiyaoChildLl.removeAllViews();
                    }
                    //中草药信息
                    if (dataBean.getCn_drugs() != null && dataBean.getCn_drugs().getDrugs() != null && dataBean.getCn_drugs().getDrugs().size() > 0) {
                        binding.zhongyaoLl.setVisibility(View.VISIBLE);
                        binding.zhongyaoChildLl.removeAllViews();
                        int size = dataBean.getCn_drugs().getDrugs().size();
                        for (int i = 0; i < size; i++) {
                            BuyDrugItemLayoutBinding buyDrugItemLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(mActivity), R.layout.buy_drug_item_layout, null, false);
                            buyDrugItemLayoutBinding.drugNameTv.setText(dataBean.getCn_drugs().getDrugs().get(i).getDrug_name());
                            buyDrugItemLayoutBinding.drugSpecTv.setText(dataBean.getCn_drugs().getDrugs().get(i).getDrug_spec());
                            buyDrugItemLayoutBinding.drugPriceTv.setText(dataBean.getCn_drugs().getDrugs().get(i).getUnit_price() + "元*" + dataBean.getCn_drugs().getDrugs().get(i).getDrug_qty() + dataBean.getCn_drugs().getDrugs().get(i).getName_unit_pkgsp());
                            binding.zhongyaoChildLl.addView(buyDrugItemLayoutBinding.getRoot());
                        }
                        binding.drugZhongyaoTotalNumTv.setText("共" + dataBean.getCn_drugs().getCount() + "件药品");
                        binding.drugZhongyaoTotalPriceTv.setText(dataBean.getCn_drugs().getAmt());

                        binding.zhongyaoCheckDetailTv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(mActivity, PrescriptionItemDetailActivity.class);
                                intent.putExtra("prescription_id", prescription_id);
                                intent.putExtra("drug_cate", "102");
                                intent.putExtra("type", "处方");
                                startActivity(intent);
                            }
                        });
                    } else {
                        binding.zhongyaoLl.setVisibility(View.GONE);
                        binding.zhongyaoChildLl.removeAllViews();
                    }
                    //就诊人信息
                    binding.patientInfoLl.setVisibility(View.VISIBLE);
                    binding.patientNameTv.setText(dataBean.getPatient_name());
                    //区分就诊人类型
                    if ("01".equals(dataBean.getPres_type())) {
                        binding.patientTypeIv.setImageDrawable(getResources().getDrawable(R.mipmap.ic_zifei_card));
                    } else if ("12".equals(dataBean.getPres_type())) {
                        binding.patientTypeIv.setImageDrawable(getResources().getDrawable(R.mipmap.ic_yb_card));
                    } else if ("05".equals(dataBean.getPres_type())) {
                        binding.patientTypeIv.setImageDrawable(getResources().getDrawable(R.mipmap.ic_gfyl_card));
                    } else if ("16".equals(dataBean.getPres_type())) {
                        binding.patientTypeIv.setImageDrawable(getResources().getDrawable(R.mipmap.ic_ydyb_card));
                    } else {
                        binding.patientTypeIv.setImageDrawable(getResources().getDrawable(R.mipmap.ic_zifei_card));
                    }

                    //设置底部按钮的文字和价格，备注
                    if (!"12".equals(dataBean.getPres_type())) {
                        //自费不显示底部金额
                        binding.goPayBtn.setText("在线结算");
                        binding.payIconTv.setVisibility(View.GONE);
                        binding.finalPayTv.setText("以实际系统划价金额为准");
                        drugNotice = "药品价格随政策实时调整，以上价格仅供参考。实际缴费金额以在线结算划价后的金额为准。";
                    } else {
                        //判断医保处方单是否是转自费的处方单
                        if ("1".equals(dataBean.getSelfFeeTag())) {
                            //是，转自费
                            binding.goPayBtn.setText("在线结算");
                            binding.payIconTv.setVisibility(View.GONE);
                            binding.finalPayTv.setText("以实际系统划价金额为准");
                            drugNotice = "药品价格随政策实时调整，以上价格仅供参考。实际缴费金额以在线结算划价后的金额为准。";
                        } else {
                            //不是转自费
                            binding.goPayBtn.setText("提交订单");
                            binding.payIconTv.setVisibility(View.VISIBLE);
                            binding.finalPayTv.setText(dataBean.getTotal_amt() + "(仅供参考)");
                            drugNotice = "药品价格随政策实时调整，以上价格仅供参考，实际价格以您线下实时结算金额为准。";
                        }
                    }
                    binding.zhongyaoNoticeTv.setText(drugNotice);
                    binding.xiyaoNoticeTv.setText(drugNotice);
                    // Details mode only. It fills the payment summary and then shows or hides
                    // sections by payer type and receiving way.
                    if ("订单详情".equals(from)) {
                        binding.paymentDetailLl.setVisibility(View.VISIBLE);
                        binding.paymentTotalPriceTv.setText(dataBean.getTotal_amt());
                        binding.paymentMethodTypeTv.setText(dataBean.getClearing_form());
                        binding.paymentOrderStatusTitleTv.setText(dataBean.getTake_status_name());
                        binding.paymentOrderStatusDetailTv.setText(dataBean.getSec_take_status_name());
                        //自费判断自负金额
                        if ("01".equals(dataBean.getPres_type()) || "05".equals(dataBean.getPres_type()) || "16".equals(dataBean.getPres_type())) {
                            binding.zifeiPayLl.setVisibility(View.VISIBLE);
                            binding.zifeiPayTv.setText(dataBean.getTotal_amt());
                            binding.yibaoPriceNoticeTv.setVisibility(View.GONE);
                            // The receiving-method row in the self-pay block appears only for
                            // delivery orders (way "02").
                            if ("02".equals(dataBean.getWay())) {
                                binding.zifeiPayTakeMethodLl.setVisibility(View.VISIBLE);
                            } else {
                                binding.zifeiPayTakeMethodLl.setVisibility(View.GONE);
                            }
                        } else {
                            //判断医保处方单是否是转自费的处方单
                            if ("1".equals(dataBean.getSelfFeeTag())) {
                                //是，转自费，则显示自费界面
                                binding.zifeiPayLl.setVisibility(View.VISIBLE);
                                binding.zifeiPayTv.setText(dataBean.getTotal_amt());
                                binding.yibaoPriceNoticeTv.setVisibility(View.GONE);
                                if ("02".equals(dataBean.getWay())) {
                                    binding.zifeiPayTakeMethodLl.setVisibility(View.VISIBLE);
                                } else {
                                    binding.zifeiPayTakeMethodLl.setVisibility(View.GONE);
                                }
                            } else {
                                binding.zifeiPayLl.setVisibility(View.GONE);
                                binding.yibaoPriceNoticeTv.setVisibility(View.VISIBLE);
                            }
                        }
                        //判断取药方式
                        if ("02".equals(dataBean.getWay())) {
                            binding.paymentWayLl.setVisibility(View.VISIBLE);
                            binding.paymentWayTv.setText(dataBean.getPay_method());
                            binding.paymentDateLl.setVisibility(View.VISIBLE);
                            binding.paymentDateTv.setText(dataBean.getPay_time());
                            binding.paymentNumLl.setVisibility(View.VISIBLE);
                            binding.paymentNumTv.setText(dataBean.getOut_trade_no());

                            binding.wuliuLl.setVisibility(View.VISIBLE);
                            binding.paymentPeisongAddressLl.setVisibility(View.VISIBLE);
                            binding.paymentPeisongNameTv.setText(dataBean.getName_receive());
                            // Keeps the first three and characters 7 to 10 of the receiver phone:
                            // an 11-character value abcdefghijk shows as abc****hijk.
                            binding.paymentPeisongPhoneTv.setText(dataBean.getPhone_receive().substring(0, 3) + "****" + dataBean.getPhone_receive().substring(7, 11));
                            binding.paymentPeisongAddressDetailTv.setText(dataBean.getDistrict_name_receive() + dataBean.getAddress_receive());
                            // An empty remark shows "未填写". The field is disabled either way, so in
                            // this mode it is display only.
                            if (!TextUtils.isEmpty(dataBean.getRemark())) {
                                binding.remarkLl.setVisibility(View.VISIBLE);
                                binding.remarkTv.setText(dataBean.getRemark());
                            } else {
                                binding.remarkTv.setText("未填写");
                            }
                            binding.remarkTv.setEnabled(false);
                            //自费和广医信不显示医保到付提醒
                            if ("01".equals(dataBean.getPres_type()) || "05".equals(dataBean.getPres_type()) || "16".equals(dataBean.getPres_type())) {
                                binding.yibaoDaofuNoticeLl.setVisibility(View.GONE);
                            } else {
                                binding.yibaoDaofuNoticeLl.setVisibility(View.VISIBLE);
                            }
                        } else {//自取
                            // Pickup orders hide the remark and logistics sections and show the
                            // pharmacy and pickup address instead.
                            binding.remarkLl.setVisibility(View.GONE);
                            binding.wuliuLl.setVisibility(View.GONE);
                            binding.paymentPharmacyTv.setText(dataBean.getPharmacy());
                            binding.paymentZitiAddressLl.setVisibility(View.VISIBLE);
                            binding.paymentZitiAddressDetailTv.setText(dataBean.getTake_drug_addr());
                        }
                        //医保处方单且非转自费时不显示支付信息
                        if ("12".equals(dataBean.getPres_type()) && !"1".equals(dataBean.getSelfFeeTag())) {
                            binding.paymentWayLl.setVisibility(View.GONE);
                            binding.paymentDateLl.setVisibility(View.GONE);
                            binding.paymentNumLl.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });
        //提交购药方式的结果
        viewModel.submitEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                if (aBoolean) {
                    PurchaseEntity.DataBean dataBean = viewModel.purchaseEntity.getData();
                    if (!"12".equals(dataBean.getPres_type())) {
                        //自费到支付界面进行支付
                        Intent intent = new Intent(mActivity, PresChoosePaymentActivity.class);
                        intent.putExtra("price", viewModel.purchaseEntity.getData().getTotal_amt());
                        // Uses the id returned by the submit call, while the insurance branch
                        // below uses the id this screen was opened with.
                        intent.putExtra("prescription_id", viewModel.submitEntity.getData().getPrescription_id());
                        intent.putExtra("patientType", "自费");
                        intent.putExtra("peisong", type);
                        // Always sends the pickup-address text as "peisongAddress", whichever
                        // receiving type was chosen.
                        intent.putExtra("peisongAddress", binding.takeDrugAddrTv.getText().toString());
                        startActivity(intent);
                    } else {
                        //医保单区分是否转自费
                        if ("1".equals(dataBean.getSelfFeeTag())) {
                            //转自费的，到支付界面去
                            Intent intent = new Intent(mActivity, PresChoosePaymentActivity.class);
                            intent.putExtra("price", viewModel.purchaseEntity.getData().getTotal_amt());
                            intent.putExtra("prescription_id", viewModel.submitEntity.getData().getPrescription_id());
                            intent.putExtra("patientType", "自费");
                            intent.putExtra("peisong", type);
                            intent.putExtra("peisongAddress", binding.takeDrugAddrTv.getText().toString());
                            startActivity(intent);
                        } else {
                            ToastTool.show("下单成功");
                            Intent intent = new Intent(mActivity, PresPayResultActivity.class);
                            // Stores the id in HomeApplication before starting the result screen.
                            HomeApplication.setPrescription_id(prescription_id);
                            intent.putExtra("type", "success");
                            intent.putExtra("patientType", "医保");
                            intent.putExtra("peisong", type);
                            intent.putExtra("peisongAddress", binding.takeDrugAddrTv.getText().toString());
                            startActivity(intent);
                        }
                    }
                    // Shown after any success branch has started its next screen. A failure shows
                    // the server message from submitEntity instead.
                    ToastTool.show("提交订单成功");
                } else {
                    ToastTool.show(viewModel.submitEntity.getMessage());
                }
            }
        });
        //划价结果
        viewModel.presHuaJiaEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                PurchaseEntity.DataBean dataBean = viewModel.purchaseEntity.getData();
                if (aBoolean) {
                    //调用从新提交接口
                    if (("02").equals(type)) {
                        viewModel.postSubmitPurchaseWay(prescription_id, dataBean.getPres_type(), type,
                                dataBean.getPatient_id(), addressData.getName(), addressData.getPhone(),
                                addressData.getP_code(), addressData.getC_code(), addressData.getA_code(), addressData.getDistrict_name(),
                                addressData.getAddress(), binding.remarkTv.getText().toString(), mActivity);
                    } else {
                        // Pickup submits with the same nulls as the direct pickup path in submit.
                        viewModel.postSubmitPurchaseWay(prescription_id, dataBean.getPres_type(), type,
                                dataBean.getPatient_id(), null, null, null, null, null, null, null, null, mActivity);
                    }
                }
            }
        });
        //获得用户默认地址
        viewModel.addressListEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                if (aBoolean) {
                    // Selects the first address whose is_default is 1, then returns. If none is
                    // marked default, the choose-address prompt stays visible and addressData
                    // stays as it was.
                    if (viewModel.addressListEntity.getData() != null && viewModel.addressListEntity.getData().size() > 0) {
                        List<AddressListEntity.DataBean> addressList = viewModel.addressListEntity.getData();
                        int size = addressList.size();
                        for (int i = 0; i < size; i++) {
                            AddressListEntity.DataBean dataBean = addressList.get(i);
                            if (1 == dataBean.getIs_default()) {
                                addressData = dataBean;
                                binding.chooseAddressTv.setVisibility(View.GONE);
                                binding.addressDetailLl.setVisibility(View.VISIBLE);
                                binding.addressNameTv.setText(addressData.getName());
                                binding.addressPhoneTv.setText(addressData.getPhone());
                                binding.addressDetailTv.setText(addressData.getDistrict_name() + addressData.getAddress());
                                return;
                            }
                        }
                    }
                }
            }
        });
        //获取物流提醒
        viewModel.noticeEvent.observe(this, o -> {
            // Builds a new dialog for each event. The title and content are set after show, using
            // the prompt text the view model stored.
            dialog = new NoticeDialog(mActivity);
            dialog.show();
            dialog.setDialogTitle("物流配送须知");
            dialog.setContent(viewModel.noticeEntity.getData().getPrompt_content());
        });
    }

}
