/*
 * Shows one image full screen from a base64 string passed in the launching intent, with a seek bar
 * kept in step with the image view's zoom. applyStatusBar binds the views, and initData relies on
 * them. initData decodes the string to a Bitmap, re-encodes it as PNG bytes and hands a stream of
 * them to the image view. loadData registers the listeners. Dragging the seek bar sets the zoom,
 * and each zoom change moves the seek bar back.
 */
package com.lorriren.xaid.image;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.lorriren.xaid.R;
import com.lorriren.xaid.common.mvp.BaseMvpActivity;
import com.lorriren.xaid.common.utils.xaid.NetworkUtils;

import app.util.BitmapUtils;
import app.ui.base.BasePresenter;
import app.display.ToastUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.Locale;

/**
 * 描述 全屏查看图片
 */
public class XaidSinglePreviewActivity extends BaseMvpActivity implements OnScaleChangeListener, 
        SeekBar.OnSeekBarChangeListener {
    public FrameLayout titleBackLayout;
    public TextView toolbarTitle;
    public IntensifyImageView intensifyImage;
    public View rootLayout;
    public ViewSwitcher imageSwitcher;
    public TextView curScaleText;
    public TextView minScaleText;
    public TextView maxScaleText;
    public SeekBar scaleSeekBar;
    
    public String imageBase64;
    /**
     * Width of the scale range the whole seek bar covers, added on top of the image view's minimum
     * scale.
     */
    public float scaleFactor = 10000F;
    
    @Override
    public void onViewClick(View view, boolean isPress) {
        int viewId = view.getId();
        // Acts only on release; press events are ignored.
        if (isPress) {
            return;
        }
        // 网络正常的情况下才执行点击事件（返回键除外）
        if ( !NetworkUtils.isConnected() && viewId != R.id.fl_title_back ) {
            ToastUtils.show("\u7f51\u7edc\u5f02\u5e38\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5");
            return;
        }
        // 按键点击响应
        if (viewId == R.id.fl_title_back) {
            finish();
        }
    }
    
    @Override
    public void loadData() {
        // Requires applyStatusBar to have run first, otherwise these fields are still null.
        titleBackLayout.setOnClickListener(this);
        
        scaleSeekBar.setOnSeekBarChangeListener(this);
        intensifyImage.setOnScaleChangeListener(this);
    }

    @Override
    public void applyStatusBar() {
        setStatusBarParams(true, R.id.xaid_status_view, R.color.xaidColorTransparent);
        super.applyStatusBar();
        titleBackLayout = findViewById(R.id.fl_title_back);
        toolbarTitle = findViewById(R.id.toolbar_title);
        rootLayout = findViewById(R.id.ll_root);
        
        intensifyImage = findViewById(R.id.intensify_image);
        imageSwitcher = findViewById(R.id.vs_switcher);
        curScaleText = findViewById(R.id.tv_cur_scale);
        minScaleText = findViewById(R.id.tv_min_scale);
        maxScaleText = findViewById(R.id.tv_max_scale);
        scaleSeekBar = findViewById(R.id.sb_scale);
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    public final void readIntentExtras(){
        imageBase64 = getIntent().getStringExtra("base64");
    }

    @Override
    public int getLayoutId() {
        return R.layout.xaid_activity_image_single_preview;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        readIntentExtras();
        toolbarTitle.setText("");

        // 加载intensifyImage数据
        Bitmap bitmap = BitmapUtils.base64ToBitmap(imageBase64);
        byte[] imageData = bitmapToBytes(bitmap);
        intensifyImage.setImage(toInputStream(imageData));
    }
    
    public static byte[] bitmapToBytes(Bitmap bitmap) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument of 100 has no effect on the output.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
        return byteArrayOutputStream.toByteArray();
    }

    public InputStream toInputStream(byte[] data) {
        return new ByteArrayInputStream(data);
    }
    
    @Override 
    public void onProgressChanged(SeekBar seekBar, 
            int progress, boolean fromUser) {
        // Calls from setProgress in onScaleChanged arrive with fromUser false, so skipping them
        // avoids feeding the zoom back into itself.
        if ( fromUser ) {
            // Linear map from progress to scale; with max 100, progress 50 and minimum scale 1
            // this gives 0.5 * 10000 + 1 = 5001.
            float scale = progress * 1.0f / scaleSeekBar.getMax()
                    * scaleFactor + intensifyImage.getMinimumScale() ;
            intensifyImage.setScale(scale);
        }
    }
    
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    
    }
    
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    
    }
    
    /** 缩放变化回调 */
    @Override
    public void onScaleChanged(float scaleFactor) {
        // The parameter shadows the field; it is only displayed, while the bar position uses
        // getScale() and this.scaleFactor.
        String content = String.format(Locale.CHINA, "\u7f29\u653e\u503c\uff1a%f", scaleFactor);
        curScaleText.setText(content);
        
        float currentScale = intensifyImage.getScale();
        float minScale = intensifyImage.getMinimumScale();
        // Inverse of the map in onProgressChanged; scale 101 with minimum 1 and max 100 gives
        // round(100 / 10000 * 100) = 1.
        int progress = Math.round((currentScale - minScale) / 
                this.scaleFactor * scaleSeekBar.getMax());
        
        // progress不小于最小值
        progress = Math.max(progress, 0);
        // progress不超过最大值
        progress = Math.min(progress, scaleSeekBar.getMax());
        scaleSeekBar.setProgress(progress);
    }
}
