/*
 * Immutable snapshot of raw input: two ready flags, a counter and two byte arrays. The constructor
 * is private, so instances come only from the nested Builder, either fresh or through toBuilder to
 * change some parts of an existing state. build requires all five parts to be set, and equals,
 * hashCode and toString treat the arrays by content.
 */
package com.google.android.ralvonia.device;

import java.util.Arrays;

// @formatter:off
@SuppressWarnings("all")
public final class AutoValue_GattSignal_RawInputState extends GattSignal.RawInputState {

  private final boolean ready;
  private final boolean ready2;
  private final int counter;
  private final byte[] data;
  private final byte[] data2;

  /**
   * Does no null checks itself; Builder.build guarantees every part is present before calling it.
   */
  private AutoValue_GattSignal_RawInputState(
      boolean ready,
      boolean ready2,
      int counter,
      byte[] data,
      byte[] data2) {
    this.ready = ready;
    this.ready2 = ready2;
    this.counter = counter;
    this.data = data;
    this.data2 = data2;
  }

  @Override
  public boolean ready() {
    return ready;
  }

  @Override
  public boolean ready2() {
    return ready2;
  }

  @Override
  public int counter() {
    return counter;
  }

  @Override
  public byte[] data() {
    return data;
  }

  @Override
  public byte[] data2() {
    return data2;
  }

  @Override
  public String toString() {
    return "RawInputState{"
        + "ready=" + ready + ", "
        + "ready2=" + ready2 + ", "
        + "counter=" + counter + ", "
        + "data=" + Arrays.toString(data) + ", "
        + "data2=" + Arrays.toString(data2)
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GattSignal.RawInputState) {
      GattSignal.RawInputState that = (GattSignal.RawInputState) o;
      return this.ready == that.ready()
          && this.ready2 == that.ready2()
          && this.counter == that.counter()
          && Arrays.equals(this.data, (that instanceof AutoValue_GattSignal_RawInputState) ? ((AutoValue_GattSignal_RawInputState) that).data : that.data())
          && Arrays.equals(this.data2, (that instanceof AutoValue_GattSignal_RawInputState) ? ((AutoValue_GattSignal_RawInputState) that).data2 : that.data2());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= ready ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= ready2 ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= counter;
    h$ *= 1000003;
    h$ ^= Arrays.hashCode(data);
    h$ *= 1000003;
    h$ ^= Arrays.hashCode(data2);
    return h$;
  }

  @Override
  public GattSignal.RawInputState.Builder toBuilder() {
    // The returned builder starts with every part of this state set, so build succeeds at once;
    // the arrays are shared with this state, not copied.
    return new AutoValue_GattSignal_RawInputState.Builder(this);
  }

  /**
   * Boxed Boolean and Integer fields let null mean not yet set, which a primitive field could not
   * express.
   */
  public static final class Builder extends GattSignal.RawInputState.Builder {
    private Boolean ready;
    private Boolean ready2;
    private Integer counter;
    private byte[] data;
    private byte[] data2;
    public Builder() {
    }
    private Builder(GattSignal.RawInputState source) {
      this.ready = source.ready();
      this.ready2 = source.ready2();
      this.counter = source.counter();
      this.data = source.data();
      this.data2 = source.data2();
    }
    @Override
    public GattSignal.RawInputState.Builder setReady(boolean ready) {
      this.ready = ready;
      return this;
    }
    @Override
    public GattSignal.RawInputState.Builder setReady2(boolean ready2) {
      this.ready2 = ready2;
      return this;
    }
    @Override
    public GattSignal.RawInputState.Builder setCounter(int counter) {
      this.counter = counter;
      return this;
    }
    @Override
    public GattSignal.RawInputState.Builder setData(byte[] data) {
      // A null array is rejected here at once rather than at build, so the later missing check for
      // data fires only when setData was never called.
      if (data == null) {
        throw new NullPointerException("Null data");
      }
      this.data = data;
      return this;
    }
    @Override
    public GattSignal.RawInputState.Builder setData2(byte[] data2) {
      if (data2 == null) {
        throw new NullPointerException("Null data2");
      }
      this.data2 = data2;
      return this;
    }
    @Override
    public GattSignal.RawInputState build() {
      // Collects the name of every unset part before failing, so one exception reports them all:
      // new Builder().setReady(true).setCounter(3).build() throws with the message "Missing
      // required properties: ready2 data data2".
      String missing = "";
      if (this.ready == null) {
        missing += " ready";
      }
      if (this.ready2 == null) {
        missing += " ready2";
      }
      if (this.counter == null) {
        missing += " counter";
      }
      if (this.data == null) {
        missing += " data";
      }
      if (this.data2 == null) {
        missing += " data2";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Unboxing ready, ready2 and counter here cannot hit a null, because the check above has
      // already thrown for any unset part.
      return new AutoValue_GattSignal_RawInputState(
          this.ready,
          this.ready2,
          this.counter,
          this.data,
          this.data2);
    }
  }

}
