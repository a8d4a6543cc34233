// Stand-in for the ads SDK's ad request builder: there is no ad service here.
package com.google.android.gms.ads;

public final class e_2 {

    // Builds the request
    public d_2 a() {
        return new d_2();
    }
}
