/*
 * Shows the patients in a list together with a link to the privacy agreement, and shows an empty
 * view when there are none. initView reads the "type" extra, sets up the RecyclerView and wires
 * the two click handlers. onResume asks the view model for the patient list, and
 * initLiveDataObservable reacts to its two events. One event either rebuilds the adapter from
 * viewModel.patientListEntity or shows the empty view. The other opens a NoticeDialog filled from
 * viewModel.noticeEntity.
 */
package com.galvovex.internet.healthcare.activity.privacyagreement;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galvovex.internet.healthcare.BR;
import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.patientmodule.AddPatientAuthorizationActivity;
import com.galvovex.internet.healthcare.activity.privacyagreement.adapter.PrivacyPatientListAdapter;
import com.galvovex.internet.healthcare.activity.privacyagreement.viewmodel.PrivacyPatientManageViewModel;
import com.galvovex.internet.healthcare.base.BaseActivity;
import com.galvovex.internet.healthcare.component.SpacesItemDecoration;
import com.galvovex.internet.healthcare.customview.NoticeDialog;
import com.galvovex.internet.healthcare.databinding.ActivityPrivacyPatientManageBinding;

/**
 * 隐私就诊人管理
 */
public class PrivacyPatientManageActivity extends BaseActivity<ActivityPrivacyPatientManageBinding, PrivacyPatientManageViewModel> {
    /**
     * A new adapter is built on every list update; the old one is never refreshed in place.
     */
    private PrivacyPatientListAdapter adapter;
    /**
     * Null when the extra is absent; it is handed unchanged to each adapter built below.
     */
    private String type;
    private NoticeDialog dialog;

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_privacy_patient_manage;
    }

    @Override
    public void initView() {
        // getStringExtra returns null for a missing key, so type can be null past this block.
        try {
            type=getIntent().getStringExtra("type");
        }catch (Exception e){
            e.printStackTrace();
        }
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        binding.list.setLayoutManager(manager);
        binding.list.setItemAnimator(new DefaultItemAnimator());
        binding.list.addItemDecoration(new SpacesItemDecoration(20, 5, 20, 10));
        binding.addPatientNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No result is awaited; the list picks up changes through the reload in onResume
                // when this screen returns.
                startActivity(new Intent(mActivity, AddPatientAuthorizationActivity.class));
            }
        });
        binding.goYsxyTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only requests the notice text; the dialog opens later, when noticeEvent posts
                // true.
                viewModel.getNoticeData("HhNpT8", mActivity);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here rather than in initView reloads the list each time the screen comes back
        // to the foreground, for example after adding a patient.
        viewModel.getPatientList(mActivity);
    }

    @Override
    public void initLiveDataObservable() {
        // The posted value is ignored; the observer reads viewModel.patientListEntity, so that
        // entity must be set before the event fires.
        viewModel.getPatientListStatus.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // Both a null list and a list of size 0 show the empty view and hide the list.
                if (viewModel.patientListEntity.getData() == null || viewModel.patientListEntity.getData().size() <= 0) {
                    binding.noData.setVisibility(View.VISIBLE);
                    binding.list.setVisibility(View.GONE);
                } else {
                    binding.noData.setVisibility(View.GONE);
                    binding.list.setVisibility(View.VISIBLE);
                    adapter = new PrivacyPatientListAdapter(viewModel.patientListEntity.getData(), mActivity);
                    // type is set before the adapter is attached, so the first bind already sees
                    // it.
                    adapter.setType(type);
                    binding.list.setAdapter(adapter);

                }
            }
        });
        viewModel.noticeEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    try {
                        dialog = new NoticeDialog(mActivity);
                        dialog.show();
                        dialog.setDialogTitle("隐私协议");
                        // show() runs before this line, so if noticeEntity or its data is null the
                        // exception is caught and the dialog stays open with its title only.
                        dialog.setContent(viewModel.noticeEntity.getData().getPrompt_content());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

}
