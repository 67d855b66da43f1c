/*
 * Marks the service's animation finished. If currentState matches targetState and closing is not
 * set, it calls close(null).
 */
package app.decoration;

public class CloseOnEndListener extends AnimationEndListener {
    public final FloatingService service;

    public CloseOnEndListener(FloatingService service) {
        this.service = service;
    }

    @Override
    public void onFinished() {
        service.animationFinished = true;
        if (service.matches(service.currentState, service.targetState)) {
            if(!service.closing) service.close(null);
        }
    }
}
