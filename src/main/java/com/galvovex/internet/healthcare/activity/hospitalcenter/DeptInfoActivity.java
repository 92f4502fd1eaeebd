/*
 * Shows a department's name and HTML introduction, with a "check more" link that opens a dialog.
 * initView reads dept_sn from the intent and asks the view model to load the department. When
 * deptInfoEvent delivers true and the loaded data is non-null, the observer sets the title and
 * calls setContent. setContent renders the introduction and wires the click that opens
 * DeptInfoDialog with the loaded data.
 */
package com.galvovex.internet.healthcare.activity.hospitalcenter;

import android.os.Bundle;
import android.text.Html;
import android.view.View;

import androidx.lifecycle.Observer;

import com.galvovex.internet.healthcare.BR;
import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.hospitalcenter.adapter.DeptInfoDialog;
import com.galvovex.internet.healthcare.activity.hospitalcenter.viewmodel.DeptInfoViewModel;
import com.galvovex.internet.healthcare.base.BaseActivity;
import com.galvovex.internet.healthcare.databinding.ActivityDeptInfoBinding;
import com.galvovex.internet.healthcare.utils.LogTools;

public class DeptInfoActivity extends BaseActivity<ActivityDeptInfoBinding, DeptInfoViewModel> {
    /**
     * Holds the dialog currently shown, if any; each click replaces it.
     */
    DeptInfoDialog dialog;
    String dept_sn;

    @Override
    public void initView() {
        dept_sn = getIntent().getStringExtra("dept_sn");
        // mActivity is passed with dept_sn; dept_sn is null when the extra is absent.
        viewModel.getHomeHospitalInfoData(dept_sn,mActivity);
    }

    public void setContent(String content) {
        // Html.fromHtml turns the introduction's markup into styled text.
        binding.contentTv.setText(Html.fromHtml(content));
        binding.checkMoreTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The old dialog is dismissed and dropped first, so repeated clicks never leave
                // two dialogs open.
                if (dialog != null) {
                    dialog.dismiss();
                    dialog = null;
                }
                // Reads viewModel.deptInfoEntity at click time, so the dialog shows the data
                // loaded most recently.
                dialog = new DeptInfoDialog(mActivity, viewModel.deptInfoEntity.getData());
                dialog.show();
            }
        });

        // getLineCount returns 0 until the TextView has been laid out, so this may log 0 right
        // after setText.
        LogTools.e("行数：" + binding.contentTv.getLineCount());
    }

    @Override
    public void initLiveDataObservable() {
        viewModel.deptInfoEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Any exception while filling the views, including unboxing a null Boolean, is
                // printed instead of crashing the screen.
                try {
                    // false leaves the title and content as they were.
                    if (aBoolean) {
                        if (viewModel.deptInfoEntity.getData() != null) {
                            binding.title.setText(viewModel.deptInfoEntity.getData().getDept_name());
                            setContent(viewModel.deptInfoEntity.getData().getIntroduction());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_dept_info;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


}
