/*
 * Picks a data promotion from usage entries, taken in list order, by comparing each usage total
 * with userLimit against a 0.75 threshold.
 */
package com.cyvivik.acctmgt.util;

import com.cyvivik.acctmgt.data.models.view.UsageBarGraphModel;

import java.util.List;

public class PromoUtil {

  public enum AddGigEnum {
    LIMIT_NOT_REACHED, UPGRADE_PLAN, ADD_GIG
  }

  /**
   * With one or two entries, only the last is checked, and it must exceed 0.75 to give ADD_GIG.
   * With three or more, the first two both at or above 0.75 give UPGRADE_PLAN; otherwise the third
   * at or above 0.75 gives ADD_GIG, and later entries are ignored. For example, with limit 10,
   * totals 8, 8, 2 give UPGRADE_PLAN, and 8, 5, 9 give ADD_GIG. The list must not be empty.
   */
  public static AddGigEnum showAddaGig(List<UsageBarGraphModel> barGraphlist, int userLimit) {
    if (barGraphlist.size() < 3) {
      double percentUsed = barGraphlist.get(barGraphlist.size() - 1).getUsageTotal() / (double) userLimit;
      if (percentUsed > 0.75) {
        return AddGigEnum.ADD_GIG;
      }
    } else {
      UsageBarGraphModel firstMonth = barGraphlist.get(0);
      UsageBarGraphModel secondMonth = barGraphlist.get(1);
      UsageBarGraphModel thirdMonth = barGraphlist.get(2);
      if (firstMonth.getUsageTotal() / (double) userLimit >= 0.75
          && (secondMonth.getUsageTotal() / (double) userLimit >= 0.75)) {
        return AddGigEnum.UPGRADE_PLAN;
      } else if ((thirdMonth.getUsageTotal() / (double) userLimit >= 0.75)) {
        return AddGigEnum.ADD_GIG;
      }
    }
    return AddGigEnum.LIMIT_NOT_REACHED;
  }
}
