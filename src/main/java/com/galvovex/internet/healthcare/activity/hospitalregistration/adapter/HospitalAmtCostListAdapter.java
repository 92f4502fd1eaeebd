/*
 * Shows a hospital stay's cost categories as an accordion, where each row holds a category name
 * and total plus a nested list of its service lines from HospitalAmtCostListItemAdapter. At most
 * one row is open at a time, and expandPosition tracks which one. A tap flips that state and asks
 * RecyclerView to rebind the affected rows, and the rebind is what actually changes the icon and
 * the nested list's visibility. Views are inflated through DataBindingUtil so onBindViewHolder can
 * get the binding back from itemView.
 */
package com.galvovex.internet.healthcare.activity.hospitalregistration.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.databinding.HospitalAmtCostItemLayoutBinding;
import com.galvovex.internet.healthcare.repository.entity.HospitalAmtCostEntity;

import java.util.List;

public class HospitalAmtCostListAdapter extends RecyclerView.Adapter<HospitalAmtCostListAdapter.VH> {
    private Context context;
    private List<HospitalAmtCostEntity.DataDTO.CostsDTO> costsDTOS;
    /**
     * Adapter position of the single open row, or -1 when every row is closed.
     */
    private int expandPosition = -1;

    /**
     * Holds only the inner adapter made by the latest bind that had service lines, so each such
     * bind replaces it.
     */
    private HospitalAmtCostListItemAdapter hospitalAmtCostListItemAdapter;

    public HospitalAmtCostListAdapter(Context context, List<HospitalAmtCostEntity.DataDTO.CostsDTO> costsDTOS) {
        this.context = context;
        this.costsDTOS = costsDTOS;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        HospitalAmtCostItemLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.hospital_amt_cost_item_layout, parent, false);
        return new VH(binding.getRoot());
    }

    /**
     * Opens the given row and closes the one that was open, or closes the row if it was already
     * open. For example, with row 2 open, togglePosition(5) refreshes row 2, stores 5 and
     * refreshes row 5, and a second togglePosition(5) stores -1 and refreshes row 5.
     */
    public void togglePosition(int position) {
        if (expandPosition != position) {
            notifyItemChanged(expandPosition);
            expandPosition = position;
        } else {
            expandPosition = -1;
        }
        notifyItemChanged(position);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        HospitalAmtCostEntity.DataDTO.CostsDTO costsDTO = costsDTOS.get(position);
        HospitalAmtCostItemLayoutBinding binding = DataBindingUtil.getBinding(holder.itemView);

        // The click listener captures this value at bind time, so the row must be rebound after
        // every toggle to keep it current. The previously expanded row is refreshed as well.
        boolean isExpanded = (position == expandPosition);
        binding.llShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Example: with row 3 open, a tap on row 1 stores 1 and refreshes rows 3 and 1. A
                // second tap on row 1, which is now bound as open, stores -1 and refreshes only
                // row 1, because the old and new positions match.
                int oldPosition = expandPosition;
                expandPosition = isExpanded ? -1 : position;
                if (oldPosition != -1 && oldPosition != position) {
                    notifyItemChanged(oldPosition);
                }
                notifyItemChanged(position);
            }
        });

        // Both branches set the icon size, its drawable and the list's visibility, because a
        // recycled holder may still carry the other state. The sizes are raw pixels: 40 by 36 when
        // open and 36 by 40 when closed.
        if (isExpanded){
            ViewGroup.LayoutParams layoutParams = binding.iamgIcon.getLayoutParams();
            layoutParams.width = 40;
            layoutParams.height = 36;
            binding.iamgIcon.setLayoutParams(layoutParams);
            binding.rvItemIntoList.setVisibility(View.VISIBLE);
            binding.iamgIcon.setBackground(context.getResources().getDrawable(R.mipmap.disclosure_indicator));
        }else{
            ViewGroup.LayoutParams layoutParams = binding.iamgIcon.getLayoutParams();
            layoutParams.width = 36;
            layoutParams.height = 40;
            binding.iamgIcon.setLayoutParams(layoutParams);
            binding.iamgIcon.setBackground(context.getResources().getDrawable(R.mipmap.up));
            binding.rvItemIntoList.setVisibility(View.GONE);
        }

        // A fresh layout manager and animator are set on each bind, because the holder may have
        // shown another row before.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
        binding.rvItemIntoList.setLayoutManager(mLayoutManager);
        binding.rvItemIntoList.setItemAnimator(new DefaultItemAnimator());
        // A new inner adapter is set only when srvinfos has items. For a null or empty list, the
        // inner adapter is cleared.
        if(costsDTO.getSrvinfos()!=null && costsDTO.getSrvinfos().size()!=0){
            hospitalAmtCostListItemAdapter = new HospitalAmtCostListItemAdapter(context , costsDTO.getSrvinfos());
            binding.rvItemIntoList.setAdapter(hospitalAmtCostListItemAdapter);
        } else {
            binding.rvItemIntoList.setAdapter(null);
        }
        //总类型
        binding.constTypeTv.setText(!TextUtils.isEmpty(costsDTO.getName_inccaitm())?costsDTO.getName_inccaitm():"");
        //总价格
        binding.amtCostTv.setText(!TextUtils.isEmpty(costsDTO.getAmt_inccaitm())?costsDTO.getAmt_inccaitm():"");
    }


    @Override
    public int getItemCount() {
        // A null list makes size() throw, and the exception is printed and 0 returned, so the list
        // shows as empty.
        try {
            return costsDTOS.size();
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
