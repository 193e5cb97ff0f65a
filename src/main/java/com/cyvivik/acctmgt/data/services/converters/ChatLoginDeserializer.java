package com.cyvivik.acctmgt.data.services.converters;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;

/**
 * Never reads json, typeOfT or context and never returns false, so it cannot report a failed
 * login.
 */
public class ChatLoginDeserializer implements JsonDeserializer<Boolean> {

    @Override
    public Boolean deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {

        // Any response body is treated as a successful login
        return true;
    }

}
