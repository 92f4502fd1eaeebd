/*
 * Screen model that adds nothing to BaseViewModel; it only forwards the application and data
 * repository to the base constructor.
 */
package com.galvovex.internet.healthcare.activity.hospitalcenter.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.galvovex.internet.healthcare.base.BaseViewModel;
import com.galvovex.internet.healthcare.repository.DataRepository;

public class ContactUsViewModel extends BaseViewModel {


    public ContactUsViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }
}
