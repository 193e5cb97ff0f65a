/*
 * Named set of method-name-to-path overrides: addMapping stores or replaces the path for a method
 * name, and getMethodMapping returns it, or null when none was added.
 */
package com.cyvivik.acctmgt.data.services.mock;

import java.util.HashMap;
import java.util.Map;

public class Scenario {
    String name;
    Map<String, String> mappings = new HashMap<>();

    public String getName() {
        return name;
    }

    public Scenario(String name) {
        this.name = name;
    }

    public void addMapping(String methodName, String path) {
        mappings.put(methodName, path);
    }

    public Map<String, String> getMappings() {
        return mappings;
    }

    public String getMethodMapping(String methodName) {
        return mappings.get(methodName);
    }
}
