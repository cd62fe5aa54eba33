package app.sharing.di;

import dagger.internal.Factory;

public final class ComponentFactory implements Factory<SharingNavigator> {
  @Override
  public SharingNavigator get() {
    // Builds a new SharingNavigator on every call; the holder shares one factory.
    return new SharingNavigator();
  }

  public static final class InstanceHolder {
    public static final ComponentFactory INSTANCE = new ComponentFactory();
  }
}
