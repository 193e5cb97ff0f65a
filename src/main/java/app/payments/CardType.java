package app.payments;

/**
 * Card brands the payment screens report; a card of no known brand is UNKNOWN. The screens pick
 * icons and network codes by ordinal (1 Visa, 2 Mastercard, 3 American Express, 4 Diners Club,
 * 5 Discover, 6 JCB), so the order is fixed.
 */
public enum CardType {
    UNKNOWN,
    VISA,
    MASTERCARD,
    AMERICAN_EXPRESS,
    DINERS_CLUB,
    DISCOVER,
    JCB;

    /**
     * Brand of a card number by its leading digits (spaces and other non-digits ignored): 4 Visa,
     * 51-55 and 2221-2720 Mastercard, 34/37 American Express, 6011/65/644-649 Discover,
     * 36/38/300-305 Diners Club, 2131/1800/35 JCB; anything else, or an empty number, UNKNOWN.
     */
    public static CardType fromCardNumber(String cardNumber) {
        String digits = cardNumber == null ? "" : cardNumber.replaceAll("[^0-9]", "");
        if (digits.isEmpty()) {
            return UNKNOWN;
        }
        int two = digits.length() >= 2 ? Integer.parseInt(digits.substring(0, 2)) : -1;
        int three = digits.length() >= 3 ? Integer.parseInt(digits.substring(0, 3)) : -1;
        int four = digits.length() >= 4 ? Integer.parseInt(digits.substring(0, 4)) : -1;
        if (digits.startsWith("4")) {
            return VISA;
        }
        if ((two >= 51 && two <= 55) || (four >= 2221 && four <= 2720)) {
            return MASTERCARD;
        }
        if (two == 34 || two == 37) {
            return AMERICAN_EXPRESS;
        }
        if (four == 6011 || two == 65 || (three >= 644 && three <= 649)) {
            return DISCOVER;
        }
        if (two == 36 || two == 38 || (three >= 300 && three <= 305)) {
            return DINERS_CLUB;
        }
        if (four == 2131 || four == 1800 || two == 35) {
            return JCB;
        }
        return UNKNOWN;
    }
}
