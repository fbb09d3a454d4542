/*
 * Binds an Activity to EQService with BIND_AUTO_CREATE and returns a token holding the context and
 * the connection, which unbindFromService uses later. EQService.isConnecting is raised before the
 * bind and lowered again here only when bindService refuses.
 */
package util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

import com.brarevel.bassbooster.equalizer.service.EQService;

/** Binds a screen to EQService (creating it if needed) and undoes the bind. */
public final class ServiceHelper {
    /** Proof of one bind: what unbindFromService needs to undo it. */
    public static final class ServiceToken {
        final Context context;
        final ServiceConnection connection;

        ServiceToken(Context context, ServiceConnection connection) {
            this.context = context;
            this.connection = connection;
        }
    }

    private ServiceHelper() {
    }

    /** The token of the bind, or null when the service cannot be bound. */
    public static ServiceToken bindToService(Activity activity, ServiceConnection connection) {
        // Set before the call, and left true by this method whenever the bind succeeds.
        EQService.isConnecting = true;
        Intent intent = new Intent(activity, EQService.class);
        if (activity.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
            return new ServiceToken(activity, connection);
        }
        EQService.isConnecting = false;
        return null;
    }

    public static void unbindFromService(ServiceToken token) {
        // A null token, as returned by a failed bind, is ignored, so callers can pass
        // bindToService's result straight through.
        if (token != null) {
            // Unbinding the same token twice makes Android throw IllegalArgumentException, because
            // the connection is no longer registered.
            token.context.unbindService(token.connection);
        }
    }
}
