/*
 * Immutable event carrying one flag that says whether something is attached; equality and hash
 * depend on that flag alone.
 */
package com.google.android.ralvonia.device;

// @formatter:off
@SuppressWarnings("all")
public final class AutoValue_JQAttachEvent extends JQAttachEvent {

  private final boolean attached;

  public AutoValue_JQAttachEvent(boolean attached) {
    this.attached = attached;
  }

  @Override
  public boolean attached() {
    return attached;
  }

  @Override
  public String toString() {
    return "JQAttachEvent{"
        + "attached=" + attached
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof JQAttachEvent) {
      JQAttachEvent that = (JQAttachEvent) o;
      return this.attached == that.attached();
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The result is (1 * 1000003) XOR 1231 = 1001100 when attached, and XOR 1237 = 1001110 when
    // not.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= attached ? 1231 : 1237;
    return h$;
  }

}
