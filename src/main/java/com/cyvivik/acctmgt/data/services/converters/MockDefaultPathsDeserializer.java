/*
 * Gson deserializer that turns a flat JSON object into a DefaultPaths by passing each top-level
 * key and its value, as a string, to addMapping. Input that is not a JSON object makes
 * getAsJsonObject throw.
 */
package com.cyvivik.acctmgt.data.services.converters;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.cyvivik.acctmgt.data.services.mock.DefaultPaths;

import java.lang.reflect.Type;
import java.util.Map;

public class MockDefaultPathsDeserializer implements JsonDeserializer<DefaultPaths> {
    @Override
    public DefaultPaths deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        DefaultPaths defaultPaths = new DefaultPaths();

        JsonObject jsonObject = json.getAsJsonObject();

        for (Map.Entry<String, JsonElement> item : jsonObject.entrySet())
        {
            String key = item.getKey();
            // A nested object or a JSON null value makes getAsString throw, while numbers and
            // booleans become their text form.
            String value = item.getValue().getAsString();

            defaultPaths.addMapping(key, value);
        }

        return defaultPaths;
    }
}
