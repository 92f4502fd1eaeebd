/*
 * Lets the user pick one of six text-size steps on a slider and previews the choice on three
 * sample text views. initTextSize runs first in initView, so the stored scale both resizes the
 * samples and sets postion before the slider is configured with setThumbIndex(postion). Moving the
 * slider only changes textSizeScale and the preview. The scale is written to SPUtils under
 * "textSizeScale" only when the view model's setFontSizeLiveEvent fires. textSizeNormal, the
 * unscaled size in pixels, is stored once and is the base for every later scale.
 */
package com.galvovex.internet.healthcare.activity.setting;

import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;

import com.galvovex.internet.healthcare.BR;
import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.setting.fontsliderbar.FontSliderBar;
import com.galvovex.internet.healthcare.activity.setting.viewmodel.FontSettingViewModel;
import com.galvovex.internet.healthcare.base.BaseActivity;
import com.galvovex.internet.healthcare.databinding.ActivityFontSettingBinding;
import com.galvovex.internet.healthcare.utils.DisplayUtils;
import com.galvovex.internet.healthcare.utils.SPUtils;
import com.galvovex.internet.healthcare.utils.ToastTool;

/**
 * 功能：字体大小设置页面
 */
public class FontSettingActivity extends BaseActivity<ActivityFontSettingBinding, FontSettingViewModel> {
    /**
     * Multiplier applied to textSizeNormal; it stays 1 until a stored value is read or the slider
     * moves.
     */
    private float textSizeScale = 1;
    private float textSizeNormal;
    /**
     * Slider index from 0 to 5, matching the six scales in the listener; it defaults to 1, the
     * step for scale 1.
     */
    private int postion = 1;

    private void initTextSize() {
        textSizeNormal = SPUtils.getInstance().getFloat("textSizeNormal");
        // -1 is treated as nothing stored yet. The current size of text1, in pixels as getTextSize
        // returns it, becomes the base and is saved with the default scale 1, so the samples keep
        // their laid-out size.
        if (textSizeNormal == -1) {
            textSizeNormal = binding.text1.getTextSize();
            SPUtils.getInstance().put("textSizeNormal", textSizeNormal);
            SPUtils.getInstance().put("textSizeScale", textSizeScale);
        } else {
            textSizeScale = SPUtils.getInstance().getFloat("textSizeScale");
            // Sizes are set in pixels because the base came from getTextSize. For example, a 42px
            // base with a stored 1.3 gives 54.6px.
            binding.text1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeNormal * textSizeScale);
            binding.text2.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeNormal * textSizeScale);
            binding.text3.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeNormal * textSizeScale);
            // Matches the float's string form against the six known scales; a string that matches
            // no case leaves postion at its earlier value.
            switch (textSizeScale + "") {
                case "0.85":
                    postion = 0;
                    break;
                case "1":
                    postion = 1;
                    break;
                case "1.15":
                    postion = 2;
                    break;
                case "1.3":
                    postion = 3;
                    break;
                case "1.45":
                    postion = 4;
                    break;
                case "1.6":
                    postion = 5;
                    break;
            }
            binding.fontSliderBar.setThumbIndex(postion).applay();
        }
    }

    @Override
    public void initView() {
        // Must run before the builder chain below so that setThumbIndex(postion) gets the index
        // restored from storage.
        initTextSize();
        binding.fontSliderBar.setTickCount(6)//将SeekBar分成几格
                .setTickHeight(DisplayUtils.convertDip2Px(mActivity, 15))//SeekBar刻度的高度
                .setBarColor(Color.GRAY)//SeekBar 左右两边的颜色
                .setTextColor(Color.BLACK)//字体颜色
                .setTextPadding(DisplayUtils.convertDip2Px(mActivity, 10))//字体与刻度的间距
                .setTextSize(DisplayUtils.convertDip2Px(mActivity, 14))//字体大小，单位：px
                .setThumbRadius(DisplayUtils.convertDip2Px(mActivity, 10))//滑块默认半径
                .setThumbColorNormal(Color.GRAY)//滑块在未触摸情况下的颜色
                .setThumbColorPressed(Color.GRAY)//滑块在触摸情况下的颜色
                .setOnSliderBarChangeListener(new FontSliderBar.OnSliderBarChangeListener() {
                    @Override
                    public void onIndexChangeListener(FontSliderBar slider, int index) {
                        // Index 0 gives 0.85, 1 gives 1, 2 gives 1.15, 3 gives 1.3, 4 gives 1.45
                        // and 5 gives 1.6; any other index keeps the previous scale.
                        switch (index) {
                            case 0:
                                textSizeScale = 0.85f;
                                break;
                            case 1:
                                textSizeScale = 1;
                                break;
                            case 2:
                                textSizeScale = 1.15f;
                                break;
                            case 3:
                                textSizeScale = 1.3f;
                                break;
                            case 4:
                                textSizeScale = 1.45f;
                                break;
                            case 5:
                                textSizeScale = 1.6f;
                                break;
                        }

                        // Preview only: index 2 on a 40px base gives 46px, and nothing is saved
                        // here.
                        binding.text1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeNormal * textSizeScale);
                        binding.text2.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeNormal * textSizeScale);
                        binding.text3.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeNormal * textSizeScale);
                    }
                })
                .setThumbIndex(postion)//默认滑块位置,从0开始
                .withAnimation(false)//带动画的切换效果
                .applay();//一切配置完成后应用
    }

    @Override
    public void initLiveDataObservable() {
        viewModel.setFontSizeLiveEvent.observe(this, event -> {
            // Persists whatever scale the slider last set; textSizeNormal was saved earlier and is
            // not touched.
            SPUtils.getInstance().put("textSizeScale", textSizeScale);
            ToastTool.show("设置字体大小成功，需要用户手动杀死app进程，完成重启才可生效!");
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_font_setting;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
