package g9;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.data.model.response.PlansAndServices;
import com.cyvivik.acctmgt.data.model.response.util.CloudCmsFeatureProperty;
import com.cyvivik.acctmgt.data.model.response.util.CloudCmsPlanDetailsProperty;
import com.cyvivik.acctmgt.data.model.response.util.LinePricingDetails;
import com.cyvivik.acctmgt.data.model.response.util.PricingDetails;
import com.cyvivik.acctmgt.data.model.response.util.Subscriber;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * The review's lines after the change: the number, the plan, the add-ons the change adds and what
 * the line will cost a month. Without priced lines it shows nothing.
 */
public class MastReviewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final List<PricingDetails> pricingDetailsList;
    public final HashMap<String, CloudCmsPlanDetailsProperty> plans;
    public final HashMap<String, CloudCmsFeatureProperty> features;
    public final HashMap<String, PlansAndServices> plansAndServices;

    public MastReviewAdapter(Context context) {
        this(context, new ArrayList<>(), new ArrayList<>(), null, null, new HashMap<>());
    }

    public MastReviewAdapter(Context context, List<PricingDetails> pricingDetailsList, List<Subscriber> subscriberList,
                             HashMap<String, CloudCmsPlanDetailsProperty> plans, HashMap<String, CloudCmsFeatureProperty> features,
                             HashMap<String, PlansAndServices> plansAndServices) {
        this.context = context;
        this.pricingDetailsList = pricingDetailsList == null ? new ArrayList<>() : pricingDetailsList;
        this.plans = plans;
        this.features = features;
        this.plansAndServices = plansAndServices;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_mast_review_line, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PricingDetails details = pricingDetailsList.get(position);
        String ctn = details.getSubscriberNumber();
        ((TextView) holder.itemView.findViewById(R.id.mast_review_line_number)).setText(ctn);
        String planName = "";
        PlansAndServices lineServices = plansAndServices.get(ctn);
        LinePricingDetails nextPlan = details.getNextPlanPricingDetails() != null ? details.getNextPlanPricingDetails() : details.getCurrentPlanPricingDetails();
        if (nextPlan != null && plans != null && plans.get(nextPlan.getPricePlanOrSocCode()) != null) {
            planName = plans.get(nextPlan.getPricePlanOrSocCode()).getName();
        } else if (nextPlan != null && lineServices != null && lineServices.getPlan() != null
                && nextPlan.getPricePlanOrSocCode().equals(lineServices.getPlan().getPlanId())) {
            planName = lineServices.getPlan().getPlanName();
        } else if (nextPlan != null) {
            planName = nextPlan.getPricePlanOrSocCode();
        }
        ((TextView) holder.itemView.findViewById(R.id.mast_review_line_plan)).setText(planName);
        StringBuilder added = new StringBuilder();
        if (details.getNextServicePricingDetails() != null) {
            for (LinePricingDetails service : details.getNextServicePricingDetails()) {
                String code = service.getPricePlanOrSocCode();
                String name = features != null && features.get(code) != null ? features.get(code).getName() : code;
                added.append(added.length() == 0 ? "" : "\n").append(name);
            }
        }
        ((TextView) holder.itemView.findViewById(R.id.mast_review_line_features)).setText(added.toString());
        ((TextView) holder.itemView.findViewById(R.id.mast_review_line_total)).setText(
                NumberFormat.getCurrencyInstance(new Locale("en", "US")).format(details.getNextTotalEffecPlanMRC()) + "/mo");
    }

    @Override
    public int getItemCount() {
        return pricingDetailsList.size();
    }
}
