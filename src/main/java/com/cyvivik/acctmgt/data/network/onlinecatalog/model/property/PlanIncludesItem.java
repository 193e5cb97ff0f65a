/*
 * Immutable content item for a plan, made of a label, an icon path and content text. PlanInfo
 * holds these in its body list, which setBody can replace.
 */
package com.cyvivik.acctmgt.data.network.onlinecatalog.model.property;

public class PlanIncludesItem {
    private final String label;
    private final String iconPath;
    private final String planContent;

    public PlanIncludesItem(String label, String iconPath, String planContent) {
        this.label = label;
        this.iconPath = iconPath;
        this.planContent = planContent;
    }

    public String getIconPath() {
        return iconPath;
    }

    public String getLabel() {
        return label;
    }

    public String getPlanContent() {
        return planContent;
    }
}
