/*
 * Shows how one prescription is split into drug categories, with links to each category's details
 * and to payment. The prescription id comes from the intent in initView. The fetch in onResume and
 * every click handler use that id. Each fetch result arrives through presSplitResultEvent, and the
 * observer rebuilds both category lists, their counts, the total and the payment bar from the view
 * model's presSplitResultEntity.
 */
package com.galvovex.internet.healthcare.activity.prescription;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.galvovex.internet.healthcare.BR;
import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.prescription.viewmodel.PrescriptionSplitViewModel;
import com.galvovex.internet.healthcare.base.BaseActivity;
import com.galvovex.internet.healthcare.databinding.ActivityPrescriptionSplitBinding;
import com.galvovex.internet.healthcare.repository.entity.PresSplitResultEntity;
import com.galvovex.internet.healthcare.utils.ToastTool;

import java.util.List;

public class PrescriptionSplitActivity extends BaseActivity<ActivityPrescriptionSplitBinding, PrescriptionSplitViewModel> {

    /**
     * Read once from the intent extra and shared by the three click handlers and the fetch in
     * onResume; null if the extra is absent.
     */
    private String prescription_id;

    @Override
    public void initView() {
        prescription_id = getIntent().getStringExtra("prescription_id");
        // Both category rows open the same detail screen and differ only in drug_cate: "101" for
        // this row, "102" for the other. The observer sends "102" to the second row and every
        // other value to this one.
        binding.westernMedicineParentLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent  intent=new Intent(mActivity,PrescriptionItemDetailActivity.class);
                intent.putExtra("prescription_id",prescription_id);
                intent.putExtra("drug_cate","101");
                intent.putExtra("type","处方");
                startActivity(intent);
            }
        });
        binding.chinesePatentMedicineParentLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent  intent=new Intent(mActivity,PrescriptionItemDetailActivity.class);
                intent.putExtra("prescription_id",prescription_id);
                intent.putExtra("drug_cate","102");
                intent.putExtra("type","处方");
                startActivity(intent);
            }
        });
        binding.goPayBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The payment screen gets the same id plus a fixed "from" value; finish() removes
                // this screen, so going back from payment skips it.
                Intent intent = new Intent(mActivity, PrescriptionBuyActivity.class);
                intent.putExtra("prescription_id", prescription_id);
                intent.putExtra("from","购药");
                mActivity.startActivity(intent);
                finish();
            }
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_prescription_split;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initLiveDataObservable() {
        viewModel.presSplitResultEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    // Null data or an empty list leaves every view as it was and shows no message;
                    // only a false event shows the server message.
                    if (viewModel.presSplitResultEntity.getData()!=null&&viewModel.presSplitResultEntity.getData().getList().size()>0){
                        // goPayLl is shown only while the prescription status is "01".
                        if ("01".equals(viewModel.presSplitResultEntity.getData().getPres_status())){
                            binding.goPayLl.setVisibility(View.VISIBLE);
                        } else {
                            binding.goPayLl.setVisibility(View.GONE);
                        }
                        List<PresSplitResultEntity.DataBean.ListBean> list = viewModel.presSplitResultEntity.getData().getList();
                        // Both containers are emptied first because onResume fetches again each
                        // time the screen returns; without this the name rows would be appended a
                        // second time.
                        binding.chinesePatentMedicineLl.removeAllViews();
                        binding.westernMedicineLl.removeAllViews();
                        for (int x=0;x<list.size();x++){
                            // An item whose drug_cate is not "102" counts as the first category.
                            // Each item rewrites its row's count label, so with two items in one
                            // category the label shows the later item's count.
                            if ("102".equals(list.get(x).getDrug_cate())){
                                binding.chinesePatentMedicineParentLl.setVisibility(View.VISIBLE);
                                binding.chineseNumTv.setText("["+list.get(x).getPrescription_count()+"张]");
                            }else {
                                binding.westernMedicineParentLl.setVisibility(View.VISIBLE);
                                binding.westernNumTv.setText("["+list.get(x).getPrescription_count()+"张]");
                            }
                            // One row per unit of the count, all showing the same name; a count of
                            // 3 for name "A" adds three "A" rows, and 0 adds none.
                            int count=list.get(x).getPrescription_count();
                            for (int y=0;y<count;y++){
                                TextView textView = new TextView(mActivity);
                                textView.setText(list.get(x).getPrescription_name());
                                textView.setTextColor(getResources().getColor(R.color.text_black));
                                // getDimension already returns pixels, so the PX unit keeps the
                                // dimen resource's size unchanged.
                                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.h3));
                                if ("102".equals(list.get(x).getDrug_cate())){
                                    binding.chinesePatentMedicineLl.addView(textView);
                                }else {
                                    binding.westernMedicineLl.addView(textView);
                                }
                                // The params are read only after addView, because the LinearLayout
                                // gives the child its LinearLayout.LayoutParams when it is added.
                                // The 20 is a top margin in pixels.
                                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) textView.getLayoutParams();
                                layoutParams.setMargins(0,20,0,0);
                                textView.setLayoutParams(layoutParams);
                            }
                        }
                        // The total is taken from the response as given, not summed from the
                        // per-item counts.
                        binding.totalCountTv.setText(""+viewModel.presSplitResultEntity.getData().getTotal());
                    }



                } else {
                    ToastTool.show(viewModel.presSplitResultEntity.getMessage());
                }
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetches on every resume, so coming back from the detail or payment screens refreshes the
        // status, the lists and the payment bar.
        viewModel.postPresSplitResult(prescription_id, mActivity);
    }
}
