/*
 * Adds nothing to RotatView beyond the constructor used when the view is inflated from a layout.
 */
package com.brarevel.bassbooster.equalizer.view;

import android.content.Context;
import android.util.AttributeSet;

/** The volume tab's knob: a RotatView whose image comes from the layout. */
public class RotateVolumeView extends RotatView {
    public RotateVolumeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
