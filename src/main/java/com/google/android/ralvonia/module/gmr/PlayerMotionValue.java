/*
 * Player-motion variant of a session data record: its type checks report motion, never kick, and
 * asPlayerMotion returns the instance itself.
 */
package com.google.android.ralvonia.module.gmr;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class PlayerMotionValue implements SessionDataRecord.PlayerMotion {

  @Override
  public boolean isPlayerMotion() {
    return true;
  }

  @Override
  public SessionDataRecord.PlayerMotion asPlayerMotion() {
    return this;
  }

  @Override
  public boolean isKick() {
    return false;
  }

  @Override
  public SessionDataRecord.Kick asKick() {
    // Always throws here, so callers must check isKick before calling asKick.
    throw new ClassCastException("Not a Kick");
  }
}
