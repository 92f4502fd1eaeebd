/*
 * Opens the waiting-queue screen for one patient through the shared lookup flow, with a reset
 * server and a logged-in user, and checks the shown entries. The first entry must show its
 * department, title, waiting state, count, date, session and room, and a second entry must show
 * the finished state.
 */
package com.galvovex.internet.healthcare.activity.waitingquery;

import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.TestSupport;
import com.galvovex.internet.healthcare.activity.main.Screens;
import com.galvovex.internet.healthcare.activity.patientmodule.Steps;
import com.galvovex.internet.healthcare.activity.report.Lookups;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.util.List;

/** The waiting queue of a patient, with the number still waiting or "诊毕". */
@RunWith(RobolectricTestRunner.class)
public class WaitingQueryTest {

    @Before
    public void setUp() {
        TestSupport.server().reset();
        Screens.logIn();
    }

    @Test
    public void thePatientsQueueIsShown() {
        WaitingQueryActivity queue = Lookups.open("候诊查询", "张三", WaitingQueryActivity.class);
        Steps.waitText(queue, "王建国");
        List<String> texts = Screens.texts(queue);
        // texts is passed as the failure message, so a mismatch prints everything the screen
        // shows.
        assertTrue(texts.toString(), texts.contains("心血管内科 | 主任医师") && texts.contains("候诊中") && texts.contains("5"));
        // The session label is today's date followed by the morning marker, so the expected text
        // is built from LocalDate.now().
        assertTrue(texts.contains(LocalDate.now() + " 上午") && texts.contains("3诊室"));
        ((RecyclerView) queue.findViewById(R.id.rv_list)).scrollToPosition(1);
        Steps.waitText(queue, "李秀英");
        assertTrue(Screens.texts(queue).contains("诊毕"));
    }
}
