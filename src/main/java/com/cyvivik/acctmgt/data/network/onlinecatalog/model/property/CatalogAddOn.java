/*
 * Describes one selectable add-on in the catalog, with display text, pricing, notices and a list
 * of options. Lists are stored by reference, so changes made through a list returned by a getter
 * show up in this object. Selection, current state, type and disclaimer can change after
 * construction.
 */
package com.cyvivik.acctmgt.data.network.onlinecatalog.model.property;

import java.util.List;

public class CatalogAddOn {

    private int amount;
    private List<FeatureIncludesItem> body;
    private String featureDisclaimer;
    private final String group;
    private List<String> heading;
    private String iconPath;
    private boolean isCurrent;
    private boolean isSelected;
    private Notice notice;
    private Notice optionsNotice;
    private double price;
    private String type;
    private List<CatalogAddOnOption> options;

    /**
     * Arguments follow a different order from the fields. Several Strings (iconPath, group,
     * featureDisclaimer, type) and two Notices appear among them, so swapped positions still
     * compile; check each position when calling.
     */
    public CatalogAddOn(
            List<String> heading,
            String iconPath,
            String group,
            List<CatalogAddOnOption> options,
            int amount,
            double price,
            List<FeatureIncludesItem> body,
            String featureDisclaimer,
            Notice notice,
            Notice optionsNotice,
            String type,
            boolean isSelected) {

        this.heading = heading;
        this.iconPath = iconPath;
        this.group = group;
        this.options = options;
        this.amount = amount;
        this.price = price;
        this.body = body;
        this.notice = notice;
        this.optionsNotice = optionsNotice;
        this.type = type;
        this.featureDisclaimer = featureDisclaimer;
        // isCurrent is not a parameter. It starts false and is set only through setCurrent.
        this.isSelected = isSelected;
    }

    /**
     * Only group is set here. The other fields keep Java defaults: null lists, Strings and
     * Notices, zero amount and price, and false flags, so callers must handle nulls from the
     * getters.
     */
    public CatalogAddOn(String group) {
        this.group = group;
    }

    public int getAmount() {
        return amount;
    }

    public List<FeatureIncludesItem> getBody() {
        return body;
    }

    public String getFeatureDisclaimer() {
        return featureDisclaimer;
    }

    public String getGroup() {
        return group;
    }

    public List<String> getHeading() {
        return heading;
    }

    public String getIconPath() {
        return iconPath;
    }

    public Notice getNotice() {
        return notice;
    }

    public List<CatalogAddOnOption> getOptions() {
        return options;
    }

    public Notice getOptionsNotice() {
        return optionsNotice;
    }

    public double getPrice() {
        return price;
    }

    public String getType() {
        return type;
    }

    public boolean isCurrent() {
        return isCurrent;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setCurrent(boolean current) {
        isCurrent = current;
    }

    public void setFeatureDisclaimer(String featureDisclaimer) {
        this.featureDisclaimer = featureDisclaimer;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setType(String type) {
        this.type = type;
    }
}
