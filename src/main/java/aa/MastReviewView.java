package aa;

import app.auth.ActivityCallbacks;

import com.cyvivik.acctmgt.data.model.response.PlansAndServices;
import com.cyvivik.acctmgt.data.model.response.util.CloudCmsFeatureProperty;
import com.cyvivik.acctmgt.data.model.response.util.CloudCmsPlanDetailsProperty;
import com.cyvivik.acctmgt.data.model.response.util.PricingDetails;
import com.cyvivik.acctmgt.data.model.response.util.Subscriber;

import java.util.HashMap;
import java.util.List;

/** The review of a service change's plan and feature changes as its presenter knows it. */
public interface MastReviewView extends ActivityCallbacks {
    void updateFirstSection(boolean isAddressChanged);

    void updateSecondSection(boolean isPaymentChanged);

    void updateThirdSection(boolean isPlansFeaturesChanged);

    void showPlans(List<PricingDetails> pricingDetailsList, List<Subscriber> subscriberList,
                   HashMap<String, CloudCmsPlanDetailsProperty> cloudCmsPlanDetailsPropertyHashMap,
                   HashMap<String, CloudCmsFeatureProperty> cloudCmsFeaturePropertyHashMap,
                   HashMap<String, PlansAndServices> plansAndServicesHashMap);

    void showPricing(int discountPrice, int totalPrice);

    /** true: the cart changes something, and the button goes on to the checkout. */
    void setContinueButton(boolean reviewCharges);

    void addFeatureRow(String cn, String checkoutReviewLineFeatureProductName);

    void navigateHome();

    void showStatusMessage(String progressMask);
}
