/*
 * Concrete AnalyticsEvent that keeps the six strings in final fields and provides field-by-field
 * value equality, a matching hash and a readable toString. Any field may be null: equals treats
 * two nulls as equal, and hashCode counts a null field as 0.
 */
package com.google.android.ralvonia.model;

public final class AutoValue_AnalyticsEvent extends AnalyticsEvent {

  private final String vendorId;
  private final String productId;
  private final String skuId;
  private final String category;
  private final String action;
  private final String value;

  public AutoValue_AnalyticsEvent(
      String vendorId,
      String productId,
      String skuId,
      String category,
      String action,
      String value) {
    this.vendorId = vendorId;
    this.productId = productId;
    this.skuId = skuId;
    this.category = category;
    this.action = action;
    this.value = value;
  }

  @Override
  public String vendorId() {
    return vendorId;
  }

  @Override
  public String productId() {
    return productId;
  }

  @Override
  public String skuId() {
    return skuId;
  }

  @Override
  public String category() {
    return category;
  }

  @Override
  public String action() {
    return action;
  }

  @Override
  public String value() {
    return value;
  }

  @Override
  public String toString() {
    // A null field is printed as the text "null".
    return "AnalyticsEvent{"
        + "vendorId=" + vendorId
        + ", productId=" + productId
        + ", skuId=" + skuId
        + ", category=" + category
        + ", action=" + action
        + ", value=" + value
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The check accepts any AnalyticsEvent and reads the other side through its accessors, so
    // instances of other subclasses are compared by value too.
    if (o instanceof AnalyticsEvent) {
      AnalyticsEvent that = (AnalyticsEvent) o;
      return (this.vendorId == null ? that.vendorId() == null : this.vendorId.equals(that.vendorId()))
           && (this.productId == null ? that.productId() == null : this.productId.equals(that.productId()))
           && (this.skuId == null ? that.skuId() == null : this.skuId.equals(that.skuId()))
           && (this.category == null ? that.category() == null : this.category.equals(that.category()))
           && (this.action == null ? that.action() == null : this.action.equals(that.action()))
           && (this.value == null ? that.value() == null : this.value.equals(that.value()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and then XORs in one field's hash, so the result depends on
    // field order: swapping the vendorId and productId values changes it. With only vendorId set,
    // h is (1000003 XOR vendorId.hashCode()) multiplied by 1000003 five more times, with int
    // overflow wrapping.
    int h = 1;
    h *= 1000003;
    h ^= (vendorId == null) ? 0 : vendorId.hashCode();
    h *= 1000003;
    h ^= (productId == null) ? 0 : productId.hashCode();
    h *= 1000003;
    h ^= (skuId == null) ? 0 : skuId.hashCode();
    h *= 1000003;
    h ^= (category == null) ? 0 : category.hashCode();
    h *= 1000003;
    h ^= (action == null) ? 0 : action.hashCode();
    h *= 1000003;
    h ^= (value == null) ? 0 : value.hashCode();
    return h;
  }

}
