/*
 * Handles both outcomes of the parent-feature request, with mode choosing the branch: 0 for the
 * feature map, any other value for an error. On success it stores the map, groups the line's SOC
 * entries by group name, marks catalog options as current from the line's add-ons and as selected
 * from cart items, and narrows each matching feature to the child add-ons the line has. It then
 * saves the filtered list and binds a new FeatureAdapter to the activity. In the add-data flow it
 * also opens a details dialog for the first feature that FeatureFilter(2) accepts. All state is
 * read from and written to the presenter, its repository and its featuresActivity.
 */
package app.servicechange;

import rx.functions.Action1;
import app.filter.FeatureFilter;

import com.cyvivik.acctmgt.data.db.cart.CartItem;
import com.cyvivik.acctmgt.data.model.view.AvailableAddOn;
import com.cyvivik.acctmgt.data.network.customerplansservice.model.AddonSoc;
import com.cyvivik.acctmgt.data.network.onlinecatalog.model.property.CatalogAddOn;
import com.cyvivik.acctmgt.data.network.onlinecatalog.model.property.CatalogAddOnOption;
import com.cyvivik.acctmgt.data.network.onlinecatalog.model.property.CatalogFeature;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.feature.mast.pojo.PricePlanSocInfo;
import com.cyvivik.acctmgt.feature.servicechange.feature.FeaturesActivity;
import com.cyvivik.acctmgt.feature.servicechange.feature.details.FeatureDetailsFragment;
import app.servicechange.feature.FeatureAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One class serves as both the success and the error subscriber. The mode given at construction
 * fixes which branch call runs.
 */
public final class ParentFeatureCallback implements Action1 {

    /* General */
    public final int mode;
    public final FeaturesPresenter presenter;

    public ParentFeatureCallback(FeaturesPresenter presenter, int mode) {
        this.mode = mode;
        this.presenter = presenter;
    }

