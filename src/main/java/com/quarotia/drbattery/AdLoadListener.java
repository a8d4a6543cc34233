/*
 * Sets the fragment's ready flag when the inherited callback a() fires, so FixingAnimationListener
 * later shows the interstitial.
 */
package com.quarotia.drbattery;

final class AdLoadListener extends com.google.android.gms.ads.a {
    final CalibrationFragment fragment;

    AdLoadListener(CalibrationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a() {
        fragment.ready = true;
    }
}
