/*
 * Declares the four read-only properties of a cheating record, with JSON names on three of them;
 * CheatingInfo supplies the values and the equality over them.
 */
package app.telemetry;

import com.google.auto.value.AutoValue;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class CheatingRecord {

  @SerializedName("cheating_type")
  public abstract int getCheatingType();

  public abstract int getConfidence();

  @SerializedName("kick_event_filtered")
  public abstract boolean getKickEventFiltered();

  @SerializedName("player_motion_event_filtered")
  public abstract boolean getPlayerMotionEventFiltered();
}
