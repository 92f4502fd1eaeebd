/*
 * Backs a picture picker list whose first row is always an "add" tile and whose later rows show
 * chosen images, each with a delete button. The adapter holds the caller's list by reference and
 * hands the same list back through getPicList, so the caller sees deletions made here. Tapping the
 * add tile runs the callback with null, and the caller is expected to add the new picture with
 * addPics. getItemCount is the full list size, so the entry at index 0 is never drawn as a picture
 * and the list needs an entry there for the add tile to show.
 */
package com.galvovex.internet.healthcare.activity.subsequentvisit.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.customview.callback.CommonCallBack;
import com.galvovex.internet.healthcare.databinding.SvAddPicItemLayoutBinding;
import com.galvovex.internet.healthcare.repository.entity.QiNiuTokenEntity;
import com.galvovex.internet.healthcare.utils.LogTools;
import com.galvovex.internet.healthcare.utils.ToastTool;
import com.galvovex.internet.healthcare.utils.UtilsTools;

import java.util.List;

public class AddPicsAdapter extends RecyclerView.Adapter<AddPicsAdapter.VH> {

    Context context;
    List<QiNiuTokenEntity> picList;
    CommonCallBack callBack;
    public AddPicsAdapter(Context context, List<QiNiuTokenEntity> picList, CommonCallBack callBack) {
        this.context = context;
        this.picList = picList;
        this.callBack = callBack;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        SvAddPicItemLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.sv_add_pic_item_layout, parent, false);
        VH vh = new VH(binding.getRoot());
        return vh;
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        SvAddPicItemLayoutBinding binding = DataBindingUtil.getBinding(holder.itemView);
        // Position 0 is bound as the add tile whatever the list holds at index 0.
        if (position==0){
            binding.deletePicIv.setVisibility(View.GONE);
            UtilsTools.setBitmap(binding.picIv,R.mipmap.add_pic_icon);
            // Clearing the tag makes a recycled holder reload its image when it is later bound to
            // a picture row, because the check further down compares against this tag.
            binding.picIv.setTag(null);
            binding.picIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The size counts the add-tile entry. At 9 entries (the tile plus 8 pictures)
                    // a toast is shown, while at 8 entries the callback still runs.
                    if (picList.size()>=9){
                        ToastTool.show("最多只能上传8张图，如有需要，可以在聊天中再发图");
                    }else {
                        callBack.run(null);
                    }
                }
            });
        }else {
            binding.deletePicIv.setVisibility(View.VISIBLE);
            binding.picIv.setOnClickListener(null);
            binding.deletePicIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        LogTools.e("remove:" + position);
                        // The position is captured at bind time. notifyDataSetChanged rebinds
                        // every row, so each delete button then captures its new index.
                        picList.remove(position);
                        notifyDataSetChanged();
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });

            // The tag holds the path last loaded into this view, so an image is only reloaded when
            // a recycled holder is bound to a different path.
            if (binding.picIv.getTag()==null||!binding.picIv.getTag().equals(picList.get(position).getRealPath())){
                binding.picIv.setTag(picList.get(position).getRealPath());
                UtilsTools.setBitmap(binding.picIv,picList.get(position).getRealPath(), R.mipmap.ps_image_placeholder, R.mipmap.ps_image_placeholder);
            }

        }

    }

    /**
     * Appends the entry after the existing items, so it is shown after every current picture.
     */
    public void addPics(QiNiuTokenEntity qiNiuTokenEntity){
        notifyItemInserted(picList.size());
        picList.add(qiNiuTokenEntity);
    }

    @Override
    public int getItemCount() {
        return picList.size() ;
    }

    public static class VH extends RecyclerView.ViewHolder {
        public VH(View v) {
            super(v);
        }
    }

    public List<QiNiuTokenEntity> getPicList() {
        return picList;
    }
}
