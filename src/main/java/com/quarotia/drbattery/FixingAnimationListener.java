/*
 * Drives the fix sequence one picked icon at a time. Each animation start shows the checking
 * drawable on the current pick. Each end marks that pick healthy, advances randomIndex and starts
 * the next animation. After the last pick it saves "key1", returns the button to Calibrate and
 * raises showFinalDialog. Its state lives entirely in the shared CalibrationFragment fields.
 */
package com.quarotia.drbattery;

import android.support.v4.content.ContextCompat;
import android.widget.ImageView;

import com.batteryxo.repair.R;

final class FixingAnimationListener implements com.b.a.b {
    final CalibrationFragment fragment;

    FixingAnimationListener(CalibrationFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Maps randomIndex to an icon through randomIndices; randomIndex must be below
     * randomIndices.size() here, or the list lookup throws.
     */
    private ImageView fixingIcon() {
        return (ImageView) fragment.icons.get((int) fragment.randomIndices.get(fragment.randomIndex));
    }

    @Override
    public final void a(com.b.a.a_2 animator) {
        fixingIcon().setImageDrawable(ContextCompat.getDrawable(fragment.getContext(), R.drawable.checking_icon));
    }

    @Override
    public final void b(com.b.a.a_2 animator) {
        fixingIcon().setImageDrawable(ContextCompat.getDrawable(fragment.getContext(), R.drawable.healthy_icon));
        fragment.randomIndex++;

        // Example: with 13 picks, the end of pick 12 makes randomIndex 13, which is not below 13,
        // so the sequence finishes instead of animating again.
        if (fragment.randomIndex < fragment.randomIndices.size()) {
            fragment.animateFixingIcon();
            return;
        }
        // showFinalDialog is set before either branch below, since both routes depend on onResume
        // seeing it.
        fragment.calibrated = true;
        fragment.prefs.edit().putBoolean("key1", true).apply();
        fragment.calibrating = false;
        fragment.calibrateButton.setText(R.string.calibrate);
        fragment.showFinalDialog = true;

        // With an ad, onResume opens the FinalDialog once the ad closes; without one, it opens now
        if (fragment.ready) {
            fragment.adInterstitial.b();
        } else {
            fragment.onResume();
        }
    }
}
