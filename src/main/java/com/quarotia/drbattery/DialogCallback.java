/*
 * A single no-argument callback that the dialogs invoke when one of their buttons is pressed.
 */
package com.quarotia.drbattery;

public interface DialogCallback {
    void reset();
}
