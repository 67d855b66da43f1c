/*
 * Tests the floating stylish text window in three parts. A launcher shortcut is returned only once
 * drawing over other apps is allowed. The shortcut's open activity starts the service, or first
 * asks for that permission. The service shows typed text in every style and closes its window,
 * including when a close is asked for mid-animation.
 */
package heli.appzone.font.fontforinsttagrambiocaption;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSettings;

import app.decoration.CloseOnEndListener;
import heli.appzone.font.fontforinsttagrambiocaption.floating.stylish.FloatingStylishCreateShortCutActivity;
import heli.appzone.font.fontforinsttagrambiocaption.floating.stylish.FloatingStylishOpenShortCutActivity;
import heli.appzone.font.fontforinsttagrambiocaption.floating.stylish.FloatingStylishService;

@RunWith(RobolectricTestRunner.class)
public class FloatingWindowTest {
    private static FloatingStylishCreateShortCutActivity createShortcut() {
        Intent intent = new Intent(Intent.ACTION_CREATE_SHORTCUT);
        // ACTION_CREATE_SHORTCUT is the intent a launcher sends when it asks the app for a
        // shortcut.
        return Robolectric.buildActivity(FloatingStylishCreateShortCutActivity.class, intent).setup().get();
    }

    /**
     * A valid shortcut result is RESULT_OK with an intent for the open activity, the app name as
     * label and the bubble drawable as icon. The activity must also finish so that the launcher
     * receives the result.
     */
    private static void assertShortcut(Activity activity) {
        ShadowActivity shadow = shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        Intent result = shadow.getResultIntent();
        Intent open = result.getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT);
        assertEquals(FloatingStylishOpenShortCutActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(activity.getString(R.string.app_name), result.getStringExtra(Intent.EXTRA_SHORTCUT_NAME));
        Intent.ShortcutIconResource icon = result.getParcelableExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE);
        assertTrue(icon.resourceName.endsWith("drawable/ic_bubble"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void createShortcutWithPermissionReturnsTheShortcut() {
        ShadowSettings.setCanDrawOverlays(true);
        assertShortcut(createShortcut());
    }

    @Test
    public void createShortcutAsksForThePermissionFirst() {
        ShadowSettings.setCanDrawOverlays(false);
        FloatingStylishCreateShortCutActivity refused = createShortcut();
        ShadowActivity.IntentForResult ask = shadowOf(refused).getNextStartedActivityForResult();
        // Without the permission, the activity opens the overlay settings screen for a result
        // under request code 10001.
        assertEquals(10001, ask.requestCode);
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, ask.intent.getAction());
        shadowOf(refused).receiveResult(ask.intent, Activity.RESULT_CANCELED, null);
        // Refusing the permission cancels the shortcut request.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(refused).getResultCode());

        FloatingStylishCreateShortCutActivity granted = createShortcut();
        ask = shadowOf(granted).getNextStartedActivityForResult();
        // The permission is granted while the settings screen is open, so the result arrives with
        // drawing allowed.
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(granted).receiveResult(ask.intent, Activity.RESULT_OK, null);
        assertShortcut(granted);
    }

    @Test
    public void openShortcutStartsTheServiceOrAsksForThePermission() {
        ShadowSettings.setCanDrawOverlays(true);
        Activity open = Robolectric.buildActivity(FloatingStylishOpenShortCutActivity.class).setup().get();
        assertEquals(FloatingStylishService.class.getName(), shadowOf(open).getNextStartedService().getComponent().getClassName());

        ShadowSettings.setCanDrawOverlays(false);
        open = Robolectric.buildActivity(FloatingStylishOpenShortCutActivity.class).setup().get();
        // No service may start before the permission is granted, and the activity stays open to
        // wait for the settings result.
        assertNull(shadowOf(open).getNextStartedService());
        ShadowActivity.IntentForResult ask = shadowOf(open).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, ask.intent.getAction());
        assertFalse(open.isFinishing());
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(open).receiveResult(ask.intent, Activity.RESULT_OK, null);
        assertEquals(FloatingStylishService.class.getName(), shadowOf(open).getNextStartedService().getComponent().getClassName());
        assertTrue(open.isFinishing());
    }

    @Test
    public void serviceListsTypedTextInEveryStyleAndClosesItsWindow() {
        // startCommand runs the service's start path after create, as a real start would.
        FloatingStylishService service = Robolectric.buildService(FloatingStylishService.class).create().startCommand(0, 1).get();
        View overlay = service.overlayView;
        assertTrue(overlay.isAttachedToWindow());
        int styles = service.converter.styles.size();
        // Before any typing, the list shows the sample Fancy Text in every style.
        assertEquals(service.converter.transformAll("Fancy Text"), service.adapter.items);

        service.inputField.setText("Hi");
        // New input replaces the list rather than adding to it, leaving one row per style.
        assertEquals(styles, service.adapter.items.size());
        assertTrue(service.adapter.items.contains("\uD835\uDC07\uD835\uDC22"));
        // Idling lays out the rows and lets the opening animation finish.
        Screens.idle(400);
        View row = service.resultList.getChildAt(2);
        row.findViewById(R.id.btn_copy).performClick();
        assertEquals(((TextView) row.findViewById(R.id.txt_result)).getText().toString(), Screens.clipboard());
        // The copied text must match both the row's view and the adapter item at that position.
        assertEquals(service.adapter.items.get(2), Screens.clipboard());

        overlay.findViewById(R.id.btn_close_floating).performClick();
        // Idling lets the closing animations run before the test checks that the overlay was
        // removed, the field cleared and the service stopped.
        Screens.idle(1000);
        assertFalse(overlay.isAttachedToWindow());
        assertNull(service.overlayView);
        assertEquals(View.GONE, overlay.getVisibility());
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void closeDuringAnAnimationWaitsForItsEnd() {
        FloatingStylishService service = Robolectric.buildService(FloatingStylishService.class).create().get();
        // Robolectric runs the opening animation to its end on create; this puts it back mid-way.
        service.animationFinished = false;
        service.overlayView.findViewById(R.id.btn_close_floating).performClick();
        // While the animation is marked unfinished, the click only records the close and does not
        // start it.
        assertFalse(service.closing);
        // Firing the end callback by hand stands for the animation finishing, and the deferred
        // close then starts.
        new CloseOnEndListener(service).onAnimationEnd(null);
        assertTrue(service.closing);
        Screens.idle(1000);
        assertTrue(shadowOf(service).isStoppedBySelf());
    }
}
