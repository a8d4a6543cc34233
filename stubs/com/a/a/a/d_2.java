// Replacement for the view-animation library's animation builder (served under no name here).
package com.a.a.a;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.b.a.a_2;
import com.b.a.b;

public final class d_2 {
    private final b_2 technique;
    private b listener;

    // Duration in ms
    public long c = 1000;

    d_2(b_2 technique) {
        this.technique = technique;
    }

    public d_2 a(b listener) {
        this.listener = listener;
        return this;
    }

    // Plays the technique on the view
    public void a(View view) {
        final a_2 animation = new a_2();
        Animator animator = technique.animatorFor(view);
        animator.setDuration(c);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator platformAnimator) {
                listener.a(animation);
            }

            @Override
            public void onAnimationEnd(Animator platformAnimator) {
                listener.b(animation);
            }
        });
        animator.start();
    }
}
