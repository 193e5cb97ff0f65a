package app.order.state

/**
 * The order preview the review screen shows and the PayPal payment is made for.
 */
data class OrderPreview(
    val orderId: String,
    val amountDue: Double,
    val taxAmount: Double,
    val orderTotal: Double
)
