/*
 * Dagger factory that returns a new ScreenNavigator on each get(); Holder.INSTANCE is one shared
 * factory, which holds no state.
 */
package app.navigation.destinations;

import dagger.internal.Factory;

public final class ChatViewModelFactoryProvider
    implements Factory<ScreenNavigator> {

  @Override
  public ScreenNavigator get() {
    return new ScreenNavigator();
  }

  public static final class Holder {
    public static final ChatViewModelFactoryProvider INSTANCE = new ChatViewModelFactoryProvider();
  }
}
