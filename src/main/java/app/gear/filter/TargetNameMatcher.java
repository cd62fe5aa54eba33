/*
 * Predicate that accepts a Target only when its name() equals targetName exactly; passing a null
 * Target throws instead of returning false.
 */
package app.gear.filter;

import com.google.android.ralvonia.gear.GearCommand.Target;
import com.google.android.ralvonia.rx.Pred;

public final class TargetNameMatcher implements Pred<Target> {
  public final String targetName;

  public TargetNameMatcher(String targetName) {
    this.targetName = targetName;
  }

  @Override
  public boolean apply(Target t) {
    return t.name().equals(targetName);
  }
}
