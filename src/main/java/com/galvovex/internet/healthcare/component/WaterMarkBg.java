/*
 * Fills its bounds with a light background and tiles the given text across it as a faint watermark
 * rotated by -30 degrees. Rows are a tenth of the height apart, copies in a row repeat every two
 * text widths, and alternate rows are shifted by one text width so the copies interleave.
 */
package com.galvovex.internet.healthcare.component;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class WaterMarkBg extends Drawable {

    private Paint paint = new Paint();
    private String logo;

    public WaterMarkBg(String content){
        logo = content;
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        // Right and bottom serve as width and height, which equal the real size only when the
        // bounds start at 0,0.
        int width = getBounds().right;
        int height = getBounds().bottom;
        canvas.drawColor(Color.parseColor("#F5F7F9"));
        paint.setColor(Color.parseColor("#22A9B7C6"));
        paint.setAntiAlias(true);
        paint.setTextSize(30);
        // Saving here lets restore undo the rotation, so later drawing on the same canvas is not
        // tilted.
        canvas.save();
        canvas.rotate(-30);
        float textWidth = paint.measureText(logo);
        int index = 0;
        // Example: height 1000 gives step 100, so rows are drawn at y 100, 200 and on up to 1000,
        // ten rows in all.
        int step = height / 10;
        // 行距或文字宽度为0时无法平铺
        if (step > 0 && textWidth > 0) {
            for (int positionY = step; positionY <= height; positionY += step) {
                float fromX = -width;
                // Odd rows start one text width later than even rows, filling the gaps left in the
                // row above.
                for (float positionX = fromX + ((index % 2) * textWidth); positionX < width; positionX += 2 * textWidth) {
                    canvas.drawText(logo, positionX, positionY, paint);
                }
                index++;
            }
        }
        canvas.restore();
    }

    @Override
    public void setAlpha(int alpha) {

    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {

    }

    @Override
    public int getOpacity() {
        return PixelFormat.UNKNOWN;
    }
}
