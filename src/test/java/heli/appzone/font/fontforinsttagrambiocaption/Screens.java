package heli.appzone.font.fontforinsttagrambiocaption;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import org.robolectric.Robolectric;

import java.time.Duration;

/** What the tests do as a user would: open a card's screen, read the clipboard and share sheet. */
public final class Screens {
    public static ShowActivity show(int card) {
        // The "Home" extra picks which card's tool ShowActivity hosts.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShowActivity.class).putExtra("Home", card);
        // setup() takes the activity through create, start and resume.
        return Robolectric.buildActivity(ShowActivity.class, intent).setup().get();
    }

    @SuppressWarnings("unchecked")
    public static <T> T tool(ShowActivity screen) {
        // The cast is unchecked, so a wrong type fails where the caller assigns the result.
        return (T) screen.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** The symbol picker the latest dialog shows, laid out. */
    public static RecyclerView picker() {
        // The dialog's list has no rows until the looper runs layout, and the list must be the
        // content view's first child.
        idle(100);
        ViewGroup content = ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        return (RecyclerView) content.getChildAt(0);
    }

    public static String clipboard() {
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        // Returns null when nothing has been copied.
        return clipboard.hasPrimaryClip() ? clipboard.getPrimaryClip().getItemAt(0).getText().toString() : null;
    }

    /** The text of the share sheet the activity opened last, or null when it opened none. */
    public static String shared(Activity activity) {
        // This consumes the recorded start, so a second call sees the next one, or null.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        if (chooser == null) return null;
        // The share sheet is a chooser wrapping the ACTION_SEND intent.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        return send.getStringExtra(Intent.EXTRA_TEXT);
    }

    public static void idle(long millis) {
        // Advances the paused main looper's clock and runs whatever falls due, such as layout and
        // posted callbacks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
