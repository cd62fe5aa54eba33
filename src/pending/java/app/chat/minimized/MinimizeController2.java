package app.chat.minimized;

import android.app.Activity;

import app.activity.ActivityAnimator;
import app.reference.ActivityReference;

import java.util.HashSet;
import java.util.Set;

/**
 * Links a MinimizedManager to its MinimizeCallbacks. minimize and release add and remove the
 * manager as a lifecycle and activity listener.
 */
public class MinimizeController2 {

    public final MinimizedManager state;
    public MinimizeCallbacks config;

    /** Activities into which the minimized view is never placed when restoring. */
    public final static Set<Class<? extends Activity>> excludedActivities = new HashSet<>();

    /** Activities excluded through the {@link Builder} of this controller. */
    private final Set<Class<? extends Activity>> builderExcludedActivities;

    /** Constructs an MinimizeController2 instance from a {@link Builder}
     *
     * @param minimizeCallbacks The builder holding the manager and the callbacks */
    public MinimizeController2(final Builder minimizeCallbacks) {
        this.state = minimizeCallbacks.state;
        this.config = minimizeCallbacks.callback;
        this.builderExcludedActivities = new HashSet<>(minimizeCallbacks.excludedActivities);
    }

    /** Removes the minimized view, stops listening to the activity lifecycle and
     * drops the activity reference */
    public void release() {
        MinimizedView minimizedView = state.minimizedView;
        if (minimizedView != null) {
            minimizedView.remove();
        }
        state.minimizedView = null;
        // The view is removed and minimizedView set to null before the listeners are dropped, so
        // isActive returns false from here on.
        state.lifecycle.lifecycleListeners.remove(state);
        state.lifecycle.activityListeners.remove(state);
        state.activityReference.clear();
        state.controller = null;
    }

    /** @return {@code true} if there is a minimized view and the referenced activity
     * is still present, {@code false} otherwise */
    public boolean isActive() {
        // Both must hold. A view whose activity reference has been cleared counts as inactive.
        return (state.minimizedView != null && state.activityReference.hasActivity());
    }

    /** Starts tracking the activity lifecycle and notifies the callbacks, unless it is
     * already active or there are no callbacks */
    public void minimize() {
        // Is it already minimized?
        if (isActive()) {
            // Returning here keeps a second call from registering state again and firing
            // onMinimize twice.
            return;
        }
        if (config == null) {
            // With no callbacks nothing is registered and state.controller keeps its previous
            // value.
            return;
        }

        // start intercepting activity life cycle event
        state.lifecycle.lifecycleListeners.add(state);
        state.lifecycle.activityListeners.add(state);
        state.controller = this;

        // notify the callbacks
        config.onMinimize();
    }

    /** Minimizes, then places the minimized view into the referenced activity or, if there
     * is none, into the current activity, unless that activity is ignored or excluded */
    public void restore() {
        // The rest of restore runs even when minimize returned early for an active controller or
        // null callbacks.
        minimize();

        Activity active;
        ActivityReference<?> reference = state.activityReference;
        // The referenced activity takes precedence. The current activity is used only when the
        // reference is null or empty.
        if (reference != null && reference.get() != null) {
            active = state.activityReference.get();
        } else {
            active = state.lifecycle.getCurrentActivity();
        }
        // This runs before the exclusion checks, so ignored and excluded activities, and a null
        // activity, are still passed to trackActivity.
        state.trackActivity(active);
        // ignoredActivities belongs to this manager, while excludedActivities is static and shared
        // by every controller.
        if (active != null
                && !state.ignoredActivities.contains(active.getClass())
                && !excludedActivities.contains(active.getClass())
                && !builderExcludedActivities.contains(active.getClass())) {
            state.minimize(active);
        }
    }

    /** MinimizeController2 Builder. Holds a reference to the wrapped state. */
    public static class Builder {
        public MinimizedManager state;
        public MinimizeCallbacks callback;
        public Set<Class<? extends Activity>> excludedActivities = new HashSet<>();
        public ActivityAnimator animator;
    }
}
