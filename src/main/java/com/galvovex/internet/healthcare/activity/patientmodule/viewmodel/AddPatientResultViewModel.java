/*
 * On the back action from the add-patient result screen, starts the patient management screen.
 */
package com.galvovex.internet.healthcare.activity.patientmodule.viewmodel;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.galvovex.internet.healthcare.activity.patientmodule.PatientManageActivity;
import com.galvovex.internet.healthcare.base.BaseViewModel;
import com.galvovex.internet.healthcare.repository.DataRepository;

public class AddPatientResultViewModel extends BaseViewModel {
    public AddPatientResultViewModel(Application application, DataRepository model) {
        super(application, model);
    }

    /**
     * Replaces the base back handling with an explicit start of PatientManageActivity, using the
     * view's context.
     */
    @Override
    public void goBack(View v) {
        Intent intent=new Intent(v.getContext(),PatientManageActivity.class);
        v.getContext().startActivity(intent);
    }
}
