/*
 * Opened by the shortcut, this activity starts FloatingStylishService once overlay permission is
 * present, asking for it through system settings first if needed. It sets no layout of its own and
 * closes itself with a fade on every path that reaches finish.
 */
package heli.appzone.font.fontforinsttagrambiocaption.floating.stylish;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

public class FloatingStylishOpenShortCutActivity extends Activity
{
    /**
     * The create-shortcut activity reads this value too, and onCreate and onActivityResult must
     * use the same value to pair request and reply.
     */
    public static final int REQUEST_CODE_DRAW_OVERLAY_PERMISSION = 10001;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        if (!Settings.canDrawOverlays(this))
        {
            // Launch the Intent to permit user to give
            // this app the permission to draw over other apps
            Intent overlaySettings = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName()));
            startActivityForResult(overlaySettings, REQUEST_CODE_DRAW_OVERLAY_PERMISSION);
        }
        else
        {
            startService(new Intent(FloatingStylishOpenShortCutActivity.this, FloatingStylishService.class));
            finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        switch (requestCode)
        {
            case REQUEST_CODE_DRAW_OVERLAY_PERMISSION:
                // Above M the service starts only if the permission was granted. At or below M it
                // starts without a second check.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M)
                {
                    if (!Settings.canDrawOverlays(this))
                    {
                        // The user has rejected the permission prompt
                        // in the subsequent screen
                        setResult(RESULT_CANCELED);
                    }
                    else
                    {
                        // Get here if succeeded
                        startService(new Intent(FloatingStylishOpenShortCutActivity.this, FloatingStylishService.class));
                    }
                }
                else
                {
                    // Get here if succeeded
                    startService(new Intent(FloatingStylishOpenShortCutActivity.this, FloatingStylishService.class));
                }
                // Reached for this request code whether the permission was granted or refused, so
                // the activity closes either way.
                finish();
        }
    }

    @Override
    public void finish()
    {
        super.finish();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
