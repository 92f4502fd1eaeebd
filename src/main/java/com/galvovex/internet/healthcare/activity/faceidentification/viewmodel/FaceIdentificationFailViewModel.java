/*
 * View model for the face identification failure screen; it adds nothing to BaseViewModel and only
 * hands the application and repository to it.
 */
package com.galvovex.internet.healthcare.activity.faceidentification.viewmodel;

import android.app.Application;

import com.galvovex.internet.healthcare.base.BaseViewModel;
import com.galvovex.internet.healthcare.repository.DataRepository;

public class FaceIdentificationFailViewModel extends BaseViewModel {

    public FaceIdentificationFailViewModel(Application application, DataRepository dataRepository) {
        super(application,dataRepository);
    }
}
