/*
 * Keeps only sessions whose metadata says they are not active, using exactly the same test as
 * InactiveSessionFilter.
 */
package app.ralvonia.connection;

import com.google.android.ralvonia.module.gmr.SessionMetaData;

import io.reactivex.functions.Predicate;

public final class StaleSessionFilter implements Predicate<SessionMetaData> {
    public static final StaleSessionFilter INSTANCE = new StaleSessionFilter();

    @Override
    public final boolean test(SessionMetaData data) {
        return !data.isActive();
    }
}
