/*
 * Walks the satisfaction survey from the home screen through the menu entry, the patient list, the
 * visit list and the questionnaire. openSurvey performs that walk and keeps the visit list in a
 * field, since the first test comes back to it after submitting. choose clicks a radio button by
 * its label. The tests answer over two pages and read the answers back read-only. They also cut
 * the fixture form to two questions so it fits one page, and leave a required question open to see
 * the page stay.
 */
package com.galvovex.internet.healthcare.activity.satisfactioevaluation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.TestSupport;
import com.galvovex.internet.healthcare.activity.main.MainActivity;
import com.galvovex.internet.healthcare.activity.main.Screens;
import com.galvovex.internet.healthcare.activity.patientmodule.PatientManageActivity;
import com.galvovex.internet.healthcare.activity.patientmodule.Steps;
import com.galvovex.internet.healthcare.activity.report.Lookups;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A patient's visits of the last 30 days, a questionnaire answered page by page, then shown read-only. */
@RunWith(RobolectricTestRunner.class)
public class SatisfactionSurveyTest {

    @Before
    public void setUp() {
        TestSupport.server().reset();
        Screens.logIn();
    }

    /**
     * Set by each openSurvey call and read after the survey screen has finished.
     */
    private SatisfactionSurveyListActivity list;

    private SatisfactionSurveyDetailActivity openSurvey() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Steps.waitText(main, "满意度调查");
        Screens.tap(main, "满意度调查");
        PatientManageActivity patients = Steps.next(main, PatientManageActivity.class);
        Steps.waitText(patients, "张三");
        Screens.tap(patients, "张三");
        list = Steps.next(patients, SatisfactionSurveyListActivity.class);
        Steps.waitText(list, "王建国");
        Screens.tap(list, "去评价");
        SatisfactionSurveyDetailActivity survey = Steps.next(list, SatisfactionSurveyDetailActivity.class);
        Steps.waitText(survey, "1.您对医生的诊疗服务是否满意？");
        return survey;
    }

    private static void choose(SatisfactionSurveyDetailActivity survey, int group, String option) {
        RadioGroup radios = survey.findViewById(group);
        for (int i = 0; i < radios.getChildCount(); i++) {
            // Labels carry a leading space, so the option is matched as " " + option. An option
            // matching no label clicks nothing and raises no error.
            if ((" " + option).equals(((RadioButton) radios.getChildAt(i)).getText().toString())) radios.getChildAt(i).performClick();
        }
    }

    @Test
    public void answerASurveyAndSeeItAnswered() {
        SatisfactionSurveyDetailActivity survey = openSurvey();
        assertFalse("the visit of 45 days ago is out of the default range", Screens.texts(list).contains("李华"));
        choose(survey, R.id.radio_group1, "满意");
        choose(survey, R.id.radio_group2, "非常满意");
        // Questions 1 and 2 are on the first page. Paging down shows question 3, whose radios
        // reuse the id radio_group1.
        survey.findViewById(R.id.page_down_btn).performClick();
        Steps.waitText(survey, "3.您对候诊环境是否满意？");
        choose(survey, R.id.radio_group1, "一般");
        ((EditText) survey.findViewById(R.id.edit2_ed)).setText("希望增加停车位");
        survey.findViewById(R.id.submit_btn).performClick();
        TestSupport.idleUntil(survey::isFinishing, 10000);
        assertEquals("SA1", TestSupport.server().list("satisfactionAnswers").get(0).getAsJsonObject().get("evaluate_pri").getAsString());

        // After this click the visit's row must read "已评价" where it read "去评价" before.
        list.findViewById(R.id.guahao_ll).performClick();
        Steps.waitText(list, "已评价");
        Screens.tap(list, "已评价");
        SatisfactionSurveyDetailActivity answered = Steps.next(list, SatisfactionSurveyDetailActivity.class);
        Steps.waitText(answered, "门诊患者满意度调查");
        ViewGroup results = answered.findViewById(R.id.question_result_ll);
        // One result row per question of the four-entry form; the second test removes two of the
        // entries.
        assertEquals(4, results.getChildCount());
        assertTrue(Lookups.texts(results).contains("希望增加停车位"));
        // Child 1 of the first row's group is the " 满意" option, the one chosen for question 1.
        RadioButton chosen = (RadioButton) ((RadioGroup) results.getChildAt(0).findViewById(R.id.radio_result_group)).getChildAt(1);
        assertEquals(" 满意", chosen.getText().toString());
        assertTrue(chosen.isChecked());
        for (int i = 0; i < results.getChildCount(); i++) {
            View row = results.getChildAt(i);
            // The != on the two visibilities means each row shows exactly one of its radio group
            // and its text answer.
            assertTrue(row.findViewById(R.id.radio_result_group).isShown() != row.findViewById(R.id.edit_result_tv).isShown());
        }
    }

    @Test
    public void aTwoQuestionSurveyIsSubmittedFromItsOnlyPage() {
        // Entries are removed from form E3783424 before the screen loads. Index 3 goes first so
        // that removing it does not shift index 2, leaving entries 0 and 1.
        com.google.gson.JsonArray questions = TestSupport.server().obj("satisfactionForms").getAsJsonObject("E3783424").getAsJsonArray("list");
        questions.remove(3);
        questions.remove(2);
        SatisfactionSurveyDetailActivity survey = openSurvey();
        choose(survey, R.id.radio_group1, "满意");
        choose(survey, R.id.radio_group2, "非常满意");
        // With a single page, submit must be visible and page-down hidden.
        assertTrue(survey.findViewById(R.id.submit_btn).isShown());
        assertFalse(survey.findViewById(R.id.page_down_btn).isShown());
        survey.findViewById(R.id.submit_btn).performClick();
        TestSupport.idleUntil(survey::isFinishing, 10000);
        assertEquals(1, TestSupport.server().list("satisfactionAnswers").size());
    }

    @Test
    public void aRequiredQuestionLeftOpenKeepsThePage() {
        SatisfactionSurveyDetailActivity survey = openSurvey();
        // Only question 2 is answered, so paging down must be refused.
        choose(survey, R.id.radio_group2, "满意");
        survey.findViewById(R.id.page_down_btn).performClick();
        // The toast names the first unanswered question by its number.
        assertEquals("请完成第1题", Steps.toast());
        assertTrue(Screens.texts(survey).contains("1.您对医生的诊疗服务是否满意？"));
    }
}
