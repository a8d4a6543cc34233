// Replacement for the view-animation library's animation, handed to its listener (served under no name here).
package com.b.a;

public final class a_2 {
}
