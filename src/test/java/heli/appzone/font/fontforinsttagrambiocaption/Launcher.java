/*
 * Walks the home screen's view tree for visible text and renders the whole window into a bitmap;
 * GraphicsMode NATIVE makes Robolectric draw real pixels rather than a blank image.
 */
package heli.appzone.font.fontforinsttagrambiocaption;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the app as a launcher does, under Robolectric as the Android host: SplashActivity from
 * the launcher intent, then the activity it starts. Prints the home screen's card labels and
 * writes target/home.png. Run with: mvn -q test -Dtest=Launcher
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {
    @Test
    public void start() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // The splash's started intent is popped from its shadow and reused, so the home activity
        // gets exactly what the splash sent.
        Intent next = shadowOf(splash).getNextStartedActivity();
        // visible() attaches and lays out the window, giving the decor view a non-zero size;
        // Bitmap.createBitmap throws on a zero width or height.
        MainActivity home = Robolectric.buildActivity(MainActivity.class, next).setup().visible().get();
        View screen = home.getWindow().getDecorView();
        StringBuilder labels = new StringBuilder();
        collectLabels(screen, labels);
        System.out.println("Home screen cards:" + labels);
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The target directory must already exist, or FileOutputStream throws.
        try (FileOutputStream out = new FileOutputStream("target/home.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen written to target/home.png");
    }

    private static void collectLabels(View view, StringBuilder labels) {
        // A hidden or gone view ends the walk there, so none of its descendants are listed.
        if (view.getVisibility() != View.VISIBLE) return;
        // Buttons and edit fields extend TextView, so their texts are collected too, in
        // depth-first order.
        if (view instanceof TextView) labels.append("\n  ").append(((TextView) view).getText());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectLabels(((ViewGroup) view).getChildAt(i), labels);
            }
        }
    }
}
