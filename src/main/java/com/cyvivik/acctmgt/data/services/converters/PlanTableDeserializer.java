/*
 * Converts a JSON response that has a "result" string and a "properties" array into a PlansTable,
 * with one PlansTableProperty per array element. Inside an element, keys that end in a plan suffix
 * are grouped by prefix into PlansTablePlan objects, while a fixed set of exact keys supply the
 * headings, modal labels, titles, content and footer text for the element. Each field gets its own
 * reading of the value: the id is kept as given, the data comes from inside <strong> tags, each
 * availability flag is set by a substring test, and the name is built from the key prefix. A
 * single plan map is reused and cleared at the start of each element.
 */
package com.cyvivik.acctmgt.data.services.converters;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.cyvivik.acctmgt.data.model.response.PlansTable;
import com.cyvivik.acctmgt.data.model.response.util.PlansTablePlan;
import com.cyvivik.acctmgt.data.model.response.util.PlansTableProperties;
import com.cyvivik.acctmgt.data.model.response.util.PlansTableProperty;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PlanTableDeserializer implements JsonDeserializer<PlansTable> {

    private static final String TAG = "PlanTableDeserializer";

    @Override
    public PlansTable deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {

        // Get the root path of the json
        JsonObject obj = json.getAsJsonObject();

        String _result = obj.get("result").getAsString();
        ArrayList<PlansTableProperty> propertyList = new ArrayList<>();
        JsonArray _properties = obj.getAsJsonArray("properties");
        // This is a raw HashMap, so every get below needs a cast to PlansTablePlan. It lives
        // outside the loop and is reused across elements.
        HashMap tempHashMap = new HashMap<String, PlansTablePlan>();

        // I[dD] accepts both "PlanPlanId" and "PlanPlanID". As with the other patterns, find with
        // a greedy (.*) captures everything before the last match, so "basicPlanPlanId" gives
        // "basic".
        final Pattern PLAN_ID_PATTERN = Pattern.compile("(.*)PlanPlanI[dD]");
        final Pattern PLAN_NAME_PATTERN = Pattern.compile("(.*)PlanName");
        final Pattern PLAN_DATA_PATTERN = Pattern.compile("(.*)PlanData");
        final Pattern PLAN_TALKTEXT_PATTERN = Pattern.compile("(.*)PlanTalkAndText");
        final Pattern PLAN_NA_TALKTEXT_PATTERN = Pattern.compile("(.*)PlanNATalkAndText");
        final Pattern PLAN_INT_TEXTING_PATTERN = Pattern.compile("(.*)PlanIntTexting");
        final Pattern PLAN_GROUP_DISCOUNT_PATTERN = Pattern.compile("(.*)PlanGroupDiscount");
        final Pattern HTML_STRIP_PATTERN = Pattern.compile("<[^>]*>");

        for (JsonElement property: _properties) {
            JsonObject jo = property.getAsJsonObject();
            // Without this clear, plans collected for earlier elements would also appear in this
            // element's list.
            tempHashMap.clear();
            Iterator<Map.Entry<String, JsonElement>> iterator = jo.entrySet().iterator();

            // The shared texts reset to empty for each element; a key that is absent from the
            // element leaves its text as an empty string rather than null.
            String _monthLabel = "";
            String _viewPlanHeading = "";
            String _topPickPlanHeading = "";
            String _currentPlanPlanHeading = "";

            String _moreInformationModalCTA = "";
            String _howMuchDataModalCTA = "";

            String _groupSaveTitle = "";
            String _groupSaveContent = "";

            String _internationalTalkTextTitle = "";
            String _internationalTalkTextContent = "";

            String _autoPayTitle = "";
            String _autoPayContent = "";

            String _highSpeedTitle = "";
            String _highSpeedContent = "";

            String _nationwideTalkTextTitle = "";
            String _nationwideTalkTextContent = "";

            String _intTextingTitle = "";
            String _intTextingContent = "";

            String _footerContent = "";

            while(iterator.hasNext()) {
                Map.Entry<String, JsonElement> entry = iterator.next();
                String key = entry.getKey();
                // Each value is read as text; a JSON object or null value makes getAsString throw.
                String value = entry.getValue().getAsString();
                String strippedVal;

                // Strip the PlanPlanId suffix from the key to get the hashmap key
                Matcher planIdMatcher = PLAN_ID_PATTERN.matcher(key);
                if (planIdMatcher.find()) {
                    String planLabel = planIdMatcher.group(1);
                    // Add if tempHashMap doesnt have the current plan
                    if(!tempHashMap.containsKey(planLabel)) {
                        PlansTablePlan plan = new PlansTablePlan();
                        // An empty id does not create a plan, and an empty id for an existing plan
                        // leaves its id unchanged. A plan without an id can still be created by
                        // the other suffix blocks.
                        if (!value.isEmpty()) {
                            plan.setId(value);
                            tempHashMap.put(planLabel, plan);
                        }
                    } else {
                        // Update planId if tempHashMap does have current plan
                        if (!value.isEmpty()) {
                            ((PlansTablePlan)tempHashMap.get(planLabel)).setId(value);
                        }
                    }
                }

                Matcher planNameMatcher = PLAN_NAME_PATTERN.matcher(key);
                if (planNameMatcher.find()) {
                    String planLabel = planNameMatcher.group(1);
                    // The name comes from the key prefix, not from the entry's value:
                    // "basicPlanName" yields "Basic" whatever the value is. A key that is exactly
                    // "PlanName" gives an empty prefix, and substring(0,1) then throws
                    // StringIndexOutOfBoundsException.
                    String planName = planLabel.substring(0,1).toUpperCase() + planLabel.substring(1);
                    if(!tempHashMap.containsKey(planLabel)) {
                        tempHashMap.put(planLabel, new PlansTablePlan(planName));
                    } else {
                        ((PlansTablePlan)tempHashMap.get(planLabel)).setName(planName);
                    }
                }

                Matcher planDataMatcher = PLAN_DATA_PATTERN.matcher(key);
                if (planDataMatcher.find()) {
                    String planLabel = planDataMatcher.group(1);

                    // Take the data amount from inside the <strong> tags
                    Pattern pattern = Pattern.compile("<strong>(.*)</strong>");
                    Matcher matcher = pattern.matcher(value);
                    if (matcher.find()) {
                        strippedVal = matcher.group(1);
                    } else {
                        // An empty result, like an empty id, neither creates a plan nor overwrites
                        // data already set.
                        strippedVal = "";
                    }
                    // Add or update if plan exists
                    if(!tempHashMap.containsKey(planLabel)) {
                        PlansTablePlan plan = new PlansTablePlan();
                        if (!strippedVal.isEmpty()) {
                            plan.setData(strippedVal);
                            tempHashMap.put(planLabel, plan);
                        }
                    } else {
                        if (!strippedVal.isEmpty()) {
                            ((PlansTablePlan)tempHashMap.get(planLabel)).setData(strippedVal);
                        }
                    }
                }

                Matcher planTalkAndTextMatcher = PLAN_TALKTEXT_PATTERN.matcher(key);
                if (planTalkAndTextMatcher.find()) {
                    String planLabel = planTalkAndTextMatcher.group(1);
                    boolean talkAndText = false;
                    // A case-sensitive substring test: "Available" or "Available now" gives true,
                    // while "available" or an empty value gives false. Unlike the id and data
                    // blocks, this block always creates or updates the plan, even when the flag is
                    // false.
                    if (value.contains("Available")) {
                        talkAndText = true;
                    }
                    if(!tempHashMap.containsKey(planLabel)) {
                        PlansTablePlan plan = new PlansTablePlan();
                        plan.setTalkAndTextAvailable(talkAndText);
                        tempHashMap.put(planLabel, plan);
                    } else {
                        ((PlansTablePlan)tempHashMap.get(planLabel)).setTalkAndTextAvailable(talkAndText);
                    }
                }

                // This does not overlap the block above, because "PlanNATalkAndText" does not
                // contain "PlanTalkAndText"; each key sets only one of the two flags.
                Matcher planNationwideTalkAndTextMatcher = PLAN_NA_TALKTEXT_PATTERN.matcher(key);
                if (planNationwideTalkAndTextMatcher.find()) {
                    String planLabel = planNationwideTalkAndTextMatcher.group(1);
                    boolean talkAndText = false;
                    if (value.contains("Available")) {
                        talkAndText = true;
                    }
                    if(!tempHashMap.containsKey(planLabel)) {
                        PlansTablePlan plan = new PlansTablePlan();
                        plan.setNaTalkAndTextAvailable(talkAndText);
                        tempHashMap.put(planLabel, plan);
                    } else {
                        ((PlansTablePlan)tempHashMap.get(planLabel)).setNaTalkAndTextAvailable(talkAndText);
                    }
                }

                Matcher planIntTextingMatcher = PLAN_INT_TEXTING_PATTERN.matcher(key);
                if (planIntTextingMatcher.find()) {
                    String planLabel = planIntTextingMatcher.group(1);
                    boolean intTexting = false;
                    if (value.contains("Available")) {
                        intTexting = true;
                    }
                    if(!tempHashMap.containsKey(planLabel)) {
                        PlansTablePlan plan = new PlansTablePlan();
                        plan.setIntTextingAvailable(intTexting);
                        tempHashMap.put(planLabel, plan);
                    } else {
                        ((PlansTablePlan)tempHashMap.get(planLabel)).setIntTextingAvailable(intTexting);
                    }
                }

                Matcher planGroupDiscountMatcher = PLAN_GROUP_DISCOUNT_PATTERN.matcher(key);
                if (planGroupDiscountMatcher.find()) {
                    String planLabel = planGroupDiscountMatcher.group(1);
                    boolean groupDiscount = false;
                    if (value.contains("Available")) {
                        groupDiscount = true;
                    }
                    if(!tempHashMap.containsKey(planLabel)) {
                        PlansTablePlan plan = new PlansTablePlan();
                        plan.setGroupDiscountAvailable(groupDiscount);
                        tempHashMap.put(planLabel, plan);
                    } else {
                        ((PlansTablePlan)tempHashMap.get(planLabel)).setGroupDiscountAvailable(groupDiscount);
                    }
                }

                // An exact-key chain for the shared texts, run after the suffix blocks. None of
                // these keys contain a plan suffix, so they never create plans. If a key repeats
                // within one element, the last value wins.
                if (key.equals("monthLabel")) {
                    _monthLabel = value;
                }
                else if (key.equals("viewPlanHeading")) {
                    _viewPlanHeading = value;
                }
                else if (key.equals("topPickPlanHeading")) {
                    _topPickPlanHeading = value;
                }
                else if (key.equals("currentPlanPlanHeading")) {
                    _currentPlanPlanHeading = value;
                }
                else if (key.equals("moreInformationModalCTA")) {
                    _moreInformationModalCTA = value;
                }
                else if (key.equals("howMuchDataModalCTA")) {
                    _howMuchDataModalCTA = value;
                }
                else  if (key.equals("groupSaveTitle")) {
                    _groupSaveTitle = value;
                }
                else  if (key.equals("groupSaveContent")) {
                    _groupSaveContent = value;
                }
                else  if (key.equals("internationalTalkTextTitle")) {
                    _internationalTalkTextTitle = value;
                }
                else  if (key.equals("internationalTalkTextContent")) {
                    _internationalTalkTextContent = value;
                }
                else  if (key.equals("autoPayTitle")) {
                    _autoPayTitle = value;
                }
                else  if (key.equals("autoPayContent")) {
                    _autoPayContent = value;
                }
                else  if (key.equals("highSpeedTitle")) {
                    _highSpeedTitle = value;
                }
                else  if (key.equals("highSpeedContent")) {
                    _highSpeedContent = value;
                }
                else  if (key.equals("nationwideTalkTextTitle")) {
                    _nationwideTalkTextTitle = value;
                }
                else  if (key.equals("nationwideTalkTextContent")) {
                    _nationwideTalkTextContent = value;
                }
                else  if (key.equals("intTextingTitle")) {
                    _intTextingTitle = value;
                }
                else  if (key.equals("intTextingContent")) {
                    _intTextingContent = value;
                }
                else  if (key.equals("footerContent")) {
                    _footerContent = value;
                }
            }

            // Convert hashmap to single array
            ArrayList<PlansTablePlan> list = new ArrayList<>();
            // The cast is needed because the map is raw. HashMap order is unspecified, so the plan
            // list does not follow the order of keys in the JSON.
            for (Map.Entry<String, PlansTablePlan> entry: ((Set<Map.Entry<String, PlansTablePlan>>)tempHashMap.entrySet())) {
                list.add(entry.getValue());
            }

            // The arguments are positional and all nineteen after the list are Strings, so their
            // order here must match the constructor's parameter order; the compiler cannot catch
            // two swapped texts.
            PlansTableProperty plansTableProperty = new PlansTableProperty(list, _monthLabel, _viewPlanHeading, _topPickPlanHeading, _currentPlanPlanHeading, _moreInformationModalCTA, _howMuchDataModalCTA, _groupSaveTitle, _groupSaveContent, _internationalTalkTextTitle, _internationalTalkTextContent, _autoPayTitle, _autoPayContent, _highSpeedTitle, _highSpeedContent, _nationwideTalkTextTitle, _nationwideTalkTextContent, _intTextingTitle, _intTextingContent, _footerContent);
            propertyList.add(plansTableProperty);
        }
        // The per-element properties are wrapped once in PlansTableProperties, which PlansTable
        // then pairs with the status string.
        PlansTableProperties properties = new PlansTableProperties(propertyList);
        PlansTable plansTable = new PlansTable(_result, properties);

        return plansTable;
    }
}
