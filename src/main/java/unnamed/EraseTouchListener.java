package unnamed;

import android.view.MotionEvent;
import android.view.View;

/** Drags the touched view with one finger and pinch-scales it with two. */
public class EraseTouchListener implements View.OnTouchListener {

    private float offsetX;
    private float offsetY;
    private boolean anchored;
    private float startDistance;
    private float startScale;

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                anchor(view, event);
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                startDistance = distance(view, event);
                startScale = view.getScaleX();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // The lifted finger may be the one the drag followed, so the next move re-anchors.
                anchored = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() > 1) {
                    float scale = startScale * distance(view, event) / startDistance;
                    view.setScaleX(scale);
                    view.setScaleY(scale);
                } else if (anchored) {
                    view.setTranslationX(offsetX + event.getRawX());
                    view.setTranslationY(offsetY + event.getRawY());
                } else {
                    anchor(view, event);
                }
                break;
        }
        return true;
    }

    private void anchor(View view, MotionEvent event) {
        offsetX = view.getTranslationX() - event.getRawX();
        offsetY = view.getTranslationY() - event.getRawY();
        anchored = true;
    }

    /** On-screen distance between the first two pointers: event coordinates are in the view's scaled space. */
    private static float distance(View view, MotionEvent event) {
        float dx = event.getX(0) - event.getX(1);
        float dy = event.getY(0) - event.getY(1);
        return (float) Math.hypot(dx, dy) * view.getScaleX();
    }
}
