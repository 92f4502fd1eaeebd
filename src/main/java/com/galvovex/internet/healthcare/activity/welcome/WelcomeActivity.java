/*
 * Splash screen that starts two requests and then moves on after a fixed delay. If a token and
 * identifier are stored, it refreshes the token, and a failed refresh clears the stored values
 * through RequestUtils.clearAll. An app-info request copies the memorial-day flag into
 * HomeApplication. A two-second timer, tied to the activity's lifecycle, picks the next screen
 * from guide_flag and then finishes this one. The timer does not wait for either request to
 * finish.
 */
package com.galvovex.internet.healthcare.activity.welcome;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.galvovex.internet.healthcare.BR;
import com.galvovex.internet.healthcare.HomeApplication;
import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.main.MainActivity;
import com.galvovex.internet.healthcare.activity.welcome.viewmodel.WelcomeActivityViewModel;
import com.galvovex.internet.healthcare.base.BaseActivity;
import com.galvovex.internet.healthcare.databinding.WelcomeActivityViewBinding;
import com.galvovex.internet.healthcare.utils.LogTools;
import com.galvovex.internet.healthcare.utils.RequestUtils;
import com.galvovex.internet.healthcare.utils.RxUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class WelcomeActivity extends BaseActivity<WelcomeActivityViewBinding, WelcomeActivityViewModel> {


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_welcome;
    }

    @Override
    public int initVariableId() {
        return BR.welcomeActivityViewBinding;
    }

    @Override
    public void initLiveDataObservable() {
        viewModel.updateInfoEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    // Only a true event sets the flag, so after a failed request the application
                    // keeps whatever value it had before.
                    HomeApplication.setIs_national_memorial_day(viewModel.updateInfoEntity.getData().getIs_national_memorial_day());
                }
            }
        });
        viewModel.refreshEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // A false result means the stored session cannot be refreshed, so all stored
                // request values are cleared.
                if (!aBoolean){
                    LogTools.e("refreshTokenEvent error");
                    RequestUtils.clearAll();
                }
            }
        });

    }

    @Override
    public void initView() {

        // The token refresh is tried only when both a token and an identifier are stored; for a
        // first launch it is skipped.
        if (!TextUtils.isEmpty(RequestUtils.getToken())&&!TextUtils.isEmpty(RequestUtils.getMapValue("identifier"))){
            viewModel.refreshToken(mActivity);
        }
        // After two seconds open the main screen, or the guide if it has not been shown yet
        Observable.timer(2, TimeUnit.SECONDS)
                .compose(RxUtils.bindToLifecycle(mActivity))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new io.reactivex.Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                    @Override
                    public void onNext(Long aLong) {
                        // Defaults to empty, so if the lookup throws, the user is sent to the
                        // guide rather than the main screen.
                        String guideFlag = "";
                        try {
                            guideFlag = RequestUtils.getMapValue("guide_flag");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // AppGuideActivity is the only code shown that saves "1"; any other value,
                        // including a missing one, opens the guide.
                        if ("1".equals(guideFlag)) {
                            startActivity(new Intent(mActivity, MainActivity.class));
                        } else {
                            startActivity(new Intent(mActivity, AppGuideActivity.class));

                        }
                        // Finishing removes the splash screen from the back stack, so pressing
                        // back from the next screen does not return to it.
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                    }
                });

        // Sent at once, alongside the timer; its result arrives through updateInfoEvent, and that
        // only happens if it comes back before finish().
        viewModel.getAPPUpdateInfo(mActivity);

    }
}
