// Stand-in for the mParticle Android SDK (com.mparticle:android-core; no registry here serves it): called members only.
package com.mparticle.commerce;

import com.mparticle.BaseEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Holds a commerce action as its Builder set it. The constructor's product starts the list,
 * products() replaces that list with a copy of the one given, and the custom attribute map is kept
 * as given, not copied.
 */
public class CommerceEvent extends BaseEvent {
    private final String productAction;
    private final List<Product> products;
    private final TransactionAttributes transactionAttributes;
    private final String currency;
    private final Map<String, String> customAttributes;

    private CommerceEvent(Builder builder) {
        productAction = builder.productAction;
        products = builder.products;
        transactionAttributes = builder.transactionAttributes;
        currency = builder.currency;
        customAttributes = builder.customAttributes;
    }

    public String getProductAction() { return productAction; }
    public List<Product> getProducts() { return products; }
    public TransactionAttributes getTransactionAttributes() { return transactionAttributes; }
    public String getCurrency() { return currency; }
    public Map<String, String> getCustomAttributeStrings() { return customAttributes; }

    public static class Builder {
        private final String productAction;
        private List<Product> products = new ArrayList<>();
        private TransactionAttributes transactionAttributes;
        private String currency;
        private Map<String, String> customAttributes;

        public Builder(String productAction, Product product) {
            this.productAction = productAction;
            products.add(product);
        }

        public Builder transactionAttributes(TransactionAttributes attributes) {
            this.transactionAttributes = attributes;
            return this;
        }

        public Builder products(List<Product> products) {
            this.products = new ArrayList<>(products);
            return this;
        }

        public Builder currency(String currency) {
            this.currency = currency;
            return this;
        }

        public Builder customAttributes(Map<String, String> attributes) {
            this.customAttributes = attributes;
            return this;
        }

        public CommerceEvent build() {
            return new CommerceEvent(this);
        }
    }
}
