/*
 * Makes the stock SeekBar work upright by letting it lay out, draw and take touches as if it were
 * horizontal, with width and height swapped. Measuring and size changes swap the two sides, and
 * drawing turns the canvas a quarter turn. Touch turns the y coordinate into progress itself and
 * reports it to the listener kept here.
 */
package com.brarevel.bassbooster.equalizer.custom_seekbar;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.SeekBar;

/** A SeekBar standing upright: 0 at the bottom, max at the top, dragged up and down. */
@SuppressLint("AppCompatCustomView")
public class VerticalSeekBar extends SeekBar {
    private OnSeekBarChangeListener listener;

    public VerticalSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measured as a horizontal bar whose length is this view's height, then the result is
        // swapped back.
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The base bar sizes its track by the width it is given, so passing the height lays the
        // track along the height.
        super.onSizeChanged(h, w, oldh, oldw);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        canvas.rotate(-90);
        // Rotating by -90 and then shifting by the height maps the base's x = 0 to the bottom edge
        // and x = height to the top, so progress 0 sits at the bottom.
        canvas.translate(-getHeight(), 0);
        super.onDraw(canvas);
    }

    /** The thumb is placed along the height: redone on each change of progress or max. */
    @Override
    public synchronized void setProgress(int progress) {
        super.setProgress(progress);
        onSizeChanged(getWidth(), getHeight(), 0, 0);
    }

    @Override
    public synchronized void setMax(int max) {
        super.setMax(max);
        onSizeChanged(getWidth(), getHeight(), 0, 0);
    }

    @Override
    public void setOnSeekBarChangeListener(OnSeekBarChangeListener listener) {
        // Kept so onTouchEvent can call the listener itself.
        this.listener = listener;
        super.setOnSeekBarChangeListener(listener);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                // The top of the view is max and the bottom is 0: with max 30 and height 300, a
                // touch at y = 100 gives 30 - 10 = 20. Touches above or below the view give
                // figures outside the range, and setProgress keeps those within 0..max.
                int progress = getMax() - (int) (getMax() * event.getY() / getHeight());
                setProgress(progress);
                // setProgress tells the listener fromUser = false; a drag is the user's.
                if (listener != null) {
                    listener.onProgressChanged(this, getProgress(), true);
                }
                break;
            default:
                break;
        }
        // Returns true for every action while enabled, so the view keeps getting the rest of the
        // gesture.
        return true;
    }
}
