package com.quarotia.drbattery;

import android.support.v4.content.ContextCompat;
import android.widget.ImageView;

import com.batteryxo.repair.R;

final class DialogResetListener implements DialogCallback {
    final IconAnimationListener parent;

    DialogResetListener(IconAnimationListener parent) {
        this.parent = parent;
    }

    @Override
    public final void reset() {
        final CalibrationFragment fragment = parent.fragment;
        for (Object temp : fragment.icons) {
            ((ImageView) temp).setImageDrawable(
                    ContextCompat.getDrawable(
                            fragment.getContext(),
                            R.drawable.neutral));

        }
        fragment.calibrateButton.setText(R.string.calibrate);
        fragment.calibrating = false;
    }
}
