// Part of the backend stand-in (see BackendServer): the one-time bill payment by card, as the
// online cart, order and payment services take it (OnlineCartService.createPaymentCart,
// OnlineOrderService.createOrderPayment / serviceOrderSubmit,
// OnlinePaymentService.billPaymentOneTimePaymentCardPay):
//   POST /restservices/onlinecart/v2/carts/lines {customer, payments[{amount}]} -> cart id
//   POST /restservices/onlineorder/v2/orders/{channel}/{cartId}                 -> order id
//   POST /restservices/onlinepayment/v2/onetimepayments/cardPay {orderid, cardNumber, pin,
//        expirationMonth/Year, amount} -> auth_code; the card is checked (Luhn, security code
//        length for its type, expiry) and the balance drops by the amount
//   POST /restservices/jwt-myaccount/onlineorder/v2/serviceorders/{orderId}/submit  completes
//        a paid payment order: paid by cardPay, or by an AutoPay payment of the order's amount taken
//        after the order was made (AutoPayManagementService.payAutoPay, which names no order)
// A cardPay or submit for an order this handler did not create is left to the other handlers.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.YearMonth;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

public final class PaymentOrderHandler extends ServiceHandler {
    static final String PAYMENT_CART = "/restservices/onlinecart/v2/carts/lines";
    static final String ORDER_PAYMENT = "/restservices/onlineorder/v2/orders/{channel}/{cartId}";
    static final String CARD_PAY = "/restservices/onlinepayment/v2/onetimepayments/cardPay";
    static final String SUBMIT = "/restservices/jwt-myaccount/onlineorder/v2/serviceorders/{orderId}/submit";

    private final Map<String, Double> carts = new HashMap<>();
    private final Map<String, Double> orders = new HashMap<>();
    private final Set<String> paidOrders = new HashSet<>();
    private final Map<String, Integer> paymentsBeforeOrder = new HashMap<>();
    private final Set<String> autoPayPaymentsUsed = new HashSet<>();
    private int next = 5100;

    public PaymentOrderHandler(BackendServer backend) {
        super(backend);
    }

    @Override
    public synchronized MockResponse handle(String method, String path, RecordedRequest request) {
        if (!"POST".equals(method)) {
            return null;
        }
        Map<String, String> orderPayment = match(ORDER_PAYMENT, path);
        Map<String, String> submit = match(SUBMIT, path);
        JsonObject body = path.equals(PAYMENT_CART) || path.equals(CARD_PAY) ? jsonBody(request) : null;
        if (path.equals(CARD_PAY) && !orders.containsKey(string(body, "orderid"))) {
            return null;
        }
        if (submit != null && !orders.containsKey(submit.get("orderId"))) {
            return null;
        }
        if (!path.equals(PAYMENT_CART) && !path.equals(CARD_PAY) && orderPayment == null && submit == null) {
            return null;
        }
        if (!BillingState.authorized(state(), header(request, "account-csrf-token"))) {
            return microServiceError(401, "0001", "The session has ended");
        }
        if (path.equals(PAYMENT_CART)) {
            JsonArray payments = body.has("payments") ? body.getAsJsonArray("payments") : new JsonArray();
            double amount = payments.size() == 0 ? 0 : parse(string(payments.get(0).getAsJsonObject(), "amount"));
            if (amount < 0.01 || amount > 999.99) {
                return microServiceError(400, "CART_AMOUNT", "The payment amount is not valid");
            }
            String cartId = "CART" + (next++);
            carts.put(cartId, amount);
            JsonObject data = new JsonObject();
            data.addProperty("id", cartId);
            return ok(envelope(data));
        }
        if (orderPayment != null) {
            Double amount = carts.remove(orderPayment.get("cartId"));
            if (amount == null) {
                return microServiceError(404, "ORDER_NO_CART", "No such cart");
            }
            String orderId = "ORD" + (next++);
            orders.put(orderId, amount);
            paymentsBeforeOrder.put(orderId, state().billing.payments.size());
            JsonObject data = new JsonObject();
            data.addProperty("id", orderId);
            data.add("lines", new JsonArray());
            data.addProperty("orderStatus", "PENDING_PAYMENT");
            data.add("payments", new JsonArray());
            return ok(envelope(data));
        }
        if (path.equals(CARD_PAY)) {
            String orderId = string(body, "orderid");
            if (paidOrders.contains(orderId)) {
                return microServiceError(400, "PAYMENT_DUPLICATE", "The order is already paid");
            }
            MockResponse refused = cardRefused(body);
            if (refused != null) {
                return refused;
            }
            String number = string(body, "cardNumber");
            double amount = orders.get(orderId);
            BillingState.Payment payment;
            synchronized (state()) {
                payment = state().billing.pay(amount, "CreditCard", number.substring(number.length() - 4));
            }
            paidOrders.add(orderId);
            JsonObject data = new JsonObject();
            data.addProperty("auth_code", payment.confirmation);
            return ok(envelope(data));
        }
        String orderId = submit.get("orderId");
        if (!paidOrders.contains(orderId) && paidByAutoPay(orderId)) {
            paidOrders.add(orderId);
        }
        if (!paidOrders.contains(orderId)) {
            return microServiceError(400, "ORDER_NOT_PAID", "The order is not paid");
        }
        JsonObject data = new JsonObject();
        data.addProperty("id", orderId);
        data.addProperty("orderStatus", "SUBMITTED");
        return ok(envelope(data));
    }

    /** The error for a cardPay request whose card is not good (number, security code, expiry), or null. */
    static MockResponse cardRefused(JsonObject body) {
        String number = string(body, "cardNumber");
        String code = string(body, "pin");
        int month = body.has("expirationMonth") ? body.get("expirationMonth").getAsInt() : 0;
        int year = body.has("expirationYear") ? body.get("expirationYear").getAsInt() : 0;
        year = year < 100 ? 2000 + year : year;
        if (number == null || !AutoPayHandler.luhn(number)) {
            return microServiceError(400, "CARD_INVALID", "The card number is not valid");
        }
        String type = BillingState.cardType(number);
        if (code == null || code.length() != ("AE".equals(type) ? 4 : 3)) {
            return microServiceError(400, "CARD_CVV_INVALID", "The security code is not valid");
        }
        if (month < 1 || month > 12 || YearMonth.of(year, month).isBefore(YearMonth.now())) {
            return microServiceError(400, "CARD_EXPIRED", "The card has expired");
        }
        return null;
    }

    private boolean paidByAutoPay(String orderId) {
        synchronized (state()) {
            java.util.List<BillingState.Payment> payments = state().billing.payments;
            for (int i = paymentsBeforeOrder.get(orderId); i < payments.size(); i++) {
                BillingState.Payment payment = payments.get(i);
                if ("AutoPay".equals(payment.method) && Math.abs(payment.amount - orders.get(orderId)) < 0.005
                        && autoPayPaymentsUsed.add(payment.confirmation)) {
                    return true;
                }
            }
            return false;
        }
    }

    private static double parse(String amount) {
        try {
            return amount == null ? 0 : Double.parseDouble(amount.replace(",", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
