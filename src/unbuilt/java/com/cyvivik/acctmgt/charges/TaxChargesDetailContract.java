/*
 * Holds string key constants for tax figures and the detailed-display flag. It also defines this
 * screen's view and presenter contracts, where the view must say whether a formatted tax amount
 * counts as zero.
 */
package com.cyvivik.acctmgt.charges;

import com.cyvivik.acctmgt.base.BaseContract;

public interface TaxChargesDetailContract extends BaseContract {
  String TOTAL_TAX_AMOUNT = "totalTax";
  String TAX_COMPONENTS = "taxComponents";
  String EMERGENCY_SERVICE_FEE = "emergencyServiceFee";
  String EMERGENCY_TAX_DISPLAY = "emergencyTaxDisplay";
  String SURCHARGE_FEE = "surchargeFees";
  String SERVICE_STATE_TAX = "serviceStateTax";
  String DETAILED_TAX_DISPLAY_REQUIRED = "isDetailedTaxDisplayRequired";

  interface View extends BaseContract.View {
    boolean checkZeroValueForTax(String taxAmount);
  }

  interface Actions extends BaseContract.Actions {

  }
}
