// Replacement for the view-animation library's entry point (served under no name here).
package com.a.a.a;

public final class c_2 {

    // An animation of the given technique, to be set up and played
    public static d_2 a(b_2 technique) {
        return new d_2(technique);
    }
}
