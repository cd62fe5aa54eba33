/*
 * Predicate that accepts a Domain only when its name() equals the stored domainName exactly, using
 * case-sensitive String comparison.
 */
package app.gear.filter;

import com.google.android.ralvonia.rx.Pred;
import com.google.atap.ralvonia.protocol.RalvoniaProtocol.Domain;

public final class DomainNameMatcher implements Pred<Domain> {
  public final String domainName;

  public DomainNameMatcher(String domainName) {
    this.domainName = domainName;
  }

  @Override
  public boolean apply(Domain d) {
    return d.name().equals(domainName);
  }
}
