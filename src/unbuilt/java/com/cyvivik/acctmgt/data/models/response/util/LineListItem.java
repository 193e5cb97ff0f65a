/*
 * Groups a subscriber with that line's feature count, total amount and plan description. Every
 * field is public and also has a getter and setter, so values can change after construction.
 */
package com.cyvivik.acctmgt.data.models.response.util;

public class LineListItem {

    public Subscriber subscriber;
    public int featureCount;
    /**
     * Kept as a float, so an amount with cents such as 0.10 is stored approximately, and sums of
     * many amounts may show small rounding differences.
     */
    public float totalAmount;
    public String planDescription;

    public LineListItem(Subscriber sub, int FeaturesCount, float total, String planDescription) {
        this.subscriber = sub;
        this.featureCount = FeaturesCount;
        this.totalAmount = total;
        this.planDescription = planDescription;
    }

    public int getFeatureCount() {
        return featureCount;
    }

    public void setFeatureCount(int featureCount) {
        this.featureCount = featureCount;
    }

    public String getPlanDescription() {
        return planDescription;
    }

    public void setPlanDescription(String planDescription) {
        this.planDescription = planDescription;
    }

    public Subscriber getSubscriber() {
        return subscriber;
    }

    public void setSubscriber(Subscriber subscriber) {
        this.subscriber = subscriber;
    }

    public float getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(float totalAmount) {
        this.totalAmount = totalAmount;
    }
}
