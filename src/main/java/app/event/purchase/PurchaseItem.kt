package app.event.purchase

/**
 * One line of a completed purchase, as the mParticle provider reads it: the line's price over its
 * quantity is the unit price.
 */
class PurchaseItem(
    val name: String,
    val eanCode: String,
    val price: Double,
    val quantity: Int,
    val customAttributes: Map<String, String>
)
