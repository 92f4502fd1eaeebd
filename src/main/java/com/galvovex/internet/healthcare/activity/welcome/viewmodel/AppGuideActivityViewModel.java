/*
 * A view model for the guide screen with no logic of its own; it only passes the application and
 * DataRepository up to BaseViewModel.
 */
package com.galvovex.internet.healthcare.activity.welcome.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.galvovex.internet.healthcare.base.BaseViewModel;
import com.galvovex.internet.healthcare.repository.DataRepository;

public class AppGuideActivityViewModel extends BaseViewModel {

    public AppGuideActivityViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

}
