/*
 * Minimal device record of address, serial and advertisingName, where address and serial must be
 * non-null and advertisingName may be null. This class defines only the accessors and toString;
 * equality and hashing come from its supertype.
 */
package com.google.android.ralvonia.device;

public final class AutoValue_JQDevice_Sparse extends JQDevice.Sparse {

  private final String address;
  private final String serial;
  private final String advertisingName;

  public AutoValue_JQDevice_Sparse(
      String address,
      String serial,
      String advertisingName) {
    if (address == null) {
      throw new NullPointerException("Null address");
    }
    this.address = address;
    if (serial == null) {
      throw new NullPointerException("Null serial");
    }
    this.serial = serial;
    // A null advertisingName is stored as is and prints as "null" in toString.
    this.advertisingName = advertisingName;
  }

  @Override
  public String address() {
    return address;
  }

  @Override
  public String serial() {
    return serial;
  }

  @Override
  public String advertisingName() {
    return advertisingName;
  }

  @Override
  public String toString() {
    return "Sparse{"
         + "address=" + address + ", "
         + "serial=" + serial + ", "
         + "advertisingName=" + advertisingName
        + "}";
  }

}
