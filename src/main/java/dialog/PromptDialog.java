/*
 * A dialog fragment subclass that adds nothing to the behaviour of DialogFragment.
 */
package dialog;

import android.support.v4.app.DialogFragment;

public class PromptDialog extends DialogFragment {
}
