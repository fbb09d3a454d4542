/*
 * When confirmed, opens the system screen for this app's draw-over-other-apps permission. It keeps
 * a reference to the activity that launches that screen.
 */
package com.brarevel.bassbooster.equalizer.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import dialog.ConfirmDialog;

/** Opens the system screen that grants this app the draw-over-other-apps permission. */
public class OverlayPermissionListener implements ConfirmDialog.OnConfirmListener {
    private final Activity activity;

    public OverlayPermissionListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        // The package: URI names this app, so the system screen opens on this app's own entry; the
        // stored activity must still be alive to start it.
        activity.startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + activity.getPackageName())));
    }
}
