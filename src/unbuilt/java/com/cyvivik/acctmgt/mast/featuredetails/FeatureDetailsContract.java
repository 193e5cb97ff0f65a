/*
 * Declares six string key constants, plus Actions and View interfaces that add nothing to
 * BaseContract's, so the screen and presenter meet only through the base contract.
 */
package com.cyvivik.acctmgt.mast.featuredetails;

import com.cyvivik.acctmgt.base.BaseContract;

public interface FeatureDetailsContract extends BaseContract {
  String FEATURE_CODE = "featureCode";
  String FEATURE_NAME = "featureName";
  String FEATURE_PRICE = "featurePrice";
  String FEATURE_INFO = "featureInfo";
  String FEATURE_IMAGE = "featureImage";
  String FEATURE_INCOMPATIBLE = "featureIncompatible";

  interface Actions extends BaseContract.Actions {
  }

  interface View extends BaseContract.View {
  }
}
