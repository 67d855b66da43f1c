/*
 * Stand-in for the toast library that EmojiSheetFragment calls as e.a.a.a.a(context, text,
 * duration, withIcon), which no registry serves under this name: a plain Toast of the text.
 */
package e.a.a;

import android.content.Context;
import android.widget.Toast;

public class a {
    public static Toast a(Context context, CharSequence text, int duration, boolean withIcon) {
        return Toast.makeText(context, text, duration);
    }
}
