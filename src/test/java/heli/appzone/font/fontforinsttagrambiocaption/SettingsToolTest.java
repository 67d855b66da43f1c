/*
 * Checks the settings screen, card 8, where each row starts an intent: share text, store page,
 * policy page or mail chooser. Rating falls back to a web link when the store link cannot be
 * opened, and the about dialog offers rate and close.
 */
package heli.appzone.font.fontforinsttagrambiocaption;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingsToolTest {
    private static final String PACKAGE = "heli.appzone.font.fontforinsttagrambiocaption";

    /**
     * Registers a made-up handler activity for a VIEW intent on this URI, so the package manager
     * resolves that URI.
     */
    private static void answer(ShowActivity screen, String uri) {
        ResolveInfo handler = new ResolveInfo();
        handler.activityInfo = new ActivityInfo();
        handler.activityInfo.packageName = "handler";
        handler.activityInfo.name = "handler.Viewer";
        shadowOf(screen.getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)), handler);
    }

    @Test
    public void rowsOpenTheirIntents() {
        ShowActivity screen = Screens.show(8);
        screen.findViewById(R.id.share).performClick();
        Intent share = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The share text is the share_msg string with the package name appended directly after it.
        assertEquals(screen.getString(R.string.share_msg) + PACKAGE, share.getStringExtra(Intent.EXTRA_TEXT));

        screen.findViewById(R.id.rate).performClick();
        assertEquals("market://details?id=" + PACKAGE, shadowOf(screen).getNextStartedActivity().getDataString());
        screen.findViewById(R.id.policy).performClick();
        assertEquals("https://policy.example/privacy-policy", shadowOf(screen).getNextStartedActivity().getDataString());
        screen.findViewById(R.id.mail).performClick();
        // The mail row starts a chooser whose EXTRA_INTENT holds the mail intent and its recipient
        // list.
        Intent mail = shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("support@mail.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
    }

    @Test
    public void rateFallsBackToTheWebWhenNoStoreAnswers() {
        ShowActivity screen = Screens.show(8);
        // With activity checks on, starting an intent that nothing resolves throws
        // ActivityNotFoundException; only the web URI gets a handler, so the market link fails and
        // the screen must start the web link instead.
        shadowOf(screen.getApplication()).checkActivities(true);
        String web = "http://play.google.com/store/apps/details?id=" + PACKAGE;
        answer(screen, web);
        screen.findViewById(R.id.rate).performClick();
        assertEquals(web, shadowOf(screen).getNextStartedActivity().getDataString());
    }

    @Test
    public void aboutDialogRatesAndCloses() {
        ShowActivity screen = Screens.show(8);
        screen.findViewById(R.id.about).performClick();
        Dialog about = ShadowDialog.getLatestDialog();
        about.findViewById(R.id.bt_rate).performClick();
        assertEquals("market://details?id=" + PACKAGE, shadowOf(screen).getNextStartedActivity().getDataString());
        about.findViewById(R.id.bt_close).performClick();
        // Close must dismiss the dialog.
        assertFalse(about.isShowing());
    }
}
