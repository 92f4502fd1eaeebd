/*
 * Adds nothing to BaseViewModel and only passes the application and DataRepository on to its
 * constructor.
 */
package com.galvovex.internet.healthcare.activity.priceinquiry.viewmodel;

import android.app.Application;

import com.galvovex.internet.healthcare.base.BaseViewModel;
import com.galvovex.internet.healthcare.repository.DataRepository;

public class PriceInquiryViewModel extends BaseViewModel {

    public PriceInquiryViewModel(Application application, DataRepository model) {
        super(application, model);
    }


}
