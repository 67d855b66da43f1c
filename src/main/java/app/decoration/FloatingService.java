package app.decoration;

import android.animation.ValueAnimator;
import android.app.Service;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.os.IBinder;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import heli.appzone.font.fontforinsttagrambiocaption.R;

/**
 * Shows overlayView over other apps. Closing moves the panel to targetPoint and shrinks it to a
 * bubble, hides and removes the overlay, then stops the service.
 */
public class FloatingService extends Service {
    /**
     * STATE_NONE holds only until onCreate marks the panel expanded.
     */
    public static final int STATE_NONE = -1;
    public static final int STATE_EXPANDED = 0;
    public static final int STATE_COLLAPSED = 1;

    public WindowManager viewManager;
    public View overlayView;
    public View movingView;
    public View scaledView;
    public Point targetPoint = new Point();
    public float offsetY;
    /**
     * While this is false, close() only records targetState and moves nothing.
     */
    public boolean animationFinished;
    /**
     * Set once a close has started its move and is no longer waiting.
     */
    public boolean closing;
    public int currentState = STATE_NONE;
    /**
     * The state in which a close asked for during an animation is carried out.
     */
    public int targetState = STATE_NONE;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        viewManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        // A null root is used because the window gets its layout from the params passed to
        // addView.
        overlayView = LayoutInflater.from(this).inflate(R.layout.floating_window, null);
        movingView = overlayView.findViewById(R.id.floating_panel);
        scaledView = movingView;
        overlayView.findViewById(R.id.btn_close_floating).setOnClickListener(new CloseClickListener());

        // The window is full width and only as tall as its content. FLAG_NOT_TOUCH_MODAL sends
        // touches outside it to the apps below. TYPE_APPLICATION_OVERLAY needs the overlay
        // permission.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                PixelFormat.TRANSLUCENT);
        // The window sits at the top of the screen, so close() can reach it by translating the
        // panel up by its own top.
        params.gravity = Gravity.TOP;
        viewManager.addView(overlayView, params);

        // The panel grows in from bubble size; a close asked for meanwhile waits for its end.
        setCollapsed(false);
        // 0.3 is the same scale the panel starts from when it grows in.
        scaledView.setScaleX(0.3f);
        scaledView.setScaleY(0.3f);
        scaledView.animate().scaleX(1f).scaleY(1f).setDuration(300).setListener(new CloseOnEndListener(this));
    }

    /**
     * Only collapsing animates: the whole overlay fades to 0 over 300 ms. Expanding only records
     * the state.
     */
    public void setCollapsed(boolean collapsed) {
        currentState = collapsed ? STATE_COLLAPSED : STATE_EXPANDED;
        if (collapsed) {
            overlayView.animate().alpha(0f).setDuration(300).setListener(new FloatingHideListener(this, true));
        }
    }

    /**
     * Plain equality of two STATE_ values.
     */
    public boolean matches(int state, int otherState) {
        return state == otherState;
    }

    /**
     * Moves the panel to the top corner, where AnimateToBubbleListener shrinks it and stops the
     * service. While another animation runs, the close is kept for its end.
     */
    public void close(View trigger) {
        if (!animationFinished) {
            // Nothing moves yet; this recorded state is all that is kept of the request.
            targetState = currentState;
            return;
        }
        closing = true;
        // The current translation is kept so the move starts from where the panel is now.
        offsetY = movingView.getTranslationY();
        // The target y undoes the panel's offset from the window top. For example, a top of 240 px
        // gives -240. The x target is always 0.
        targetPoint.set(0, -movingView.getTop());
        // Runs a 0 to 1 fraction over 300 ms. FloatingMoveListener turns it into position, and
        // AnimateToBubbleListener acts at its end.
        ValueAnimator move = ValueAnimator.ofFloat(0f, 1f);
        move.setDuration(300);
        move.addUpdateListener(new FloatingMoveListener(this));
        move.addListener(new AnimateToBubbleListener(this));
        move.start();
    }

    public class CloseClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            close(v);
        }
    }
}
