/*
 * Hosts HomeFragment in the shared fragment container.
 */
package heli.appzone.font.fontforinsttagrambiocaption;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.decoration.HomeFragment;

public class MainActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment);
        // After a recreation the fragment manager restores HomeFragment itself, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.container, new HomeFragment()).commit();
        }
    }
}
