/*
 * Shows a filterable list of GuaHao records and lets the user cancel or refund a record. Filters
 * (channel code, patient code, optional date range) live in fields, and every filter change,
 * resume, pull-to-refresh or successful cancel/refund goes through refreshData, which asks the
 * view model for records. View-model LiveData events then drive what is shown: the record list,
 * the no-data view or the no-patient view. The channel and patient pickers share one pop-up built
 * by showSelectDialog, and the channel list must arrive from getGuaHaoChannelList before the
 * channel picker has entries.
 */
package com.galvovex.internet.healthcare.activity.main.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galvovex.internet.healthcare.BR;
import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.loginmodule.LoginActivity;
import com.galvovex.internet.healthcare.activity.main.MainActivity;
import com.galvovex.internet.healthcare.activity.main.fragment.adapter.GuaHaoRecordListAdapter;
import com.galvovex.internet.healthcare.activity.main.fragment.viewmodel.GuaHaoFragmentViewModel;
import com.galvovex.internet.healthcare.activity.patientmodule.AddPatientAuthorizationActivity;
import com.galvovex.internet.healthcare.base.BaseFragment;
import com.galvovex.internet.healthcare.component.SpacesItemDecoration;
import com.galvovex.internet.healthcare.customview.CommonDialog;
import com.galvovex.internet.healthcare.customview.callback.CommonCallBack;
import com.galvovex.internet.healthcare.databinding.GuahaoFragmentLayoutBinding;
import com.galvovex.internet.healthcare.repository.entity.ChannelListEntity;
import com.galvovex.internet.healthcare.repository.entity.GuaHaoRecordListEntity;
import com.galvovex.internet.healthcare.repository.entity.PatientListEntity;
import com.galvovex.internet.healthcare.utils.LogTools;
import com.galvovex.internet.healthcare.utils.RequestUtils;
import com.galvovex.internet.healthcare.utils.UtilsTools;
import com.google.gson.Gson;

import java.util.List;

public class GuaHaoFragment extends BaseFragment<GuahaoFragmentLayoutBinding, GuaHaoFragmentViewModel> {

    /**
     * Holds at most one pop-up picker; showSelectDialog dismisses any earlier one before building
     * a new one.
     */
    private Dialog selectDialog = null;
    private GuaHaoRecordListAdapter adapter = null;

    /**
     * Patient filter passed unchanged to the view model; the empty default and the prepended
     * "全部就诊人" entry both mean no patient was picked.
     */
    private String code_pat = "";
    //渠道编码
    private String code_chltp = "15";
    /**
     * Stays null until the first non-empty channel response, so opening the channel picker before
     * then throws inside the size lookup and the pop-up shows no entries.
     */
    private List<ChannelListEntity.DataBean> channelList;
    /**
     * Both dates are null when no range is chosen; they are always set together from the picker
     * and cleared together by the close button or the picker's cancel callback.
     */
    private String startDate;
    private String endDate;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.guahao_fragment_layout;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initLiveDataObservable() {
        // A true event with at least one record shows the list and rebuilds the adapter; otherwise
        // the empty view depends on whether MainActivity's ZiXunpatientListEntity has any
        // patients.
        viewModel.recordListEvent.observe(this,
                aBoolean -> {
                    if (aBoolean) {
                        if (viewModel.recordListEntity != null && viewModel.recordListEntity.getData() != null
                                && viewModel.recordListEntity.getData().size() > 0) {
                            binding.guahaoList.setVisibility(View.VISIBLE);
                            binding.noDataLl.setVisibility(View.GONE);
                            binding.noPatientLl.setVisibility(View.GONE);
                            initAdapter();
                        } else {
                            // Assumes the host activity is a MainActivity; any other host would
                            // throw a ClassCastException here.
                            PatientListEntity listEntity = ((MainActivity)getActivity()).getViewModel().ZiXunpatientListEntity;
                            // With patients present, the plain no-data view is shown; with none,
                            // the no-patient view is shown instead.
                            if(listEntity!=null && listEntity.getData()!=null && listEntity.getData().size()>0){
                                binding.noDataLl.setVisibility(View.VISIBLE);
                                binding.noPatientLl.setVisibility(View.GONE);
                                binding.guahaoList.setVisibility(View.GONE);
                            }else{
                                binding.noDataLl.setVisibility(View.GONE);
                                binding.noPatientLl.setVisibility(View.VISIBLE);
                                binding.guahaoList.setVisibility(View.GONE);
                            }

                        }
                    }
                }
        );

        // A successful cancel reloads the list so the changed record state is shown.
        viewModel.cancelStatusRegisteredStatus.observe(this,
                aBoolean -> {
                    if (aBoolean) {
                        refreshData();
                    }
                }
        );

        // A successful refund also reloads, which restarts the spinner that the refund request
        // turned on.
        viewModel.refundStatusRegisteredStatus.observe(this,
                aBoolean -> {
                    if (aBoolean) {
                        refreshData();
                    }
                }
        );

        viewModel.channelListEvent.observe(this,
                aBoolean -> {
                    if (aBoolean) {
                        // Shows the first channel's name and marks it checked in the entity;
                        // code_chltp is not touched here, so requests keep its initial value until
                        // the user picks a channel.
                        if (viewModel.channelListEntity.getData() != null
                                && !viewModel.channelListEntity.getData().isEmpty()) {
                            channelList = viewModel.channelListEntity.getData();
                            binding.channelTv.setText(viewModel.channelListEntity.getData().get(0).getChltp_name());
                            viewModel.channelListEntity.setDataChecked(0);
                        }
                    }
                }
        );

        // Any value, true or false, stops the pull-to-refresh spinner.
        viewModel.refreshStopEvent.observe(this,
                aBoolean -> {
                    binding.pullRefresh.setRefreshing(false);
                }
        );
    }


