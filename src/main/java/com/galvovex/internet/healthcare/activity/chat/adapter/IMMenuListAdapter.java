/*
 * Shows the chat's fixed three-entry extra menu as icon-and-label cells and reports the tapped
 * label to the callback. names and pics are parallel arrays indexed by adapter position.
 * ChatActivity compares the reported label against these same strings.
 */
package com.galvovex.internet.healthcare.activity.chat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.customview.callback.CommonCallBack;
import com.galvovex.internet.healthcare.databinding.ImMessageMenuItemLayoutBinding;

public class IMMenuListAdapter extends RecyclerView.Adapter<IMMenuListAdapter.VH> {

    /**
     * Entry i here pairs with pics[i]. Both arrays must keep the same length and order, because
     * getItemCount counts only names.
     */
    private String[] names;
    private int[] pics;
    private Context context;
    private CommonCallBack<String> callBack;

    public IMMenuListAdapter(Context context, CommonCallBack<String> callBack) {
        this.names = new String[]{"图片", "拍照", "反馈"};
        this.pics = new int[]{R.mipmap.choose_pic, R.mipmap.camera,R.mipmap.feedback};
        this.context = context;
        this.callBack = callBack;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        ImMessageMenuItemLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.im_message_menu_item_layout, parent, false);
        return new VH(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, final int position) {
        // Reads back the binding that onCreateViewHolder inflated for this view.
        ImMessageMenuItemLayoutBinding binding=DataBindingUtil.getBinding(holder.itemView);
        binding.menuIconIv.setImageDrawable(context.getResources().getDrawable(pics[position]));
        binding.menuIconTv.setText(names[position]);
        // Only the icon responds to taps; the label does not.
        binding.menuIconIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // Using the position captured at bind time is sound here because the entries never
               // change.
               callBack.run(names[position]);
            }
        });
    }

    @Override
    public int getItemCount() {
        return names.length;
    }

    public static class VH extends RecyclerView.ViewHolder {
        public VH(View v) {
            super(v);
        }
    }
}
