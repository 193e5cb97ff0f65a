package app.payments;

/**
 * Card brands the payment screens report; a card of no known brand is UNKNOWN.
 */
public enum CardType {
    VISA,
    MASTERCARD,
    AMERICAN_EXPRESS,
    DISCOVER,
    DINERS_CLUB,
    UNKNOWN
}
