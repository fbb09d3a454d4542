/*
 * Draws the image normally, then its content description centred on top as a bold label. A null
 * description leaves a plain image.
 */
package com.brarevel.bassbooster.equalizer.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An icon button whose placeholder art has no word of its own: it writes its content description
 * over the image, white with a dark outline so it reads on any colour, shrunk to fit its width.
 */
public class LabeledImageView extends AppCompatImageView {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LabeledImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTypeface(Typeface.DEFAULT_BOLD);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (getContentDescription() == null) {
            return;
        }
        String word = getContentDescription().toString();
        // 12 sp, so the label follows the user's font size setting.
        float size = 12 * getResources().getDisplayMetrics().scaledDensity;
        paint.setTextSize(size);
        // The width less 4 dp, which leaves 2 dp of margin on each side.
        float room = getWidth() - 4 * getResources().getDisplayMetrics().density;
        if (paint.measureText(word) > room) {
            // Scales the text down in proportion: a 120 px word with 100 px of room gets 100/120
            // of the size.
            paint.setTextSize(size * room / paint.measureText(word));
        }
        float x = getWidth() / 2f;
        // ascent is negative, so this baseline puts the text's middle at the view's middle.
        float y = (getHeight() - paint.ascent() - paint.descent()) / 2f;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(paint.getTextSize() / 5);
        paint.setColor(Color.BLACK);
        // The outline is drawn first and the fill over it, so only the part of the stroke outside
        // the letters stays black.
        canvas.drawText(word, x, y, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
        canvas.drawText(word, x, y, paint);
    }
}
