/*
 * Immutable body sent by both enrollAutoPay and updateAutoPay. It pairs the card information with
 * the notificationCtn string. The constructor stores both references without checks, so a null
 * card or string reaches the serializer as given.
 */
package com.cyvivik.acctmgt.data.network.autopay.model;

import com.cyvivik.acctmgt.data.model.request.util.CreditCardInformation;

public class AutoPayRequest {

    private final CreditCardInformation cardInformation;
    private final String notificationCtn;

    public AutoPayRequest(CreditCardInformation cardInformation, String notificationCtn) {
        this.cardInformation = cardInformation;
        this.notificationCtn = notificationCtn;
    }

    public CreditCardInformation getCardInformation() {
        return cardInformation;
    }

    public String getNotificationCtn() {
        return notificationCtn;
    }
}
