/*
 * Predicate that accepts a class only when its simple name, which has no package part, equals
 * simpleName exactly and case-sensitively.
 */
package app.gear.filter;

import com.google.android.ralvonia.rx.Pred;

public final class SimpleNameMatcher implements Pred<Class<?>> {
  public final String simpleName;

  public SimpleNameMatcher(String simpleName) {
    this.simpleName = simpleName;
  }

  @Override
  public boolean apply(Class<?> clazz) {
    return clazz.getSimpleName().equals(simpleName);
  }
}
