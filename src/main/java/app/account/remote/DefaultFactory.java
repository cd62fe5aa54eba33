/*
 * Creates a fresh TokenUserInfoParser on every get(). The factory holds no state and is shared
 * through Holder.INSTANCE.
 */
package app.account.remote;

public final class DefaultFactory implements dagger.internal.Factory {

    public static final class Holder {
        public static final DefaultFactory INSTANCE = new DefaultFactory();
    }

    @Override
    public Object get() {
        return new TokenUserInfoParser();
    }
}
