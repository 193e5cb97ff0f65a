/*
 * Holds one list row in mutable form: a Subscriber, a feature count, a float total amount and a
 * plan description. The constructor fills all four fields, and each getter or setter reads or
 * replaces one field without any checks.
 */
package com.cyvivik.acctmgt.data.model.response.util;

public class LineListItem {
    private Subscriber subscriber;
    private int featureCount;
    /**
     * Stored as a float, so the total is held in single precision. A value such as 19.99 is kept
     * only approximately and can print as 19.989999 when widened to double.
     */
    private float totalAmount;
    private String planDescription;

    public LineListItem(Subscriber subscriber,
                        int featureCount,
                        float totalAmount,
                        String planDescription){
        this.subscriber = subscriber;
        this.featureCount = featureCount;
        this.totalAmount = totalAmount;
        this.planDescription = planDescription;
    }

    public int getFeatureCount() {
        return featureCount;
    }

    public String getPlanDescription() {
        return planDescription;
    }

    public Subscriber getSubscriber() {
        return subscriber;
    }

    public float getTotalAmount() {
        return totalAmount;
    }

    public void setFeatureCount(int featureCount) {
        this.featureCount = featureCount;
    }

    public void setPlanDescription(String planDescription) {
        this.planDescription = planDescription;
    }

    public void setSubscriber(Subscriber subscriber) {
        this.subscriber = subscriber;
    }

    public void setTotalAmount(float totalAmount) {
        this.totalAmount = totalAmount;
    }
}
