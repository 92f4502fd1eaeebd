/*
 * Shows the detail rows of a drug lookup, with one data-bound row per DrugDetailEntity.DataBean
 * holding its spec, form, name_unit_pkgsp, unit price, name_mmca, code and name. Each row gets a
 * status label chosen from its stock and fg_stop values. Each row also gets a link that opens
 * NoticeActivity for that drug. The list is kept by reference, and a null list yields zero rows.
 */
package com.galvovex.internet.healthcare.activity.priceinquiry.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.setting.NoticeActivity;
import com.galvovex.internet.healthcare.databinding.DrugItemDetailLayoutBinding;
import com.galvovex.internet.healthcare.repository.entity.DrugDetailEntity;

import java.util.List;

public class PriceItemDetailAdapter extends RecyclerView.Adapter<PriceItemDetailAdapter.VH> {

    private Context context;
    private List<DrugDetailEntity.DataBean> data;

    public PriceItemDetailAdapter(Context context, List<DrugDetailEntity.DataBean> data) {
        this.context = context;
        this.data = data;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        DrugItemDetailLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.drug_item_detail_layout, parent, false);
        return new VH(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        DrugDetailEntity.DataBean dataBean = data.get(position);
        DrugItemDetailLayoutBinding binding = DataBindingUtil.getBinding(holder.itemView);

        binding.ypggTv.setText(dataBean.getDrug_spec());
        binding.ypjxTv.setText(dataBean.getDrug_form());
        binding.bzdwTv.setText(dataBean.getName_unit_pkgsp());
        // The price is concatenated with the yuan sign, so a unit price of 12.5 shows as 12.5元.
        binding.ypjgTv.setText(dataBean.getUnit_price() + "元");
        binding.ypflTv.setText(dataBean.getName_mmca());

        binding.drugCodeTv.setText(dataBean.getDrug_code());
        binding.drugNameTv.setText(dataBean.getDrug_name());

        // A row is marked prescribable with the green background only when stock is anything but
        // the string "0" and fg_stop is exactly "N". Stock "3" with "N" gives green, while stock
        // "0" or fg_stop "Y" gives the gray not-prescribable label. A null stock counts as not
        // "0", so it passes the stock test.
        if (!"0".equals(dataBean.getStock()) && "N".equals(dataBean.getFg_stop())
        ) {
            binding.statusTv.setText("可开具");
            binding.statusTv.setBackground(context.getResources().getDrawable(R.drawable.radius_green_12));
        } else {
            binding.statusTv.setText("不可开具");
            binding.statusTv.setBackground(context.getResources().getDrawable(R.drawable.radius_gray_1_12));
        }

        //查看药品说明
        binding.llCheckDrugInstructions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Started from the adapter's context, so that context has to be one that can start
                // activities. The row's drug code and name go along as extras.
                Intent intent = new Intent(context, NoticeActivity.class);
                intent.putExtra("drug_code", dataBean.getDrug_code());
                intent.putExtra("title", dataBean.getDrug_name());
                intent.putExtra("type", "药品说明");
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list makes size() throw; the exception is caught and logged, and the method falls
        // through to report zero rows.
        try {
            return data.size();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return 0;
    }

    public static class VH extends RecyclerView.ViewHolder {
        public VH(@NonNull View itemView) {
            super(itemView);
        }
    }
}
