/*
 * Immutable value implementation of GearCommand with a matching builder. The builder collects
 * fields and rejects nulls for the five required object properties as they are set. Its build()
 * reports every required property still unset in one exception before calling the private
 * constructor. equals, hashCode and toString cover all eight properties, and only extension and
 * message may be null.
 */
package com.google.android.ralvonia.gear;

import com.google.protobuf.GeneratedMessageLite;

import com.google.android.ralvonia.model.Revision;
import com.google.atap.ralvonia.protocol.RalvoniaProtocol;

public final class AutoValue_GearCommand<T> extends GearCommand<T> {

  private final Target target;
  private final RalvoniaProtocol.Domain domain;
  private final RalvoniaProtocol.Opcode opcode;
  private final Revision minVersion;
  private final Revision maxVersion;
  private final long delay;
  private final GeneratedMessageLite.GeneratedExtension<RalvoniaProtocol.Request, T> extension;
  private final T message;

  /**
   * Private, so instances come only from Builder.build(), which has already checked the required
   * properties; no null checks are repeated here.
   */
  private AutoValue_GearCommand(
      Target target,
      RalvoniaProtocol.Domain domain,
      RalvoniaProtocol.Opcode opcode,
      Revision minVersion,
      Revision maxVersion,
      long delay,
      GeneratedMessageLite.GeneratedExtension<RalvoniaProtocol.Request, T> extension,
      T message) {
    this.target = target;
    this.domain = domain;
    this.opcode = opcode;
    this.minVersion = minVersion;
    this.maxVersion = maxVersion;
    this.delay = delay;
    this.extension = extension;
    this.message = message;
  }

  @Override
  public Target target() {
    return target;
  }

  @Override
  public RalvoniaProtocol.Domain domain() {
    return domain;
  }

  @Override
  public RalvoniaProtocol.Opcode opcode() {
    return opcode;
  }

  @Override
  public Revision minVersion() {
    return minVersion;
  }

  @Override
  public Revision maxVersion() {
    return maxVersion;
  }

  @Override
  public long delay() {
    return delay;
  }

  @Override
  public GeneratedMessageLite.GeneratedExtension<RalvoniaProtocol.Request, T> extension() {
    return extension;
  }

  @Override
  public T message() {
    return message;
  }

  @Override
  public String toString() {
    return "GearCommand{target=" + target
        + ", domain=" + domain
        + ", opcode=" + opcode
        + ", minVersion=" + minVersion
        + ", maxVersion=" + maxVersion
        + ", delay=" + delay
        + ", extension=" + extension
        + ", message=" + message
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares against any GearCommand through its accessors, not only this class, so another
    // implementation with the same values counts as equal. The five required fields are
    // dereferenced directly because build() guarantees they are non-null.
    if (o instanceof GearCommand) {
      GearCommand<?> that = (GearCommand<?>) o;
      return this.target.equals(that.target())
          && this.domain.equals(that.domain())
          && this.opcode.equals(that.opcode())
          && this.minVersion.equals(that.minVersion())
          && this.maxVersion.equals(that.maxVersion())
          && this.delay == that.delay()
          && (this.extension == null
              ? that.extension() == null : this.extension.equals(that.extension()))
          && (this.message == null
              ? that.message() == null : this.message.equals(that.message()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003 and XORs in each property, in the same order as equals. A null
    // extension or message contributes 0, which matches equals treating two nulls as equal.
    int h = 1;
    h *= 1000003;
    h ^= target.hashCode();
    h *= 1000003;
    h ^= domain.hashCode();
    h *= 1000003;
    h ^= opcode.hashCode();
    h *= 1000003;
    h ^= minVersion.hashCode();
    h *= 1000003;
    h ^= maxVersion.hashCode();
    h *= 1000003;
    // Folds the 64-bit delay into 32 bits. For delay = 2^32 + 5, (delay >>> 32) is 1, the XOR
    // gives 2^32 + 4, and the int cast keeps 4.
    h ^= (int) ((delay >>> 32) ^ delay);
    h *= 1000003;
    h ^= (extension == null) ? 0 : extension.hashCode();
    h *= 1000003;
    h ^= (message == null) ? 0 : message.hashCode();
    return h;
  }

  public static final class Builder<T> extends GearCommand.Builder<T> {
    private Target target;
    private RalvoniaProtocol.Domain domain;
    private RalvoniaProtocol.Opcode opcode;
    private Revision minVersion;
    private Revision maxVersion;
    /**
     * Boxed so build() can tell an unset delay (null) from an explicit 0.
     */
    private Long delay;
    private GeneratedMessageLite.GeneratedExtension<RalvoniaProtocol.Request, T> extension;
    private T message;
    @Override
    public GearCommand.Builder<T> target(Target target) {
      // Required setters fail fast on null here, so build() only has to detect properties that
      // were never set.
      if (target == null) {
        throw new NullPointerException("Null target");
      }
      this.target = target;
      return this;
    }
    @Override
    public GearCommand.Builder<T> domain(RalvoniaProtocol.Domain domain) {
      if (domain == null) {
        throw new NullPointerException("Null domain");
      }
      this.domain = domain;
      return this;
    }
    @Override
    public GearCommand.Builder<T> opcode(RalvoniaProtocol.Opcode opcode) {
      if (opcode == null) {
        throw new NullPointerException("Null opcode");
      }
      this.opcode = opcode;
      return this;
    }
    @Override
    public GearCommand.Builder<T> minVersion(Revision minVersion) {
      if (minVersion == null) {
        throw new NullPointerException("Null minVersion");
      }
      this.minVersion = minVersion;
      return this;
    }
    @Override
    public GearCommand.Builder<T> maxVersion(Revision maxVersion) {
      if (maxVersion == null) {
        throw new NullPointerException("Null maxVersion");
      }
      this.maxVersion = maxVersion;
      return this;
    }
    @Override
    public GearCommand.Builder<T> delay(long delay) {
      this.delay = delay;
      return this;
    }
    @Override
    public GearCommand.Builder<T> extension(GeneratedMessageLite.GeneratedExtension<RalvoniaProtocol.Request, T> extension) {
      // extension and message may be null and are not checked; build() does not require them.
      this.extension = extension;
      return this;
    }
    @Override
    public GearCommand.Builder<T> message(T message) {
      this.message = message;
      return this;
    }
    @Override
    public GearCommand<T> build() {
      // Collects the names of unset required properties. For example, if only target and delay
      // were never set, the message is "Missing required properties: target delay".
      String missing = "";
      if (target == null) {
        missing += " target";
      }
      if (domain == null) {
        missing += " domain";
      }
      if (opcode == null) {
        missing += " opcode";
      }
      if (minVersion == null) {
        missing += " minVersion";
      }
      if (maxVersion == null) {
        missing += " maxVersion";
      }
      if (delay == null) {
        missing += " delay";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // delay is unboxed here; it is non-null because the check above passed.
      return new AutoValue_GearCommand<>(
          this.target,
          this.domain,
          this.opcode,
          this.minVersion,
          this.maxVersion,
          this.delay,
          this.extension,
          this.message);
    }
  }

}
