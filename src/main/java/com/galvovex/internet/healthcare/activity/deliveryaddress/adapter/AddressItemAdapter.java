/*
 * Shows each saved delivery address as one row of a RecyclerView: the name, a masked phone, the
 * district name joined to the street address, and a default-switch icon. The adapter does not
 * handle the delete, set-default and row taps itself. It passes the row's DataBean to the matching
 * callback given in the constructor. The edit icon opens AddressAddActivity and passes the bean as
 * JSON. The list is held by reference, and the adapter reads it on every bind and count.
 */
package com.galvovex.internet.healthcare.activity.deliveryaddress.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.deliveryaddress.AddressAddActivity;
import com.galvovex.internet.healthcare.customview.callback.CommonCallBack;
import com.galvovex.internet.healthcare.databinding.AddressItemLayoutBinding;
import com.galvovex.internet.healthcare.repository.entity.AddressListEntity;
import com.galvovex.internet.healthcare.utils.UtilsTools;

import java.util.List;

public class AddressItemAdapter extends RecyclerView.Adapter<AddressItemAdapter.VH> {


    private Context context;
    List<AddressListEntity.DataBean> dataBeans;

    CommonCallBack<AddressListEntity.DataBean> setDefaultCallBack;
    CommonCallBack<AddressListEntity.DataBean> chooseAddressCallBack;
    CommonCallBack<AddressListEntity.DataBean> deleteCallBack;


    /**
     * The callbacks come in the order choose, set-default, delete, which differs from the order of
     * the fields. Callers must pass them in this order, or taps reach the wrong handler.
     */
    public AddressItemAdapter(List<AddressListEntity.DataBean> dataBeans,
                              CommonCallBack<AddressListEntity.DataBean> chooseAddressCallBack,
                              CommonCallBack<AddressListEntity.DataBean> setDefaultCallBack,
                              CommonCallBack<AddressListEntity.DataBean> deleteCallBack,
                              Context context) {
        this.context = context;
        this.dataBeans = dataBeans;
        this.setDefaultCallBack = setDefaultCallBack;
        this.chooseAddressCallBack = chooseAddressCallBack;
        this.deleteCallBack = deleteCallBack;
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {

        // This works only because onCreateViewHolder inflated the row through DataBindingUtil,
        // which attaches the binding to the root view. VH keeps only that root.
        AddressItemLayoutBinding binding = DataBindingUtil.getBinding(holder.itemView);
        AddressListEntity.DataBean dataBean = dataBeans.get(position);
        binding.name.setText(dataBean.getName());
        try {
            // Masks the phone number. The characters at index 3 to 6 become four stars, so the
            // length is kept. For example, "13812345678" becomes "138****5678". A null phone or one
            // shorter than 7 characters throws. The throw is caught, and the raw phone is shown.
            String phone = dataBean.getPhone();
            binding.phone.setText(phone.substring(0, 3) + "****" + phone.substring(7));

        } catch (Exception e) {
            e.printStackTrace();
            binding.phone.setText(dataBean.getPhone());
        }
        // The two parts are joined with no separator, so a district name "A" and an address "B"
        // show as "AB".
        binding.detailAddress.setText(dataBean.getDistrict_name() + dataBean.getAddress());
        //设置默认地址
        if (1 == dataBean.getIs_default()) {
            binding.defaultIv.setImageDrawable(context.getResources().getDrawable(R.mipmap.switch_open));

        } else {
            binding.defaultIv.setImageDrawable(context.getResources().getDrawable(R.mipmap.switch_close));
        }
        //删除地址
        binding.deleteTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteCallBack.run(dataBean);
            }
        });
        //设置默认地址
        binding.defaultIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setDefaultCallBack.run(dataBean);
            }
        });
        //编辑地址
        binding.editIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, AddressAddActivity.class);
                // The whole bean is sent as a JSON string under the extra key "data".
                intent.putExtra("data", UtilsTools.toJson(dataBean));
                context.startActivity(intent);
            }
        });

        //choose address
        binding.itemLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseAddressCallBack.run(dataBean);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count follows whichever list is set now. A null list throws here.
        return dataBeans.size();
    }

    @NonNull

    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AddressItemLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.address_item_layout,
                parent, false);
        return new VH(binding.getRoot());
    }

    public List<AddressListEntity.DataBean> getDataBeans() {
        return dataBeans;
    }

    /**
     * This only swaps the reference. The caller must notify the adapter so the RecyclerView
     * redraws.
     */
    public void setDataBeans(List<AddressListEntity.DataBean> dataBeans) {
        this.dataBeans = dataBeans;
    }

    public static class VH extends RecyclerView.ViewHolder {
        public VH(@NonNull View v) {
            super(v);
        }
    }

}
