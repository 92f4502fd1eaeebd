/* Stand-in for the Android-PickerView library (com.bigkoo.pickerview) in this build. */
package com.bigkoo.pickerview.listener;

import android.view.View;

/**
 * Receives the chosen position of each level when the options picker is confirmed.
 */
public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
