// Stand-in for the ads SDK's interstitial ad: there is no ad service here, so it never fills an ad.
package com.google.android.gms.ads;

import android.content.Context;

public final class i {

    public i(Context context) {
    }

    // Sets the ad unit id
    public void a(String adUnitId) {
    }

    // Sets the listener told when an ad loads
    public void a(a listener) {
    }

    // Loads an ad: no ad service answers, so nothing loads and the listener is never told
    public void a(d_2 request) {
    }

    // Shows the loaded ad: none ever loads
    public void b() {
    }
}
