/*
 * Gson deserializer that reads a two-level JSON object into a list of Scenario objects. Each
 * top-level key builds one Scenario, and each entry of the object under that key goes to the
 * Scenario's addMapping as a key and a string value. Scenarios come out in the order in which the
 * JSON object's entries iterate.
 */
package com.cyvivik.acctmgt.data.services.converters;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.cyvivik.acctmgt.data.services.mock.Scenario;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MockMappingsDeserializer implements JsonDeserializer<List<Scenario>> {
    @Override
    public List<Scenario> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        List<Scenario> scenarios = new ArrayList<Scenario>();
        Scenario scenario;
        JsonObject jsonObject = json.getAsJsonObject();

        for (Map.Entry<String, JsonElement> item : jsonObject.entrySet())
        {
            String key = item.getKey();
            JsonElement value = item.getValue();

            scenario = new Scenario(key);

            // A top-level value that is not an object makes getAsJsonObject throw, which fails the
            // whole parse.
            for (Map.Entry<String,JsonElement> method : value.getAsJsonObject().entrySet() )
            {
                scenario.addMapping(method.getKey(), method.getValue().getAsString());
            }

            scenarios.add(scenario);
        }

        return scenarios;
    }
}