    @Override
    public void call(Object result) {
        switch (mode) {
            case 0:
                // The success value is cast without a check to a map keyed by group name. That map
                // replaces the presenter's featureMap.
                HashMap<String, CatalogFeature> featureMap = (HashMap<String, CatalogFeature>) result;
                presenter.featureMap = featureMap;
                String firstCtn = presenter.ctn;
                // SOC entries come from the line in presenter.ctn, while addonSocs below use the
                // selected CTN. The two agree when setupPlanView filled ctn from the selected
                // line.
                presenter.pricePlanSocInfos = presenter.tempDataRepository.getServiceDetailsInfoPerLineFromMap(firstCtn).getPricePlanSocInfo();
                //get SocCodes(add-on group name)
                //Populate addons associated labels
                presenter.socGroups.clear();
                for (PricePlanSocInfo pricePlanSocInfo : presenter.pricePlanSocInfos) {
                    List<AvailableAddOn> availableAddOns = new ArrayList<>();
                    // Spaces are removed so the key can match featureMap keys; for example, Mobile
                    // Hotspot becomes MobileHotspot.
                    String parentName = pricePlanSocInfo.getTopDisplayGroupName().replaceAll(" ", "");
                    //If topDisplayGroupName is not there then assign socDescription
                    if (parentName.isEmpty() && pricePlanSocInfo.getSocDescription() != null) {
                        parentName = pricePlanSocInfo.getSocDescription().replaceAll(" ", "");
                    }
                    // Four SOC codes replace the derived name with fixed group keys. These checks
                    // run after the fallback, so they take precedence over both names.
                    if (pricePlanSocInfo.getSocCode().equals("PROTECTON")) {
                        parentName="CricketProtectServices";
                    }
                    if (pricePlanSocInfo.getSocCode().equals("PROTECTPL")) {
                        parentName = "CricketProtectPlus";
                    }
                    if (pricePlanSocInfo.getSocCode().equals("PRTHG")) {
                        parentName = "CricketProtectHighTier";
                    }
                    if (pricePlanSocInfo.getSocCode().equals("PRTLW")) {
                        parentName = "CricketProtectLowTier";
                    }
                    // An existing list for the group is reused, so two SOCs in the same group end
                    // up in one list. The put below then stores that same list again.
                    if (presenter.socGroups.containsKey(parentName)) {
                        availableAddOns = presenter.socGroups.get(parentName);
                    }
                    // Each entry pairs the SOC code with its display group name, with spaces
                    // removed.
                    availableAddOns.add(new AvailableAddOn(pricePlanSocInfo.getSocCode(),
                            pricePlanSocInfo.getDisplayGroupName().replaceAll(" ", "")));
                    presenter.socGroups.put(parentName, availableAddOns);
                }
                final ArrayList<CatalogFeature> catalogFilterFeatures = new ArrayList<>();
                // addonSocs is null when no summary is stored for the selected line. The
                // current-marking pass below is then skipped.
                presenter.addonSocs = presenter.tempDataRepository.getPlanAddonsSummary(presenter.tempDataRepository.getSelectedCtn()) == null ? null
                        : presenter.tempDataRepository.getPlanAddonsSummary(presenter.tempDataRepository.getSelectedCtn()).getAddonSocs();
                // Only groups with a matching featureMap key reach the filtered list, and the
                // others are dropped. Because socGroups is a HashMap, the list order need not
                // follow the order of the SOC entries.
                for (Map.Entry<String, List<AvailableAddOn>> entry : presenter.socGroups.entrySet()) {
                    if (presenter.featureMap.containsKey(entry.getKey())) {
                        CatalogFeature catalogFeature = presenter.featureMap.get(entry.getKey());
                        boolean isCurrent = false;
                        if (presenter.addonSocs != null && !presenter.addonSocs.isEmpty()) {
                            // For each option, break ends the add-on scan at the first SKU match.
                            // The outer loops keep going, so several options and child add-ons can
                            // be marked current.
                            for (CatalogAddOn catalogAddOn : catalogFeature.getChildFeatures()) {
                                if (catalogAddOn.getOptions() == null) continue;
                                for (CatalogAddOnOption option : catalogAddOn.getOptions()) {
                                    for (AddonSoc addonSoc : presenter.addonSocs) {
                                        if (option.getSkuId().equals(addonSoc.getPricePlanSocCode())) {
                                            isCurrent = true;
                                            option.setCurrent(true);
                                            option.setCurrentOtcQuantity(1);
                                            catalogAddOn.setCurrent(true);
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                        // isCurrent is true if any option of any child matched a line add-on. It
                        // stays false when the line has no add-ons.
                        catalogFeature.setCurrent(isCurrent);
                        for (CatalogAddOn catalogAddOn : catalogFeature.getChildFeatures()) {
                            if (!(catalogAddOn.getOptions() == null)) {
                                for (CatalogAddOnOption option : catalogAddOn.getOptions()) {
                                    // Cart matching runs for each option without a break. Any cart
                                    // SKU equal to the option's SKU marks both the option and its
                                    // add-on as selected.
                                    if (presenter.cartItems != null && !presenter.cartItems.isEmpty()) {
                                        for (CartItem cartItem : presenter.cartItems) {

                                            if (option.getSkuId().equals(cartItem.getSku())) {
                                                option.setSelected(true);
                                                catalogAddOn.setSelected(true);
                                            }
                                        }
                                    }
                                    // Only the first heading string is compared. The SKU stored is
                                    // always the add-on's first option, and this runs once per
                                    // option, writing the same value each time.
                                    if (catalogAddOn.getHeading() != null && catalogAddOn.getHeading().get(0).equals("Cricket International")) {
                                        presenter.tempDataRepository.setCricketIntlSku(catalogAddOn.getOptions().get(0).getSkuId());
                                    } else if (catalogAddOn.getHeading() != null && catalogAddOn.getHeading().get(0).equals("Cricket International Extra")) {
                                        presenter.tempDataRepository.setCricketIntlExtraSku(catalogAddOn.getOptions().get(0).getSkuId());
                                    }
                                }
                            }
                        }
                        // Child add-ons are narrowed to those with an option SKU equal to one of
                        // the line's SOC codes. An add-on is added once, however many of its
                        // options match.
                        List<CatalogAddOn> childCatalogAddons = new ArrayList<>();
                        for (CatalogAddOn childCatalogAddOn : catalogFeature.getChildFeatures()) {
                            if (childCatalogAddOn.getOptions() == null) continue;
                            for (CatalogAddOnOption option : childCatalogAddOn.getOptions()) {
                                for (PricePlanSocInfo socInfo : presenter.pricePlanSocInfos) {
                                    if (option.getSkuId().equals(socInfo.getSocCode()) && !childCatalogAddons.contains(childCatalogAddOn)) {
                                        childCatalogAddons.add(childCatalogAddOn);
                                        break;
                                    }
                                }
                            }
                        }
                        // featureMap holds the same feature objects, so after this call they carry
                        // the narrowed children as well.
                        catalogFeature.setChildFeatures(childCatalogAddons);
                        catalogFilterFeatures.add(catalogFeature);
                    }
                }
                if (presenter.addonSocs != null && presenter.addonSocs.size() > 0) {
                    for (int i = 0; i < presenter.addonSocs.size(); i++) {
                        // Comparison results are not used
                        presenter.addonSocs.get(i).getPricePlanSocCode().equalsIgnoreCase("CPMYEXPRT");
                        presenter.addonSocs.get(i).getPricePlanSocCode().equalsIgnoreCase("CPROTECT");
                        presenter.addonSocs.get(i).getPricePlanSocCode().equalsIgnoreCase("CRKCLDEF");
                    }
                }

                // The list is saved before the adapter is built, because the add-data branch below
                // reads it back from the repository.
                presenter.tempDataRepository.setFilteredCatalogFeatureList(catalogFilterFeatures);
                FeaturesActivity featuresActivity = presenter.featuresActivity;
                // The activity fills two constructor parameters, and the toolbar's current cart
                // count is passed along with the list.
                featuresActivity.adapter = new FeatureAdapter(catalogFilterFeatures, featuresActivity, featuresActivity, featuresActivity.toolbar.getCartItemsCount());
                featuresActivity.featuresList.setAdapter(featuresActivity.adapter);
                // In the add-data flow, a details dialog can open right after the list is bound.
                if (featuresActivity.isAddDataFlow) {
                    FeaturesPresenter presenter = featuresActivity.presenter;
                    TempDataRepository tempDataRepository = presenter.tempDataRepository;
                    if (tempDataRepository.getFilteredCatalogFeatureList() != null && !tempDataRepository.getFilteredCatalogFeatureList().isEmpty()) {
                        // The first feature accepted by FeatureFilter(2) is used, and index stays
                        // 0 if none is found. When none is found, no fragment is built.
                        CatalogFeature catalogFeatures = tempDataRepository.getFilteredCatalogFeatureList().stream()
                                .filter(new FeatureFilter(2))
                                .findFirst()
                                .orElse(null);
                        int index = 0;
                        if (catalogFeatures != null) {
                            index = tempDataRepository.getFilteredCatalogFeatureList().indexOf(catalogFeatures);
                        }
                        FeaturesActivity featuresActivity1 = presenter.featuresActivity;
                        // The details fragment opens the first child add-on, so it is only shown
                        // when the child list is not empty.
                        if (catalogFeatures != null && !catalogFeatures.getChildFeatures().isEmpty()) {
                            CatalogAddOn childFeatures = catalogFeatures.getChildFeatures().get(0);

                            // index is the feature's position in the filtered list. It is passed
                            // together with the feature's first child add-on and the current cart
                            // count.
                            FeatureDetailsFragment featureDetailsFragment = new FeatureDetailsFragment(childFeatures, index, featuresActivity1.toolbar.getCartItemsCount(), featuresActivity1);
                            featureDetailsFragment.show(featuresActivity1.getSupportFragmentManager(), "FeatureDetailsFragment");
                        }
                    }
                }

                this.presenter.featuresActivity.getClass();

                break;

            default:
                // Any mode other than 0 treats the value as a Throwable and reports its message
                // together with the parent-feature path.
                Throwable throwable = (Throwable) result;
                this.presenter.handleEndpointError(throwable.getMessage(),
                        "/cloudassets/cms/dalviZo/parentFeature");
                break;
        }
    }
}
