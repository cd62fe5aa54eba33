package app.sharing.di;

import dagger.internal.Factory;

public final class ComponentFactory implements Factory<NavigationApi> {
  @Override
  public NavigationApi get() {
    // Builds a new NavigationApi on every call; the holder shares one factory.
    return new NavigationApi();
  }

  public static final class InstanceHolder {
    public static final ComponentFactory INSTANCE = new ComponentFactory();
  }
}
