/*
 * Narrows ActivityReference to one Activity subtype. NONE is a shared instance built around a null
 * activity.
 */
package app.activity;

import android.app.Activity;

import app.reference.ActivityReference;

/** Typed reference to an activity */
public class ActivityRef<T extends Activity> extends ActivityReference<T> {

    public static final ActivityRef<?> NONE = new ActivityRef<>(null);

    public ActivityRef(T activity) {
        super(activity);
    }
}
