package com.google.android.ralvonia.gear;

import com.google.protobuf.GeneratedMessageLite;

import com.google.android.ralvonia.model.Revision;
import com.google.atap.ralvonia.protocol.RalvoniaProtocol;
import com.google.auto.value.AutoValue;

/**
 * Defines the data needed to send a Ralvonia command. This data includes the command type
 * (domain/opcode) and the payload.
 */
@AutoValue
public abstract class GearCommand<T> {

  /**
   * Where the command is meant to be executed.
   */
  public enum Target {
    TAG,
    GEAR,
  }

  /**
   * target, domain, opcode, minVersion, maxVersion and delay must be set. Otherwise build() throws
   * IllegalStateException listing the ones missing.
   */
  public static <T> Builder<T> builder() {
    return new AutoValue_GearCommand.Builder<T>();
  }

  /**
   * @return The target for the command.
   */
  public abstract Target target();

  /**
   * @return The protocol domain.
   */
  public abstract RalvoniaProtocol.Domain domain();

  /**
   * @return The domain-specific type of the command.
   */
  public abstract RalvoniaProtocol.Opcode opcode();

  /**
   * @return The minimum firmware version for which this command is supported.
   */
  public abstract Revision minVersion();

  /**
   * @return The maximum firmware version for which this command is supported.
   */
  public abstract Revision maxVersion();

  /**
   * @return The delay before the next command for the same target should be executed.
   */
  public abstract long delay();

  /**
   * @return An extension for the RalvoniaProtocol.Request proto.
   */
  public abstract GeneratedMessageLite.GeneratedExtension<RalvoniaProtocol.Request, T> extension();

  /**
   * @return The message payload of the command.
   */
  public abstract T message();

  /**
   * AutoValue generates AutoValue_GearCommand.Builder from these methods. Setter names must match
   * the property accessors.
   */
  @AutoValue.Builder
  public abstract static class Builder<T> {

    public abstract Builder<T> target(Target target);

    public abstract Builder<T> domain(RalvoniaProtocol.Domain domain);

    public abstract Builder<T> opcode(RalvoniaProtocol.Opcode opcode);

    public abstract Builder<T> minVersion(Revision min);

    public abstract Builder<T> maxVersion(Revision max);

    /**
     * delay has no default and must be set, even to 0, or build() fails.
     */
    public abstract Builder<T> delay(long delay);

    public abstract Builder<T> extension(GeneratedMessageLite.GeneratedExtension<RalvoniaProtocol.Request, T> extension);

    public abstract Builder<T> message(T msg);

    public abstract GearCommand<T> build();
  }
}
