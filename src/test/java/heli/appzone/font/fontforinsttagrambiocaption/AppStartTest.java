/*
 * Walks the launch path from the splash to home and checks that the home cards lead to the right
 * screens.
 */
package heli.appzone.font.fontforinsttagrambiocaption;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void launcherOpensHomeWhoseCardsOpenTheirScreens() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The splash finishes itself once it has started home.
        assertTrue(splash.isFinishing());

        // Home is built from the captured intent, the way the system would launch it.
        MainActivity home = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertEquals(View.VISIBLE, home.findViewById(R.id.item8).getVisibility());
        // The home grid shows the eighth card but hides the ninth.
        assertEquals(View.GONE, home.findViewById(R.id.item9).getVisibility());

        home.findViewById(R.id.item1).performClick();
        Intent card1 = shadowOf(home).getNextStartedActivity();
        assertEquals(ShowActivity.class.getName(), card1.getComponent().getClassName());
        assertEquals(1, card1.getIntExtra("Home", 0));

        // The third card is the exception: it opens the emoticon category grid instead of
        // ShowActivity.
        home.findViewById(R.id.item3).performClick();
        assertEquals(EmoticonGridActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
