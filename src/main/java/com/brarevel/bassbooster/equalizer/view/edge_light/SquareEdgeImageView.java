/*
 * An image view that makes itself square by passing the width constraint as both the width and the
 * height to the normal image-view measuring.
 */
package com.brarevel.bassbooster.equalizer.view.edge_light;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** A colour tile of the edge-light editor: as tall as it is wide. */
public class SquareEdgeImageView extends AppCompatImageView {
    public SquareEdgeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Passing widthMeasureSpec as the height makes the height follow the width; for example,
        // an exact 120px width measures as 120 by 120.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
