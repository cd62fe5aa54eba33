// Stand-in for the mParticle Android SDK (com.mparticle:android-core; no registry here serves it): called members only.
package com.mparticle.commerce;

import java.util.Map;

/**
 * Holds one product as its Builder set it, with quantity 1 unless quantity() changes it; the
 * attribute map is kept as given, not copied.
 */
public class Product {
    public static final String PURCHASE = "purchase";

    private final String name;
    private final String sku;
    private final double unitPrice;
    private final double quantity;
    private final Map<String, String> customAttributes;

    private Product(Builder builder) {
        name = builder.name;
        sku = builder.sku;
        unitPrice = builder.unitPrice;
        quantity = builder.quantity;
        customAttributes = builder.customAttributes;
    }

    public String getName() { return name; }
    public String getSku() { return sku; }
    public double getUnitPrice() { return unitPrice; }
    public double getQuantity() { return quantity; }
    public Map<String, String> getCustomAttributes() { return customAttributes; }

    public static class Builder {
        private final String name;
        private final String sku;
        private final double unitPrice;
        private double quantity = 1;
        private Map<String, String> customAttributes;

        public Builder(String name, String sku, double unitPrice) {
            this.name = name;
            this.sku = sku;
            this.unitPrice = unitPrice;
        }

        public Builder quantity(double quantity) {
            this.quantity = quantity;
            return this;
        }

        public Builder customAttributes(Map<String, String> attributes) {
            this.customAttributes = attributes;
            return this;
        }

        public Product build() {
            return new Product(this);
        }
    }
}
