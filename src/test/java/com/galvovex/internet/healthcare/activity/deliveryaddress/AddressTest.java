/*
 * Drives the address list screen in its chooseAddress mode against the stub server, reading the
 * stored records back from the server's deliveryAddresses list to check what the screens sent.
 * setUp resets the server, sets up the patient intent and builds the list screen. It waits for the
 * empty-state view and taps its add button, so every test starts with an address editor about to
 * open. Each test picks up that editor through next and fills it with saveAddress.
 */
package com.galvovex.internet.healthcare.activity.deliveryaddress;

import static com.galvovex.internet.healthcare.activity.outpatientpayment.Bills.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.TestSupport;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Delivery addresses added, edited and deleted from the address list the purchase screen opens. */
@RunWith(RobolectricTestRunner.class)
public class AddressTest {
    private ActivityController<AddressManageActivity> manager;
    private AddressManageActivity manage;

    @Before
    public void setUp() {
        // The reset must come before the screen is built so the list starts empty; the wait for
        // the no-data view below depends on it.
        TestSupport.server().reset();
        patientIntent();
        manager = Robolectric.buildActivity(AddressManageActivity.class, new Intent().putExtra("type", "chooseAddress")).setup();
        manage = manager.get();
        // Waits up to 10000 ms for the empty state, since the add button it holds is tapped next.
        TestSupport.idleUntil(() -> manage.findViewById(R.id.no_data).getVisibility() == View.VISIBLE, 10000);
        manage.findViewById(R.id.no_data_add_btn).performClick();
    }

    /**
     * Only the first stored address is returned, so callers rely on the store holding exactly one
     * record.
     */
    private JsonObject saved() {
        return TestSupport.server().list("deliveryAddresses").get(0).getAsJsonObject();
    }

    @Test
    public void anAddressIsAddedEditedAndDeleted() {
        AddressAddActivity add = next(manage, AddressAddActivity.class);
        saveAddress(add, "李四", "13900000002", "七一东路5号");
        waitClosed(add);
        assertEquals("河北省-保定市-竞秀区", saved().get("district_name").getAsString());
        // Pausing and resuming brings the list back to the foreground after the editor closes,
        // before waiting for the new name in it.
        manager.pause().resume();
        waitFor(manage, "李四");

        row(manage, R.id.list, 0).findViewById(R.id.edit_iv).performClick();
        AddressAddActivity edit = next(manage, AddressAddActivity.class);
        assertEquals("七一东路5号", text(edit, R.id.now_detail_address_ed));
        ((EditText) edit.findViewById(R.id.now_detail_address_ed)).setText("七一东路8号");
        edit.findViewById(R.id.save_btn).performClick();
        waitClosed(edit);
        // The edit must change the same record; the count check on the next line proves no second
        // address was added.
        assertEquals("七一东路8号", saved().get("address").getAsString());
        assertEquals(1, TestSupport.server().list("deliveryAddresses").size());

        manager.pause().resume();
        // The row is awaited with the district string followed directly by the edited detail
        // address, with no separator between them.
        waitFor(manage, "河北省-保定市-竞秀区七一东路8号");
        row(manage, R.id.list, 0).findViewById(R.id.delete_tv).performClick();
        // Deleting the only row brings the empty-state view back, and the store must then be empty
        // too.
        TestSupport.idleUntil(() -> manage.findViewById(R.id.no_data).getVisibility() == View.VISIBLE, 10000);
        assertTrue(TestSupport.server().list("deliveryAddresses").isEmpty());
    }

    @Test
    public void theListMasksTheMiddleFourDigitsOfThePhone() {
        AddressAddActivity add = next(manage, AddressAddActivity.class);
        saveAddress(add, "李四", "13900000002", "七一东路5号");
        waitClosed(add);
        manager.pause().resume();
        waitFor(manage, "李四");
        // The list keeps the first three and the last four digits and masks the rest, so
        // 13900000002 is shown as 139****0002.
        assertEquals("139****0002", ((android.widget.TextView) row(manage, R.id.list, 0).findViewById(R.id.phone)).getText().toString());
    }

    @Test
    public void anAddressWithoutANameIsRefused() {
        AddressAddActivity add = next(manage, AddressAddActivity.class);
        saveAddress(add, "", "13900000002", "七一东路5号");
        assertEquals("请输入姓名", lastToast());
        // A refused save leaves the editor open, and the request log holds no postAddAddress call.
        assertFalse(add.isFinishing());
        assertFalse(requested("postAddAddress"));
    }
}
