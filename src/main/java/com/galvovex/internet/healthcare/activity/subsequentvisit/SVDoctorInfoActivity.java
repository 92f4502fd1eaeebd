/*
 * Shows one doctor's detail page in the online follow-up visit flow and hands the chosen
 * department, patient and doctor on to order confirmation. initView parses the three JSON intent
 * extras, wires the buttons and asks the view model for the doctor detail and the first page of
 * evaluations. initLiveDataObservable fills the page when the view model's boolean events report
 * success. Buttons that need the detail check doctorDetailLoaded first, and the scroll view's
 * touch listener pages in more evaluations. A loadingMore flag in the view model is shared between
 * the listener and the evaluation observer.
 */
package com.galvovex.internet.healthcare.activity.subsequentvisit;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galvovex.internet.healthcare.BR;
import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.guahao.DeptListActivity;
import com.galvovex.internet.healthcare.activity.subsequentvisit.adapter.SVCommentAdapter;
import com.galvovex.internet.healthcare.activity.subsequentvisit.dialog.SVDoctorInfoDialog;
import com.galvovex.internet.healthcare.activity.subsequentvisit.viewmodel.SVDoctorInfoViewModel;
import com.galvovex.internet.healthcare.base.BaseActivity;
import com.galvovex.internet.healthcare.component.SpacesItemDecoration;
import com.galvovex.internet.healthcare.customview.callback.CommonCallBack;
import com.galvovex.internet.healthcare.databinding.ActivitySvdoctorInfoBinding;
import com.galvovex.internet.healthcare.databinding.SvDoctorInfoCjzxItemLayoutBinding;
import com.galvovex.internet.healthcare.repository.entity.DoctorEvaluationEntity;
import com.galvovex.internet.healthcare.repository.entity.PatientListEntity;
import com.galvovex.internet.healthcare.repository.entity.SVDeptListEntity;
import com.galvovex.internet.healthcare.repository.entity.SVDoctorInfoEntity;
import com.galvovex.internet.healthcare.repository.entity.SVDoctorListEntity;
import com.galvovex.internet.healthcare.utils.LogTools;
import com.galvovex.internet.healthcare.utils.ToastTool;
import com.galvovex.internet.healthcare.utils.UtilsTools;

import java.util.ArrayList;
import java.util.List;

/**
 * The binding and viewModel fields used throughout come from BaseActivity, typed by the two
 * generic arguments; initContentView and initVariableId tell it which layout to inflate and which
 * binding variable receives the view model.
 */
public class SVDoctorInfoActivity extends BaseActivity<ActivitySvdoctorInfoBinding, SVDoctorInfoViewModel> {

    /**
     * Parsed from the "selectDept" extra and only passed on, serialized again, to
     * SVOrderConfirmActivity under the same key.
     */
    private SVDeptListEntity.DataBean.ChildrenBean deptBean;

    /**
     * Supplies the department and doctor identifiers for every detail and evaluation request, so
     * it must be present in the "doctorInfo" extra.
     */
    private SVDoctorListEntity.DataBean doctorBean;

    /**
     * Never null after initView; its patient id and code are sent with follow and unfollow
     * requests.
     */
    private PatientListEntity.DataBean patientBean;

