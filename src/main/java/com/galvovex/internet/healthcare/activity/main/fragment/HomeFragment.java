/*
 * Builds and drives the app's home screen. initView fires view-model requests for three menu
 * categories, banners, hospital info, health-info items, hot doctors and featured departments, and
 * wires pull-to-refresh to repeat them. The LiveData observers registered in
 * initLiveDataObservable and initView turn each reply into adapters, text and visibility changes.
 * Most entry buttons first check RequestUtils.isLogin and send a logged-out user to LoginActivity.
 * The patient card is fed from MainActivity's view model and can be overridden by a patient picked
 * in PatientManageActivity (request code 22). That chosen patient is kept in mPatientData and read
 * by the "more" tiles and the barcode dialog.
 */
package com.galvovex.internet.healthcare.activity.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galvovex.internet.healthcare.BR;
import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.guahao.DeptListActivity;
import com.galvovex.internet.healthcare.activity.healthmanagement.HealthManageActivity;
import com.galvovex.internet.healthcare.activity.hospitalcenter.HospitalCenterActivity;
import com.galvovex.internet.healthcare.activity.loginmodule.LoginActivity;
import com.galvovex.internet.healthcare.activity.main.MainActivity;
import com.galvovex.internet.healthcare.activity.main.MainDoctorSearchActivity;
import com.galvovex.internet.healthcare.activity.main.fragment.adapter.HomeBannerAdapter;
import com.galvovex.internet.healthcare.activity.main.fragment.adapter.HomeFragmentFeaturedDeptListAdapter;
import com.galvovex.internet.healthcare.activity.main.fragment.adapter.HomeFragmentHotDoctorListAdapter;
import com.galvovex.internet.healthcare.activity.main.fragment.adapter.HomeFragmentMoreFunctionListAdapter;
import com.galvovex.internet.healthcare.activity.main.fragment.adapter.JKZXBannerAdapter;
import com.galvovex.internet.healthcare.activity.main.fragment.viewmodel.HomeFragmentViewModel;
import com.galvovex.internet.healthcare.activity.messagecenter.MessageCenterActivity;
import com.galvovex.internet.healthcare.activity.morefunction.MoreFunctionActivity;
import com.galvovex.internet.healthcare.activity.patientmodule.PatientManageActivity;
import com.galvovex.internet.healthcare.activity.patientmodule.dialog.QRCodeDialog;
import com.galvovex.internet.healthcare.activity.setting.NoticeActivity;
import com.galvovex.internet.healthcare.activity.subsequentvisit.SVDeptListActivity;
import com.galvovex.internet.healthcare.base.BaseFragment;
import com.galvovex.internet.healthcare.component.SpacesItemDecoration;
import com.galvovex.internet.healthcare.customview.callback.CommonCallBack;
import com.galvovex.internet.healthcare.databinding.HomeFragmentLayoutBinding;
import com.galvovex.internet.healthcare.repository.entity.BannerListEntity;
import com.galvovex.internet.healthcare.repository.entity.HomeHospitalInfoEntity;
import com.galvovex.internet.healthcare.repository.entity.HomeMenuEntity;
import com.galvovex.internet.healthcare.repository.entity.PatientListEntity;
import com.galvovex.internet.healthcare.rxbus.MessageSocket;
import com.galvovex.internet.healthcare.rxbus.RxBus;
import com.galvovex.internet.healthcare.utils.QRBarCode;
import com.galvovex.internet.healthcare.utils.RequestUtils;
import com.galvovex.internet.healthcare.utils.UtilsTools;
import com.google.zxing.WriterException;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseFragment<HomeFragmentLayoutBinding, HomeFragmentViewModel> {
    /**
     * Holds whichever menu adapter was built last, because each of the three menu observers in
     * initLiveDataObservable assigns a new adapter to this one field.
     */
    private HomeFragmentMoreFunctionListAdapter homeFragmentMoreFunctionListAdapter;
    private HomeFragmentFeaturedDeptListAdapter homeFragmentFeaturedDeptListAdapter;
    private HomeFragmentHotDoctorListAdapter homeFragmentHotDoctorListAdapter;
    /**
     * Stays null until the first non-empty health-info reply; later replies reuse it through
     * setData instead of attaching a new adapter to jkzxVb.
     */
    private JKZXBannerAdapter jkzxBannerAdapter = null;
    private QRCodeDialog qrCodeDialog;
    /**
     * Current patient: the first entry of the patient list, or the one picked through the switch
     * button. Serialized into MoreFunctionActivity's extras and handed to QRCodeDialog. Null until
     * one of those two paths runs.
     */
    private PatientListEntity.DataBean mPatientData;
    /**
     * Starts true; onActivityResult sets it false once a patient is picked manually, so later
     * pull-to-refresh no longer reloads the patient list, whose observer would reset the card to
     * the first entry.
     */
    private boolean isRefreshPatientInfo = true;
    /**
     * Recreated on every patient-list callback; onActivityResult draws the switched patient's
     * barcode with the latest instance.
     */
    private QRBarCode qrBarCode;

    /**
     * Issues the first round of data requests, configures the lists, attaches every click handler
     * and subscribes to patient-list and unread-count results.
     */
    @Override
    public void initView() {

        // The unread badge is only requested for a logged-in user; the answer arrives through
        // unreadCountEvent, observed further down.
        if (RequestUtils.isLogin()) {
            viewModel.getUnreadCount(mActivity);
        }

        // Requests the home menu once per category code "1", "2" and "3"; the three menu observers
        // in initLiveDataObservable consume the results.
        viewModel.getHomeCategoryData(mActivity, "1");
        viewModel.getHomeCategoryData(mActivity, "2");
        viewModel.getHomeCategoryData(mActivity, "3");
        viewModel.getBannerList(mActivity);
        viewModel.getHomeHospitalInfoData(mActivity);
        viewModel.getHomeInfoData(mActivity);
        viewModel.getHotDoctorList(mActivity);
        viewModel.getFeatureDeptList(mActivity);
        // A refresh re-issues the same requests as the first load; each observer then rebuilds its
        // adapter or text from the new reply.
        binding.pullRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                viewModel.getBannerList(mActivity);
                viewModel.getHomeCategoryData(mActivity, "1");
                viewModel.getHomeCategoryData(mActivity, "2");
                viewModel.getHomeCategoryData(mActivity, "3");
                viewModel.getHomeHospitalInfoData(mActivity);
                viewModel.getHomeInfoData(mActivity);
                viewModel.getHotDoctorList(mActivity);
                viewModel.getFeatureDeptList(mActivity);
                viewModel.getFeatureDeptList(mActivity);
                if (RequestUtils.isLogin()) {
                    viewModel.getUnreadCount(mActivity);
                }
                // The patient list is reloaded through MainActivity's view model because the
                // patient observer below listens on that view model. It is skipped after a manual
                // patient switch, so the chosen patient is not replaced by the first list entry.
                if (isRefreshPatientInfo && RequestUtils.isLogin()) {
                    ((MainActivity) getActivity()).getViewModel().getPatientList(getActivity());
                }
                // The spinner is hidden on a fixed timer, not when the requests finish.
                stopRefresh();
            }
        });
        // Only layout managers and decorations are set here; each list gets its adapter later,
        // when its data event fires.
        initMoreFunction();
        initDeptList();
        initiHospitalFunction();
        initIntegratedFunction();
        initHotDoctorList();

        // When logged out, both the patient card and the add-patient prompt stay hidden; otherwise
        // the patient observer later decides which of the two to show.
        if (!RequestUtils.isLogin()) {
            binding.llPatient.setVisibility(View.GONE);
            binding.llAddPatient.setVisibility(View.GONE);
        }

        // Gate used by most buttons below: open the target screen when logged in, otherwise go to
        // login.
        binding.guahaoLl.setOnClickListener(view -> {
            if (RequestUtils.isLogin()) {
                startActivity(new Intent(mActivity, DeptListActivity.class));
            } else {
                goLogin();
            }
        });
        binding.checkReportLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (RequestUtils.isLogin()) {
                    Intent intent = new Intent(mActivity, PatientManageActivity.class);
                    // Each entry into PatientManageActivity from this screen differs only by the
                    // "type" string extra it carries.
                    intent.putExtra("type", "查询报告");
                    startActivity(intent);
                } else {
                    goLogin();
                }
            }
        });
        binding.outpatientPayLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (RequestUtils.isLogin()) {
                    Intent intent = new Intent(mActivity, PatientManageActivity.class);
                    intent.putExtra("type", "门诊缴费");
                    mActivity.startActivity(intent);
                } else {
                    goLogin();
                }
            }
        });
        // The hospital center is opened without a login check.
        binding.goHospitalCenterTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.startActivity(new Intent(mActivity, HospitalCenterActivity.class));
            }
        });
        binding.searchEd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (RequestUtils.isLogin()) {
                    Intent intent = new Intent(mActivity, MainDoctorSearchActivity.class);
                    startActivity(intent);
                } else {
                    goLogin();
                }

            }
        });
        binding.allDoctorTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (RequestUtils.isLogin()) {
                    Intent intent = new Intent(mActivity, SVDeptListActivity.class);
                    // An empty patientInfo extra is sent along with the type for this
                    // department-list entry.
                    intent.putExtra("patientInfo", "");
                    intent.putExtra("type", "出诊医生");
                    mActivity.startActivity(intent);
                } else {
                    goLogin();
                }

            }
        });
        binding.allDeptTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (RequestUtils.isLogin()) {
                    Intent intent = new Intent(mActivity, SVDeptListActivity.class);
                    intent.putExtra("type", "临床科室");
                    startActivity(intent);
                } else {
                    goLogin();
                }
            }
        });
        binding.zyblLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (RequestUtils.isLogin()) {
                    Intent intent = new Intent(mActivity, PatientManageActivity.class);
                    intent.putExtra("type", "住院服务");
                    startActivity(intent);
                } else {
                    goLogin();
                }
            }
        });
        binding.goMessageCenterIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (RequestUtils.isLogin()) {
                    startActivity(new Intent(mActivity, MessageCenterActivity.class));
                } else {
                    goLogin();
                }
            }
        });
        // Featured departments are requested once more; featureDeptEvent replaces the department
        // adapter on each reply.
        viewModel.getFeatureDeptList(mActivity);
        ((MainActivity) mActivity).getViewModel().getPatientListStatus.observe(this, new Observer<PatientListEntity>() {
            @Override
            public void onChanged(PatientListEntity patientList) {

                // Fires on every patient-list result from MainActivity's view model. It stores the
                // list back on that view model before updating the card, and creates a fresh
                // QRBarCode that onActivityResult later reuses.
                qrBarCode = new QRBarCode();
                ((MainActivity) mActivity).getViewModel().patientListEntity = patientList;
                // A null or empty list shows the add-patient prompt. Otherwise entry 0 becomes
                // mPatientData and fills the card.
                if (patientList.getData() == null || patientList.getData().size() == 0) {
                    binding.llPatient.setVisibility(View.GONE);
                    binding.llAddPatient.setVisibility(View.VISIBLE);
                } else {
                    mPatientData = patientList.getData().get(0);
                    binding.llPatient.setVisibility(View.VISIBLE);
                    binding.llAddPatient.setVisibility(View.GONE);
                    binding.tvPatientName.setText(patientList.getData().get(0).getName());
                    // The in-hospital code is shown with its label and encoded as a
                    // one-dimensional barcode. A WriterException from encoding is only printed, so
                    // the image keeps whatever bitmap it had.
                    binding.tvPatientId.setText("院内编码:" + patientList.getData().get(0).getCode_pat());
                    //生成条形码
                    try {
                        binding.imgPbcode.setImageBitmap(qrBarCode.CreateOneDCode(patientList.getData().get(0).getCode_pat()));
                    } catch (WriterException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        // Adding a patient opens PatientManageActivity without a type extra and without a login
        // check.
        binding.btnAddPatient.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), PatientManageActivity.class);
                startActivity(intent);
            }
        });
        binding.btnSwitchVisitor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("type", "首页");
                intent.setClass(getActivity(), PatientManageActivity.class);
                // Request code 22 is the only one onActivityResult handles; it carries back the
                // picked patient.
                startActivityForResult(intent, 22);
            }
        });
        // A false result leaves the badge as it was. On success the count arrives as text in
        // baseEntity.
        viewModel.unreadCountEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean success) {
                if (success) {
                    // The string "0" hides the badge; any other value, for example "3", is shown
                    // as-is.
                    if ("0".equals(viewModel.baseEntity.getData())) {
                        binding.tvUnreadCount.setVisibility(View.GONE);
                    } else {
                        binding.tvUnreadCount.setVisibility(View.VISIBLE);
                        binding.tvUnreadCount.setText(viewModel.baseEntity.getData());
                    }

                }
            }
        });
        binding.zhinengdaozhenTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (RequestUtils.isLogin()) {
                    // Starts from a default item with a fixed name and fixed URL, which is
                    // replaced whenever the view model already holds zndzItem. The item's name and
                    // jump URL go to NoticeActivity as title and jumpUrl.
                    HomeMenuEntity.DataDTO mdata = new HomeMenuEntity.DataDTO();
                    mdata.setName("智能导诊");
                    mdata.setJump_url("https://guide.example:25326/guide");
                    if (viewModel.zndzItem != null) {
                        mdata = viewModel.zndzItem;
                    }
                    Intent intent = new Intent(getActivity(), NoticeActivity.class);
                    intent.putExtra("title", mdata.getName());
                    intent.putExtra("jumpUrl", mdata.getJump_url());
                    getActivity().startActivity(intent);
                } else {
                    goLogin();
                }
            }
        });
    }

    /**
     * Clears the refresh spinner 1500 ms after it is called, so the spinner shows for that fixed
     * time whatever the network does.
     */
    private void stopRefresh() {
        binding.pullRefresh.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.pullRefresh.setRefreshing(false);
            }
        }, 1500);
    }

    // 跳转登录
    private void goLogin() {
        // Shared fallback for every login-gated button.
        Intent intent = new Intent(mActivity, LoginActivity.class);
        startActivity(intent);
    }

    /**
     * Four-column grid for the first menu section; the adapter is attached in
     * menzhenHomeMenuEvent.
     */
    private void initMoreFunction() {
        GridLayoutManager groupLayoutManager = new GridLayoutManager(mActivity, 4);
        binding.moreFunctionList.setLayoutManager(groupLayoutManager);
        binding.moreFunctionList.setItemAnimator(new DefaultItemAnimator());
        binding.moreFunctionList.addItemDecoration(new SpacesItemDecoration(20, 20, 20, 20));
    }

    /**
     * Same four-column grid and decoration values as initMoreFunction, for the second menu
     * section.
     */
    private void initiHospitalFunction() {
        GridLayoutManager groupLayoutManager = new GridLayoutManager(mActivity, 4);
        binding.zhuyuanFunctionList.setLayoutManager(groupLayoutManager);
        binding.zhuyuanFunctionList.setItemAnimator(new DefaultItemAnimator());
        binding.zhuyuanFunctionList.addItemDecoration(new SpacesItemDecoration(20, 20, 20, 20));
    }

    /**
     * Same four-column grid again, for the third menu section.
     */
    private void initIntegratedFunction() {
        GridLayoutManager groupLayoutManager = new GridLayoutManager(mActivity, 4);
        binding.zongheFunctionList.setLayoutManager(groupLayoutManager);
        binding.zongheFunctionList.setItemAnimator(new DefaultItemAnimator());
        binding.zongheFunctionList.addItemDecoration(new SpacesItemDecoration(20, 20, 20, 20));
    }

    /**
     * A GridLayoutManager with span 1 and horizontal orientation lays the featured departments out
     * as a single sideways-scrolling row.
     */
    private void initDeptList() {
        GridLayoutManager groupLayoutManager = new GridLayoutManager(mActivity, 1);
        groupLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        binding.deptList.setLayoutManager(groupLayoutManager);
        binding.deptList.setItemAnimator(new DefaultItemAnimator());
        binding.deptList.addItemDecoration(new SpacesItemDecoration(20, 20, 20, 20));
    }

    /**
     * Single horizontal row like the department list, but with smaller decoration values and no
     * item animator set.
     */
    private void initHotDoctorList() {
        GridLayoutManager groupLayoutManager = new GridLayoutManager(mActivity, 1);
        groupLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        binding.hotDoctorList.setLayoutManager(groupLayoutManager);
        binding.hotDoctorList.addItemDecoration(new SpacesItemDecoration(10, 10, 10, 10));
    }


    /**
     * Registers observers for banners, the three menu sections, the report URL, hospital info,
     * health info, featured departments and hot doctors, and sets two click handlers that need no
     * login.
     */
    @Override
    public void initLiveDataObservable() {
        viewModel.bannerListEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    // Each successful reply attaches a new HomeBannerAdapter with a circle
                    // indicator. The click callback reads viewModel.bannerListEntity at click
                    // time, so it indexes the latest reply rather than the list the adapter was
                    // built with.
                    binding.banner.addBannerLifecycleObserver(mActivity).setAdapter(new HomeBannerAdapter(viewModel.bannerListEntity.getData(), new CommonCallBack<Integer>() {
                        @Override
                        public void run(Integer position) {
                            // A click opens NoticeActivity only when the stored reply's code is
                            // 1000; the clicked position indexes that reply's data list.
                            if (viewModel.bannerListEntity.getCode() == 1000) {
                                BannerListEntity.DataBean dataBean = viewModel.bannerListEntity.getData().get(position);
                                Intent intent = new Intent(mActivity, NoticeActivity.class);
                                intent.putExtra("title", dataBean.getName());
                                intent.putExtra("prompt_id", dataBean.getId());
                                intent.putExtra("goType", dataBean.getType());
                                intent.putExtra("type", "banner");
                                startActivity(intent);
                            }
                        }
                    })).setIndicator(new CircleIndicator(mActivity));
                }

            }
        });
        viewModel.menzhenHomeMenuEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean mBoolean) {

                // Only items whose is_show equals 1 are kept. For example, five items with is_show
                // 1,0,1,1,0 yield a three-tile list, while setData still receives the whole
                // entity.
                if (mBoolean && viewModel.menzhenHomeMenuEntity.getData() != null && viewModel.menzhenHomeMenuEntity.getData().size() > 0) {
                    List<HomeMenuEntity.DataDTO> mList = new ArrayList<>();
                    int mCount = viewModel.menzhenHomeMenuEntity.getData().size();
                    for (int i = 0; i < mCount; i++) {
                        if (viewModel.menzhenHomeMenuEntity.getData().get(i).getIs_show() == 1) {
                            mList.add(viewModel.menzhenHomeMenuEntity.getData().get(i));
                        }
                    }
                    //门诊服务
                    binding.tvMenzhen.setVisibility(View.VISIBLE);
                    // The item callback ignores which tile was tapped and asks for the report URL
                    // with the user ID; the answer opens a page through tijianEvent.
                    homeFragmentMoreFunctionListAdapter = new HomeFragmentMoreFunctionListAdapter(mActivity, mList, item -> {
                        viewModel.queryTiJianUrl(RequestUtils.getUserID(), mActivity);
                    });
                    homeFragmentMoreFunctionListAdapter.setData(viewModel.menzhenHomeMenuEntity);
                    // The adapter's "more" tile opens MoreFunctionActivity with the current
                    // patient serialized to JSON.
                    homeFragmentMoreFunctionListAdapter.setMoreOnClickListener(new HomeFragmentMoreFunctionListAdapter.MoreOnClickListener() {
                        @Override
                        public void setMoreOnClickListener() {
                            Intent intent = new Intent(mActivity, MoreFunctionActivity.class);
                            intent.putExtra("patientInfo", UtilsTools.toJson(mPatientData));
                            startActivity(intent);
                        }
                    });
                    binding.moreFunctionList.setAdapter(homeFragmentMoreFunctionListAdapter);
                } else {
                    // On failure or an empty list only the section title is hidden; the grid keeps
                    // any adapter it already had.
                    binding.tvMenzhen.setVisibility(View.GONE);
                }
            }
        });
        viewModel.zhuyuanHomeMenuEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Same filtering on is_show as the first section, but this section registers no
                // "more" listener.
                if (aBoolean && viewModel.zhuyuanHomeMenuEntity.getData() != null && viewModel.zhuyuanHomeMenuEntity.getData().size() > 0) {
                    List<HomeMenuEntity.DataDTO> mList = new ArrayList<>();
                    int mCount = viewModel.zhuyuanHomeMenuEntity.getData().size();
                    for (int i = 0; i < mCount; i++) {
                        if (viewModel.zhuyuanHomeMenuEntity.getData().get(i).getIs_show() == 1) {
                            mList.add(viewModel.zhuyuanHomeMenuEntity.getData().get(i));
                        }
                    }
                    binding.tvZhuyuan.setVisibility(View.VISIBLE);
                    homeFragmentMoreFunctionListAdapter = new HomeFragmentMoreFunctionListAdapter(mActivity, mList, item -> {
                        viewModel.queryTiJianUrl(RequestUtils.getUserID(), mActivity);
                    });
                    homeFragmentMoreFunctionListAdapter.setData(viewModel.zhuyuanHomeMenuEntity);
                    binding.zhuyuanFunctionList.setAdapter(homeFragmentMoreFunctionListAdapter);
                } else {
                    binding.tvZhuyuan.setVisibility(View.GONE);
                }
            }
        });
        viewModel.zongheHomeMenuEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Same filtering as the first section, including the "more" tile that passes the
                // current patient.
                if (aBoolean && viewModel.zongheHomeMenuEntity.getData() != null && viewModel.zongheHomeMenuEntity.getData().size() > 0) {
                    List<HomeMenuEntity.DataDTO> mList = new ArrayList<>();
                    int mCount = viewModel.zongheHomeMenuEntity.getData().size();
                    for (int i = 0; i < mCount; i++) {
                        if (viewModel.zongheHomeMenuEntity.getData().get(i).getIs_show() == 1) {
                            mList.add(viewModel.zongheHomeMenuEntity.getData().get(i));
                        }
                    }
                    binding.tvZonghe.setVisibility(View.VISIBLE);
                    homeFragmentMoreFunctionListAdapter = new HomeFragmentMoreFunctionListAdapter(mActivity, mList, item -> {
                        viewModel.queryTiJianUrl(RequestUtils.getUserID(), mActivity);
                    });
                    homeFragmentMoreFunctionListAdapter.setData(viewModel.zongheHomeMenuEntity);
                    homeFragmentMoreFunctionListAdapter.setMoreOnClickListener(new HomeFragmentMoreFunctionListAdapter.MoreOnClickListener() {
                        @Override
                        public void setMoreOnClickListener() {
                            Intent intent = new Intent(mActivity, MoreFunctionActivity.class);
                            intent.putExtra("patientInfo", UtilsTools.toJson(mPatientData));
                            startActivity(intent);
                        }
                    });
                    binding.zongheFunctionList.setAdapter(homeFragmentMoreFunctionListAdapter);
                } else {
                    binding.tvZonghe.setVisibility(View.GONE);
                }
            }
        });
        viewModel.tijianEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Opens the report page, passing the address under the "url" extra. The banner
                // passes prompt_id and the guide button passes jumpUrl instead.
                if (aBoolean) {
                    Intent intent = new Intent(mActivity, NoticeActivity.class);
                    intent.putExtra("title", "体检报告");
                    intent.putExtra("url", viewModel.tiJianEntity.getData().getUrl());
                    startActivity(intent);
                }
            }
        });
        viewModel.homeHospitalInfoEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // The phone row is shown only when the phone text is non-empty; name and address
                // are set directly from the reply.
                if (aBoolean) {
                    HomeHospitalInfoEntity.DataBean dataBean = viewModel.homeHospitalInfoEntity.getData();
                    binding.hospitalNameTv.setText(dataBean.getArea_name());
                    if (!TextUtils.isEmpty(dataBean.getApt_phone())) {
                        binding.hospitalPhoneTv.setVisibility(View.VISIBLE);
                        binding.hospitalPhoneTv.setText("联系电话：" + dataBean.getApt_phone());
                    } else {
                        binding.hospitalPhoneTv.setVisibility(View.GONE);
                    }
                    binding.hospitalAddressTv.setText(dataBean.getAddress());
                }
            }
        });
        viewModel.HomeInfoEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    // An empty list changes nothing, so the items from the previous reply keep
                    // showing.
                    if (viewModel.homeInfoEntity.getData().size() > 0) {
                        // First reply: build the adapter. Later replies: stop the rotation, swap
                        // the data and notify the view. Both paths then restart the rotation.
                        if (null == jkzxBannerAdapter) {
                            jkzxBannerAdapter = new JKZXBannerAdapter(viewModel.homeInfoEntity.getFormatData(), getActivity());
                            binding.jkzxVb.setAdapter(jkzxBannerAdapter);
                        } else {
                            binding.jkzxVb.stop();
                            jkzxBannerAdapter.setData(viewModel.homeInfoEntity.getFormatData());
                            binding.jkzxVb.onChanged();
                        }
                        binding.jkzxVb.start();
                    }

                }
            }
        });
        viewModel.featureDeptEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Each successful reply replaces the department adapter outright.
                if (aBoolean) {
                    homeFragmentFeaturedDeptListAdapter = new HomeFragmentFeaturedDeptListAdapter(viewModel.featureDeptEntity.getData(), mActivity);
                    binding.deptList.setAdapter(homeFragmentFeaturedDeptListAdapter);
                }
            }
        });
        viewModel.hotDoctorEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Each successful reply replaces the hot-doctor adapter outright.
                if (aBoolean) {
                    homeFragmentHotDoctorListAdapter = new HomeFragmentHotDoctorListAdapter(viewModel.hotDoctorEntity.getData(), mActivity);
                    binding.hotDoctorList.setAdapter(homeFragmentHotDoctorListAdapter);
                }
            }
        });
        // The health-management link opens without a login check.
        binding.tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mActivity, HealthManageActivity.class);
                startActivity(intent);
            }
        });
        binding.imgPbcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is built on each tap from the current mPatientData.
                qrCodeDialog = new QRCodeDialog(mActivity, mPatientData);
                qrCodeDialog.show();
            }
        });
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Layout inflated for this fragment by BaseFragment.
        return R.layout.home_fragment_layout;
    }

    @Override
    public int initVariableId() {
        // Binding variable that BaseFragment binds the view model to.
        return BR.viewModel;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pauses the health-info rotation while the screen is stopped. Any exception is printed
        // and ignored so onStop completes. The rotation restarts only on the next health-info
        // reply.
        try {
            binding.jkzxVb.stop();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        // Only the base cleanup runs; nothing extra is released here.
        super.onDestroyView();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only request 22, and only when the result carries a non-empty patientInfo JSON
        // string; resultCode is not checked.
        if (22 == requestCode) {
            if (data != null && data.getStringExtra("patientInfo") != null && !TextUtils.isEmpty(data.getStringExtra("patientInfo"))) {
                String patient = data.getStringExtra("patientInfo");
                if (!TextUtils.isEmpty(patient)) {
                    // Turns off the patient-list reload on refresh and posts message 102 to the
                    // "MainActivity" channel. It then parses the patient, saves its patient_id
                    // under "patientId" and makes it the current patient.
                    isRefreshPatientInfo = false;
                    RxBus.getInstance().post("MainActivity", new MessageSocket(102, null, null, null));
                    PatientListEntity.DataBean dataBean = UtilsTools.getBean(patient, PatientListEntity.DataBean.class);
                    RequestUtils.saveMap("patientId", dataBean.getPatient_id());
                    Log.e("就诊人切换的数据-----", dataBean.toString());
                    mPatientData = dataBean;

                    // Empty name or code become empty text, so the label "院内编码:" is still shown on
                    // its own.
                    binding.tvPatientName.setText(!TextUtils.isEmpty(dataBean.getName()) ? dataBean.getName() : "");
                    binding.tvPatientId.setText("院内编码:" + (!TextUtils.isEmpty(dataBean.getCode_pat()) ? dataBean.getCode_pat() : ""));
                    //生成条形码
                    try {
                        // An empty code hides the barcode image instead of encoding it. Otherwise
                        // the image is made visible and drawn with the QRBarCode from the last
                        // patient-list callback.
                        if(!TextUtils.isEmpty(dataBean.getCode_pat())){
                            binding.imgPbcode.setVisibility(View.VISIBLE);
                            binding.imgPbcode.setImageBitmap(qrBarCode.CreateOneDCode(dataBean.getCode_pat()));
                        }else{
                            binding.imgPbcode.setVisibility(View.GONE);
                        }

                    } catch (WriterException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}
