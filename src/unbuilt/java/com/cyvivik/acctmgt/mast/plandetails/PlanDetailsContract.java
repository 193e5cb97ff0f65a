/*
 * Declares the two sides of the plan details screen. View holds what the screen can render: header
 * values, lists of included and compatibility lines, CMS legal content blocks, and a data card it
 * can show or hide. Actions holds the populate and selection steps that the other side can be
 * asked to run.
 */
package com.cyvivik.acctmgt.mast.plandetails;

import com.cyvivik.acctmgt.base.BaseContract;
import com.cyvivik.acctmgt.data.models.response.util.CloudCmsLegalContentProperty;

import java.util.List;

public interface PlanDetailsContract extends BaseContract {

    interface View extends BaseContract.View {

	    void displayPlanData(String planData);

	    void launchManageFeaturesActivity();

	    /**
	     * All six values are Strings passed by position, so callers and implementations must agree
	     * on the order; a swapped pair still compiles.
	     */
	    void displayPlanDetailsHeader(String planDataAmount,
			    String planDataType, String planPrice, String planDeviceCount, String planFeeDetailsWithModal, String planFeeWithFootnote);

	    void displayPlanIncludes(List<String> planIncludesContent);
	    
	    void displayPlanIncludesCMS(String planDetailsTitle);

	    void displayPlanCompatibility(List<String> planCompatibilityContent);
	
	    void displayDataCard();

	    void hideDataCard();
	
	    void displayLegalSimplyDataPlansTerms(CloudCmsLegalContentProperty legalTermContent);
	
	    void displayLegalTerms(CloudCmsLegalContentProperty legalTermContent);
	
	    void displayLegalStreamMore(CloudCmsLegalContentProperty legalTermContent);
	
	    void displayLegalMobileHotspotTerms(CloudCmsLegalContentProperty legalTermContent);
	
	    void displayMexicoAndCanadaRoaming(CloudCmsLegalContentProperty legalTermContent);

	    void displayPlanDetailsGrandFatherHeader(String planDataAmount, String planPrice);

	    void displayGrandFatherCMS(String grandFatherContent);
	
	    }

    interface Actions extends BaseContract.Actions {

	    void processPlanSelection();

	    void populatePlanDataContainer();

	    void populateFullScreen();

	    void populateHalfScreen();
	
	    void populateGranFatheredScreen();
	
    }
}
