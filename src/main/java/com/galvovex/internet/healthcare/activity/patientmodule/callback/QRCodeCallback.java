/*
 * Receives the adapter position of the row whose QR icon was tapped.
 */
package com.galvovex.internet.healthcare.activity.patientmodule.callback;

public interface QRCodeCallback {
    void show(int position);
}
