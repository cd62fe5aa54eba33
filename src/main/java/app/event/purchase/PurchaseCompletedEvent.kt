/*
 * Holds the details of a completed purchase as mutable fields that start null or zero: ids, money
 * totals as floats, item quantity, payment, delivery, currency and purchased items. It passes
 * empty screen fields to ScreenEvent. Its equality, hashing and text use only its own fields and
 * ignore the ones inherited from ScreenEvent.
 */
package app.event.purchase

import app.event.ScreenEvent

/**
 * customAttributes keeps the empty screen name and type even if screenName or screenType are
 * assigned later.
 */
class PurchaseCompletedEvent: ScreenEvent("", "", "") {
    var cartId:String? = null
    var orderId:String? = null
    var orderValue:Float = 0f
    var orderSubtotal:Float = 0f
    var orderTaxvalue:Float = 0f
    var orderDiscountValue:Float = 0f
    var orderShippingvalue:Float = 0f
    var orderItemQuantity:Int = 0
    var promoCode:String? = null
    var paymentMethod:String? = null
    var paymentCardType:String? = null
    var deliveryOption:String? = null
    var deliveryMethod:String? = null
    var orderCurrency:String? = null
    var products: ArrayList<PurchaseItem>? = null


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same class, so an instance of a subclass never equals a
        // PurchaseCompletedEvent.
        if (javaClass != other?.javaClass) return false

        other as PurchaseCompletedEvent

        if (cartId != other.cartId) return false
        if (orderId != other.orderId) return false
        // Uses compareTo rather than ==, so two NaN values count as equal and 0.0f differs from
        // -0.0f, which matches Float.hashCode below.
        if (orderValue.compareTo(other.orderValue) != 0) return false
        if (orderSubtotal.compareTo(other.orderSubtotal) != 0) return false
        if (orderTaxvalue.compareTo(other.orderTaxvalue) != 0) return false
        if (orderDiscountValue.compareTo(other.orderDiscountValue) != 0) return false
        if (orderShippingvalue.compareTo(other.orderShippingvalue) != 0) return false
        if (orderItemQuantity != other.orderItemQuantity) return false
        if (promoCode != other.promoCode) return false
        if (paymentMethod != other.paymentMethod) return false
        if (paymentCardType != other.paymentCardType) return false
        if (deliveryOption != other.deliveryOption) return false
        if (deliveryMethod != other.deliveryMethod) return false
        if (orderCurrency != other.orderCurrency) return false
        // Compares the lists element by element in order, and null equals only null.
        if (products != other.products) return false

        return true
    }

    override fun hashCode(): Int {
        // The nullable hashCode extension gives 0 for null, so a new event with every field null
        // or zero hashes to 0.
        var result = cartId.hashCode()
        // Each step multiplies by 31 and adds the hash of the next field; Int overflow wraps
        // silently.
        result = 31 * result + orderId.hashCode()
        result = 31 * result + orderValue.hashCode()
        result = 31 * result + orderSubtotal.hashCode()
        result = 31 * result + orderTaxvalue.hashCode()
        result = 31 * result + orderDiscountValue.hashCode()
        result = 31 * result + orderShippingvalue.hashCode()
        result = 31 * result + orderItemQuantity.hashCode()
        result = 31 * result + promoCode.hashCode()
        result = 31 * result + paymentMethod.hashCode()
        result = 31 * result + paymentCardType.hashCode()
        result = 31 * result + deliveryOption.hashCode()
        result = 31 * result + deliveryMethod.hashCode()
        result = 31 * result + orderCurrency.hashCode()
        result = 31 * result + products.hashCode()
        return result
    }

    /**
     * Replaces the base toString, so the screen fields and customAttributes are not printed.
     */
    override fun toString(): String {
        return "PurchaseCompletedEvent(" +
                "cartId=$cartId, " +
                "orderId=$orderId, " +
                "orderValue=$orderValue, orderSubtotal=$orderSubtotal, orderTaxvalue=$orderTaxvalue, " +
                "orderDiscountValue=$orderDiscountValue, orderShippingvalue=$orderShippingvalue, orderItemQuantity=$orderItemQuantity, " +
                "promoCode=$promoCode, paymentMethod=$paymentMethod, paymentCardType=$paymentCardType, deliveryOption=$deliveryOption, " +
                "deliveryMethod=$deliveryMethod, orderCurrency=$orderCurrency, products=$products" + ")"
    }


}
