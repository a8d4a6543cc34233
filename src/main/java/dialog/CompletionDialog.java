/*
 * Shows the calibration-complete message; the null listener means OK only dismisses the dialog.
 */
package dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import com.batteryxo.repair.R;

public class CompletionDialog extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        return new AlertDialog.Builder(getActivity())
                .setMessage(R.string.calibration_complete)
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
