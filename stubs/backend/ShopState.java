// Part of the backend stand-in (see BackendServer): what the shop sells (ShopHandler) and the
// orders it took, whose eSIM activation codes EsimActivationHandler hands out; held with the
// account (AccountState.shop).
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ShopState {
    /** SIM products: sku, equipment type, price, name. */
    static final String[][] SIMS = {
            {"SIM-ESIM", "ESIM", "0.00", "eSIM"},
            {"SIM-PSIM", "PSIM", "9.99", "SIM card"},
    };

    /** A submitted order: the new line's number and the eSIM activation code it was given. */
    public static final class Order {
        public final String orderId;
        public final String ctn;
        public final String activationCode;

        Order(String orderId, String ctn, String activationCode) {
            this.orderId = orderId;
            this.ctn = ctn;
            this.activationCode = activationCode;
        }
    }

    /** An add-a-line order being built (AddLineOrderHandler): the plan and device of the new line. */
    public static final class AddLineOrder {
        public final String orderId;
        public final String lineId;
        public final String planSku;
        public final String imei;
        public final String zip;
        /** The customer step's name, e-mail and validated billing address (line, city, state, ZIP). */
        public String firstName;
        public String lastName;
        public String email;
        public String billingAddress;
        /** The SIM the order asked for, and the payment's pre-auth token and what it was made with. */
        public String simSku;
        public String preAuthToken;
        public String paidWith;
        /** The number brought from another carrier, which the new line keeps. */
        public String transferCtn;
        /** After submit: the new line's number. */
        public String submittedCtn;

        AddLineOrder(String orderId, String lineId, String planSku, String imei, String zip) {
            this.orderId = orderId;
            this.lineId = lineId;
            this.planSku = planSku;
            this.imei = imei;
            this.zip = zip;
        }
    }

    public final Map<String, Order> orders = new LinkedHashMap<>();
    /** Add-a-line orders created and not yet submitted, by order id. */
    public final Map<String, AddLineOrder> addLineOrders = new LinkedHashMap<>();
    /** Order numbers whose eSIM activation code was handed out, in order. */
    public final List<String> activationCodesIssued = new ArrayList<>();

    public ShopState() {
        // The order (16 digits, as the app takes them) that brought the account's second line onto
        // an eSIM; its profile is not downloaded yet.
        add("2026120100000417", "4045550177");
    }

    /** Opens an add-a-line order for one new line with the plan, device and ZIP given. */
    public synchronized AddLineOrder addLineOrder(String planSku, String imei, String zip) {
        String orderId = String.valueOf(2026121600000001L + addLineOrders.size() + orders.size());
        AddLineOrder order = new AddLineOrder(orderId, orderId + "-1", planSku, imei, zip);
        addLineOrders.put(orderId, order);
        return order;
    }

    /** Records a submitted order for the line; its eSIM activation code is made from both. */
    public synchronized Order add(String orderId, String ctn) {
        String code = "LPA:1$smdp.127.0.0.1$" + Integer.toHexString((orderId + ctn).hashCode()).toUpperCase();
        Order order = new Order(orderId, ctn, code);
        orders.put(orderId, order);
        return order;
    }

    /** Shop tokens handed out by the online authentication stand-in (they open the comparison chart). */
    private final java.util.Set<String> chartTokens = new java.util.HashSet<>();

    public synchronized String issueChartToken() {
        String token = "shop-" + java.util.UUID.randomUUID();
        chartTokens.add(token);
        return token;
    }

    public synchronized boolean isChartToken(String token) {
        return token != null && chartTokens.contains(token);
    }

    /** Numbers held at other carriers, which the shop can bring in: number, account number, account PIN, carrier. */
    static final String[][] OTHER_CARRIER = {
            {"7705550142", "OC88214570", "2468", "Other Wireless"},
            {"6785550190", "PP5512", "1357", "Prepaid Mobile"},
    };

    /** A card payment profile the legacy checkout made: its order (may be empty), the card's last four digits, holder, billing ZIP. */
    public static final class PaymentProfile {
        public final String profileId;
        public final String orderId;
        public final String lastFour;
        public final String holderName;
        public final String billingZip;

        PaymentProfile(String profileId, String orderId, String lastFour, String holderName, String billingZip) {
            this.profileId = profileId;
            this.orderId = orderId;
            this.lastFour = lastFour;
            this.holderName = holderName;
            this.billingZip = billingZip;
        }
    }

    public final List<PaymentProfile> paymentProfiles = new ArrayList<>();

    public synchronized PaymentProfile addPaymentProfile(String orderId, String lastFour, String holderName, String billingZip) {
        PaymentProfile profile = new PaymentProfile("PP" + (1000 + paymentProfiles.size()), orderId == null ? "" : orderId, lastFour, holderName, billingZip);
        paymentProfiles.add(profile);
        return profile;
    }

    /** Numbers whose port details were taken: number -> the order bringing it. */
    public final Map<String, String> ports = new LinkedHashMap<>();

    static String[] otherCarrierAccount(String ctn) {
        for (String[] account : OTHER_CARRIER) {
            if (account[0].equals(ctn)) {
                return account;
            }
        }
        return null;
    }

    /**
     * A cart of the legacy shop (one new line): its plan, device, SIM and number (a ZIP for a new
     * number, or the number brought in); priced, it becomes the checkout order orderId.
     */
    public static final class Cart {
        public final String cartId;
        public final String planSku;
        public final String imei;
        public final String simSku;
        public final String serviceZipCode;
        public final String portingCtn;
        public String orderId;
        /** The new line's number once the order is submitted. */
        public String ctn;

        Cart(String cartId, String planSku, String imei, String simSku, String serviceZipCode, String portingCtn) {
            this.cartId = cartId;
            this.planSku = planSku;
            this.imei = imei;
            this.simSku = simSku;
            this.serviceZipCode = serviceZipCode;
            this.portingCtn = portingCtn;
        }
    }

    /** Legacy shop carts by cart id, and the checkout orders made of them by order id. */
    public final Map<String, Cart> carts = new LinkedHashMap<>();
    public final Map<String, Cart> checkoutOrders = new LinkedHashMap<>();

    public synchronized Cart cart(String planSku, String imei, String simSku, String serviceZipCode, String portingCtn) {
        Cart cart = new Cart("C" + (880100 + carts.size() + 1), planSku, imei, simSku, serviceZipCode, portingCtn);
        carts.put(cart.cartId, cart);
        return cart;
    }

    /** The cart's checkout order (one per cart). */
    public synchronized Cart checkout(Cart cart) {
        if (cart.orderId == null) {
            cart.orderId = String.valueOf(2026121700000001L + checkoutOrders.size());
            checkoutOrders.put(cart.orderId, cart);
        }
        return cart;
    }
}
