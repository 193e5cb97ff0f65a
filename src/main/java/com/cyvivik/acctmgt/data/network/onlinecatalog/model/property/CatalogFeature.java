/*
 * Groups add-ons under a titled feature with heading lines, an icon and two deeplink strings. Only
 * the child list and the current and selected flags can change; everything else is fixed at
 * construction.
 */
package com.cyvivik.acctmgt.data.network.onlinecatalog.model.property;

import java.util.List;

public class CatalogFeature {

    private List<CatalogAddOn> childFeatures;
    private final String deeplinkMtrx;
    private final String deeplinkNonce;
    private final List<String> heading;
    private final String iconPath;
    private boolean isCurrent;
    private boolean isSelected;
    private final String title;

    public CatalogFeature(
            String title,
            List<String> heading,
            List<CatalogAddOn> childFeatures,
            String iconPath,
            String deeplinkNonce,
            String deeplinkMtrx) {

        this.title = title;
        this.heading = heading;
        this.childFeatures = childFeatures;
        this.iconPath = iconPath;
        this.deeplinkNonce = deeplinkNonce;
        // isCurrent and isSelected are not constructor arguments, so a new feature starts with
        // both false until the setters run.
        this.deeplinkMtrx = deeplinkMtrx;
    }

    public List<CatalogAddOn> getChildFeatures() {
        return childFeatures;
    }

    public String getDeeplinkMtrx() {
        return deeplinkMtrx;
    }

    public String getDeeplinkNonce() {
        return deeplinkNonce;
    }

    public List<String> getHeading() {
        return heading;
    }

    public String getIconPath() {
        return iconPath;
    }

    public String getTitle() {
        return title;
    }

    public boolean isCurrent() {
        return isCurrent;
    }

    public boolean isSelected() {
        return isSelected;
    }

    /**
     * Replaces the whole child list. getChildFeatures returns the stored reference, so edits to
     * that list also change this feature.
     */
    public void setChildFeatures(List<CatalogAddOn> childFeatures) {
        this.childFeatures = childFeatures;
    }

    public void setCurrent(boolean current) {
        isCurrent = current;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
