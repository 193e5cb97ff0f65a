package planlist;

import com.cyvivik.acctmgt.data.model.response.Shop.PlanListData;

/** Told which plan of the legacy shop's list was picked. */
public interface PlanListItemListener {
    void onPlanSelected(PlanListData plan);
}
