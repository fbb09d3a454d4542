/*
 * Static wrappers over the default EventBus. Each register needs a matching unregister with the
 * same object, and EventBus throws on a second register of the same subscriber.
 */
package util;

import org.greenrobot.eventbus.EventBus;

/** Subscribes screens to the app's events (EventBus.getDefault()). */
public final class EventBusRegistry {
    private EventBusRegistry() {
    }

    public static void register(Object subscriber) {
        EventBus.getDefault().register(subscriber);
    }

    public static void unregister(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }
}
