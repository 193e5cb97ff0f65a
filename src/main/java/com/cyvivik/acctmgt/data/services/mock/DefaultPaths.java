/*
 * Holds fallback method-to-path strings in a HashMap. A repeated key replaces the old value, a
 * missing key yields null, and getAllMappings returns the live map itself.
 */
package com.cyvivik.acctmgt.data.services.mock;

import java.util.HashMap;
import java.util.Map;

public class DefaultPaths {

    Map<String, String> successMappings = new HashMap<String, String>();

    public void addMapping(String method, String value)
    {
        successMappings.put(method, value);
    }

    public String getMapping(String method)
    {
        return successMappings.get(method);
    }

    public Map<String,String> getAllMappings()
    {
        return successMappings;
    }
}
