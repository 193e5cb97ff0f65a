package com.cyvivik.acctmgt.feature.mast.review;

import app.auth.BasePaymentPresenter;

import com.cyvivik.acctmgt.data.model.request.util.PricingLineInfo;
import com.cyvivik.acctmgt.data.model.response.PlansAndServices;
import com.cyvivik.acctmgt.data.model.response.util.CloudCmsFeatureProperty;
import com.cyvivik.acctmgt.data.model.response.util.Plan;
import com.cyvivik.acctmgt.data.model.response.util.Service;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import session.SessionStore;

/**
 * One line of the MAST cart: its plan (the new one when the cart changes it), the line's
 * monthly services with the ones the cart adds, the one-time charges the cart adds and, as
 * credits, the services it removes. A line with changes in the cart may be taken out of it.
 */
public class LineDetailsReviewPresenter extends BasePaymentPresenter {
    public LineDetailsReviewView view;

    /** A service or charge of the line: its name, its type ("REC"/"R" monthly) and amount. */
    public static final class LineItem {
        public final String name;
        public final String type;
        public final int amount;

        public LineItem(String name, String type, int amount) {
            this.name = name;
            this.type = type;
            this.amount = amount;
        }
    }

    public LineDetailsReviewPresenter(OnlineAuthenticationService onlineAuthenticationService, AuthService authService,
                                      EncryptionService encryptionService, SharedPreferencesRepository sharedPreferencesRepository,
                                      SessionStore sessionStore, CmsService cmsService, TempDataRepository tempDataRepository) {
        super(onlineAuthenticationService, authService, encryptionService, sharedPreferencesRepository, sessionStore, cmsService);
        this.tempDataRepository = tempDataRepository;
    }

    public void setView(LineDetailsReviewView view) {
        this.view = view;
        ((BasePaymentPresenter) this).view = view;
    }

    private String featureName(String soc, String fallback) {
        HashMap<String, CloudCmsFeatureProperty> store = tempDataRepository.getFeatureStore();
        if (store != null && store.get(soc) != null && store.get(soc).getName() != null) {
            return store.get(soc).getName();
        }
        return fallback == null ? soc : fallback;
    }

    public void verifyItemsInCart(String ctn) {
        PlansAndServices plansAndServices = tempDataRepository.getPlansAndServices(ctn);
        List<LineItem> services = new ArrayList<>();
        List<LineItem> oneTime = new ArrayList<>();
        List<LineItem> removed = new ArrayList<>();
        if (plansAndServices != null) {
            Plan plan = plansAndServices.getPlan();
            if (plan != null) {
                view.showPlanDetails(plan.getPlanName(), (int) plan.getEffecPlanMRC());
            }
            if (plansAndServices.getAddedServices() != null) {
                for (Service service : plansAndServices.getAddedServices()) {
                    services.add(new LineItem(featureName(service.getServiceId(), service.getServiceName()),
                            service.getTypeIndicator(), (int) service.getAmount()));
                }
            }
            if (plansAndServices.getDiscount() > 0 && plan != null) {
                view.showDiscount("Includes $" + (int) plansAndServices.getDiscount() + " Group Save discount",
                        (int) (plan.getEffecPlanMRC() - plansAndServices.getDiscount()));
            }
        }
        List<PricingLineInfo> products = tempDataRepository.getProductsInCart(ctn);
        boolean changes = false;
        if (products != null) {
            for (PricingLineInfo product : products) {
                String mode = product.getServiceMode();
                String type = product.getServiceType();
                if (mode.equals("I") && type.equals("P")) {
                    view.showPlanDetails(planName(ctn, product.getPricePlanSocCode()), (int) product.getRate());
                } else if (mode.equals("I") && type.equals("R")) {
                    services.add(new LineItem(featureName(product.getPricePlanSocCode(), null), "REC", (int) product.getRate()));
                } else if (mode.equals("I") && type.equals("O")) {
                    oneTime.add(new LineItem(featureName(product.getPricePlanSocCode(), null), type, (int) product.getRate()));
                } else if (mode.equals("U") && !type.equals("P")) {
                    removed.add(new LineItem(featureName(product.getPricePlanSocCode(), null), type, (int) product.getRate()));
                }
                changes |= mode.equals("I") || (mode.equals("U") && !type.equals("P"));
            }
        }
        view.showAddedServices(services);
        view.showOneTimeCharges(oneTime);
        view.showUsageCharges(removed);
        if (changes) {
            view.showRemoveLineOption();
        }
    }

    /** The name of a plan the cart puts on the line: the CMS name, else its code. */
    private String planName(String ctn, String soc) {
        if (tempDataRepository.getCMSPlansDetails() != null && tempDataRepository.getCMSPlansDetails().get(soc) != null
                && tempDataRepository.getCMSPlansDetails().get(soc).getName() != null) {
            return tempDataRepository.getCMSPlansDetails().get(soc).getName();
        }
        return soc;
    }

    /** Takes the line's changes out of the cart; back to the review, or home for a one-line account. */
    public void removeLineFromCart(String ctn) {
        List<PricingLineInfo> products = tempDataRepository.getProductsInCart(ctn);
        if (products == null || products.isEmpty()) {
            return;
        }
        products.clear();
        if (tempDataRepository.getAccountDetails() != null && tempDataRepository.getAccountDetails().getSubscribers().size() > 1) {
            view.goToReview();
        } else {
            view.goToHome();
        }
    }
}
