/*
 * Draws the edge light in two strokes with one paint each frame. The first is the rounded border
 * with a strip of its top edge clipped away. The second is an open path for the notch or infinity
 * shape that fills that gap, with any punch hole added to it. The setters only store values and
 * ask for a redraw, and onDraw reads them all. While speed is above 0, the view asks for another
 * frame after each draw, turning the gradient a little further each time.
 */
package com.brarevel.bassbooster.equalizer.view.edge_light;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

import java.util.Arrays;

/**
 * The edge light: a border along the view's edges, coloured with a sweep of the given colours that
 * turns by speed degrees a frame, with its own top and bottom corner radii. The top edge gives way
 * to a notch (top and bottom widths, height, corner radii) or to an infinity cut-out ("infilityU"
 * or "infilityV": width, height, radius, radius of the V's tip); a punch hole ("circle" or
 * "round") is drawn around its centre. "line" is a solid border, any other style a dashed one.
 */
public class EdgeLightBorderLightViewMain extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final Matrix matrix = new Matrix();
    /**
     * With one colour the border is solid in that colour; an empty array gives white.
     */
    private int[] colors = {Color.RED, Color.GREEN, Color.BLUE};
    private String borderStyle = "line";
    private int borderSize = 20, speed = 5, radiusTop, radiusBottom;
    private boolean notch;
    private int widthTop, widthBottom, heightNotch, notchRadiusTop, notchRadiusBottom;
    private String holeType = "No";
    private int centerX, centerY, holeRadiusX, holeRadiusY, holeCorner;
    private String infinityType = "No";
    private int infinityWidth, infinityHeight, infinityRadius, infinityRadiusB;
    /**
     * Current turn of the gradient in degrees, kept in 0..360 by onDraw.
     */
    private float angle;

    public EdgeLightBorderLightViewMain(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
    }

    public void setColors(int[] colors) {
        this.colors = colors;
        invalidate();
    }

    public void setBorderStyle(String borderStyle) {
        this.borderStyle = borderStyle;
        invalidate();
    }

    public void setBorderSize(int size) {
        this.borderSize = size;
        invalidate();
    }

    public void setSpeed(int speed) {
        this.speed = speed;
        invalidate();
    }

    public void setRadius(int radiusTop, int radiusBottom) {
        this.radiusTop = radiusTop;
        this.radiusBottom = radiusBottom;
        invalidate();
    }

    public void setNotch(boolean notch, int widthTop, int widthBottom, int heightNotch, int notchRadiusTop,
                         int notchRadiusBottom) {
        this.notch = notch;
        this.widthTop = widthTop;
        this.widthBottom = widthBottom;
        this.heightNotch = heightNotch;
        this.notchRadiusTop = notchRadiusTop;
        this.notchRadiusBottom = notchRadiusBottom;
        invalidate();
    }

    public void setHole(String holeType, int centerX, int centerY, int radiusX, int radiusY, int corner) {
        this.holeType = holeType;
        this.centerX = centerX;
        this.centerY = centerY;
        this.holeRadiusX = radiusX;
        this.holeRadiusY = radiusY;
        this.holeCorner = corner;
        invalidate();
    }

    public void setInfinity(String type, int width, int height, int radius, int radiusB) {
        this.infinityType = type;
        this.infinityWidth = width;
        this.infinityHeight = height;
        this.infinityRadius = radius;
        this.infinityRadiusB = radiusB;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The stroke is centred on its path, so insetting the path by half the border keeps the
        // whole stroke inside the view.
        float w = getWidth(), h = getHeight(), half = borderSize / 2f, cx = w / 2f;
        if (colors.length > 1) {
            // The first colour is repeated at the end so the sweep closes without a seam: {R, G,
            // B} becomes {R, G, B, R}.
            int[] ring = Arrays.copyOf(colors, colors.length + 1);
            ring[colors.length] = colors[0];
            SweepGradient gradient = new SweepGradient(cx, h / 2f, ring, null);
            // Turns the gradient about the view's centre by the current angle.
            matrix.setRotate(angle, cx, h / 2f);
            gradient.setLocalMatrix(matrix);
            paint.setShader(gradient);
        } else {
            paint.setShader(null);
            paint.setColor(colors.length == 1 ? colors[0] : Color.WHITE);
        }
        paint.setStrokeWidth(borderSize);
        // Dashes are twice the border size, with gaps the size of the border: size 20 gives 40 on
        // and 20 off.
        paint.setPathEffect("line".equals(borderStyle) ? null
                : new DashPathEffect(new float[]{borderSize * 2f, borderSize}, 0));

        boolean infinity = "infilityU".equals(infinityType) || "infilityV".equals(infinityType);
        // Half-width of the top-edge gap, which equals where the shape's path starts: widthTop 200
        // with notchRadiusTop 20 gives 120. A notch takes precedence over an infinity cut-out.
        float cut = notch ? widthTop / 2f + notchRadiusTop : infinity ? infinityWidth / 2f + infinityRadius : 0;
        path.reset();
        // Radius pairs run top-left, top-right, bottom-right, bottom-left, so the top two corners
        // take radiusTop and the bottom two radiusBottom.
        path.addRoundRect(new RectF(half, half, w - half, h - half), new float[]{radiusTop, radiusTop,
                radiusTop, radiusTop, radiusBottom, radiusBottom, radiusBottom, radiusBottom}, Path.Direction.CW);
        canvas.save();
        if (cut > 0) {
            // Removes the strip from cx - cut to cx + cut across the border's depth. Save and
            // restore keep this clip away from the shape drawn next.
            canvas.clipRect(cx - cut, 0, cx + cut, borderSize, Region.Op.DIFFERENCE);
        }
        canvas.drawPath(path, paint);
        canvas.restore();

        path.reset();
        if (notch) {
            float y = half + heightNotch;
            float l1 = cx - widthTop / 2f, r1 = cx + widthTop / 2f;
            float l2 = cx - widthBottom / 2f, r2 = cx + widthBottom / 2f;
            // Starts at cx - cut on the border's centre line, so the notch joins the border where
            // the gap begins and ends at cx + cut.
            path.moveTo(l1 - notchRadiusTop, half);
            // Each slanted side is two quadratic curves meeting at its midpoint. The side is
            // rounded at the top by the control point (l1, half) and at the bottom by (l2, y).
            path.quadTo(l1, half, (l1 + l2) / 2f, (half + y) / 2f);
            path.quadTo(l2, y, l2 + notchRadiusBottom, y);
            path.lineTo(r2 - notchRadiusBottom, y);
            path.quadTo(r2, y, (r1 + r2) / 2f, (half + y) / 2f);
            path.quadTo(r1, half, r1 + notchRadiusTop, half);
        } else if (infinity) {
            // The cut-out's lowest point lies infinityHeight below the border's centre line.
            float y = half + infinityHeight, l = cx - infinityWidth / 2f, r = cx + infinityWidth / 2f;
            path.moveTo(l - infinityRadius, half);
            if ("infilityU".equals(infinityType)) {
                path.quadTo(l, half, l, (half + y) / 2f);
                path.quadTo(l, y, cx, y);
                path.quadTo(r, y, r, (half + y) / 2f);
            } else {
                // Fraction of each side of the V given to rounding its tip: radiusB 15 with height
                // 60 gives 0.25. max(1, ...) avoids dividing by a zero height, and the 0.5 cap
                // keeps the rounding below the midpoint where the first curve ends.
                float t = Math.min(0.5f, infinityRadiusB / (float) Math.max(1, infinityHeight));
                path.quadTo(l, half, (l + cx) / 2f, (half + y) / 2f);
                path.lineTo(cx - (cx - l) * t, y - (y - half) * t);
                path.quadTo(cx, y, cx + (r - cx) * t, y - (y - half) * t);
                path.lineTo((r + cx) / 2f, (half + y) / 2f);
            }
            path.quadTo(r, half, r + infinityRadius, half);
        }
        // A circle hole uses only holeRadiusX. Both hole types are in view pixels, centred at
        // centerX, centerY, and drawn with the border's paint.
        if ("circle".equals(holeType)) {
            path.addCircle(centerX, centerY, holeRadiusX, Path.Direction.CW);
        } else if ("round".equals(holeType)) {
            path.addRoundRect(new RectF(centerX - holeRadiusX, centerY - holeRadiusY, centerX + holeRadiusX,
                    centerY + holeRadiusY), holeCorner, holeCorner, Path.Direction.CW);
        }
        canvas.drawPath(path, paint);

        if (speed > 0) {
            // At speed 5 the gradient makes a full turn every 72 frames.
            angle = (angle + speed) % 360;
            // Asks for the next frame, so the view keeps redrawing while speed is above 0. With
            // speed 0 or less, it draws only when a setter asks.
            postInvalidateOnAnimation();
        }
    }
}
