/*
 * Shows the detail records of a drug as one card per record. Each card is filled with the spec,
 * dosage form, package unit, price, category, code and name of its record, plus a status badge
 * worked out from stock and stop flag. Tapping a card's instructions row starts NoticeActivity
 * with that record's code and name. The context given to the constructor is used to inflate rows,
 * to load the badge drawables and to start the activity.
 */
package com.galvovex.internet.healthcare.activity.druginquiry.adapter;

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

public class DrugItemDetailAdapter extends RecyclerView.Adapter<DrugItemDetailAdapter.VH> {

    private Context context;

    private List<DrugDetailEntity.DataBean> data;

    public DrugItemDetailAdapter(Context context, List<DrugDetailEntity.DataBean> data) {
        this.context = context;
        this.data = data;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        DrugItemDetailLayoutBinding itemLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.drug_item_detail_layout, parent, false);
        return new VH(itemLayoutBinding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull VH vh, int i) {
        DrugDetailEntity.DataBean dataBean = data.get(i);
        DrugItemDetailLayoutBinding drugItemDetailLayoutBinding = DataBindingUtil.getBinding(vh.itemView);
        drugItemDetailLayoutBinding.ypggTv.setText(dataBean.getDrug_spec());
        drugItemDetailLayoutBinding.ypjxTv.setText(dataBean.getDrug_form());
        drugItemDetailLayoutBinding.bzdwTv.setText(dataBean.getName_unit_pkgsp());
        // The unit price is joined with the 元 suffix by string concatenation, so a price of 12.5
        // shows as 12.5元.
        drugItemDetailLayoutBinding.ypjgTv.setText(dataBean.getUnit_price() + "元");
        drugItemDetailLayoutBinding.ypflTv.setText(dataBean.getName_mmca());
        drugItemDetailLayoutBinding.drugCodeTv.setText(dataBean.getDrug_code());
        drugItemDetailLayoutBinding.drugNameTv.setText(dataBean.getDrug_name());
        // A record gets the grey badge when its stock equals the string "0" or its stop flag is
        // anything other than "N", null included. Only stock other than "0" together with flag "N"
        // gives the green badge. For example, stock "3" with flag "Y" is grey, and stock "3" with
        // flag "N" is green.
        if ("0".equals(dataBean.getStock())|| !"N".equals(dataBean.getFg_stop())){
            drugItemDetailLayoutBinding.statusTv.setText("不可开具");
            drugItemDetailLayoutBinding.statusTv.setBackground(context.getResources().getDrawable(R.drawable.radius_gray_1_12));
        }else {
            drugItemDetailLayoutBinding.statusTv.setText("可开具");
            drugItemDetailLayoutBinding.statusTv.setBackground(context.getResources().getDrawable(R.drawable.radius_green_12));
        }
        // The listener captures this record, so a recycled card always opens the record it
        // currently shows. The extras carry the code under drug_code, the name under title, and a
        // fixed instructions label under type.
        drugItemDetailLayoutBinding.llCheckDrugInstructions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(context,NoticeActivity.class);
                intent.putExtra("drug_code",dataBean.getDrug_code());
                intent.putExtra("title",dataBean.getDrug_name());
                intent.putExtra("type","药品说明");
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list makes size() throw; the exception is caught and printed, so the count falls
        // back to zero.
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
