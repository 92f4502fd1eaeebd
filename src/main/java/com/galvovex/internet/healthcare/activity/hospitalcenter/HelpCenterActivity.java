/*
 * Shows the help center: initView requests its data and sets up two lists, and the observer fills
 * them when the response arrives. The frequent-questions list uses a vertical linear layout and
 * the category list a two-column grid, and both report that they cannot scroll vertically. Tapping
 * a question opens HelpCenterInfoDetailActivity with its id; tapping a category opens
 * HelpCenterNormalListActivity with the whole category as JSON.
 */
package com.galvovex.internet.healthcare.activity.hospitalcenter;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galvovex.internet.healthcare.BR;
import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.hospitalcenter.adapter.HelpAllQuestionItemAdapter;
import com.galvovex.internet.healthcare.activity.hospitalcenter.adapter.HelpNormalListItemAdapter;
import com.galvovex.internet.healthcare.activity.hospitalcenter.viewmodel.HelpCenterViewModel;
import com.galvovex.internet.healthcare.base.BaseActivity;
import com.galvovex.internet.healthcare.component.SpacesItemDecoration;
import com.galvovex.internet.healthcare.customview.callback.CommonCallBack;
import com.galvovex.internet.healthcare.databinding.ActivityHelpCenterBinding;
import com.galvovex.internet.healthcare.repository.entity.HelpCenterDataEntity;
import com.galvovex.internet.healthcare.utils.UtilsTools;

public class HelpCenterActivity extends BaseActivity<ActivityHelpCenterBinding, HelpCenterViewModel> {
    private HelpNormalListItemAdapter helpNormalListItemAdapter;
    private HelpAllQuestionItemAdapter helpAllQuestionItemAdapter;
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_help_center;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initView() {
        // The request goes out before the lists are set up. The adapters are attached later in the
        // observer, so both lists start empty.
        viewModel.getHelpCenterData(mActivity);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity) {
            @Override
            public boolean canScrollVertically() {
                return false; // 禁用RecyclerView的滚动功能
            }
        };
        binding.normalList.setLayoutManager(linearLayoutManager);
        binding.normalList.setItemAnimator(new DefaultItemAnimator());
        binding.normalList.addItemDecoration(new SpacesItemDecoration(0, 0, 0, 1));


        // Two columns, with the same vertical scroll lock as the list above.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mActivity,2){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        binding.allQuestionList.setLayoutManager(gridLayoutManager);
        binding.allQuestionList.setItemAnimator(new DefaultItemAnimator());
        binding.allQuestionList.addItemDecoration(new SpacesItemDecoration(12,20,12,20));
    }

    @Override
    public void initLiveDataObservable() {
        // Only a true event is handled, and only when data is present. Each part gets a new
        // adapter when it has at least one entry; an empty or null part leaves its list as it was.
        viewModel.helpCenterDataEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    if (viewModel.helpCenterDataEntity.getData()!=null){
                        HelpCenterDataEntity.DataBean dataBean=viewModel.helpCenterDataEntity.getData();
                        if (dataBean.getList()!=null&&dataBean.getList().size()>0){
                             // A question click passes only its id, as the "id" extra.
                             helpNormalListItemAdapter=new HelpNormalListItemAdapter(dataBean.getList(), mActivity, new CommonCallBack<HelpCenterDataEntity.DataBean.ListBean>() {
                                 @Override
                                 public void run(HelpCenterDataEntity.DataBean.ListBean obj) {
                                     Intent detailInfoIntent=new Intent(mActivity,HelpCenterInfoDetailActivity.class);
                                     detailInfoIntent.putExtra("id",obj.getId());
                                     startActivity(detailInfoIntent);
                                 }
                             });
                            binding.normalList.setAdapter(helpNormalListItemAdapter);
                        }

                        if (dataBean.getTypes()!=null&&dataBean.getTypes().size()>0){
                            // A category click serializes the whole TypesBean to JSON under the
                            // "TypesBean" extra, so the next screen receives every field, not just
                            // an id.
                            helpAllQuestionItemAdapter=new HelpAllQuestionItemAdapter(dataBean.getTypes(), mActivity, new CommonCallBack<HelpCenterDataEntity.DataBean.TypesBean>() {
                                @Override
                                public void run(HelpCenterDataEntity.DataBean.TypesBean obj) {
                                    Intent intent=new Intent(mActivity,HelpCenterNormalListActivity.class);
                                    intent.putExtra("TypesBean", UtilsTools.toJson(obj));
                                    startActivity(intent);
                                }
                            });
                            binding.allQuestionList.setAdapter(helpAllQuestionItemAdapter);
                        }
                    }
                }
            }
        });
    }
}
