/*
 * A view model for the payment web page with no logic of its own; it only passes the application
 * and DataRepository up to BaseViewModel.
 */
package com.galvovex.internet.healthcare.activity.xaxwpay.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.galvovex.internet.healthcare.base.BaseViewModel;
import com.galvovex.internet.healthcare.repository.DataRepository;

public class XAXWPayWebviewViewModel extends BaseViewModel {

    public XAXWPayWebviewViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);

    }

}
