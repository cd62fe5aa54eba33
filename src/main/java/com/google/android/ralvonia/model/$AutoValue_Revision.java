/*
 * Stores the three revision parts behind Revision's accessors and gives the type value equality
 * and a matching hash.
 */
package com.google.android.ralvonia.model;

/** Immutable Revision value; equality and hashing cover major, minor and patch. */
abstract class $AutoValue_Revision extends Revision {

  private final int major;

  private final int minor;

  private final int patch;

  $AutoValue_Revision(int major, int minor, int patch) {
    this.major = major;
    this.minor = minor;
    this.patch = patch;
  }

  @Override
  public int major() {
    return major;
  }

  @Override
  public int minor() {
    return minor;
  }

  @Override
  public int patch() {
    return patch;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The comparison goes through the other object's accessors, so any Revision with the same
    // three parts is equal.
    if (o instanceof Revision) {
      Revision that = (Revision) o;
      return this.major == that.major() && this.minor == that.minor() && this.patch == that.patch();
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each part is folded in by multiplying by 1000003 and then XOR-ing. Because of this, order
    // matters, so 1.2.0 and 2.1.0 hash differently.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= major;
    h$ *= 1000003;
    h$ ^= minor;
    h$ *= 1000003;
    h$ ^= patch;
    return h$;
  }
}
