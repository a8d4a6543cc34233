// Replacement for the view-animation library's techniques (served under no name here), on android.animation.
package com.a.a.a;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

public enum b_2 {
    // Fades the view in while it scales up past full size and settles
    BounceIn;

    Animator animatorFor(View view) {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(
                ObjectAnimator.ofFloat(view, "alpha", 0f, 1f, 1f),
                ObjectAnimator.ofFloat(view, "scaleX", 0.4f, 1.15f, 1f),
                ObjectAnimator.ofFloat(view, "scaleY", 0.4f, 1.15f, 1f));
        return set;
    }
}
