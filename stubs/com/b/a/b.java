// Replacement for the view-animation library's animation listener (served under no name here).
package com.b.a;

public interface b {

    // The animation has started
    void a(a_2 animation);

    // The animation has ended
    void b(a_2 animation);
}
