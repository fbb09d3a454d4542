/*
 * Clips an ImageView's drawing to a pie wedge, so a full arc image shows only its first degree
 * degrees. setDegree stores the angle and asks for a redraw.
 */
package com.brarevel.bassbooster.equalizer.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Shows its image (an arc) only up to an angle: the part swept clockwise from straight down to
 * that angle, the same angles as the knobs (RotatView). 360 shows the whole image.
 */
@SuppressLint("AppCompatCustomView")
public class ArcProgressView extends ImageView {
    /**
     * 360 or more draws the image unclipped.
     */
    private float degree = 360f;
    private final Path clip = new Path();
    private final RectF bounds = new RectF();

    public ArcProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDegree(float degree) {
        this.degree = degree;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (degree >= 360f) {
            super.onDraw(canvas);
            return;
        }
        // A pie slice big enough to hold the image's corners, from the bottom (90 on the canvas).
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Half the diagonal: a 200 x 100 view gives r ≈ 111.8, so the circle reaches every corner.
        float r = (float) Math.hypot(cx, cy);
        bounds.set(cx - r, cy - r, cx + r, cy + r);
        clip.reset();
        clip.moveTo(cx, cy);
        // Canvas angles run clockwise from 3 o'clock, so 90 is straight down. A degree of 180
        // sweeps from the bottom, through the left, to the top.
        clip.arcTo(bounds, 90f, degree);
        clip.close();
        canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        // Restored so the clip does not reach anything drawn after this view on the same canvas.
        canvas.restore();
    }
}
