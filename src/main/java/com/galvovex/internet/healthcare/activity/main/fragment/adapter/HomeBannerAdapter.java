/*
 * Banner adapter for the youth banner library that turns each banner entry into a full-size
 * ImageView page. Two exact entry names map to bundled images, any other non-empty name loads the
 * entry's remote URL, and an empty name clears the image. A tap reports the bound position to the
 * callback.
 */
package com.galvovex.internet.healthcare.activity.main.fragment.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.customview.callback.CommonCallBack;
import com.galvovex.internet.healthcare.repository.entity.BannerListEntity;
import com.galvovex.internet.healthcare.utils.UtilsTools;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class HomeBannerAdapter extends BannerAdapter<BannerListEntity.DataBean, HomeBannerAdapter.BannerViewHolder> {
    /**
     * Gets the position passed into onBindView for the tapped page.
     */
    private CommonCallBack<Integer> callBack;

    public HomeBannerAdapter(List<BannerListEntity.DataBean> mDatas, CommonCallBack<Integer> callBack) {
        super(mDatas);
        this.callBack = callBack;
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Built in code rather than inflated; MATCH_PARENT makes the image fill the banner page.
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new BannerViewHolder(imageView);
    }

    @Override
    public void onBindView(BannerViewHolder holder, BannerListEntity.DataBean data, int position, int size) {
        // When the name is empty the image is cleared, so a recycled ImageView does not keep its
        // previous picture.
        if (!TextUtils.isEmpty(data.getName())) {
            // Names are compared exactly, so any variation falls through to loading qiniu_url.
            if ("雄安宣武医院介绍".equals(data.getName())) {
                UtilsTools.setBitmap(holder.imageView, R.mipmap.icon_home_xuanwu_banner);
            } else if ("操作指南111".equals(data.getName())) {
                UtilsTools.setBitmap(holder.imageView, R.mipmap.icon_home_caozuozhinan);
            } else {
                UtilsTools.setBitmap(holder.imageView, data.getQiniu_url());
            }
        } else {
            holder.imageView.setImageDrawable(null);
        }
        // Set on every bind so the listener carries the position of the entry now shown.
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.run(position);
            }
        });
    }

    /**
     * Holds the ImageView directly, which onBindView uses without casting itemView.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public BannerViewHolder(@NonNull ImageView itemView) {
            super(itemView);
            this.imageView = itemView;
        }
    }
}
