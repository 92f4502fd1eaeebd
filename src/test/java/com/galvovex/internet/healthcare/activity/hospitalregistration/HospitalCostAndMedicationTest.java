/*
 * Robolectric tests of a hospital stay for a logged-in user. Each test opens the permit list with
 * a different menu label, taps the stay's row and waits on the next screen for the expected texts:
 * the cost categories and balance, or the discharge medication.
 */
package com.galvovex.internet.healthcare.activity.hospitalregistration;

import com.galvovex.internet.healthcare.TestSupport;
import com.galvovex.internet.healthcare.activity.main.Screens;
import com.galvovex.internet.healthcare.activity.prescription.PrescriptionItemDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A stay's balance and itemised costs; the medication taken home at discharge. */
@RunWith(RobolectricTestRunner.class)
public class HospitalCostAndMedicationTest {

    @Before
    public void setUp() {
        TestSupport.server().reset();
        Screens.logIn();
    }

    @Test
    public void theCostsShowTheBalanceAndTheCategories() {
        // The "from" label "住院费用" makes a tap on a row lead to the cost detail rather than another
        // detail screen.
        HospitalRegistrationListAcitvity list = Inpatient.list("住院费用");
        Inpatient.waitText(list, "住院中");
        Screens.tap(list, "住院中");
        HospitalPermitCostDetailActivity costs = Inpatient.next(list, HospitalPermitCostDetailActivity.class);
        Inpatient.waitText(costs, "床位费");
        // The balance is awaited as the formatted text, with two decimals, that the screen shows.
        Inpatient.waitText(costs, "6337.50");
    }

    @Test
    public void theDischargeMedicationIsListed() {
        // With "出院带药", the discharged stay's row leads to the prescription detail screen.
        HospitalRegistrationListAcitvity list = Inpatient.list("出院带药");
        Inpatient.waitText(list, "已出院");
        Screens.tap(list, "已出院");
        PrescriptionItemDetailActivity medication = Inpatient.next(list, PrescriptionItemDetailActivity.class);
        // Each medicine is shown with its position number, here the first entry.
        Inpatient.waitText(medication, "1.阿莫西林胶囊");
        Inpatient.waitText(medication, "数量：1瓶");
    }
}
