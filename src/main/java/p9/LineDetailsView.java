package p9;

import app.auth.ActivityCallbacks;

import com.cyvivik.acctmgt.data.model.response.util.Service;

import java.util.List;

/** One line's details as its presenter and screen draw them. */
public interface LineDetailsView extends ActivityCallbacks {

    void clearViews();

    void showSuspendedStatus();

    void showMaxLinesReached();

    void showPendingOrderStatus();

    void showPlanDetails(String planName, String planPrice, String discountMessage);

    void showServices(List<Service> serviceList);

    void setHeader(String title, String subtitle);

    void disableManageActions();
}
