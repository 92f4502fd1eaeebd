/*
 * Sizes a RecyclerView to the combined extent of its items by fetching and measuring each item
 * view itself in onMeasure. onMeasure asks getChildDimension for each position up to a cap, adds
 * sizes along the orientation axis and keeps the largest size across it. EXACTLY specs then
 * override the computed sizes, and the cross axis is clamped to the spec size before
 * setMeasuredDimension.
 */
package com.galvovex.internet.healthcare.component;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvovex.internet.healthcare.utils.LogTools;

public class ExpandedLinearLayoutManager extends LinearLayoutManager {

    public ExpandedLinearLayoutManager(Context context) {
        super(context);
    }
    /**
     * Upper bound on how many positions onMeasure measures; a negative value would mean no cap, so
     * every item is measured.
     */
    private int mMaxItemCount=1000;

    @Override
    public void onMeasure(@NonNull RecyclerView.Recycler recycler, @NonNull RecyclerView.State state,
                          int widthSpec, int heightSpec) {
        //得到容器的宽和高，然后自己去处理测量
        int widthMode = View.MeasureSpec.getMode(widthSpec);
        int heightMode = View.MeasureSpec.getMode(heightSpec);
        int widthSize = View.MeasureSpec.getSize(widthSpec);
        int heightSize = View.MeasureSpec.getSize(heightSpec);
        int width = 0;
        int height = 0;

        // 通过循环测量每个Item，最多测量mMaxItemCount个
        int testNum = 0;
        // Example: with 1500 items and the cap at 1000, only positions 0 to 999 are measured.
        if (mMaxItemCount >= 0) {
            testNum = getItemCount() < mMaxItemCount ? getItemCount() : mMaxItemCount;
        } else {
            testNum = getItemCount();
        }
        for (int i = 0; i < testNum; i++) {
            int[] dimen =  getChildDimension(recycler,i) ;
            // A failed measurement yields null and ends measuring here without calling
            // setMeasuredDimension.
            if(dimen==null||dimen.length!=2){
                return;
            }
            //水平方向累加宽度，垂直方向累加高度
            if (getOrientation() == HORIZONTAL) {
                width = width + dimen[0];
                height = Math.max(height, dimen[1]);
            } else {
                // Vertical example: items of 100x40 and 120x60 give height 40 + 60 = 100 and width
                // max(100, 120) = 120.
                height = height + dimen[1];
                width = Math.max(width, dimen[0]);
            }
        }
        //根据各自情况自行调整真正的宽高
        height = heightMode == View.MeasureSpec.EXACTLY ? heightSize : height;
        width = widthMode == View.MeasureSpec.EXACTLY ? widthSize : width;
        // Only the cross axis is clamped to the spec size; the axis the items are stacked along
        // keeps its summed size.
        if (getOrientation() == VERTICAL && width > widthSize) {
            width = widthSize;
        } else if (getOrientation() == HORIZONTAL && height > heightSize) {
            height = heightSize;
        }
        setMeasuredDimension(width, height);

    }

    /**
     * Returns {width, height} for position i, each being the decorated measured size plus the
     * item's margins; any exception is logged and turned into null.
     */
    private int[] getChildDimension(@NonNull RecyclerView.Recycler recycler, int i) {
        try {
            int[] dimen = new int[2];
            // The recycler supplies a view for the position, so items not currently laid out can
            // still be measured.
            View view = recycler.getViewForPosition(i);
            //进行测量
            super.measureChildWithMargins(view,0,0);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
          //宽
            dimen[0] = getDecoratedMeasuredWidth(view) + lp.leftMargin + lp.rightMargin;
          //高
            dimen[1] = getDecoratedMeasuredHeight(view) + lp.bottomMargin
                    + lp.topMargin;
           return dimen;
        }catch (Exception e){
            LogTools.d("LayoutManager"+e.toString());
           return null;
        }

    }


}
