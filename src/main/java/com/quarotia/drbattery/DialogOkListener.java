/*
 * When invoked, restarts the fix sequence on the fragment that the icon listener holds.
 */
package com.quarotia.drbattery;

final class DialogOkListener implements DialogCallback {
    final IconAnimationListener parent;

    DialogOkListener(IconAnimationListener parent) {
        this.parent = parent;
    }

    @Override
    public final void reset() {
        // Zeroing randomIndex first makes animateFixingIcon start from the first picked icon, not
        // from where an earlier run stopped.
        parent.fragment.randomIndex = 0;
        parent.fragment.animateFixingIcon();
    }
}
