/*
 * Feeds a vertical scrolling banner in which each page is a list of up to three news items, shown
 * as rows of headlines. getView inflates a new page layout, and setItem fills its three rows and
 * makes each row open NoticeActivity with that item's headline, id and type, plus a fixed "健康资讯"
 * type. Rows past the end of the list are hidden, so a page with fewer than three items still
 * renders.
 */
package com.galvovex.internet.healthcare.activity.main.fragment.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.setting.NoticeActivity;
import com.galvovex.internet.healthcare.repository.entity.HomeInfoEntity;
import com.taobao.library.BaseBannerAdapter;
import com.taobao.library.VerticalBannerView;

import java.util.List;

public class JKZXBannerAdapter extends BaseBannerAdapter<List<HomeInfoEntity.DataBean>> {
    private Context context;

    /**
     * Each element of data is one banner page, and each page is a list of items; the whole list is
     * passed to the base adapter.
     */
    public JKZXBannerAdapter(List<List<HomeInfoEntity.DataBean>> data, Context context) {
        super(data);
        this.context = context;
    }

    @Override
    public View getView(VerticalBannerView parent) {
        // Inflated with a null root, so each call returns a new view that is not attached to any
        // parent.
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.view_banner_item_layout, null);
    }

    @Override
    public void setItem(View view, final List<HomeInfoEntity.DataBean> data) {
        TextView tv1 = view.findViewById(R.id.title_tv1);
        TextView tv2 = view.findViewById(R.id.title_tv2);
        TextView tv3 = view.findViewById(R.id.title_tv3);

        LinearLayout gotv1 = view.findViewById(R.id.go_detail_1);
        LinearLayout gotv2 = view.findViewById(R.id.go_detail_2);
        LinearLayout gotv3 = view.findViewById(R.id.go_detail_3);
        // The first entry is read without any check, so every page must hold at least one item; an
        // empty page throws here.
        tv1.setText(data.get(0).getHeadline());
        // The listener captures the final data list and reads the entry again when tapped, so it
        // uses whatever the list holds at that moment.
        gotv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, NoticeActivity.class);
                intent.putExtra("title", data.get(0).getHeadline());
                intent.putExtra("prompt_id", data.get(0).getId());
                intent.putExtra("type", "健康资讯");
                intent.putExtra("goType", data.get(0).getType());
                context.startActivity(intent);
            }
        });
        // A missing second entry makes data.get(1) throw IndexOutOfBoundsException, which is
        // caught to hide row 2; for example, a one-item page shows only row 1. On success the row
        // is made VISIBLE again, which undoes a GONE from an earlier call on the same view.
        try {
            tv2.setText(data.get(1).getHeadline());
            gotv2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(context, NoticeActivity.class);
                    intent.putExtra("title", data.get(1).getHeadline());
                    intent.putExtra("prompt_id", data.get(1).getId());
                    intent.putExtra("type", "健康资讯");
                    intent.putExtra("goType", data.get(1).getType());
                    context.startActivity(intent);
                }
            });
            gotv2.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
            gotv2.setVisibility(View.GONE);
        }

        try {
            // Unlike row 2, row 3 checks size and null first, so a two-item page takes the else
            // branch; the catch handles only errors raised after the check passes.
            if (data != null && data.size() > 2 && data.get(2) != null) {
                tv3.setText(data.get(2).getHeadline());
                gotv3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        Intent intent = new Intent(context, NoticeActivity.class);
                        intent.putExtra("title", data.get(2).getHeadline());
                        intent.putExtra("prompt_id", data.get(2).getId());
                        intent.putExtra("type", "健康资讯");
                        intent.putExtra("goType", data.get(2).getType());
                        context.startActivity(intent);
                    }
                });
                gotv3.setVisibility(View.VISIBLE);
            } else {
                gotv3.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            gotv3.setVisibility(View.GONE);
        }

    }
}
