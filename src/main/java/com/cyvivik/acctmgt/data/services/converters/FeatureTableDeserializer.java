/*
 * Converts a JSON response that has a "result" string and a "properties" array into a
 * FeaturesTable, with one FeaturesTableProperty per array element. Inside an element, each key is
 * split into an offer prefix and one of five lowercase field suffixes, and the fields that share a
 * prefix are gathered into one Feature. The grouping map is new for each element, so the same
 * prefix in two elements gives two separate Features.
 */
package com.cyvivik.acctmgt.data.services.converters;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.cyvivik.acctmgt.data.model.response.FeaturesTable;
import com.cyvivik.acctmgt.data.model.response.util.Feature;
import com.cyvivik.acctmgt.data.model.response.util.FeaturesTableProperty;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FeatureTableDeserializer implements JsonDeserializer<FeaturesTable> {

    private static final String TAG = "FeatureTableDeserializer";

    @Override
    public FeaturesTable deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {

        // Get the root path of the json
        JsonObject obj = json.getAsJsonObject();

        // Throws NullPointerException when "result" is missing; a missing "properties" array makes
        // the loop throw instead.
        String _result = obj.get("result").getAsString();
        JsonArray _properties = obj.getAsJsonArray("properties");

        // The suffixes are case-sensitive and can match anywhere in the key: "offer1description"
        // gives prefix "offer1", but "offer1Description" matches nothing. No replace step follows,
        // so the prefix keeps any earlier copy of the suffix.
        final Pattern DISPLAY_NAME_PATTERN = Pattern.compile("(.*)displayName");
        final Pattern FEATURE_TYPE_PATTERN = Pattern.compile("(.*)featureType");
        final Pattern SELL_QUANTITY_PATTERN = Pattern.compile("(.*)sellQuantity");
        final Pattern DESCRIPTION_PATTERN = Pattern.compile("(.*)description");
        final Pattern FEATURE_GROUPING_PATTERN = Pattern.compile("(.*)featureGrouping");

        ArrayList<FeaturesTableProperty> propertyList = new ArrayList<>();

        for (JsonElement property : _properties) {
            JsonObject jo = property.getAsJsonObject();
            Set<Map.Entry<String, JsonElement>> entrySet = jo.entrySet();
            // Created fresh for each element, so Features from one property never mix into the
            // next.
            HashMap<String, Feature> tempHashMap = new HashMap<>();

            for (Map.Entry<String, JsonElement> entry: entrySet) {

                String key = entry.getKey();
                // Each value is read as text; a JSON object or null value makes getAsString throw.
                String value = entry.getValue().getAsString();

                Matcher displayNameMatcher = DISPLAY_NAME_PATTERN.matcher(key);
                if (displayNameMatcher.find()) {

                    String adxOffer = displayNameMatcher.group(1);
                    if (!tempHashMap.containsKey(adxOffer)) {
                        // A display name seen first creates the Feature through its one-argument
                        // constructor; the other fields use the no-argument constructor followed
                        // by a setter.
                        tempHashMap.put(adxOffer, new Feature(value));
                    } else {
                        tempHashMap.get(adxOffer).setDisplayName(value);
                    }
                }

                Matcher featureTypeMatcher = FEATURE_TYPE_PATTERN.matcher(key);
                if (featureTypeMatcher.find()) {

                    // Each block has the same create-or-update shape, so a Feature's fields can
                    // arrive in any order within the element.
                    String adxOffer = featureTypeMatcher.group(1);
                    if (!tempHashMap.containsKey(adxOffer)) {
                        Feature feature = new Feature();
                        feature.setFeatureType(value);
                        tempHashMap.put(adxOffer, feature);
                    } else {
                        tempHashMap.get(adxOffer).setFeatureType(value);
                    }
                }

                Matcher sellQuantityMatcher = SELL_QUANTITY_PATTERN.matcher(key);
                if (sellQuantityMatcher.find()) {

                    String adxOffer = sellQuantityMatcher.group(1);
                    if (!tempHashMap.containsKey(adxOffer)) {
                        Feature feature = new Feature();
                        // Integer.parseInt throws NumberFormatException on text that is not an
                        // integer, such as "2.5" or an empty string, and that ends the whole
                        // deserialization.
                        feature.setSellQuantity(Integer.parseInt(value));
                        tempHashMap.put(adxOffer, feature);
                    } else {
                        tempHashMap.get(adxOffer).setSellQuantity(Integer.parseInt(value));
                    }
                }

                Matcher descriptionMatcher = DESCRIPTION_PATTERN.matcher(key);
                if (descriptionMatcher.find()) {

                    String adxOffer = descriptionMatcher.group(1);
                    if (!tempHashMap.containsKey(adxOffer)) {

                        Feature feature = new Feature();
                        feature.setDescription(value);
                        tempHashMap.put(adxOffer, feature);
                    } else {
                        tempHashMap.get(adxOffer).setDescription(value);
                    }
                }

                Matcher featureGroupingMatcher = FEATURE_GROUPING_PATTERN.matcher(key);
                if (featureGroupingMatcher.find()) {

                    String adxOffer = featureGroupingMatcher.group(1);
                    if (!tempHashMap.containsKey(adxOffer)) {

                        Feature feature = new Feature();
                        feature.setFeatureGrouping(value);
                        tempHashMap.put(adxOffer, feature);
                    } else {
                        tempHashMap.get(adxOffer).setFeatureGrouping(value);
                    }
                }
            }
            // Every element produces one property, even when none of its keys matched; in that
            // case the map is empty.
            FeaturesTableProperty featureTableProperty = new FeaturesTableProperty(tempHashMap);
            propertyList.add(featureTableProperty);
        }

        FeaturesTable featuresTable = new FeaturesTable(_result, propertyList);

        return featuresTable;
    }
}
