/*
 * Behaves exactly as ArcProgressView. It only adds the constructor used when the view is inflated
 * from a layout.
 */
package com.brarevel.bassbooster.equalizer.view;

import android.content.Context;
import android.util.AttributeSet;

/** The theme-3 volume arc: an ArcProgressView drawn with the theme-3 images. */
public class ArcProgressViewTheme3 extends ArcProgressView {
    public ArcProgressViewTheme3(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
