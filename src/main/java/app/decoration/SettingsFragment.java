package app.decoration;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import heli.appzone.font.fontforinsttagrambiocaption.R;

/**
 * Settings screen for the font app. Rows open:
 *   - support email Intent.ACTION_SEND      — mailLayout (id.mail)
 *   - Play Store listing                   — rateLayout (id.rate)
 *   - privacy policy web page             — policyLayout (id.policy)
 *   - system share sheet (plain-text Intent.ACTION_SEND)  — shareLayout (id.share)
 *   - about dialog with rate and      — aboutLayout (id.about)
 *     close buttons
 * The theme row (id.theme) gets the click listener but has no action here.
 */
public class SettingsFragment extends Fragment implements View.OnClickListener {
    public Activity activity;

    public LinearLayout aboutLayout;
public LinearLayout mailLayout;
    public LinearLayout policyLayout;
    public LinearLayout rateLayout;
    public LinearLayout themeLayout;
    
    public LinearLayout shareLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept for the about Dialog. getActivity() is null before the fragment attaches.
        this.activity = getActivity();
    }

    // Opens the Play Store entry for the app, falling back to the web
    // listing (used by onClick and the about dialog).
    public final void openAppInStore() {
        String packageName = getContext().getPackageName();
        try {
            // The market: scheme needs an installed store app. Without one,
            // ActivityNotFoundException switches to the web listing. Both URLs end in the package
            // name.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    @Override
    public void onClick(View v) {
        // These are separate ifs, but view ids are distinct, so at most one branch runs.
        int id = v.getId();
        
        if (id == R.id.share) {
            Intent share = new Intent();
            share.setAction(Intent.ACTION_SEND);
            // The package name is appended straight after share_msg with no separator, so the
            // resource must end with whatever should precede it.
            share.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.share_msg) + getContext().getPackageName());
            share.setType("text/plain");
            startActivity(share);
        }
        if (id == R.id.rate) {
            openAppInStore();
        }
        if (id == R.id.about) {
            Dialog dialog = new Dialog(this.activity, R.style.DialogCustomTheme);
            // It must be requested before setContentView, or the call throws.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_about);
            dialog.findViewById(R.id.bt_rate).setOnClickListener(new RateAppListener(this));
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogListener(dialog));
            dialog.show();
        }
        if (id == R.id.mail) {
            Intent email = new Intent(Intent.ACTION_SEND);
            email.setType("plain/text");
            email.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@mail.example"});
            email.putExtra(Intent.EXTRA_SUBJECT, getContext().getResources().getString(R.string.app_name) + " Any Queries");
            email.putExtra(Intent.EXTRA_TEXT, "Type Here");
            // Wrapped in a chooser so the user picks the mail app each time.
            getContext().startActivity(Intent.createChooser(email, "Send mail..."));
        }
        if (id == R.id.policy) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://policy.example/privacy-policy")));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the view to container.
        View rootView = inflater.inflate(R.layout.fragment_setting, container, false);
        this.themeLayout = rootView.findViewById(R.id.theme);
        this.mailLayout = rootView.findViewById(R.id.mail);
        this.rateLayout = rootView.findViewById(R.id.rate);
        this.policyLayout = rootView.findViewById(R.id.policy);
        this.aboutLayout = rootView.findViewById(R.id.about);
        this.shareLayout = rootView.findViewById(R.id.share);

        this.themeLayout.setOnClickListener(this);
        this.mailLayout.setOnClickListener(this);
        this.policyLayout.setOnClickListener(this);
        this.rateLayout.setOnClickListener(this);
        this.aboutLayout.setOnClickListener(this);
        this.shareLayout.setOnClickListener(this);
        return rootView;
    }
}
