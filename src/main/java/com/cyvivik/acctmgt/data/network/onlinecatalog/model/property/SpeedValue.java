/*
 * Immutable record of one speed entry: a type, min and max bounds and a unit, all kept as strings
 * exactly as passed in.
 */
package com.cyvivik.acctmgt.data.network.onlinecatalog.model.property;

public class SpeedValue {

    private final String speedType;
    /**
     * Bounds are strings, so callers must parse them to compare numerically; nothing checks that
     * min is at most max.
     */
    private final String min;
    private final String max;
    private final String unitOfMeasurement;

    public SpeedValue(String speedType, String min, String max, String unitOfMeasurement) {
        this.speedType = speedType;
        this.min = min;
        this.max = max;
        this.unitOfMeasurement = unitOfMeasurement;
    }

    public String getMax() {
        return max;
    }

    public String getMin() {
        return min;
    }

    public String getSpeedType() {
        return speedType;
    }

    public String getUnitOfMeasurement() {
        return unitOfMeasurement;
    }

}
