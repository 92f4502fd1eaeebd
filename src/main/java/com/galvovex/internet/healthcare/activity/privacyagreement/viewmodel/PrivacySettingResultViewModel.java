/*
 * Holds no state and makes no requests of its own; it only passes the application and data
 * repository up to BaseViewModel.
 */
package com.galvovex.internet.healthcare.activity.privacyagreement.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.galvovex.internet.healthcare.base.BaseViewModel;
import com.galvovex.internet.healthcare.repository.DataRepository;

public class PrivacySettingResultViewModel extends BaseViewModel {
    public PrivacySettingResultViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

}
