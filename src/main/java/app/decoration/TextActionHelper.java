/*
 * Wraps the two platform routes for passing text on: copyText puts it on the clipboard as plain
 * text and confirms with a short toast, and shareText sends an ACTION_SEND plain-text intent
 * through a chooser.
 */
package app.decoration;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

/**
 * Copies a text to the clipboard or hands it to the system share sheet.
 */
public class TextActionHelper {
    public final Context context;

    public TextActionHelper(Context context) {
        this.context = context;
    }

    public void copyText(String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
        Toast.makeText(context, "Copied to clipboard", Toast.LENGTH_SHORT).show();
    }

    public void shareText(String text) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, text);
        // The chooser makes the system list the apps that accept plain text rather than going
        // straight to a default.
        context.startActivity(Intent.createChooser(send, "Share via"));
    }
}
