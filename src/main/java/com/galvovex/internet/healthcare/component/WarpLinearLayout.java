/*
 * Lays children out in rows, like wrapped text. onMeasure measures each non-GONE child with its
 * margins, starts a new row when the next child would overflow the inner width, stores the rows in
 * lines and sums their heights. onLayout then walks those stored rows, so it relies on the
 * preceding onMeasure. Each row is shifted for the chosen alignment or, when isFull, its children
 * are re-measured wider to share the leftover width. Only margin-aware layout params are accepted,
 * so the casts in outerWidth and outerHeight hold.
 */
package com.galvovex.internet.healthcare.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.galvovex.internet.healthcare.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 自动换行的布局：子 View 从左到右排成一行，放不下时换到下一行。horizontal_Space / vertical_Space 为
 * 子 View 之间的横向 / 纵向间距，grivate 为每行的对齐方式（left、right、center），isFull 为 true 时
 * 每行的子 View 平分剩余宽度而铺满整行。
 */
public class WarpLinearLayout extends ViewGroup {
    /**
     * Values read from the grivate attribute; any other value lays rows out from the left.
     */
    private static final int GRAVITY_LEFT = 0;
    private static final int GRAVITY_RIGHT = 1;
    private static final int GRAVITY_CENTER = 2;

    private int grivate;
    private int horizontalSpace;
    private int verticalSpace;
    private boolean isFull;
    /**
     * Rows built by the last onMeasure and reused by onLayout.
     */
    private final List<List<View>> lines = new ArrayList<>();

    public WarpLinearLayout(Context context) {
        this(context, null);
    }

    public WarpLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WarpLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 8 dp default gap in pixels: 24 px at density 3.
        int defaultSpace = (int) (8 * getResources().getDisplayMetrics().density);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.WarpLinearLayout, defStyleAttr, 0);
        grivate = ta.getInt(R.styleable.WarpLinearLayout_grivate, GRAVITY_LEFT);
        horizontalSpace = ta.getDimensionPixelSize(R.styleable.WarpLinearLayout_horizontal_Space, defaultSpace);
        verticalSpace = ta.getDimensionPixelSize(R.styleable.WarpLinearLayout_vertical_Space, defaultSpace);
        isFull = ta.getBoolean(R.styleable.WarpLinearLayout_isFull, false);
        ta.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // With no width limit rows never wrap, so every child ends up on one line.
        int available = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        // Rebuilt on each pass because children or their sizes may have changed.
        lines.clear();
        List<View> line = new ArrayList<>();
        int lineWidth = 0;
        int maxLineWidth = 0;
        int height = 0;
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // GONE children take no space and are not placed in any row.
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Each child is measured against the whole parent spec with no width used, so it can
            // be as wide as the parent allows regardless of its row.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            int childWidth = outerWidth(child);
            int childHeight = outerHeight(child);
            // Wraps only when the row already holds a child, so a child wider than the row still
            // gets a row of its own. With 300 px available, a 10 px gap and three 100 px children,
            // the widths run 100, 210, then 320 > 300, so the third child starts row two.
            if (!line.isEmpty() && lineWidth + horizontalSpace + childWidth > available) {
                lines.add(line);
                maxLineWidth = Math.max(maxLineWidth, lineWidth);
                // verticalSpace is added only between rows, not after the last one.
                height += lineHeight + verticalSpace;
                line = new ArrayList<>();
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += (line.isEmpty() ? 0 : horizontalSpace) + childWidth;
            lineHeight = Math.max(lineHeight, childHeight);
            line.add(child);
        }
        if (!line.isEmpty()) {
            lines.add(line);
            maxLineWidth = Math.max(maxLineWidth, lineWidth);
            height += lineHeight;
        }
        // An exact width is kept as given; otherwise the width is the widest row plus padding,
        // which resolveSize then caps under AT_MOST.
        int width = widthMode == MeasureSpec.EXACTLY ? MeasureSpec.getSize(widthMeasureSpec)
                : maxLineWidth + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Inner width comes from the final bounds, which may differ from the width the rows were
        // built with.
        int available = r - l - getPaddingLeft() - getPaddingRight();
        int top = getPaddingTop();
        for (List<View> line : lines) {
            // A gap is counted once between each pair of neighbours in the row.
            int used = horizontalSpace * (line.size() - 1);
            for (View child : line) {
                used += outerWidth(child);
            }
            // Leftover width is split evenly: 300 available and 210 used over 2 children gives 45
            // each. The remainder of the integer division stays unused on the right.
            int extra = isFull ? Math.max(0, available - used) / line.size() : 0;
            int left = getPaddingLeft();
            if (!isFull && grivate == GRAVITY_RIGHT) {
                // Right alignment shifts the row by the whole leftover and centre alignment by
                // half of it; both are ignored in isFull mode.
                left += available - used;
            } else if (!isFull && grivate == GRAVITY_CENTER) {
                left += (available - used) / 2;
            }
            int lineHeight = 0;
            for (View child : line) {
                if (extra > 0) {
                    // Grows the child to its share of the row, with exact width and its current
                    // height, before placing it.
                    child.measure(MeasureSpec.makeMeasureSpec(child.getMeasuredWidth() + extra, MeasureSpec.EXACTLY),
                            MeasureSpec.makeMeasureSpec(child.getMeasuredHeight(), MeasureSpec.EXACTLY));
                }
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                int childLeft = left + lp.leftMargin;
                int childTop = top + lp.topMargin;
                child.layout(childLeft, childTop, childLeft + child.getMeasuredWidth(), childTop + child.getMeasuredHeight());
                // Uses the measured width after any growth, so later children move right by the
                // extra too.
                left += outerWidth(child) + horizontalSpace;
                lineHeight = Math.max(lineHeight, outerHeight(child));
            }
            // The next row starts below the tallest child, margins included, in this row.
            top += lineHeight + verticalSpace;
        }
    }

    private static int outerWidth(View child) {
        MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
        return child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
    }

    private static int outerHeight(View child) {
        MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
        return child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    /**
     * Returning false for other params makes ViewGroup convert them through generateLayoutParams,
     * so every child can be cast to MarginLayoutParams.
     */
    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}
