/*
 * Lists follow-up visit orders, filtered by date range, patient and channel, and lets the user
 * cancel an order or start face verification for one. Each filter change stores its value in a
 * field and calls refreshData, which passes the dates, patient_id, label and the fixed page 1 of
 * size 300 to the view model. The view model's LiveData observers then switch between the order
 * list, the empty view and the no-patient view. On resume it loads the orders and the patient
 * list, and a non-empty patient list triggers one more order fetch. Face verification needs
 * selectData to be set by the adapter's callback before faceLauncher returns.
 */
package com.galvovex.internet.healthcare.activity.subsequentvisitlsit;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galvovex.internet.healthcare.BR;
import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.faceidentification.FaceIdentificationActivity;
import com.galvovex.internet.healthcare.activity.patientmodule.AddPatientAuthorizationActivity;
import com.galvovex.internet.healthcare.activity.subsequentvisit.SVFaceIdentificationResultActivity;
import com.galvovex.internet.healthcare.activity.subsequentvisitlsit.adapter.SVOrderListAdapter;
import com.galvovex.internet.healthcare.activity.subsequentvisitlsit.viewmodel.SVOrderListViewModel;
import com.galvovex.internet.healthcare.base.BaseActivity;
import com.galvovex.internet.healthcare.component.SpacesItemDecoration;
import com.galvovex.internet.healthcare.customview.CommonDialog;
import com.galvovex.internet.healthcare.customview.callback.CommonCallBack;
import com.galvovex.internet.healthcare.databinding.ActivitySvorderListBinding;
import com.galvovex.internet.healthcare.repository.entity.BuildPatientInfoEntity;
import com.galvovex.internet.healthcare.repository.entity.SVCreateOrderEntity;
import com.galvovex.internet.healthcare.repository.entity.SVOrderListEntity;
import com.galvovex.internet.healthcare.utils.LogTools;
import com.galvovex.internet.healthcare.utils.ToastTool;
import com.galvovex.internet.healthcare.utils.UtilsTools;

