/*
 * A knob whose angle is set by touch or by setDegree, and shown by turning the image about the
 * view's centre. A touch is turned into an angle, kept only if it lies within the allowed arc, and
 * then passed to the listener. setDegree and setArc never call the listener.
 */
package com.brarevel.bassbooster.equalizer.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * A knob turned by touch. Angles are in degrees clockwise from straight down; the knob turns
 * within the arc that setArc leaves open (from startDegree over degreeRange) and draws its image
 * turned to the current angle (upright at 180, the top).
 */
@SuppressLint("AppCompatCustomView")
public class RotatView extends ImageView {
    /** Told the knob's new angle each time a touch turns it. */
    public interface RotationListener {
        void onRotate(float degree);
    }

    /**
     * The defaults allow the full circle, 0 to 360.
     */
    public float startDegree = 0f;
    public float degreeRange = 360f;
    private float degree = 0f;
    private RotationListener listener;

    public RotatView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Leaves a gap of 2 x arc degrees at the bottom: the knob turns from arc to 360 - arc. */
    public void setArc(int arc) {
        startDegree = arc;
        degreeRange = 360 - 2 * arc;
        // Puts the knob at the start: setArc(30) allows 30..330 and sets the angle to 30.
        setDegree(startDegree);
    }

    public void setButtonRotate(int drawableRes) {
        setImageResource(drawableRes);
    }

    public void setOnChangeListener(RotationListener listener) {
        this.listener = listener;
    }

    public void setDegree(float degree) {
        this.degree = degree;
        invalidate();
    }

    public float getDegree() {
        return degree;
    }

    /** How far the knob is turned: 0 at startDegree, 1 at the end of the arc. */
    public float getDeta_degree() {
        // With setArc(30), an angle of 180 gives (180 - 30) / 300 = 0.5.
        return (degree - startDegree) / degreeRange;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        // Turned by degree - 180: at 270 (the right side) the image is turned 90 degrees
        // clockwise.
        canvas.rotate(degree - 180f, getWidth() / 2f, getHeight() / 2f);
        super.onDraw(canvas);
        canvas.restore();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        float dx = event.getX() - getWidth() / 2f;
        float dy = event.getY() - getHeight() / 2f;
        // The touch's angle around the centre: straight below gives 0, left 90, above 180, and
        // right -90, which the next step makes 270.
        float angle = (float) Math.toDegrees(Math.atan2(-dx, dy));
        if (angle < 0) {
            angle += 360f;
        }
        // Touches in the gap leave the knob where it was. The same angle twice is not reported
        // again.
        if (angle >= startDegree && angle <= startDegree + degreeRange && angle != degree) {
            setDegree(angle);
            if (listener != null) {
                listener.onRotate(angle);
            }
        }
        // True for every event while enabled, so the whole gesture comes here, including touches
        // in the gap.
        return true;
    }
}