    @Override
    public void initView() {
        // Requests the channel list once per view creation; channelListEvent fills channelList
        // when it arrives.
        viewModel.getGuaHaoChannelList(mActivity);
        // Highlights the patient header while its picker is open; the dialog's dismiss listener
        // clears the highlight.
        binding.nameLl.setOnClickListener((view) -> {
            binding.selectNameCb.setChecked(true);
            binding.selectNameTv.setChecked(true);
            showSelectDialog(2);
        });

        binding.channelLl.setOnClickListener((view) -> {
            binding.channelTv.setChecked(true);
            binding.channelCb.setChecked(true);
            showSelectDialog(1);
        });

        binding.pullRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }
        });

        // Clears the date range, restores the default 30-day caption and swaps the close icon back
        // to the choose-date link before reloading.
        binding.closeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startDate = null;
                endDate = null;
                binding.timeTv.setText("默认展示30天内的挂号记录");
                binding.chooseDateTv.setVisibility(View.VISIBLE);
                binding.closeIv.setVisibility(View.GONE);
                refreshData();
            }
        });

        binding.chooseDateTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // On confirm the picker returns a two-element array, start first and end second;
                // on cancel the range is cleared exactly as the close button does.
                UtilsTools.showCustomTimePicker(mActivity, new CommonCallBack<String[]>() {
                    @Override
                    public void run(String[] obj) {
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
                        startDate = null;
                        endDate = null;
                        binding.timeTv.setText("默认展示30天内的挂号记录");

                        binding.chooseDateTv.setVisibility(View.VISIBLE);
                        binding.closeIv.setVisibility(View.GONE);
                        refreshData();
                    }
                });
            }
        });


        binding.addPatientNow.setOnClickListener((view) -> {
            Intent intent = new Intent(mActivity, AddPatientAuthorizationActivity.class);
            startActivity(intent);
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        binding.guahaoList.setLayoutManager(linearLayoutManager);
        binding.guahaoList.setItemAnimator(new DefaultItemAnimator());
        // Adds the same spacing of 20 on every side of each record item.
        SpacesItemDecoration decoration = new SpacesItemDecoration(20, 20, 20, 20);
        binding.guahaoList.addItemDecoration(decoration);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, before the login check, so the record request is sent even when
        // the user is about to be sent to LoginActivity.
        refreshData();


        if (!RequestUtils.isLogin()) {
            Intent intent = new Intent(mActivity, LoginActivity.class);
            startActivity(intent);
        }
    }

    private void initAdapter() {
        // Builds a new adapter on each non-empty load; an item click opens a confirm dialog, and
        // the chosen record comes back as an untyped item that is cast to
        // GuaHaoRecordListEntity.DataBean.
        adapter = new GuaHaoRecordListAdapter(mActivity, viewModel.recordListEntity, (item) -> {
                    dialog = new CommonDialog(mActivity, R.style.fullDialog, "提示", "您确定要退号?",
                            new String[]{"确定退号", "暂不"}, (onCancel) -> {
                        dialog.dismiss();
                    }, (onConfirm) -> {
                        GuaHaoRecordListEntity.DataBean dataBean = (GuaHaoRecordListEntity.DataBean) item;
                        // The record's action text picks the request: "取消挂号" cancels by patient
                        // and appointment id, "退号" refunds by trade number and price, and any
                        // other action only closes the dialog.
                        if ("取消挂号".equals(dataBean.getAction())) {
                            viewModel.postCancelRegistered(dataBean.getPatient_id(), dataBean.getId_apt(), mActivity);
                        } else if ("退号".equals(dataBean.getAction())) {
                            // Only the refund path turns the spinner on here; the cancel path
                            // relies on refreshData after cancelStatusRegisteredStatus fires.
                            binding.pullRefresh.setRefreshing(true);
                            viewModel.postRefundRegistered(dataBean.getOut_trade_no(), dataBean.getPrice(), mActivity);
                        }
                        dialog.dismiss();
                    });
                    dialog.show();
                }
        );
        binding.guahaoList.setAdapter(adapter);
    }

    /**
     * Reused for every confirm prompt; each item click replaces it with a new dialog.
     */
    private CommonDialog dialog;

    private PatientListEntity tempPatientlist;

    /**
     * @param selectType 1:渠道 2:就诊人
     */
    private void showSelectDialog(int selectType) {
        try {
            if (selectDialog != null) {
                selectDialog.dismiss();
                selectDialog = null;
            }
            selectDialog = new Dialog(mActivity, R.style.fullDialog);
            // Whichever picker opened, closing it clears the check state of both headers.
            selectDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    binding.channelTv.setChecked(false);
                    binding.channelCb.setChecked(false);
                    binding.selectNameCb.setChecked(false);
                    binding.selectNameTv.setChecked(false);
                }
            });
            View view = LayoutInflater.from(mActivity).inflate(R.layout.guahao_tab_item_layout, null);
            selectDialog.setContentView(view);
            LinearLayout ll = view.findViewById(R.id.ll);
            // Taps on the container outside any entry close the pop-up without changing the
            // filter.
            ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectDialog.dismiss();
                }
            });
            Window dialogWindow = selectDialog.getWindow();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            // The window is anchored top-left, so lp.x and lp.y are offsets from the corner. For
            // example, if the line's top is 100 and its height is 2, then y is 102 and the height
            // is the screen height minus 102, filling the space below the line.
            dialogWindow.setGravity(Gravity.LEFT | Gravity.TOP);
            int[] location = new int[2];
            binding.line.getLocationInWindow(location);
            lp.x = 0; // 新位置X坐标
            lp.y = binding.line.getTop() + binding.line.getHeight(); // 新位置Y坐标
            lp.width = UtilsTools.getWindowHeightAndWidth(UtilsTools.WIDTH); // 宽度
            lp.height = UtilsTools.getWindowHeightAndWidth(UtilsTools.HEIGHT) - lp.y; // 高度
            dialogWindow.setAttributes(lp);

            // Serialises MainActivity's GuaHaopatientListEntity with Gson and passes it through
            // getBean each time the pop-up opens, so the entry added below goes into this rebuilt
            // list.
            tempPatientlist = UtilsTools.getBean(new Gson().toJson(((MainActivity)getActivity()).getViewModel().GuaHaopatientListEntity), PatientListEntity.class);
            PatientListEntity.DataBean dataBean=new PatientListEntity.DataBean();
            dataBean.setName("全部就诊人");
            dataBean.setPatient_id("");
            dataBean.setCode_pat("");
            // Puts the all-patients entry at index 0 with empty ids, so dialog index i maps
            // directly to tempPatientlist index i.
            tempPatientlist.getData().add(0,dataBean);
            int size = 0;
            // A null channel or patient list makes this throw; the catch leaves size at 0, so the
            // pop-up opens empty instead of failing.
            try {
                size = selectType == 1 ? channelList.size() : tempPatientlist.getData().size();
            } catch (Exception e) {
                e.printStackTrace();
            }
            for (int i = 0; i < size; i++) {
                View itemView = LayoutInflater.from(mActivity).inflate(R.layout.guahao_spinner_dropdown_item, null);
                CheckedTextView tv = itemView.findViewById(R.id.tv_spinner);
                ImageView img = itemView.findViewById(R.id.img_spinner);
                if (selectType == 1) {
                    tv.setText(channelList.get(i).getChltp_name());
                    tv.setChecked(channelList.get(i).isChecked());
                    img.setVisibility(channelList.get(i).isChecked() ? View.VISIBLE : View.INVISIBLE);
                } else if (selectType == 2) {
                    tv.setText(tempPatientlist.getData().get(i).getName());
                    tv.setChecked(tempPatientlist.getData().get(i).isChecked());
                    img.setVisibility(tempPatientlist.getData().get(i).isChecked() ? View.VISIBLE : View.INVISIBLE);
                }
                // Copies the loop index into an effectively final local so each click listener
                // keeps its own position.
                int finalI = i;
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LogTools.e("我被点击了");
                        tv.setChecked(true);
                        img.setVisibility(View.VISIBLE);
                        // The channel code comes from the entity's checked item after
                        // setDataChecked, and the patient code comes from the checked entry of
                        // tempPatientlist; refreshData then runs with the new value.
                        if (selectType == 1) {
                            viewModel.channelListEntity.setDataChecked(finalI);
                            binding.channelTv.setText(viewModel.channelListEntity.getSelectChannelName());
                            code_chltp = viewModel.channelListEntity.getSelectChannelId();
                        } else if (selectType == 2) {
                            tempPatientlist.setDataChecked(finalI);
                            binding.selectNameTv.setText(tempPatientlist.getSelectName());
                            code_pat = tempPatientlist.getSelectPid();
                        }
                        refreshData();
                        selectDialog.dismiss();
                    }
                });
                ll.addView(itemView);
                ll.setOnClickListener((view1) -> {
                    selectDialog.dismiss();
                });
            }
            selectDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Turns the spinner on and sends the same four filters; channel code "99" goes to
     * getOtherRecordList and every other code goes to getRecordList. Results come back through
     * recordListEvent, and refreshStopEvent turns the spinner off.
     */
    private void refreshData() {
        binding.pullRefresh.setRefreshing(true);
        if (!"99".equals(code_chltp)) {
            viewModel.getRecordList(code_pat, code_chltp, startDate, endDate, mActivity);
        } else {
            viewModel.getOtherRecordList(code_pat, code_chltp, startDate, endDate, mActivity);
        }

    }
}
