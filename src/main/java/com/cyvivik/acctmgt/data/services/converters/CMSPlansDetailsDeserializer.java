/*
 * Converts a JSON response that has a "result" string and a "properties" array of flat objects
 * into a CMSPlansDetails, which holds that status and a map of CMSPlanDetails. Each property key
 * is read as a plan prefix followed by a field suffix, so "basicPlanName" sets the plan name on
 * the entry for "basic". One map serves every element of the array, so fields with the same prefix
 * in different elements land on one object, and later values overwrite earlier ones. Keys that
 * match no suffix are skipped without error.
 */
package com.cyvivik.acctmgt.data.services.converters;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.cyvivik.acctmgt.data.model.response.CMSPlansDetails;
import com.cyvivik.acctmgt.data.model.response.util.CMSPlanDetails;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CMSPlansDetailsDeserializer implements JsonDeserializer<CMSPlansDetails> {

    /**
     * Gson calls this with the raw response tree; typeOfT and context are not used, so the result
     * depends only on the JSON content.
     */
    @Override
    public CMSPlansDetails deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {

        // getAsJsonObject throws IllegalStateException if the root is not a JSON object, for
        // example when the response is an array.
        JsonObject obj = json.getAsJsonObject();

        // A missing "result" member makes get return null, so this line throws
        // NullPointerException; the status is passed through as text and its value is not checked.
        String status = obj.get("result").getAsString();
        // getAsJsonArray returns null when "properties" is absent, and the loop below then throws;
        // an empty array yields an empty plan map.
        JsonArray array = obj.getAsJsonArray("properties");

        // Keyed by the prefix captured from each key and declared outside the loop, so entries
        // build up across all property objects rather than per element.
        HashMap<String, CMSPlanDetails> planDetailsList = new HashMap<>();

        // Each pattern is used with find and has no anchors: the greedy (.*) captures everything
        // before the last occurrence of the suffix, and text after the suffix is still accepted,
        // so "basicPlanIdX" yields "basic". All seventeen patterns are compiled again on every
        // call.
        final Pattern PLAN_ID_PATTERN = Pattern.compile("(.*)PlanId");
        final Pattern ICON_LABEL_PATTERN = Pattern.compile("(.*)IconLabel");
        final Pattern ICON_UNIT_PATTERN = Pattern.compile("(.*)IconUnit");
        final Pattern PLAN_NAME_PATTERN = Pattern.compile("(.*)PlanName");
        final Pattern DATA_AMOUNT_PATTERN = Pattern.compile("(.*)DataAmount");
        final Pattern DATA_UNIT_TYPE_PATTERN = Pattern.compile("(.*)DataUnitType");
        final Pattern DATA_LABEL_PATTERN = Pattern.compile("(.*)DataLabel");
        final Pattern HAS_USAGE_CASES_PATTERN = Pattern.compile("(.*)HasUsageCases");
        final Pattern USAGE_EMAIL_AMOUNT_PATTERN = Pattern.compile("(.*)UsageEmailAmount");
        final Pattern USAGE_WEB_AMOUNT_PATTERN = Pattern.compile("(.*)UsageWebAmount");
        final Pattern USAGE_VIDEO_AMOUNT_PATTERN = Pattern.compile("(.*)UsageVideoAmount");
        final Pattern USAGE_MUSIC_AMOUNT_PATTERN = Pattern.compile("(.*)UsageMusicAmount");
        final Pattern USAGE_DOWNLOAD_AMOUNT_PATTERN = Pattern.compile("(.*)UsageDownloadAmount");
        final Pattern USAGE_POST_PHOTOS_AMOUNT_PATTERN = Pattern.compile("(.*)UsagePostPhotosAmount");
        final Pattern HAS_INT_DATA_PATTERN = Pattern.compile("(.*)HasIntData");
        final Pattern HAS_GROUP_DISCOUNT_PATTERN = Pattern.compile("(.*)HasGroupDiscount");
        final Pattern HAS_AUTOPAY_DISCOUNT_PATTERN = Pattern.compile("(.*)HasAutoPayDiscount");

        // Every array element must be a JSON object; getAsJsonObject throws on a primitive or a
        // nested array.
        for (JsonElement propertyElement : array) {
            JsonObject propertyObject = propertyElement.getAsJsonObject();
            Iterator<Map.Entry<String, JsonElement>> iterator = propertyObject.entrySet().iterator();

            while (iterator.hasNext()) {

                Map.Entry<String, JsonElement> entry = iterator.next();
                String key = entry.getKey();
                // Every value is read as text, including JSON booleans and numbers; a value that
                // is a JSON object or null makes getAsString throw.
                String value = entry.getValue().getAsString();

                // The blocks below are separate ifs with no else, so each key is tested against
                // all seventeen suffixes, and a key that contains two suffixes updates two fields.
                Matcher planIdMatcher = PLAN_ID_PATTERN.matcher(key);
                if (planIdMatcher.find()){
                    String planId = planIdMatcher.group(1); //Capture Plan label

                    // The replace removes any further "PlanId" left inside the captured prefix:
                    // "aPlanIdbPlanId" captures "aPlanIdb", which becomes "ab". A key that is
                    // exactly "PlanId" gives an empty prefix, and that empty string is still used
                    // as a map key.
                    planId = planId.replace("PlanId", "");

                    // Create-if-absent, then get: one CMSPlanDetails exists per prefix whichever
                    // field arrives first. Every block repeats this shape, so the order of keys in
                    // the JSON does not matter.
                    if (!planDetailsList.containsKey(planId)) {
                        planDetailsList.put(planId, new CMSPlanDetails());
                    }
                    // A later value with the same prefix and suffix, from this element or another
                    // one, replaces the earlier value.
                    planDetailsList.get(planId).setPlanId(value);



                }

                Matcher iconLabelMatcher = ICON_LABEL_PATTERN.matcher(key);
                if (iconLabelMatcher.find()){

                    String iconLabelId = iconLabelMatcher.group(1); //Capture Plan label

                    iconLabelId = iconLabelId.replace("IconLabel", "");

                    if (!planDetailsList.containsKey(iconLabelId)) {
                        planDetailsList.put(iconLabelId, new CMSPlanDetails());
                    }
                    planDetailsList.get(iconLabelId).setIconLabel(value);


                }

                Matcher iconUnitMatcher = ICON_UNIT_PATTERN.matcher(key);
                if (iconUnitMatcher.find()){

                    String iconUnitId = iconUnitMatcher.group(1); //Capture Plan label
                    iconUnitId = iconUnitId.replace("IconUnit", "");
                    if (!planDetailsList.containsKey(iconUnitId)) {
                        planDetailsList.put(iconUnitId, new CMSPlanDetails());
                    }
                    planDetailsList.get(iconUnitId).setIconUnit(value);

                }

                Matcher planNameMatcher = PLAN_NAME_PATTERN.matcher(key);
                if (planNameMatcher.find()){

                    String planName = planNameMatcher.group(1); //Capture Plan label

                    planName = planName.replace("PlanName", "");
                    if (!planDetailsList.containsKey(planName)) {
                        planDetailsList.put(planName, new CMSPlanDetails());
                    }
                    planDetailsList.get(planName).setPlanName(value);

                }

                Matcher dataAmountMatcher = DATA_AMOUNT_PATTERN.matcher(key);
                if (dataAmountMatcher.find()){

                    String dataAmount = dataAmountMatcher.group(1); //Capture Plan label

                    dataAmount = dataAmount.replace("DataAmount", "");

                    if (!planDetailsList.containsKey(dataAmount)) {
                        planDetailsList.put(dataAmount, new CMSPlanDetails());
                    }
                    // The data amount is stored as the raw string; no number parsing or unit
                    // conversion happens here.
                    planDetailsList.get(dataAmount).setDataAmount(value);

                }

                Matcher dataUnitTypeMatcher = DATA_UNIT_TYPE_PATTERN.matcher(key);
                if (dataUnitTypeMatcher.find()){

                    String dataUnitType = dataUnitTypeMatcher.group(1); //Capture Plan label

                    dataUnitType = dataUnitType.replace("DataUnitType", "");

                    if (!planDetailsList.containsKey(dataUnitType)) {
                        planDetailsList.put(dataUnitType, new CMSPlanDetails());
                    }
                    // Unit type, amount and label are separate keys, and nothing checks that they
                    // arrive together, so a plan can end up with an amount but no unit.
                    planDetailsList.get(dataUnitType).setDataUnitType(value);

                }

                Matcher dataLabelMatcher = DATA_LABEL_PATTERN.matcher(key);
                if (dataLabelMatcher.find()){

                    String dataLabel = dataLabelMatcher.group(1); //Capture Plan label

                    dataLabel = dataLabel.replace("DataLabel", "");
                    if (!planDetailsList.containsKey(dataLabel)) {
                        planDetailsList.put(dataLabel, new CMSPlanDetails());
                    }
                    planDetailsList.get(dataLabel).setDataLabel(value);

                }

                Matcher hasUsageCasesMatcher = HAS_USAGE_CASES_PATTERN.matcher(key);
                if (hasUsageCasesMatcher.find()){

                    String hasUsageCases = hasUsageCasesMatcher.group(1); //Capture Plan label

                    hasUsageCases = hasUsageCases.replace("HasUsageCases", "");

                    if (!planDetailsList.containsKey(hasUsageCases)) {
                        planDetailsList.put(hasUsageCases, new CMSPlanDetails());
                    }
                    // An exact, case-sensitive comparison: only "true" sets the flag, so "True",
                    // "1" or "yes" all give false.
                    boolean bool = value.equals("true");
                    planDetailsList.get(hasUsageCases).setHasUsageCases(bool);

                }

                // The usage amounts are kept as strings, so any text, including non-numeric text,
                // is accepted and stored unchanged.
                Matcher usageEmailAmountMatcher = USAGE_EMAIL_AMOUNT_PATTERN.matcher(key);
                if (usageEmailAmountMatcher.find()){

                    String usageEmailAmount = usageEmailAmountMatcher.group(1); //Capture Plan label

                    usageEmailAmount = usageEmailAmount.replace("UsageEmailAmount", "");

                    if (!planDetailsList.containsKey(usageEmailAmount)) {
                        planDetailsList.put(usageEmailAmount, new CMSPlanDetails());
                    }
                    planDetailsList.get(usageEmailAmount).setUsageEmailAmount(value);

                }

                Matcher usageWebAmountMatcher = USAGE_WEB_AMOUNT_PATTERN.matcher(key);
                if (usageWebAmountMatcher.find()){

                    String hasUsageWebAmount = usageWebAmountMatcher.group(1); //Capture Plan label

                    hasUsageWebAmount = hasUsageWebAmount.replace("UsageWebAmount", "");

                    if (!planDetailsList.containsKey(hasUsageWebAmount)) {
                        planDetailsList.put(hasUsageWebAmount, new CMSPlanDetails());
                    }
                    planDetailsList.get(hasUsageWebAmount).setUsageWebAmount(value);

                }

                Matcher usageVideoAmountMatcher = USAGE_VIDEO_AMOUNT_PATTERN.matcher(key);
                if (usageVideoAmountMatcher.find()){

                    String usageVideoAmount = usageVideoAmountMatcher.group(1); //Capture Plan label

                    usageVideoAmount = usageVideoAmount.replace("UsageVideoAmount", "");

                    if (!planDetailsList.containsKey(usageVideoAmount)) {
                        planDetailsList.put(usageVideoAmount, new CMSPlanDetails());
                    }
                    planDetailsList.get(usageVideoAmount).setUsageVideoAmount(value);

                }

                Matcher usageMusicAmountMatcher = USAGE_MUSIC_AMOUNT_PATTERN.matcher(key);
                if (usageMusicAmountMatcher.find()){

                    String usageMusicAmount = usageMusicAmountMatcher.group(1); //Capture Plan label

                    usageMusicAmount = usageMusicAmount.replace("UsageMusicAmount", "");

                    if (!planDetailsList.containsKey(usageMusicAmount)) {
                        planDetailsList.put(usageMusicAmount, new CMSPlanDetails());
                    }
                    planDetailsList.get(usageMusicAmount).setUsageMusicAmount(value);

                }


                Matcher usageDownloadAmountMatcher = USAGE_DOWNLOAD_AMOUNT_PATTERN.matcher(key);
                if (usageDownloadAmountMatcher.find()){

                    String usageDownloadAmount = usageDownloadAmountMatcher.group(1); //Capture Plan label

                    usageDownloadAmount = usageDownloadAmount.replace("UsageDownloadAmount", "");

                    if (!planDetailsList.containsKey(usageDownloadAmount)) {
                        planDetailsList.put(usageDownloadAmount, new CMSPlanDetails());
                    }
                    planDetailsList.get(usageDownloadAmount).setUsageDownloadAmount(value);

                }

                Matcher usagePostPhotosAmountMatcher = USAGE_POST_PHOTOS_AMOUNT_PATTERN.matcher(key);
                if (usagePostPhotosAmountMatcher.find()){

                    String usagePostPhotosAmount = usagePostPhotosAmountMatcher.group(1); //Capture Plan label

                    usagePostPhotosAmount = usagePostPhotosAmount.replace("UsagePostPhotosAmount", "");

                    if (!planDetailsList.containsKey(usagePostPhotosAmount)) {
                        planDetailsList.put(usagePostPhotosAmount, new CMSPlanDetails());
                    }
                    planDetailsList.get(usagePostPhotosAmount).setUsagePostPhotosAmount(value);

                }

                Matcher hasIntDataMatcher = HAS_INT_DATA_PATTERN.matcher(key);
                if (hasIntDataMatcher.find()){

                    String hasIntData = hasIntDataMatcher.group(1); //Capture Plan label

                    hasIntData = hasIntData.replace("HasIntData", "");

                    if (!planDetailsList.containsKey(hasIntData)) {
                        planDetailsList.put(hasIntData, new CMSPlanDetails());
                    }
                    // The same exact "true" test as the usage-cases flag; a missing key leaves the
                    // flag at whatever CMSPlanDetails starts with.
                    boolean bool = value.equals("true");
                    planDetailsList.get(hasIntData).setHasIntData(bool);

                }

                Matcher hasGroupDiscountMatcher = HAS_GROUP_DISCOUNT_PATTERN.matcher(key);
                if (hasGroupDiscountMatcher.find()){

                    String hasGroupDiscount = hasGroupDiscountMatcher.group(1); //Capture Plan label

                    hasGroupDiscount = hasGroupDiscount.replace("HasGroupDiscount", "");

                    if (!planDetailsList.containsKey(hasGroupDiscount)) {
                        planDetailsList.put(hasGroupDiscount, new CMSPlanDetails());
                    }
                    boolean bool = value.equals("true");
                    planDetailsList.get(hasGroupDiscount).setHasGroupDiscount(bool);

                }

                Matcher hasAutoPayDiscountMatcher = HAS_AUTOPAY_DISCOUNT_PATTERN.matcher(key);
                if (hasAutoPayDiscountMatcher.find()){

                    String hasAutoPayDiscount = hasAutoPayDiscountMatcher.group(1); //Capture Plan label

                    hasAutoPayDiscount = hasAutoPayDiscount.replace("HasAutoPayDiscount", "");

                    if (!planDetailsList.containsKey(hasAutoPayDiscount)) {
                        planDetailsList.put(hasAutoPayDiscount, new CMSPlanDetails());
                    }
                    boolean bool = value.equals("true");
                    planDetailsList.get(hasAutoPayDiscount).setHasAutoPayDiscount(bool);

                }


            }

        }

        // The map is handed to the CMSPlansDetails constructor. HashMap iteration order is
        // unspecified, so plans do not come out in JSON order.
        return new CMSPlansDetails(status, planDetailsList);
    }

}