    /**
     * Grows by one page per evaluation reply and is never cleared; the adapter is given this same
     * list, so its size is the count already loaded that paging compares with the server total.
     */
    private List<DoctorEvaluationEntity.DataBean.ListBean> evaluationList = new ArrayList<>();
    private SVCommentAdapter adapter;
    /**
     * At most one dialog is kept; any open one is dismissed and dropped before a new one is built,
     * so repeated taps do not stack dialogs.
     */
    private SVDoctorInfoDialog svDoctorInfoDialog;


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_svdoctor_info;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initView() {
        deptBean = UtilsTools.getBean(getIntent().getStringExtra("selectDept"), SVDeptListEntity.DataBean.ChildrenBean.class);
        doctorBean = UtilsTools.getBean(getIntent().getStringExtra("doctorInfo"), SVDoctorListEntity.DataBean.class);
        patientBean = UtilsTools.getBean(getIntent().getStringExtra("patientInfo"), PatientListEntity.DataBean.class);
        // A missing or unparsable patient becomes an empty bean, so the getName call below and the
        // patient getters in the follow buttons run on an object rather than null.
        if (patientBean == null) {
            patientBean = new PatientListEntity.DataBean();
        }
        // When a named patient came in, the row linking to general registration is hidden.
        if (!TextUtils.isEmpty(patientBean.getName())) {
            binding.goGuahaoListLl.setVisibility(View.GONE);
        }
        // Vertical scrolling is turned off so the list lays out at full height inside mScrollView;
        // the outer scroll view scrolls it, and paging is driven from that scroll view rather than
        // from the list.
        binding.remarkList.setLayoutManager(new LinearLayoutManager(mActivity){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        binding.remarkList.setItemAnimator(new DefaultItemAnimator());
        binding.remarkList.addItemDecoration(new SpacesItemDecoration(0, 20, 0, 20));
        // The detail and evaluation requests start together and finish independently; their
        // results arrive through dataResutl and doctorEvaluationEvent.
        viewModel.getSVDoctorInfoData(doctorBean.getDept_sn(), doctorBean.getDoctor_sn(), doctorBean.getDoctor_id(), doctorBean.getDept_id(), mActivity);
        // Uses the view model's current page number and size; TouchListenerImpl increments
        // pagenumber for each later page.
        viewModel.getSVDoctorEvaluationDatas(doctorBean.getDoctor_id(), doctorBean.getDoctor_sn(), viewModel.pagenumber, viewModel.pagesize, mActivity);
        binding.goGhTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(mActivity, DeptListActivity.class));
            }
        });
        // This listener is set before the detail loads and does nothing until it has loaded. The
        // detail observer replaces it, or removes it when no slots remain.
        binding.goZxfzTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!doctorDetailLoaded()) {
                    return;
                }
                Intent intent = new Intent(mActivity, SVOrderConfirmActivity.class);
                intent.putExtra("selectDept", UtilsTools.toJson(deptBean));
                intent.putExtra("patientInfo", UtilsTools.toJson(patientBean));
                intent.putExtra("doctorInfo", UtilsTools.toJson(doctorBean));
                intent.putExtra("doctorDetail", UtilsTools.toJson(viewModel.doctorInfoEntity.getData()));
                startActivity(intent);
            }
        });
        // Shown while interest_tag is 1 and posts 0; the attention button below is shown otherwise
        // and posts 1, so the visible button always sends the opposite of the current state.
        binding.noAttentionDoctorTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!doctorDetailLoaded()) {
                    return;
                }
                SVDoctorInfoEntity.DataBean data = viewModel.doctorInfoEntity.getData();
                viewModel.postFocusSVDoctor(0, data.getDoctor_sn(), data.getDoctor_id(), patientBean.getPatient_id(), patientBean.getCode_pat(), data.getDept_sn(),data.getDept_id(), mActivity);
            }
        });
        binding.attentionDoctorTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!doctorDetailLoaded()) {
                    return;
                }
                SVDoctorInfoEntity.DataBean data = viewModel.doctorInfoEntity.getData();
                viewModel.postFocusSVDoctor(1, data.getDoctor_sn(), data.getDoctor_id(), patientBean.getPatient_id(), patientBean.getCode_pat(), data.getDept_sn(),data.getDept_id(), mActivity);
            }
        });

        // Opens the dialog with the whole detail bean, unlike the readme row, which passes only a
        // title and the readme text.
        binding.checkDoctorInfoIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (doctorDetailLoaded()) {
                    if(svDoctorInfoDialog != null) {
                        svDoctorInfoDialog.dismiss();
                        svDoctorInfoDialog = null;
                    }
                    svDoctorInfoDialog = new SVDoctorInfoDialog(mActivity);
                    svDoctorInfoDialog.setDoctorBean(viewModel.doctorInfoEntity.getData());
                    svDoctorInfoDialog.show();
                }
            }
        });
        binding.mScrollView.setOnTouchListener(new TouchListenerImpl());
    }

    @Override
    public void initLiveDataObservable() {
        // Only a true value is handled; false leaves the page as it is. This also runs again after
        // each follow change, because that observer re-requests the detail.
        viewModel.dataResutl.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if(aBoolean){
                    binding.doctorNameTv.setText(viewModel.doctorInfoEntity.getData().getDoctor_name());
                    binding.doctorTitleTv.setText(viewModel.doctorInfoEntity.getData().getTitle());
                    binding.deptNameTv.setText(viewModel.doctorInfoEntity.getData().getDept_name());
                    binding.scoreTv.setText(viewModel.doctorInfoEntity.getData().getScore());
                    binding.visitTv.setText(viewModel.doctorInfoEntity.getData().getConsult_count());
                    binding.attentionNumTv.setText(viewModel.doctorInfoEntity.getData().getInterest_count());
                    binding.doctorPriceTv.setText(viewModel.doctorInfoEntity.getData().getFollow_price());
                    // The fee is placed in the notice text as returned, without formatting.
                    binding.noticeTv.setText("温馨提示：在线复诊服务自费患者"+viewModel.doctorInfoEntity.getData().getFollow_price()+"元/次。医保患者支持医保报销。医保报销金额以医保接口实际分解的费用为准。");
                    UtilsTools.setBitmap(binding.doctorHeader, viewModel.doctorInfoEntity.getData().getAvatar(), R.mipmap.doctor_head);
                    // Runs right after the avatar is assigned and uses the view's measured width
                    // at that moment.
                    setHeadImagePosition(binding.doctorHeader);
                    setText(binding.introduceTv, viewModel.doctorInfoEntity.getData().getProfession());
                    if(TextUtils.isEmpty(viewModel.doctorInfoEntity.getData().getReadme())) {
                        binding.readmeLl.setVisibility(View.GONE);
                    } else {
                        binding.readmeLl.setVisibility(View.VISIBLE);
                        binding.readmeTv.setText(viewModel.doctorInfoEntity.getData().getReadme());
                        // Attached only when readme text exists, because the row is hidden
                        // otherwise.
                        binding.readmeLl.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if(svDoctorInfoDialog != null) {
                                    svDoctorInfoDialog.dismiss();
                                    svDoctorInfoDialog = null;
                                }
                                svDoctorInfoDialog = new SVDoctorInfoDialog(mActivity);
                                // The dialog is shown before its title and text are set.
                                svDoctorInfoDialog.show();
                                svDoctorInfoDialog.setTitle("医生说");
                                svDoctorInfoDialog.setReadme(viewModel.doctorInfoEntity.getData().getReadme());
                            }
                        });
                    }
                    if(viewModel.doctorInfoEntity.getData().getInterest_tag() == 1) {
                        binding.noAttentionDoctorTv.setVisibility(View.VISIBLE);
                        binding.attentionDoctorTv.setVisibility(View.GONE);
                    } else {
                        binding.noAttentionDoctorTv.setVisibility(View.GONE);
                        binding.attentionDoctorTv.setVisibility(View.VISIBLE);
                    }

                    // autoLl is emptied before rebuilding, so a repeated detail reply does not
                    // duplicate the FAQ rows; each FAQ string gets its own inflated item.
                    if(viewModel.doctorInfoEntity.getData() != null && viewModel.doctorInfoEntity.getData().getFAQs() != null && viewModel.doctorInfoEntity.getData().getFAQs() .size() > 0) {
                        binding.autoLl.removeAllViews();
                        int size = viewModel.doctorInfoEntity.getData().getFAQs() .size();
                        for(int i=0; i < size; i++) {
                            SvDoctorInfoCjzxItemLayoutBinding itemLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(mActivity),
                                    R.layout.sv_doctor_info_cjzx_item_layout,null,false);
                            itemLayoutBinding.nameTv.setText(viewModel.doctorInfoEntity.getData().getFAQs().get(i));
                            binding.autoLl.addView(itemLayoutBinding.getRoot());
                        }
                    } else {
                        binding.cjzxTitleTv.setVisibility(View.GONE);
                        binding.autoLl.setVisibility(View.GONE);
                    }

                    // With slots left the button shows the count, for example remain 3 gives
                    // "余号3", turns blue and replaces the placeholder listener set in initView with
                    // one that skips the loaded check. At 0 or less it reads as fully booked,
                    // turns gray and loses its listener, so taps do nothing.
                    if(viewModel.doctorInfoEntity.getData().getRemain() > 0) {
                        binding.goZxfzTv.setText("余号"+viewModel.doctorInfoEntity.getData().getRemain());
                        binding.goZxfzTv.setBackground(mActivity.getDrawable(R.drawable.radius_blue));
                        binding.goZxfzTv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(mActivity, SVOrderConfirmActivity.class);
                                intent.putExtra("selectDept", UtilsTools.toJson(deptBean));
                                intent.putExtra("patientInfo", UtilsTools.toJson(patientBean));
                                intent.putExtra("doctorInfo", UtilsTools.toJson(doctorBean));
                                intent.putExtra("doctorDetail", UtilsTools.toJson(viewModel.doctorInfoEntity.getData()));
                                startActivity(intent);
                            }
                        });
                    } else {
                        binding.goZxfzTv.setText("已约满");
                        binding.goZxfzTv.setBackground(mActivity.getDrawable(R.drawable.radius_gray_1));
                        binding.goZxfzTv.setOnClickListener(null);
                    }
                }
            }
        });
        viewModel.doctorEvaluationEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if(aBoolean) {

                    // Each reply's page is appended, not swapped in.
                    evaluationList.addAll(viewModel.doctorEvaluationEntity.getData().getList());
                    if(adapter == null) {
                        // Built on the first page with a callback that does nothing; later pages
                        // reuse it and refresh it through setDataBeans and notifyDataSetChanged.
                        adapter = new SVCommentAdapter(mActivity, evaluationList,
                                new CommonCallBack() {
                                    @Override
                                    public void run(Object Obj) {

                                    }
                                });
                        binding.remarkList.setAdapter(adapter);
                    } else {
                        adapter.setDataBeans(evaluationList);
                        adapter.notifyDataSetChanged();
                    }

                    // The count label uses the server total, not the number loaded so far.
                    binding.commentNumTv.setText("共"+viewModel.doctorEvaluationEntity.getData().getTotal()+"次评价");

                    // A total of 0 swaps the list for the empty-state image.
                    if(viewModel.doctorEvaluationEntity.getData().getTotal() == 0) {
                        binding.remarkList.setVisibility(View.GONE);
                        binding.noDoctorEvaluateIv.setVisibility(View.VISIBLE);
                    } else {
                        binding.remarkList.setVisibility(View.VISIBLE);
                        binding.noDoctorEvaluateIv.setVisibility(View.GONE);
                    }
                    // Reopens paging only after a successful page; after a false reply the flag
                    // stays as the touch listener left it.
                    viewModel.loadingMore = true;
                }
            }
        });

        viewModel.focusDoctorEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if(aBoolean) {

                    // The returned flag is written into the cached detail so its interest_tag
                    // matches the buttons before the detail is refreshed.
                    viewModel.doctorInfoEntity.getData().setInterest_tag(viewModel.focusDoctorEntity.getFlag());
                    if(viewModel.focusDoctorEntity.getFlag() == 1) {
                        binding.noAttentionDoctorTv.setVisibility(View.VISIBLE);
                        binding.attentionDoctorTv.setVisibility(View.GONE);
                    }else {
                        binding.noAttentionDoctorTv.setVisibility(View.GONE);
                        binding.attentionDoctorTv.setVisibility(View.VISIBLE);
                    }
                    // The detail is requested again so the follower count and other fields reflect
                    // the change; that reply passes through the dataResutl observer again.
                    viewModel.getSVDoctorInfoData(doctorBean.getDept_sn(), doctorBean.getDoctor_sn(), doctorBean.getDoctor_id(), doctorBean.getDept_id(), mActivity);
                    }else {
                    // On failure the server message is shown and the buttons keep their state.
                    ToastTool.show(viewModel.focusDoctorEntity.getMessage());
                }
            }
        });

    }

    /**
     * Whether the doctor's detail has arrived with its data; the buttons that need it wait for it.
     */
    private boolean doctorDetailLoaded() {
        // Both checks are needed because the entity object can exist while its data is still null.
        return viewModel.doctorInfoEntity != null && viewModel.doctorInfoEntity.getData() != null;
    }

    /**
     * Loads the next evaluation page when a drag reaches the bottom of the scroll view.
     */
    private class TouchListenerImpl implements View.OnTouchListener{

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()){
                case MotionEvent.ACTION_MOVE:
                    // Visible height plus scroll offset equals the content height only at the very
                    // bottom. For example, a 1000 px view scrolled by 1500 px over 2500 px of
                    // content gives 2500 == 2500, so the page request fires.
                    int top = v.getHeight() + v.getScrollY();
                    //单位像素
                    int i = binding.mScrollView.getChildAt(0).getMeasuredHeight();
                    if(top == i) {
                        LogTools.e("滑动到了底部"+evaluationList.size());
                        // loadingMore stays false until the evaluation observer receives a page,
                        // which blocks overlapping requests. Paging stops once the loaded count
                        // reaches the server total, and waits until a reply has brought that total.
                        if(viewModel.loadingMore && viewModel.doctorEvaluationEntity != null && viewModel.doctorEvaluationEntity.getData() != null
                                && evaluationList.size() < viewModel.doctorEvaluationEntity.getData().getTotal()) {
                            LogTools.e("滑动到了底部 开始请求接口="+viewModel.doctorEvaluationEntity.getData().getTotal());
                            viewModel.loadingMore = false;
                            // The page number advances before the request, and the next reply's
                            // page is appended to evaluationList.
                            viewModel.pagenumber++;
                            viewModel.getSVDoctorEvaluationDatas(doctorBean.getDoctor_id(), doctorBean.getDoctor_sn(), viewModel.pagenumber, viewModel.pagesize, mActivity);
                        }
                    }
                    break;
            }
            // Returning false leaves the touch to the scroll view, so scrolling still happens.
            return false;
        }


    }

    /**
     * 按屏幕宽度设置医生头像的右边距
     * @param image
     */
    public void setHeadImagePosition(ImageView image) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) image.getLayoutParams();
        // The end margin is 14.422% of the screen width minus half the image width, which puts the
        // avatar's centre at that fraction from the end edge. For example, width 1080 and image
        // 120 give (int)155.76 - 60 = 95 px.
        layoutParams. setMarginEnd((int)(UtilsTools.getWindowHeightAndWidth(UtilsTools.WIDTH)*0.14422 )-image.getMeasuredWidth()/2);
        image.setLayoutParams(layoutParams);
    }

    /**
     * textview 添加图标
     * @param textView
     * @param values
     */
    public void setText(TextView textView, String values) {
        // The leading space only holds the position that the image span covers at index 0 to 1, so
        // the text starts after the icon. A null value is appended as the word "null" by string
        // concatenation.
        String text = " ";
        text+=values;

        Drawable drawable= getResources().getDrawable(R.mipmap.lab_shanchanglingyu);
        // The icon gets fixed pixel bounds of 170 by 47, whatever the screen density.
        drawable.setBounds(0, 0, 170, 47);//第一0是距左边距离，第二0是距上边距离，,第三,第四长宽
        SpannableString spannableString = new SpannableString(text);
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps the span on that single character and does not extend it
        // to text inserted at either edge.
        spannableString.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_CENTER),0,1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
    }


}
