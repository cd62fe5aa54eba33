/*
 * AutoValue-based record that is only a Kick: isPlayerMotion reports false and asPlayerMotion
 * throws ClassCastException, so callers check isPlayerMotion first.
 */
package com.google.android.ralvonia.module.gmr;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class KickValue implements SessionDataRecord.Kick {
  @Override
  public SessionDataRecord.PlayerMotion asPlayerMotion() {
    throw new ClassCastException("Not a PlayerMotion");
  }

  @Override
  public SessionDataRecord.Kick asKick() {
    return this;
  }

  @Override
  public boolean isKick() {
    return true;
  }

  @Override
  public boolean isPlayerMotion() {
    return false;
  }
}
