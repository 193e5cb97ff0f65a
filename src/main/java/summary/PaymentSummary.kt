package summary

/**
 * The receipt of a finished payment, shown on the confirmation screen: confirmation number, amount,
 * the card's last four digits, the payer's name, the card network and where the payment came from.
 */
data class PaymentSummary(
    val confirmationNumber: String?,
    val amount: Float,
    val last4: String?,
    val name: String?,
    val cardNetwork: String?,
    val channel: String?
)
