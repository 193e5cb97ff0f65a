/*
 * Immutable content item for an add-on, made of a label, an icon path and content text.
 * CatalogAddOn holds a list of these in its body field.
 */
package com.cyvivik.acctmgt.data.network.onlinecatalog.model.property;

public class FeatureIncludesItem {
    private final String featureContent;
    private final String iconPath;
    private final String label;

    public FeatureIncludesItem(String label, String iconPath, String featureContent) {
        this.label = label;
        this.iconPath = iconPath;
        this.featureContent = featureContent;
    }

    public String getFeatureContent() {
        return featureContent;
    }

    public String getIconPath() {
        return iconPath;
    }

    public String getLabel() {
        return label;
    }
}
