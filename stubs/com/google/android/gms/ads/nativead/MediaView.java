/*
 * Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), which the registry does
 * not serve. Ad services are not rebuilt: only the members the app calls, and no ad is ever served.
 */
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The view that shows a native ad's picture or video. */
public class MediaView extends FrameLayout {
    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