public class SVOrderListActivity extends BaseActivity<ActivitySvorderListBinding, SVOrderListViewModel> {
    /**
     * Start and end dates are sent with every order request; they begin as empty strings, become
     * null when the filter is cleared, and hold the picker's strings when a range is chosen.
     */
    private String startDate = "";
    private String endDate = "";
    /**
     * In this activity the page number and size are only read and never changed, so each request
     * asks for page 1 with up to 300 orders.
     */
    private int pagenumber = 1;
    private int pagesize = 300;
    private SVOrderListAdapter adapter;
    private CommonDialog cancelDialog = null;
    /**
     * Passed to the adapter for each row. It stores the tapped order in selectData and opens face
     * identification for that order's patient.
     */
    private CommonCallBack<SVOrderListEntity.DataBean> yibaoPay;
    private Dialog selectDialog = null;
    /**
     * This is the order last handed to yibaoPay; the faceLauncher result handler reads it when
     * verification comes back.
     */
    private  SVOrderListEntity.DataBean selectData;
    private String code_pat = "";
    /**
     * The channel id chosen in the channel filter; it is sent as the label argument of the order
     * request.
     */
    private String label = "";
    /**
     * The patient id chosen in the patient filter; it is sent with every order request, including
     * the reload after a cancel.
     */
    private String patient_id = "";
    /**
     * Registered as a field initializer so it exists before the activity is created. Result codes
     * other than RESULT_OK are ignored, so nothing happens on cancel or failure.
     */
    private ActivityResultLauncher<Intent> faceLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == RESULT_OK) {
                    // Face recognition succeeded
                    LogTools.e("人脸识别成功");
                    Intent intent = new Intent(mActivity, SVFaceIdentificationResultActivity.class);
                    intent.putExtra("type", "success");
                    // Copies the list row into the order-creation bean by turning it into JSON and
                    // parsing it back, so fields with matching names carry over. The order amount
                    // and current fee are both then set to the row's price.
                    SVCreateOrderEntity.DataBean b=UtilsTools.getBean(UtilsTools.toJson(selectData),SVCreateOrderEntity.DataBean.class);
                    b.setOrder_amount(selectData.getPrice());
                    b.setNow_fee(selectData.getPrice());
                    intent.putExtra("orderData", UtilsTools.toJson(b));
                    startActivity(intent);
                }
            });

    @Override
    public void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        binding.list.setLayoutManager(linearLayoutManager);
        // Default item animation
        binding.list.setItemAnimator(new DefaultItemAnimator());
        // Spacing around each item
        binding.list.addItemDecoration(new SpacesItemDecoration(20, 20, 20, 20));

        // Built before the adapter is created in the dataResutl observer, so the adapter always
        // receives this callback and not null.
        yibaoPay = new CommonCallBack<SVOrderListEntity.DataBean>() {
            @Override
            public void run(SVOrderListEntity.DataBean dataBean) {
                selectData=dataBean;
                Intent intent = new Intent(mActivity, FaceIdentificationActivity.class);
                BuildPatientInfoEntity buildPatientInfoEntity = new BuildPatientInfoEntity();
                buildPatientInfoEntity.setName(dataBean.getPatient_name());
                buildPatientInfoEntity.setId_num(dataBean.getId_num());
                intent.putExtra("patientInfo", UtilsTools.toJson(buildPatientInfoEntity));
                intent.putExtra("type", "在线复诊");
                // The patient name and ID number go to the verification screen as a JSON extra;
                // the result comes back through faceLauncher.
                faceLauncher.launch(intent);
            }
        };

        binding.pullRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull-to-refresh reloads the orders with the current filters; the spinner is
                // stopped by the refreshStopEvent observer.
                refreshData();
            }
        });
        // Clear the date filter
        binding.closeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing sets the dates to null rather than back to the initial empty strings,
                // then swaps the close icon for the choose-date link and reloads.
                startDate = null;
                endDate = null;
                binding.timeTv.setText("默认展示半年内诊疗订单");
                binding.chooseDateTv.setVisibility(View.VISIBLE);
                binding.closeIv.setVisibility(View.GONE);
                refreshData();
            }
        });
        // Pick a date range
        binding.chooseDateTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UtilsTools.showCustomTimePicker(mActivity, new CommonCallBack<String[]>() {
                    @Override
                    public void run(String[] obj) {
                        // obj[0] and obj[1] are read as the start and end of the chosen range; the
                        // bar text shows both, and the list reloads with them.
                        LogTools.e(obj[0] + obj[1]);
                        startDate = obj[0];
                        endDate = obj[1];
                        binding.timeTv.setText("选择了" + startDate + "至" + endDate);
                        binding.chooseDateTv.setVisibility(View.GONE);
                        binding.closeIv.setVisibility(View.VISIBLE);
                        refreshData();
                    }
                }, new CommonCallBack() {
                    @Override
                    public void run(Object obj) {
                        // The picker's second callback resets the filter the same way the close
                        // icon does.
                        startDate = null;
                        endDate = null;
                        binding.timeTv.setText("默认展示半年内诊疗订单");
                        binding.chooseDateTv.setVisibility(View.VISIBLE);
                        binding.closeIv.setVisibility(View.GONE);
                        refreshData();
                    }
                });

            }
        });
        // Add a patient
        binding.addPatientNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(mActivity, AddPatientAuthorizationActivity.class));
            }
        });
        // Patient filter
        binding.nameLl.setOnClickListener(v -> {
            // Both the label and the arrow are marked checked while the dialog is open; the
            // dialog's dismiss listener unchecks them again.
            binding.selectNameCb.setChecked(true);
            binding.selectNameTv.setChecked(true);
            // Type 2 builds the dialog from the patient list and type 1 from the channel list.
            showSelectDialog(2);
        });
        // Channel filter
        binding.channelLl.setOnClickListener(v -> {
            binding.channelTv.setChecked(true);
            binding.channelCb.setChecked(true);
            showSelectDialog(1);
        });
    }

    @Override
    public void initLiveDataObservable() {
        viewModel.dataResutl.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // The list is shown only when the request succeeded and returned at least one
                // order. A failure and an empty result both show the no-data view, with the date
                // bar still visible.
                if (aBoolean && viewModel.svOrderListEntity.getData() != null && viewModel.svOrderListEntity.getData().size() > 0) {
                    binding.noPatientLl.setVisibility(View.GONE);
                    binding.chooseDateLl.setVisibility(View.VISIBLE);
                    binding.list.setVisibility(View.VISIBLE);
                    binding.noData.setVisibility(View.GONE);
                    // The adapter is created once and kept; later results replace its data and
                    // redraw the whole list.
                    if (adapter == null) {
                        adapter = new SVOrderListAdapter(SVOrderListActivity.this, viewModel.svOrderListEntity.getData(), new CommonCallBack<String>() {
                            @Override
                            public void run(String data) {
                                // Only messages containing the cancel text are handled, and the id
                                // is the part after the first dash; for example "取消-42" opens the
                                // cancel dialog for id "42".
                                if (data.contains("取消")) {
                                    String cid = data.split("-")[1];
                                    showCancelDialog(cid);
                                }
                            }
                        },yibaoPay);
                        binding.list.setAdapter(adapter);
                    } else {
                        adapter.setDataBeans(viewModel.svOrderListEntity.getData());
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    binding.noPatientLl.setVisibility(View.GONE);
                    binding.chooseDateLl.setVisibility(View.VISIBLE);
                    binding.list.setVisibility(View.GONE);
                    binding.noData.setVisibility(View.VISIBLE);
                }
            }
        });
        viewModel.cancelEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // After a successful cancel the list reloads with the current filters, the same
                // request refreshData makes. On failure the view model's message is shown.
                if (aBoolean) {
                    viewModel.getSVOrderListData(startDate, endDate, patient_id, label, pagenumber, pagesize,mActivity);
                } else {
                    ToastTool.show(viewModel.cancelResult.getMessage());
                }
            }
        });
        viewModel.refreshStopEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // This runs after every order request, so it stops both the pull-to-refresh
                // spinner and the one started by refreshConsultListData.
                binding.pullRefresh.setRefreshing(false);
            }
        });
        viewModel.getPatientListStatus.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean o) {
                if (o) {
                    // With at least one patient the orders are fetched again. With none, only the
                    // add-patient view is shown and the date bar, list and no-data view are
                    // hidden.
                    if (viewModel.patientListEntity.getData() != null && viewModel.patientListEntity.getData().size() > 0) {
                        refreshData();
                    } else {
                        binding.noPatientLl.setVisibility(View.VISIBLE);
                        binding.chooseDateLl.setVisibility(View.GONE);
                        binding.list.setVisibility(View.GONE);
                        binding.noData.setVisibility(View.GONE);
                    }
                } else {
                    ToastTool.show(viewModel.patientListEntity.getMessage());
                }
            }
        });
    }

    private void refreshData() {
        viewModel.getSVOrderListData(startDate, endDate, patient_id, label, pagenumber, pagesize,mActivity);
    }

    // Asks for confirmation before cancelling an order
    private void showCancelDialog(String cid) {
        if (cancelDialog != null) {
            cancelDialog.dismiss();
            cancelDialog = null;
        }
        cancelDialog = new CommonDialog(mActivity,
                R.style.fullDialog, "温馨提示", "确定取消么？"
                , new String[]{"确定", "再考虑下"}, new CommonCallBack() {
            @Override
            public void run(Object obj) {
                cancelDialog.dismiss();
            }
        }, confirm -> {
            viewModel.postCancelSVOrder(cid,mActivity);
            cancelDialog.dismiss();
        });
        cancelDialog.show();
    }

    private void showSelectDialog(final int type) {
        try {
            // The old dialog is dismissed before a new one is built. That dismissal runs the old
            // dismiss listener, but the new dialog's items still show their own checked state.
            if (null != selectDialog) {
                selectDialog.dismiss();
                selectDialog = null;
            }
            selectDialog = new Dialog(mActivity, R.style.fullDialog);
            selectDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    binding.channelTv.setChecked(false);
                    binding.channelCb.setChecked(false);
                    binding.selectNameCb.setChecked(false);
                    binding.selectNameTv.setChecked(false);
                }
            });
            View view = LayoutInflater.from(mActivity).inflate(R.layout.guahao_tab_item_layout, null);
            selectDialog.setContentView(view);
            LinearLayout ll = view.findViewById(R.id.ll);
            Window dialogWindow = selectDialog.getWindow();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            // Top-left gravity makes lp.x and lp.y measure from the window's top-left corner.
            dialogWindow.setGravity(Gravity.LEFT | Gravity.TOP);
            int[] location = new int[2];
            binding.line.getLocationInWindow(location);
            // Place the dialog right below the filter bar, filling the rest of the screen
            lp.x = 0;
            // The dialog starts just below the divider and fills the rest of the screen. For
            // example, a top of 200 and a height of 2 put it at y 202, and on a screen 1920 tall
            // it is 1718 tall.
            lp.y = binding.line.getTop()+binding.line.getHeight();
            lp.width = UtilsTools.getWindowHeightAndWidth(UtilsTools.WIDTH);
            lp.height = UtilsTools.getWindowHeightAndWidth(UtilsTools.HEIGHT) - lp.y;
            dialogWindow.setAttributes(lp);
            int size = 0;
            // If the selected list's data is missing, the exception is caught and size stays 0, so
            // the dialog opens with no rows.
            try {
                if (type == 1) {
                    size = viewModel.channelListEntity.getData().size();
                } else {
                    size = viewModel.patientListEntity.getData().size();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            for (int i = 0; i < size; i++) {
                final View vi = LayoutInflater.from(mActivity).inflate(R.layout.guahao_spinner_dropdown_item, null);
                final CheckedTextView tv = vi.findViewById(R.id.tv_spinner);
                final ImageView img = vi.findViewById(R.id.img_spinner);
                final int finalI = i;
                // Each row shows the item's name. The check mark and icon reflect the checked flag
                // that setDataChecked last stored in the view model's entity.
                if (type == 1) {
                    tv.setText(viewModel.channelListEntity.getData().get(i).getChltp_name());
                    tv.setChecked(viewModel.channelListEntity.getData().get(i).isChecked());
                    img.setVisibility(viewModel.channelListEntity.getData().get(i).isChecked() ? View.VISIBLE : View.INVISIBLE);
                } else if (type == 2) {
                    tv.setText(viewModel.patientListEntity.getData().get(i).getName());
                    tv.setChecked(viewModel.patientListEntity.getData().get(i).isChecked());
                    img.setVisibility(viewModel.patientListEntity.getData().get(i).isChecked() ? View.VISIBLE : View.INVISIBLE);
                }
                vi.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LogTools.e("我被点击了");
                        // The tapped row is marked right away. The entity then records the choice,
                        // and the filter bar text and the request field are taken from the
                        // selected item.
                        tv.setChecked(true);
                        img.setVisibility(View.VISIBLE);
                        if (type == 1) {
                            viewModel.channelListEntity.setDataChecked(finalI);
                            binding.channelTv.setText(viewModel.channelListEntity.getSelectChannelName());
                            label = viewModel.channelListEntity.getSelectChannelId();
                        } else if (type == 2) {
                            viewModel.patientListEntity.setDataChecked(finalI);
                            binding.selectNameTv.setText(viewModel.patientListEntity.getSelectName());
                            code_pat = viewModel.patientListEntity.getSelectPid();
                            patient_id = viewModel.patientListEntity.getSelectPatientId();
                        }
                        // The spinner is shown before the reload, then the dialog is closed.
                        // Closing it also runs the dismiss listener, which unchecks the filter
                        // bar.
                        refreshConsultListData();
                        selectDialog.dismiss();
                    }
                });
                ll.addView(vi);
                ll.setOnClickListener(v -> {
                    selectDialog.dismiss();
                });
            }
            selectDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void refreshConsultListData() {
        // Sets the pull-to-refresh spinner on by code so a filter change shows progress;
        // refreshStopEvent turns it off.
        binding.pullRefresh.setRefreshing(true);
        refreshData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, for example after adding a patient or after face
        // verification, so both lists are fetched again. A non-empty patient list then requests
        // the orders a second time.
        refreshData();
        viewModel.getPatientList(mActivity);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        // Supplies the layout whose generated binding class is ActivitySvorderListBinding.
        return R.layout.activity_svorder_list;
    }

    @Override
    public int initVariableId() {
        // Supplies the data-binding variable id under which this screen's SVOrderListViewModel is
        // set.
        return BR.viewModel;
    }
}
