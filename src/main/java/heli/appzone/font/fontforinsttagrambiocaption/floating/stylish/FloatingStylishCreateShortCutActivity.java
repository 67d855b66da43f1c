/*
 * Answers a launcher's create-shortcut request, building the shortcut only once the app may draw
 * overlays. Without that permission, onCreate opens the system overlay settings, and
 * onActivityResult picks up the flow when the user returns. createShortcut hands back an intent
 * that opens FloatingStylishOpenShortCutActivity, labelled with the app name and bubble icon, as
 * the activity result. Every close goes through the overridden finish, which adds a fade.
 */
package heli.appzone.font.fontforinsttagrambiocaption.floating.stylish;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import heli.appzone.font.fontforinsttagrambiocaption.R;

public class FloatingStylishCreateShortCutActivity extends Activity
{
    @Override
    public void onCreate( Bundle savedInstanceState )
    {
        super.onCreate( savedInstanceState );

        Intent intent = getIntent();
        String action = intent.getAction();

        // Only the create-shortcut action leads on. For any other action the method returns here,
        // and neither a result nor a shortcut is produced.
        if (!Intent.ACTION_CREATE_SHORTCUT.equals(action))
        {
            return;
        }

        if ( !Settings.canDrawOverlays(this) )
        {
            // Launch the Intent to permit user to give
            // this app the permission to draw over other apps
            Intent overlaySettings = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName()));
            // The request code comes from the open activity's constant, so onActivityResult here
            // matches on that same value.
            startActivityForResult(overlaySettings, FloatingStylishOpenShortCutActivity.REQUEST_CODE_DRAW_OVERLAY_PERMISSION);
        }
        else
        {
            createShortcut();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        switch ( requestCode )
        {
            case FloatingStylishOpenShortCutActivity.REQUEST_CODE_DRAW_OVERLAY_PERMISSION:
                // The permission is checked again only above M. On M itself the shortcut is built
                // whatever the user chose in settings.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M )
                {
                    if ( !Settings.canDrawOverlays(this) )
                    {
                        // The user has rejected the permission prompt
                        // in the subsequent screen
                        setResult( RESULT_CANCELED );
                        finish();
                        return;
                    }
                }

                // Get here if succeeded
                createShortcut();
        }
    }

    @Override
    public void finish()
    {
        super.finish();
        // The fade is applied after super.finish, so it sets the closing transition for both the
        // cancelled path and createShortcut.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    public final void createShortcut()
    {
        Intent.ShortcutIconResource iconResource = Intent.ShortcutIconResource.fromContext(this, R.drawable.ic_bubble);
        Intent shortcutIntent = new Intent(this, FloatingStylishOpenShortCutActivity.class);
        Intent createShortcutIntent = new Intent();
        createShortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, shortcutIntent);
        createShortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_NAME, getString(R.string.app_name));
        createShortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, iconResource);

        // The launcher reads the three extras from this result, and the intent in
        // EXTRA_SHORTCUT_INTENT is the one fired when the shortcut is tapped.
        setResult(RESULT_OK, createShortcutIntent);
        finish();
    }

}
