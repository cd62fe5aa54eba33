/*
 * Immutable configuration entry identified by vendor id, product id and key, with an optional type
 * and value held as strings. Only key must be non-null; type and value may be null, so equals and
 * hashCode handle those two null-safely while key is used directly.
 */
package com.google.android.ralvonia.device;

public final class AutoValue_JQDevice_DeviceConfigElement extends JQDevice.DeviceConfigElement {

  private final int vendorId;
  private final int productId;
  private final String key;
  private final String type;
  private final String value;

  public AutoValue_JQDevice_DeviceConfigElement(
      int vendorId,
      int productId,
      String key,
      String type,
      String value) {
    this.vendorId = vendorId;
    this.productId = productId;
    if (key == null) {
      throw new NullPointerException("Null key");
    }
    this.key = key;
    this.type = type;
    this.value = value;
  }

  @Override
  public int vendorId() {
    return vendorId;
  }

  @Override
  public int productId() {
    return productId;
  }

  @Override
  public String key() {
    return key;
  }

  @Override
  public String type() {
    return type;
  }

  @Override
  public String value() {
    return value;
  }

  @Override
  public String toString() {
    return "DeviceConfigElement{"
         + "vendorId=" + vendorId + ", "
         + "productId=" + productId + ", "
         + "key=" + key + ", "
         + "type=" + type + ", "
         + "value=" + value
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof JQDevice.DeviceConfigElement) {
      JQDevice.DeviceConfigElement that = (JQDevice.DeviceConfigElement) o;
      // A null type or value equals only another null; a non-null one is compared with
      // String.equals.
      return (this.vendorId == that.vendorId())
           && (this.productId == that.productId())
           && (this.key.equals(that.key()))
           && ((this.type == null) ? (that.type() == null) : this.type.equals(that.type()))
           && ((this.value == null) ? (that.value() == null) : this.value.equals(that.value()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= vendorId;
    h$ *= 1000003;
    h$ ^= productId;
    h$ *= 1000003;
    h$ ^= key.hashCode();
    h$ *= 1000003;
    // A null field contributes 0, so it can share a hash with a non-null string whose hash is 0;
    // equals still tells the two apart.
    h$ ^= (type == null) ? 0 : type.hashCode();
    h$ *= 1000003;
    h$ ^= (value == null) ? 0 : value.hashCode();
    return h$;
  }

}
