/*
 * Gives every item in a RecyclerView the same fixed pixel insets on all four sides, as set once in
 * the constructor.
 */
package com.galvovex.internet.healthcare.component;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表项四周的间隔（像素）：左、上、右、下。
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    private final int left;
    private final int top;
    private final int right;
    private final int bottom;

    public SpacesItemDecoration(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Every item gets the same offsets, including the first and last, so adjacent items are
        // separated by both insets: top 10 and bottom 10 leave 20 px between rows of a vertical
        // list.
        outRect.set(left, top, right, bottom);
    }
}
