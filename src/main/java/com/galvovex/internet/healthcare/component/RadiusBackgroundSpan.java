/*
 * Draws a span of text inside a rounded rectangle with a one-pixel outline and a filled
 * background. getSize reports the text width plus one radius on each side and stores it in mSize.
 * draw then uses mSize as the box width, so it relies on getSize having run first for the same
 * text.
 */
package com.galvovex.internet.healthcare.component;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;

public class RadiusBackgroundSpan extends ReplacementSpan {

    /**字体的颜色*/
    private int mTextColor;
    /** 圆角边框颜色 */
    private int mRadiusBgColor;
    /** 文字背景颜色 */
    private int mTextBgColor;
    /** span宽度(px) */
    private int mSize;
    /** 圆角半径像素 */
    private int mRadius;
    /**
     * @param textColor          字体的颜色
     * @param radiusBgColor      圆角边框颜色
     * @param textBgColor        文字背景颜色
     * @param radius             圆角半径像素
     */
    public RadiusBackgroundSpan(int textColor, int radiusBgColor, int textBgColor, int radius) {
        super();
        this.mTextColor = textColor;
        this.mTextBgColor = textBgColor;
        this.mRadiusBgColor = radiusBgColor;
        this.mRadius = radius;
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // 文字宽度加两侧圆角半径
        mSize = (int) (paint.measureText(text, start, end) + mRadius * 2);
        return mSize;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        //保存Color
        int textColor = paint.getColor();
        // draw 圆角矩形
        paint.setColor(mRadiusBgColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1);
        paint.setAntiAlias(true);
        // The box runs from the font's ascent to its descent around baseline y, so its height
        // follows the paint's text size rather than the line's top and bottom.
        RectF rectF = new RectF(x, paint.ascent() + y, x + mSize, paint.descent() + y);
        canvas.drawRoundRect(rectF, mRadius, mRadius, paint);
        // draw 填充色
        paint.setColor(mTextBgColor);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        // Inset by one pixel on every side so the fill sits inside the one-pixel outline.
        RectF rectF2 = new RectF(x + 1, paint.ascent() + y + 1, x + mSize - 1, paint.descent() + y - 1);
        canvas.drawRoundRect(rectF2, mRadius, mRadius, paint);
        //draw text
        paint.setColor(mTextColor);
        paint.setStyle(Paint.Style.FILL);
        // Text starts one radius in from the left edge, inside the width that getSize padded by
        // two radii.
        canvas.drawText(text, start, end, x + mRadius, y, paint);
        //恢复Color
        paint.setColor(textColor);
    }
}
