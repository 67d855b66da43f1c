/*
 * Opens one tool screen per home card. The card number read from the intent picks a fragment
 * through toolFor, and that fragment is placed in the container on first creation only.
 */
package heli.appzone.font.fontforinsttagrambiocaption;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import app.decoration.DecorationFragment;
import app.decoration.EmojiSheetFragment;
import app.decoration.FontFragment;
import app.decoration.GlitchFragment;
import app.decoration.NumberStyleFragment;
import app.decoration.RepeatTextFragment;
import app.decoration.SettingsFragment;

/**
 * Shows the tool of the home card whose number HomeFragment puts under "Home".
 */
public class ShowActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment);
        // A missing extra reads as 0, which toolFor maps to null, so the container stays empty.
        Fragment fragment = toolFor(getIntent().getIntExtra("Home", 0));
        if (savedInstanceState == null && fragment != null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
        }
    }

    /**
     * Cards 0 and 3, and any number below 1 or above 8, return null. The third home card starts
     * EmoticonGridActivity rather than this screen.
     */
    public static Fragment toolFor(int card) {
        switch (card) {
            case 1: return new FontFragment();
            case 2: return new DecorationFragment();
            case 4: return new GlitchFragment();
            case 5: return new NumberStyleFragment();
            case 6: return new RepeatTextFragment();
            case 7: return new EmojiSheetFragment();
            case 8: return new SettingsFragment();
            default: return null;
        }
    }
}
