/*
 * Turns a JSON object holding a "result" string and a "properties" array into a PlansUsageCases,
 * grouping flattened per-plan fields into one PlanUsageCases per plan. deserialize walks every
 * entry of every object in the array and tests its key against five suffix patterns. It writes
 * each match onto the PlanUsageCases for that key's three-character plan group, creating the entry
 * the first time the group is seen. The map is built fresh on each call and handed with the result
 * string to the PlansUsageCases constructor.
 */
package com.cyvivik.acctmgt.data.services.converters;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.cyvivik.acctmgt.data.model.response.PlansUsageCases;
import com.cyvivik.acctmgt.data.model.response.util.PlanUsageCases;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PlansUsageCasesDeserializer implements JsonDeserializer<PlansUsageCases> {
    private static final String TAG = "PlansUsageCasesDeserializer";

    @Override
    public PlansUsageCases deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {

        JsonObject jsonObject = json.getAsJsonObject();
        // The top-level element must be an object with a "result" member holding a primitive,
        // because getAsString is applied to it directly.
        JsonElement jsonRequest = jsonObject.get("result");
        String result = jsonRequest.getAsString();
        JsonElement jsonProperties = jsonObject.get("properties");
        HashMap<String, PlanUsageCases> map = new HashMap<String, PlanUsageCases>();
        // Patterns are matched with find(), so a key only has to contain the suffix, and the
        // greedy group takes everything before its last occurrence; for example, "premiumPlanId"
        // gives group "premium".
        Pattern patternPlanId = Pattern.compile("(.*)PlanId");
        Pattern patterUsageEmail = Pattern.compile("(.*)PlanUsageEmail");
        Pattern patterUsageWeb = Pattern.compile("(.*)PlanUsageWeb");
        Pattern patterUsageVideo = Pattern.compile("(.*)PlanUsageVideo");
        Pattern patterUsageMusic = Pattern.compile("(.*)PlanUsageMusic");
        // Cast rather than checked: properties must be a JSON array, and each element must be an
        // object whose values are primitives, since getAsString is applied to every value.
        JsonArray properties = (JsonArray) jsonProperties;
        for (JsonElement property : properties) {
            JsonObject valuePlansObject = property.getAsJsonObject();
            for (Map.Entry<String, JsonElement> entry : valuePlansObject.entrySet()) {

                String key = entry.getKey();
                String value = entry.getValue().getAsString();
                Matcher matcher = patternPlanId.matcher(key);
                Matcher matcherUsageEmail = patterUsageEmail.matcher(key);
                Matcher matcherUsageWeb = patterUsageWeb.matcher(key);
                Matcher matcherUsageVideo = patterUsageVideo.matcher(key);
                Matcher matcherUsageMusic = patterUsageMusic.matcher(key);

                // Plans are grouped by the first three characters of the key prefix
                if (matcher.find()) {
                    // substring(0, 3) needs a prefix of at least three characters; "premiumPlanId"
                    // and "preferredPlanId" both land on "pre", and the id from the later entry
                    // wins.
                    String planKey = matcher.group(1).substring(0, 3);
                    // Each of the five branches creates the entry on first use, so a plan's fields
                    // may arrive in any order and spread across different array elements.
                    if (!map.containsKey(planKey)) {
                        map.put(planKey, new PlanUsageCases());
                    }
                    map.get(planKey).setPlanId(value);
                }

                // Usage values have the form "<case>_<amount>"
                if (matcherUsageEmail.find()) {
                    String planKey = matcherUsageEmail.group(1).substring(0, 3);
                    if (!map.containsKey(planKey)) {
                        map.put(planKey, new PlanUsageCases());
                    }

                    // Only the first two pieces are kept: "email_5" gives case "email" and amount
                    // "5", "email_5_GB" drops "GB", and the value must contain at least one
                    // underscore so that index 1 exists.
                    String[] arrayPlansUsageCases = value.split("_");
                    String caseKey = arrayPlansUsageCases[0];
                    String amount = arrayPlansUsageCases[1];


                    map.get(planKey).setUsageEmail(caseKey);
                    map.get(planKey).setUsageEmailAmount(amount);

                }

                // Web, video and music follow the same steps as email, each writing only its own
                // pair of fields, so a repeated key for the same group overwrites the earlier
                // pair.
                if (matcherUsageWeb.find()) {
                    String planKey = matcherUsageWeb.group(1).substring(0, 3);
                    if (!map.containsKey(planKey)) {
                        map.put(planKey, new PlanUsageCases());
                    }

                    String[] arrayPlansUsageCases = value.split("_");
                    String caseKey = arrayPlansUsageCases[0];
                    String amount = arrayPlansUsageCases[1];


                    map.get(planKey).setUsageWeb(caseKey);
                    map.get(planKey).setUsageWebAmount(amount);

                }

                if (matcherUsageVideo.find()) {
                    String planKey = matcherUsageVideo.group(1).substring(0, 3);
                    if (!map.containsKey(planKey)) {
                        map.put(planKey, new PlanUsageCases());
                    }

                    String[] arrayPlansUsageCases = value.split("_");
                    String caseKey = arrayPlansUsageCases[0];
                    String amount = arrayPlansUsageCases[1];


                    map.get(planKey).setUsageVideo(caseKey);
                    map.get(planKey).setUsageVideoAmount(amount);

                }

                if (matcherUsageMusic.find()) {
                    String planKey = matcherUsageMusic.group(1).substring(0, 3);
                    if (!map.containsKey(planKey)) {
                        map.put(planKey, new PlanUsageCases());
                    }

                    String[] arrayPlansUsageCases = value.split("_");
                    String caseKey = arrayPlansUsageCases[0];
                    String amount = arrayPlansUsageCases[1];

                    map.get(planKey).setUsageMusic(caseKey);
                    map.get(planKey).setUsageMusicAmount(amount);

                }
            }
        }

        // A plan that lacks some usage key simply never has those setters called.
        PlansUsageCases plansUsageCases = new PlansUsageCases(result, map);
        return plansUsageCases;
    }


}
