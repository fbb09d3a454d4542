/*
 * A plain AppCompatImageView with only the constructor used for layout inflation; all drawing is
 * the parent class's.
 */
package com.brarevel.bassbooster.equalizer.view.edge_light;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** The main screen's background picture. */
public class CustomEdgeLightImageMain extends AppCompatImageView {
    public CustomEdgeLightImageMain(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
