/*
 * Returns true for every touch, so the view consumes all touch events and its own onTouchEvent
 * never runs.
 */
package app.decoration;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

public class TouchConsumer implements View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent e) {
        return true;
    }
}
