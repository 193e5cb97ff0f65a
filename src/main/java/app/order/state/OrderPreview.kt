package app.order.state

/**
 * The order preview the review screen shows and the payment is made for: the service and
 * equipment amounts the pre-auths send, the order total, the sales tax, the lines, the monthly
 * charge the new line adds (the New Bill card adds it to the current charge), the new monthly
 * total and whether a plan promotion is on the order.
 */
data class OrderPreview(
    val orderId: String,
    val serviceAmount: Double,
    val equipmentAmount: Double,
    val orderTotal: Double,
    val salesTax: Double = 0.0,
    val lines: List<ReviewOrderPreviewLine> = emptyList(),
    val additionalMonthlyCharge: Double = 0.0,
    val newMonthlyTotal: Double = 0.0,
    val showPromoBanner: Boolean = false
)
