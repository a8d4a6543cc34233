// Stand-in for the ads SDK's ad listener: there is no ad service here, so no ad ever loads.
package com.google.android.gms.ads;

public class a {

    // An ad has loaded
    public void a() {
    }
}
