/*
 * Supplies two click handlers for the font setting screen: one finishes the hosting activity, the
 * other fires an event the activity observes to save the chosen scale.
 */
package com.galvovex.internet.healthcare.activity.setting.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;

import com.galvovex.internet.healthcare.base.BaseViewModel;
import com.galvovex.internet.healthcare.repository.DataRepository;
import com.galvovex.internet.healthcare.utils.SingleLiveEvent;

/**
 * 功能：字体大小设置viewmodel
 */
public class FontSettingViewModel extends BaseViewModel {
    /**
     * Observed by the activity, which writes its current scale to storage each time this fires.
     */
    public SingleLiveEvent setFontSizeLiveEvent = new SingleLiveEvent();

    public FontSettingViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    @Override
    public void goBack(View v) {
        ((Activity) v.getContext()).finish();
    }

    /**
     * 设置字体大小
     */
    public void setFontSize(View v) {
        // Carries no payload; the observer reads the scale from its own state.
        setFontSizeLiveEvent.call();
    }
}
