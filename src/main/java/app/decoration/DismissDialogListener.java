/*
 * Closes the dialog given at construction on each click; the settings about dialog wires its close
 * button to it.
 */
package app.decoration;

import android.app.Dialog;
import android.view.View;

/** Dismisses the supplied dialog on tap. */
public class DismissDialogListener implements View.OnClickListener {
    public final Dialog dialog;

    public DismissDialogListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
