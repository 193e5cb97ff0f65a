package s9;

import com.cyvivik.acctmgt.data.model.request.util.PricingLineInfo;
import com.cyvivik.acctmgt.feature.mast.pojo.ServiceDetailsResponse;
import com.cyvivik.acctmgt.data.model.response.util.CloudCmsPlanDetailsProperty;
import com.cyvivik.acctmgt.data.model.response.util.Plan;
import com.cyvivik.acctmgt.feature.mast.pojo.PricePlanSocInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.functions.Action1;

/**
 * The plans offered to the line: the line's own plan is marked current (25HDVOICE is dropped
 * unless it is the current plan), the plan in the line's cart as new; a current plan the server
 * no longer offers is added as "grand" with its own rate and name.
 */
public final class PlanSuccessAction implements Action1<ServiceDetailsResponse> {
    public final ManagePlanPresenter presenter;
    public final Plan currentPlan;

    public PlanSuccessAction(ManagePlanPresenter presenter, Plan currentPlan) {
        this.presenter = presenter;
        this.currentPlan = currentPlan;
    }

    @Override
    public void call(ServiceDetailsResponse response) {
        if (!"success".equals(response.getStatus()) || response.getServiceDetailsInfo() == null || response.getServiceDetailsInfo().isEmpty()) {
            presenter.view.showError();
            return;
        }
        List<PricePlanSocInfo> planList = response.getServiceDetailsInfo().get(0).getPricePlanSocInfo();
        String planInCart = null;
        List<PricingLineInfo> products = presenter.tempDataRepository.getProductsInCart(presenter.phoneNumber);
        if (products != null) {
            for (PricingLineInfo product : products) {
                if (product.getServiceType().equals("P") && product.getServiceMode().equals("I")) {
                    planInCart = product.getPricePlanSocCode();
                }
            }
        }
        HashMap<String, CloudCmsPlanDetailsProperty> cmsPlans = presenter.tempDataRepository.getCMSPlansDetails();
        List<PricePlanSocInfo> shown = new ArrayList<>();
        boolean currentPlanIsGrandfathered = currentPlan != null;
        for (PricePlanSocInfo socInfo : planList) {
            boolean current = currentPlan != null && socInfo.getSocCode().equals(currentPlan.getPlanId());
            socInfo.setCurrent(current);
            if (current) {
                currentPlanIsGrandfathered = false;
            }
            if (!current && socInfo.getSocCode().equals("25HDVOICE")) {
                continue;
            }
            socInfo.setInCart(socInfo.getSocCode().equals(planInCart));
            if (cmsPlans != null && cmsPlans.get(socInfo.getSocCode()) != null) {
                socInfo.setCmsPlanDetails(cmsPlans.get(socInfo.getSocCode()));
            }
            shown.add(socInfo);
        }
        if (currentPlanIsGrandfathered) {
            PricePlanSocInfo socInfo = new PricePlanSocInfo();
            socInfo.setPpRcRate((int) currentPlan.getEffecPlanMRC());
            socInfo.setSocCode("grand");
            socInfo.setSocDescription(currentPlan.getPlanName());
            socInfo.setCurrent(true);
            socInfo.setDisplayGroupName(currentPlan.getPlanName());
            shown.add(socInfo);
        }
        presenter.view.showPlans(shown);
    }
}
