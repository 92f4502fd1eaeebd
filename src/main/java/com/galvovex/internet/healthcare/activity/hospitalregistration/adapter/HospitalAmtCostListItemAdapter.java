/*
 * Fills one nested row for each service line of a cost category, showing its name, its unit price
 * with unit, its quantity and its amount. HospitalAmtCostListAdapter builds one of these for each
 * category it binds that has lines. Every text is built from string fields, and a null or empty
 * field gives an empty text or drops its part of the text.
 */
package com.galvovex.internet.healthcare.activity.hospitalregistration.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.databinding.HospitalAmtCostItemListItemLayoutBinding;
import com.galvovex.internet.healthcare.repository.entity.HospitalAmtCostEntity;

import java.util.List;

public class HospitalAmtCostListItemAdapter extends RecyclerView.Adapter<HospitalAmtCostListItemAdapter.VH> {
    private Context context;
    private List<HospitalAmtCostEntity.DataDTO.CostsDTO.SrvinfosDTO> srvinfosDTO;

    public HospitalAmtCostListItemAdapter(Context context, List<HospitalAmtCostEntity.DataDTO.CostsDTO.SrvinfosDTO> srvinfosDTO) {
        this.context = context;
        this.srvinfosDTO = srvinfosDTO;
    }

    @Override
    public HospitalAmtCostListItemAdapter.VH onCreateViewHolder(ViewGroup parent, int viewType) {
        HospitalAmtCostItemListItemLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.hospital_amt_cost_item_list_item_layout, parent, false);
        return new HospitalAmtCostListItemAdapter.VH(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(HospitalAmtCostListItemAdapter.VH holder, int position) {
        HospitalAmtCostEntity.DataDTO.CostsDTO.SrvinfosDTO srvinfosDTO = this.srvinfosDTO.get(position);
        HospitalAmtCostItemListItemLayoutBinding binding = DataBindingUtil.getBinding(holder.itemView);

        //单价,带货币符号
        String prifixPrice=!TextUtils.isEmpty(srvinfosDTO.getPrice())?"\uffe5"+srvinfosDTO.getPrice():"";

        //单位,如"/盒"
        String prifixUnit=!TextUtils.isEmpty(srvinfosDTO.getUnit())?"/"+srvinfosDTO.getUnit():"";

        //项目名称
        binding.constTypeTv.setText(!TextUtils.isEmpty(srvinfosDTO.getName_srv())?srvinfosDTO.getName_srv():"");
        //单价
        binding.singleTimeTv.setText(prifixPrice+prifixUnit);
        //数量
        binding.countTv.setText(!TextUtils.isEmpty(srvinfosDTO.getQuan())?"x"+srvinfosDTO.getQuan():"");
        //总价
        binding.totalPriceTv.setText(!TextUtils.isEmpty(srvinfosDTO.getAmt())?"\uffe5"+srvinfosDTO.getAmt():"");
    }


    @Override
    public int getItemCount() {
        // A null list throws here, and the exception is caught and reported as 0 items.
        try {
            return srvinfosDTO.size();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static class VH extends RecyclerView.ViewHolder {
        public VH(View v) {
            super(v);
        }
    }

}
