/*
 * Runs after EligiblePlansCallback, using the offer that callback chose. On success it stores
 * every label on the presenter and attaches the first label that matches. It then clears and
 * refills the fragment's content layout and its shared items list with a header, an Included
 * Features section and, when a label matched, a Broadband Facts section, all inside a collapsible
 * layout. Failures go to the presenter's error handlers, tagged with the labels endpoint path.
 */
package plans.details;

import androidx.appcompat.widget.LinearLayoutCompat;

import app.layout.holder.LabelledLayoutHolder;

import com.cyvivik.acctmgt.data.network.customerplansservice.model.ContentDetailsItem;
import com.cyvivik.acctmgt.data.network.customerplansservice.model.PlanServiceOffer;
import com.cyvivik.acctmgt.data.network.onlinecatalog.model.OnlinePlansLabelsResponse;
import com.cyvivik.acctmgt.data.network.onlinecatalog.model.property.PlanLabel;
import com.cyvivik.acctmgt.data.network.util.NetworkUtils;
import com.cyvivik.acctmgt.data.network.util.error.NetworkError;
import com.cyvivik.acctmgt.design.collapsable.CricketViewCollapsableLinearLayout;
import com.cyvivik.acctmgt.feature.servicechange.plan.details.CurrentPlanDetailsFragment;
import com.cyvivik.acctmgt.feature.servicechange.plan.details.view.PlanDetailsHeaderView;
import com.cyvivik.acctmgt.feature.servicechange.plan.details.view.PlanIncludesView;
import com.cyvivik.acctmgt.feature.servicechange.plan.details.view.broadbandfactslabel.BroadbandFactsLabelBaseView;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Second step of loading plan details. It attaches the matching label to the offer and rebuilds
 * the current-plan screen inside fragment.contentLayout.
 */
public final class PlanLabelsCallback implements Callback<OnlinePlansLabelsResponse> {

  public final PlanDetailsViewModel presenter;
  public final PlanServiceOffer serviceOffer;

  public PlanLabelsCallback(PlanDetailsViewModel planDetailsViewModel, PlanServiceOffer currentPlan) {
    presenter = planDetailsViewModel;
    serviceOffer = currentPlan;
  }

  @Override
  public void onFailure(Call<OnlinePlansLabelsResponse> call, Throwable t) {
    presenter.handleEndpointError(t.getMessage(), "/restservices/onlinecatalog/v2/plans/channels/ONL/labels");
  }

  @Override
  public void onResponse(Call<OnlinePlansLabelsResponse> call, Response<OnlinePlansLabelsResponse> response) {
    if (response.raw().isSuccessful()) {
      // This replaces any earlier list, so planLabels always mirrors the latest successful
      // response.
      presenter.planLabels = response.body().getData();

      for (Object label : presenter.planLabels) {
        PlanLabel planLabel = (PlanLabel) label;
        // With no match the offer's label is left as it was, and the Broadband Facts section below
        // is added only if that label is non-null.
        if (planLabel.getServiceOfferCode().equals(serviceOffer.getServicesOfferDetails().getServiceOfferCode())) {
          serviceOffer.getServicesOfferDetails().setPlanLabel(planLabel);
          break;
        }
      }

      // Build the plan details views in the current plan screen
      CurrentPlanDetailsFragment fragment = presenter.currentPlanFragment;
      // fragment.activity serves as the Context for every view built in this method.
      LinearLayoutCompat includedFeatures = new LinearLayoutCompat(fragment.activity);
      includedFeatures.setLayoutParams(new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT));
      includedFeatures.setOrientation(LinearLayoutCompat.VERTICAL);
      // The layout is cleared first so that a repeated response replaces the old views instead of
      // adding a second copy.
      fragment.contentLayout.removeAllViews();
      // When the offer has no service offer, the layout stays empty, yet the skeleton is still
      // replaced by the content below.
      if (serviceOffer.getServicesOfferDetails().getServiceOffer() != null) {
        fragment.contentLayout.addView(new PlanDetailsHeaderView(fragment.activity, fragment, fragment.layoutInflater, serviceOffer));
        ArrayList<ContentDetailsItem> includedItems = new ArrayList<>();
        ArrayList<ContentDetailsItem> legalItems = new ArrayList<>();
        for (ContentDetailsItem item : serviceOffer.getServicesOfferDetails().getContentDetails()) {
          // Legal items are set aside first, and continue skips the other filters for them.
          if (item.getTypeGroup().equals("LEGAL_CONTENT_ATTRIBUTES")) {
            legalItems.add(item);
            continue;
          }
          // Example: an attribute code of MONTHLY_AUTOPAY is dropped because it contains AUTOPAY,
          // while the metadata id is dropped only on an exact match with Consumer Display Names.
          if (!item.getAttributeCode().contains("AUTOPAY")
            && !item.getMetadataId().equals("Consumer Display Names")) {
            includedItems.add(item);
          }
        }
        includedFeatures.addView(new PlanIncludesView(fragment.activity, fragment, fragment.layoutInflater, includedItems));
        ArrayList sections = fragment.items;
        // fragment.items is shared with the fragment, so it is cleared to drop the sections of an
        // earlier response before it is refilled.
        sections.clear();
        sections.add(new LabelledLayoutHolder("Included Features", includedFeatures));
        if (serviceOffer.getServicesOfferDetails().getPlanLabel() != null) {
          // The last constructor argument is true only for the offer code 60UNLMORE.
          sections.add(new LabelledLayoutHolder("Broadband Facts",
            new BroadbandFactsLabelBaseView(fragment.activity, fragment, fragment.layoutInflater,
              serviceOffer.getServicesOfferDetails().getPlanLabel(),
              serviceOffer.getServicesOfferDetails().getServiceOfferCode().equals("60UNLMORE"))));
        }
        CricketViewCollapsableLinearLayout layout = new CricketViewCollapsableLinearLayout(fragment.activity,
          fragment.layoutInflater, sections);
        fragment.contentLayout.addView(layout);
        // collapseAll runs after the layout has been added to the container.
        layout.collapseAll();
      }
      // This runs whichever way the null check went, so the skeleton is always replaced once
      // labels arrive.
      fragment.skeletonLayout.showOriginal();

    } else {
      NetworkError error = NetworkUtils.processNetworkError(response, NetworkUtils.NETWORK_TYPE.MICROSERVICE);
      // As in EligiblePlansCallback, a null or empty conversation id becomes NO_CONVERSATION_ID.
      String conversationId = (error.getConversationId() == null || error.getConversationId().isEmpty()) ? "NO_CONVERSATION_ID" : error.getConversationId();
      presenter.handleApiError(error.getCode(), "/restservices/onlinecatalog/v2/plans/channels/ONL/labels", conversationId);
    }
  }
}
