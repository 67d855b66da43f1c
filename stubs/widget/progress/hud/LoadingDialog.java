/*
 * Stand-in for the progress-dialog library (widget.progress.hud), which no registry serves: a
 * Dialog holding a spinning ProgressBar and a label, over the screen dimmed by dimAmount.
 */
package widget.progress.hud;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class LoadingDialog {
    public enum DialogStyle { SPIN_INDETERMINATE }

    public final Dialog dialog;
    public final ProgressBar spinner;
    public final TextView label;
    public DialogStyle style = DialogStyle.SPIN_INDETERMINATE;
    /** Kept only: the platform spinner turns at its own speed. */
    public int animationSpeed = 1;
    public float dimAmount = 0f;

    public LoadingDialog(Context context) {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(48, 48, 48, 48);
        spinner = new ProgressBar(context);
        spinner.setIndeterminate(true);
        label = new TextView(context);
        label.setVisibility(View.GONE);
        content.addView(spinner);
        content.addView(label);
        dialog.setContentView(content);
    }

    public LoadingDialog setStyle(DialogStyle style) {
        this.style = style;
        return this;
    }

    public LoadingDialog setLabel(String text) {
        label.setText(text);
        label.setVisibility(text == null ? View.GONE : View.VISIBLE);
        return this;
    }

    public void show() {
        Window window = dialog.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setDimAmount(dimAmount);
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
