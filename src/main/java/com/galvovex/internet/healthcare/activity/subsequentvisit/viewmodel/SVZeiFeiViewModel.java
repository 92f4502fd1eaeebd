/*
 * Empty view model: its constructor only passes the application and data repository to its base
 * class and adds no behaviour.
 */
package com.galvovex.internet.healthcare.activity.subsequentvisit.viewmodel;

import android.app.Application;

import com.galvovex.internet.healthcare.base.BaseViewModel;
import com.galvovex.internet.healthcare.repository.DataRepository;

public class SVZeiFeiViewModel extends BaseViewModel {
    public SVZeiFeiViewModel(Application application, DataRepository model) {
        super(application, model);
    }
}
