/*
 * Builds every view model through one process-wide factory, handing each the same Application and
 * the DataRepository obtained from Injection when the factory is first created. create checks the
 * requested class against a fixed list of view model types in order and constructs the first match
 * directly. Any other class is built by reflection through a constructor taking Application and
 * DataRepository, and an IllegalArgumentException is thrown if that fails. destroyInstance clears
 * the singleton, so the next getInstance builds a new factory and calls Injection again.
 */
package com.galvovex.internet.healthcare.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.galvovex.internet.healthcare.activity.faceidentification.viewmodel.FaceIdentificationViewModel;
import com.galvovex.internet.healthcare.activity.loginmodule.viewmodel.ForgetPasswordViewModel;
import com.galvovex.internet.healthcare.activity.loginmodule.viewmodel.LoginActivityViewModel;
import com.galvovex.internet.healthcare.activity.main.fragment.viewmodel.ExpertConsultListFragmentViewModel;
import com.galvovex.internet.healthcare.activity.main.fragment.viewmodel.GuaHaoFragmentViewModel;
import com.galvovex.internet.healthcare.activity.main.fragment.viewmodel.HomeFragmentViewModel;
import com.galvovex.internet.healthcare.activity.main.fragment.viewmodel.MineFragmentViewModel;
import com.galvovex.internet.healthcare.activity.main.viewmodel.MainActivityViewModel;
import com.galvovex.internet.healthcare.activity.morefunction.viewmodel.MoreFunctionViewModel;
import com.galvovex.internet.healthcare.activity.patientmodule.viewmodel.AddPatientAuthorizationViewModel;
import com.galvovex.internet.healthcare.activity.patientmodule.viewmodel.AddPatientBindingPhoneVerifyViewModel;
import com.galvovex.internet.healthcare.activity.patientmodule.viewmodel.AddPatientInformationViewModel;
import com.galvovex.internet.healthcare.activity.patientmodule.viewmodel.AddPatientQueryPatientViewModel;
import com.galvovex.internet.healthcare.activity.patientmodule.viewmodel.AddPatientResultViewModel;
import com.galvovex.internet.healthcare.activity.patientmodule.viewmodel.PatientInfoDetailViewModel;
import com.galvovex.internet.healthcare.activity.patientmodule.viewmodel.PatientManageViewModel;
import com.galvovex.internet.healthcare.activity.privacyagreement.viewmodel.PrivacyPatientManageViewModel;
import com.galvovex.internet.healthcare.activity.setting.viewmodel.ChangePasswordViewModel;
import com.galvovex.internet.healthcare.activity.setting.viewmodel.SettingViewModel;
import com.galvovex.internet.healthcare.activity.welcome.WelcomeActivity;
import com.galvovex.internet.healthcare.activity.welcome.viewmodel.WelcomeActivityViewModel;
import com.galvovex.internet.healthcare.repository.DataRepository;

import java.lang.reflect.Constructor;

/**
 * ================================================
 * 这是 {@link ViewModelProvider.Factory} 的实现类，可用于创建所有 {@link ViewModel}
 * <p>
 * ================================================
 */

public class AppViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    /**
     * volatile makes the fully constructed factory visible to other threads during the
     * double-checked locking in getInstance.
     */
    private static volatile AppViewModelFactory INSTANCE;
    private final Application mApplication;
    private final DataRepository mRepository;

    /**
     * Checks once without the lock for the common case, then again inside it, so two threads
     * racing at first use create only one factory. The application passed on later calls is
     * ignored, and the first caller's instance is kept.
     */
    public static AppViewModelFactory getInstance(Application application) {
        if (INSTANCE == null) {
            synchronized (AppViewModelFactory.class) {
                if (INSTANCE == null) {
                    INSTANCE = new AppViewModelFactory(application,
                            Injection.provideDemoRepository());
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Dropping the instance lets tests start from a new factory. View models already created keep
     * the repository they were given.
     */
    @VisibleForTesting
    public static void destroyInstance() {
        INSTANCE = null;
    }

    private AppViewModelFactory(Application application, DataRepository repository) {
        this.mApplication = application;
        this.mRepository = repository;
    }

    /**
     * Each branch hands the shared application and repository to the new instance. The unchecked
     * cast holds because the constructed class is always assignable to T.
     */
    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {

        // isAssignableFrom is true when modelClass is the listed class or a supertype of it.
        // Asking for WelcomeActivityViewModel fails this test and matches the next one. Asking for
        // a supertype such as ViewModel matches here first and yields a MainActivityViewModel.
        if (modelClass.isAssignableFrom(MainActivityViewModel.class)) {
            return (T) new MainActivityViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(WelcomeActivityViewModel.class)) {
            return (T) new WelcomeActivityViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(LoginActivityViewModel.class)) {
            return (T) new LoginActivityViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(HomeFragmentViewModel.class)) {
            return (T) new HomeFragmentViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(ExpertConsultListFragmentViewModel.class)) {
            return (T) new ExpertConsultListFragmentViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(MineFragmentViewModel.class)) {
            return (T) new MineFragmentViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(GuaHaoFragmentViewModel.class)) {
            return (T) new GuaHaoFragmentViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(MoreFunctionViewModel.class)) {
            return (T) new MoreFunctionViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(ForgetPasswordViewModel.class)) {
            return (T) new ForgetPasswordViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(ChangePasswordViewModel.class)) {
            return (T) new ChangePasswordViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(SettingViewModel.class)) {
            return (T) new SettingViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(PatientManageViewModel.class)) {
            return (T) new PatientManageViewModel(mApplication, mRepository);
        }

        if (modelClass.isAssignableFrom(AddPatientAuthorizationViewModel.class)) {
            return (T) new AddPatientAuthorizationViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(AddPatientQueryPatientViewModel.class)) {
            return (T) new AddPatientQueryPatientViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(AddPatientBindingPhoneVerifyViewModel.class)) {
            return (T) new AddPatientBindingPhoneVerifyViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(AddPatientResultViewModel.class)) {
            return (T) new AddPatientResultViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(FaceIdentificationViewModel.class)) {
            return (T) new FaceIdentificationViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(AddPatientInformationViewModel.class)) {
            return (T) new AddPatientInformationViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(PrivacyPatientManageViewModel.class)) {
            return (T) new PrivacyPatientManageViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(PatientInfoDetailViewModel.class)) {
            return (T) new PatientInfoDetailViewModel(mApplication, mRepository);
        }
        // Classes that are not listed, such as AppGuideActivityViewModel or
        // XAXWPayWebviewViewModel, reach this path. They need a constructor taking exactly
        // Application and DataRepository in that order, which both of those declare.
        try {
            // A missing constructor throws NoSuchMethodException. That and any error the
            // constructor raises are caught and printed, then fall through to the exception below.
            Constructor<T> constructor = modelClass.getDeclaredConstructor(Application.class, DataRepository.class);
            if (constructor != null) {
                return constructor.newInstance(mApplication, mRepository);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Reached for a class with no listed match and no usable constructor. The message names
        // the class that could not be built.
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
