package event;

import android.app.Activity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;

/**
 * Keeps a screen's EventBus registration in step with its life: registered while it is shown,
 * unregistered once it is finishing.
 */
public class EventBusManager {

    private static final EventBusManager instance = new EventBusManager();

    public static EventBusManager getInstance() {
        return instance;
    }

    public void refresh(Activity activity) {
        EventBus bus = EventBus.getDefault();
        if (activity.isFinishing() || activity.isDestroyed()) {
            if (bus.isRegistered(activity)) {
                bus.unregister(activity);
            }
        } else if (!bus.isRegistered(activity)) {
            try {
                bus.register(activity);
            } catch (EventBusException e) {
                // A screen without @Subscribe methods has nothing to receive.
            }
        }
    }
}
