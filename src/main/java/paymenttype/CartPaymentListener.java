package paymenttype;

/** A screen that lists payment types with a PaymentTypeAdapter. */
public interface CartPaymentListener {
}
