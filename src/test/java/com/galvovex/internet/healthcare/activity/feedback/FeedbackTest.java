/*
 * Tests sending feedback with a text and a picture against a reset stub server with a logged-in
 * session. pickPicture taps the first picture tile and confirms the access dialog. It checks that
 * the picture selector was started, then hands one file to the selector's result listener instead
 * of driving its screens. The main test submits, checks the stored record and the uploaded image
 * URL, then reads the entry in the history list and its detail. The empty test expects a toast and
 * no postFeedBackContent request. The store already holds one feedback after reset, which fixes
 * the indexes and counts checked.
 */
package com.galvovex.internet.healthcare.activity.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.TestSupport;
import com.galvovex.internet.healthcare.activity.loginmodule.LoginSteps;
import com.galvovex.internet.healthcare.activity.main.Screens;
import com.galvovex.internet.healthcare.activity.patientmodule.Steps;
import com.galvovex.internet.healthcare.activity.subsequentvisit.adapter.AddPicsAdapter;
import com.galvovex.internet.healthcare.customview.CommonDialog;
import com.google.gson.JsonObject;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/** Feedback with a text and a picture, then read in the history and its detail; an empty one refused. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    @Before
    public void setUp() {
        TestSupport.server().reset();
        Screens.logIn();
    }

    /** Allows the picture access the screen explains, then picks the file in the picture selector it opened. */
    private static void pickPicture(FeedbackActivity screen, File file) {
        RecyclerView pics = screen.findViewById(R.id.pic_list);
        // The picture list must have at least one row, the tile that gets tapped below.
        TestSupport.idleUntil(() -> Screens.texts(screen) != null && pics.getChildCount() > 0, 10000);
        // Runs one more second of main-looper tasks so the tile is ready to take the click.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        pics.getChildAt(0).findViewById(R.id.pic_iv).performClick();
        LoginSteps.dialog(CommonDialog.class).findViewById(R.id.confirm).performClick();
        assertEquals(PictureSelectorSupporterActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        LocalMedia media = new LocalMedia();
        media.setRealPath(file.getPath());
        ArrayList<LocalMedia> chosen = new ArrayList<>();
        chosen.add(media);
        // Calls the result listener held in the selector's shared config directly with one picked
        // file, the way the selector reports a finished pick.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(chosen);
    }

    @Test
    public void feedbackWithTextAndPictureIsReadInTheHistory() throws Exception {
        // A small temporary file with a .jpg name serves as the picture to upload.
        File photo = File.createTempFile("feedback", ".jpg");
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        FeedbackActivity screen = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        pickPicture(screen, photo);
        AddPicsAdapter pics = (AddPicsAdapter) ((RecyclerView) screen.findViewById(R.id.pic_list)).getAdapter();
        // Handling the pick grows the adapter's list to two entries; submitting earlier would miss
        // the picture.
        TestSupport.idleUntil(() -> pics.getPicList().size() == 2, 10000);

        // item_3 picks the feedback type that is stored as content_type and checked below.
        screen.findViewById(R.id.item_3).performClick();
        ((EditText) screen.findViewById(R.id.feedback_edtTxt)).setText("希望在线复诊能支持视频通话。");
        screen.findViewById(R.id.feedback_tv_commit).performClick();
        TestSupport.idleUntil(screen::isFinishing, 10000);
        assertEquals("提交成功！", Steps.toast());
        // Index 1 because the store holds one feedback already after reset, so the new one is the
        // second.
        JsonObject saved = TestSupport.server().list("feedbacks").get(1).getAsJsonObject();
        assertEquals("建议", saved.get("content_type").getAsString());
        String image = saved.getAsJsonArray("images").get(0).getAsString();
        // The uploaded image URL must start with the stub server's base URL and contain the upload
        // name prefix.
        assertTrue(image, image.startsWith(TestSupport.server().baseUrl()) && image.contains("feedbacku1001-"));

        screen.findViewById(R.id.history_tv).performClick();
        FeedbackHistoryListActivity history = Steps.next(screen, FeedbackHistoryListActivity.class);
        Steps.waitText(history, "希望在线复诊能支持视频通话。");
        // Two history items: the one already in the store plus the one just sent.
        assertEquals(2, ((RecyclerView) history.findViewById(R.id.list)).getAdapter().getItemCount());
        Screens.tap(history, "希望在线复诊能支持视频通话。");
        FeedbackDetailActivity detail = Steps.next(history, FeedbackDetailActivity.class);
        Steps.waitText(detail, "待回复");
        assertTrue(Screens.texts(detail).contains("建议"));
        // The detail shows one picture view for the one uploaded image.
        assertEquals(1, ((ViewGroup) detail.findViewById(R.id.pics_ll)).getChildCount());
    }

    @Test
    public void anEmptyFeedbackIsRefused() {
        FeedbackActivity screen = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        screen.findViewById(R.id.feedback_tv_commit).performClick();
        assertEquals("反馈内容不能为空", Steps.toast());
        // The count stays at the one feedback that is there after reset.
        assertEquals(1, TestSupport.server().list("feedbacks").size());
        assertTrue(TestSupport.server().log.stream().noneMatch(r -> r.path.endsWith("postFeedBackContent")));
    }
}
