/*
 * Accumulator step for folding components into one set: each call adds a component to the given
 * set and returns that same set.
 */
package app.ralvonia.rx;

import com.google.android.ralvonia.device.JQDevice;
import com.google.android.ralvonia.rx.Fn2;

import java.util.HashSet;

/** Collects components into a set. */
public final class ComponentCollector extends Object
    implements Fn2<HashSet<JQDevice.Component>, JQDevice.Component, HashSet<JQDevice.Component>> {
  public static final ComponentCollector INSTANCE = new ComponentCollector();

  @Override
  public HashSet<JQDevice.Component> apply(
      HashSet<JQDevice.Component> components,
      JQDevice.Component x) {
    // The caller's set is changed in place rather than copied, so every step of one fold shares
    // it; duplicates are dropped by the HashSet.
    components.add(x);
    return components;
  }
}
