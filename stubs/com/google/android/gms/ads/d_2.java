// Stand-in for the ads SDK's ad request: there is no ad service here.
package com.google.android.gms.ads;

public final class d_2 {
}
