/*
 * Shows the problems-found message with OK and Cancel, passing each button press to a
 * DialogCallback that the caller assigns before showing.
 */
package dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import com.batteryxo.repair.R;
import com.quarotia.drbattery.DialogCallback;

public class CalibrationDialog extends DialogFragment {
    /**
     * Both listeners must be set before a button is pressed; if a button's listener is null, its
     * click throws a NullPointerException.
     */
    public DialogCallback okListener;
    public DialogCallback resetListener;

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        return new AlertDialog.Builder(getActivity())
                .setMessage(R.string.problems_found)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> okListener.reset())
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> resetListener.reset())
                .create();
    }
}
