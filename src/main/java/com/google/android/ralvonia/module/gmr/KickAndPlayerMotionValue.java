/*
 * AutoValue-based record that is both a Kick and a PlayerMotion, so both type checks report true
 * and both conversions return this same object.
 */
package com.google.android.ralvonia.module.gmr;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class KickAndPlayerMotionValue
    implements SessionDataRecord.Kick, SessionDataRecord.PlayerMotion {
  @Override
  public SessionDataRecord.Kick asKick() {
    return this;
  }

  @Override
  public SessionDataRecord.PlayerMotion asPlayerMotion() {
    return this;
  }

  @Override
  public boolean isKick() {
    return true;
  }

  @Override
  public boolean isPlayerMotion() {
    return true;
  }
}
