/*
 * Hosts one CalibrationFragment that fills the activity's content view.
 */
package com.quarotia.drbattery;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

public final class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Only on a fresh start: after recreation the fragment manager restores the existing
        // fragment, and adding another would put a second copy on screen.
        if (bundle == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, new CalibrationFragment())
                    .commit();
        }
    }
}
