/*
 * Checks where the splash screen goes. With guide_flag saved it starts MainActivity, whose home
 * tab then loads the hot doctors in server order; without the flag it starts the guide. next waits
 * until the splash is finishing and then returns the intent it started.
 */
package com.galvovex.internet.healthcare.activity.welcome;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import com.galvovex.internet.healthcare.TestSupport;
import com.galvovex.internet.healthcare.activity.main.MainActivity;
import com.galvovex.internet.healthcare.activity.main.Screens;
import com.galvovex.internet.healthcare.activity.main.fragment.viewmodel.HomeFragmentViewModel;
import com.galvovex.internet.healthcare.base.AppViewModelFactory;
import com.galvovex.internet.healthcare.repository.entity.HotDoctorEntity;
import com.galvovex.internet.healthcare.utils.RequestUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The splash goes on to the guide the first time, else to the main screen and its home tab. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    private Intent next(WelcomeActivity welcome) {
        // Waiting until the splash is finishing means it has already started its successor, so the
        // intent can be read.
        TestSupport.idleUntil(welcome::isFinishing, 10000);
        return shadowOf(welcome).getNextStartedActivity();
    }

    @Test
    public void afterTheGuideTheSplashOpensTheHomeTabWithHotDoctors() {
        // The server is obtained here but not reset. The saved guide_flag sends the splash to the
        // main screen instead of the guide.
        TestSupport.server();
        RequestUtils.saveMap("guide_flag", "1");
        Intent next = next(Robolectric.buildActivity(WelcomeActivity.class).setup().get());
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        // The main screen is built from the very intent the splash started.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        TestSupport.idleUntil(() -> Screens.texts(main).contains("王建国"), 10000);
        // The provider uses the activity's own store and the app factory, so it returns the view
        // model that the home tab filled.
        HotDoctorEntity hot = new ViewModelProvider(main, AppViewModelFactory.getInstance(main.getApplication()))
                .get(HomeFragmentViewModel.class).hotDoctorEntity;
        List<String> names = new ArrayList<>();
        for (HotDoctorEntity.DataBean doctor : hot.getData()) {
            names.add(doctor.getDoctor_name());
        }
        // The hot doctors must come back in this exact order.
        assertEquals(Arrays.asList("王建国", "李秀英", "张明"), names);
    }

    @Test
    public void theFirstStartOpensTheGuide() {
        TestSupport.server();
        Intent next = next(Robolectric.buildActivity(WelcomeActivity.class).setup().get());
        assertEquals(AppGuideActivity.class.getName(), next.getComponent().getClassName());
    }
}
