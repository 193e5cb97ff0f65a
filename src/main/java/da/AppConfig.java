package da;

import com.cyvivik.acctmgt.data.model.request.CreateOrderRequest;
import com.cyvivik.acctmgt.data.model.request.util.OrderInfo;
import com.cyvivik.acctmgt.data.model.response.util.Subscriber;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The service change in progress (plan and feature changes of the account's lines): the order
 * entry of each subscriber, the lines by number, the effective date and the payment due.
 * One instance at a time; reset and clear start an empty one.
 */
public final class AppConfig {
    public static AppConfig instance = new AppConfig();

    /** Subscribers of the account by line number. */
    public final HashMap<String, Subscriber> subscribersByLine = new HashMap<>();
    /** Order entries by subscriber id. */
    public final HashMap<String, OrderInfo> orderInfoBySubscriber = new HashMap<>();
    public String activityCode = "PLANFEATURECHANGE";
    public boolean futureActInd;
    public String paymentDueDate = "";
    public String paymentReference;

    public static void reset() {
        instance = new AppConfig();
    }

    public static void clear() {
        reset();
    }

    /** The order as it stands, or null before any line has an order entry. */
    public CreateOrderRequest getCreateOrderRequest() {
        if (orderInfoBySubscriber.isEmpty()) {
            return null;
        }
        return buildCreateOrderRequest();
    }

    public CreateOrderRequest buildCreateOrderRequest() {
        CreateOrderRequest request = new CreateOrderRequest();
        request.setActivityCode(activityCode);
        request.setFutureActInd(futureActInd);
        request.setOrderInfo(new ArrayList<>(orderInfoBySubscriber.values()));
        return request;
    }
}
