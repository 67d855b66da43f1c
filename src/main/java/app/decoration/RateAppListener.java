package app.decoration;

import android.view.View;

/** Routes the user to the Play Store page for the app. */
public class RateAppListener implements View.OnClickListener {
    public final SettingsFragment settingsFragment;

    public RateAppListener(SettingsFragment settingsFragment) {
        this.settingsFragment = settingsFragment;
    }

    @Override
    public void onClick(View v) {
        // Uses the same store-or-web fallback as the settings rate row.
        settingsFragment.openAppInStore();
    }
}
