package com.quarotia.drbattery;

import android.support.v4.content.ContextCompat;
import android.widget.ImageView;

import com.batteryxo.repair.R;

import dialog.CalibrationDialog;
import dialog.CompletionDialog;

final class IconAnimationListener implements com.b.a.b {
    final CalibrationFragment fragment;

    IconAnimationListener(CalibrationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(com.b.a.a_2 animator) {
        ((ImageView) fragment.icons.get(fragment.currentIcon))
                .setImageDrawable(ContextCompat.getDrawable(this.fragment.getContext(), R.drawable.checking_icon));
    }

    @Override
    public final void b(com.b.a.a_2 animator) {

        // Icons at the randomly picked positions are shown as inactive or low unless already calibrated
        if (!fragment.calibrated) {

            if (fragment.currentIcon == fragment.inactiveIndex1
                    || fragment.currentIcon == fragment.inactiveIndex2
                    || fragment.currentIcon == fragment.inactiveIndex3
                    || fragment.currentIcon == fragment.inactiveIndex4
                    || fragment.currentIcon == fragment.inactiveIndex5) {
                ((ImageView) fragment.icons.get(fragment.currentIcon))
                        .setImageDrawable(ContextCompat.getDrawable(this.fragment.getContext(), R.drawable.inactive));

            } else if (fragment.currentIcon == fragment.lowIndex1
                    || fragment.currentIcon == fragment.lowIndex2
                    || fragment.currentIcon == fragment.lowIndex3
                    || fragment.currentIcon == fragment.lowIndex4
                    || fragment.currentIcon == fragment.lowIndex5
                    || fragment.currentIcon == fragment.lowIndex6
                    || fragment.currentIcon == fragment.lowIndex7
                    || fragment.currentIcon == fragment.lowIndex8) {
                ((ImageView) fragment.icons.get(fragment.currentIcon))
                        .setImageDrawable(ContextCompat.getDrawable(this.fragment.getContext(), R.drawable.low_icon));
            } else {
                ((ImageView) fragment.icons.get(fragment.currentIcon))
                        .setImageDrawable(ContextCompat.getDrawable(this.fragment.getContext(), R.drawable.healthy_icon));
            }
        }

        else {
            ((ImageView) fragment.icons.get(fragment.currentIcon))
                    .setImageDrawable(ContextCompat.getDrawable(this.fragment.getContext(), R.drawable.healthy_icon));
        }
        fragment.currentIcon++;
        fragment.progress = ((double) fragment.currentIcon / fragment.icons.size()) * 100;
        fragment.calibrateButton.setText("[" + (int) fragment.progress + "%]");

        if (fragment.currentIcon > 119) {
            fragment.calibrationDone = true;
            if (!fragment.calibrated) {
                fragment.dialog = new CalibrationDialog();
                fragment.dialog.setCancelable(false);
                fragment.dialog.show(fragment.getFragmentManager(), "dialogue");
                fragment.dialog.okListener =
                        new DialogOkListener(this);
                fragment.dialog.resetListener =
                        new DialogResetListener(this);
            } else {
                this.fragment.calibrating = false;
                fragment.calibrateButton.setText(R.string.calibrate);
                fragment.completionDialog = new CompletionDialog();
                fragment.completionDialog.setCancelable(false);
                fragment.completionDialog.show(
                        fragment.getFragmentManager(), "dialogue finale2");
                for (Object temp : fragment.icons) {
                    ((ImageView) temp).setImageDrawable(ContextCompat.getDrawable(this.fragment.getContext(), R.drawable.neutral));
                }
            }
        }
        if (!fragment.calibrationDone) {
            fragment.animateCurrentIcon();
        }
    }
}
