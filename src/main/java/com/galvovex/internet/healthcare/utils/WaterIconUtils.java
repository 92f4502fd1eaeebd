/*
 * Tiles a watermark text across a view. show configures a WatermarkDrawable with the text, colour,
 * size and angle, stretches the given view to fill its parent, makes the view 10% opaque and sets
 * the drawable as its background. The drawable's draw pass rotates the canvas and repeats the text
 * in staggered rows that cover the view's diagonal.
 */
package com.galvovex.internet.healthcare.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.galvovex.internet.healthcare.R;

public class WaterIconUtils {

    private static WaterIconUtils wInstance; // 单例对象
    /**
     * Lazily creates one shared instance, which holds no state of its own.
     */
    public static WaterIconUtils getInstance() {
        if (wInstance == null) {
            synchronized (WaterIconUtils.class) {
                wInstance = new WaterIconUtils();
            }
        }
        return wInstance;
    }
    /**
     * 生成水印
     *
     */
    public void show(Activity activity, View mView, String text) {
        WatermarkDrawable watermarkDrawable = new WatermarkDrawable(activity);
        // 设置水印文字
        watermarkDrawable.mText = text;
        // 设置文字颜色
        watermarkDrawable.mTextColor = Color.BLACK;
        // 设置文字大小
        watermarkDrawable.mTextSize = 40;
        // 设置文字旋转角度
        watermarkDrawable.mRotation = -32.4f;
        final ViewGroup decorView = activity.findViewById(android.R.id.content);
        // The 0.1 alpha applies to the whole view, so the black text shows only faintly over
        // whatever lies beneath it.
        mView.setAlpha(0.1f);
        mView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
        mView.setBackground(watermarkDrawable);
    }

    private class WatermarkDrawable extends Drawable {

        private Paint mPaint = new Paint();

        private String mText;
        private int mTextColor;
        private float mTextSize;
        private float mRotation;
        private Context mContext;

        private WatermarkDrawable(Context context) {
            mContext = context;
        }

        @Override
        public void draw(Canvas canvas) {
            int screenWidth = getBounds().right;
            int screenHeight = getBounds().bottom;
            // 绘制对角线长度
            int length = (int) Math.sqrt(screenWidth * screenWidth + screenHeight * screenHeight);
            // Rows are spaced by one fifteenth of the diagonal. Example: bounds of 1080 by 1920
            // give a diagonal of 2202 after truncation and a step of 146, so 15 rows are drawn at
            // heights 146 through 2190.
            int hoffSet = length / 15;
            mPaint.setColor(mTextColor);
            mPaint.setTextSize(mTextSize);
            mPaint.setAntiAlias(true);
            // 文字宽度
            float textWidth = mPaint.measureText(mText);

            // 画布背景颜色（透明，看到的是设置整个Activity背景）
            canvas.drawColor(mContext.getResources().getColor(R.color.transparent));
            // 旋转画布
            canvas.rotate(mRotation);

            // 循环绘制文字,从上到下,预留底部空间来避免留空的部位
            for (int index = 0, height = hoffSet; height <= length; height += hoffSet, index++) {
                // 从左向右，文字间距为文字宽度，当超出屏幕宽度时，重置位置
                float width = -screenWidth + ((index % 2) * textWidth);
                // Each row starts at -screenWidth because the rotated canvas maps the lower-left
                // part of the view to negative x. Odd rows shift by one text width and each step
                // moves two widths, so text and gaps alternate in a brick pattern. The textWidth >
                // 0 check prevents an endless loop for empty text.
                while (textWidth > 0 && width < screenWidth) {
                    canvas.drawText(mText, width, height, mPaint);
                    width += textWidth * 2;
                }
            }
            canvas.save();
            canvas.restore();
        }

        @Override
        public void setAlpha(int alpha) {

        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {

        }

        @Override
        public int getOpacity() {
            // TRANSLUCENT tells the framework that the drawable has see-through pixels, so content
            // behind it is still drawn.
            return PixelFormat.TRANSLUCENT;
        }
    }
}
