/*
 * Mutable pair of a ctn string and an offer code, used as an element of the upgrade-eligible lines
 * list; either field can be replaced through its setter after construction and may be null.
 */
package com.cyvivik.acctmgt.data.network.targetedoffer.model.property;

public class OfferEligibleLines {

    private String ctn;
    private String offerCode;

    public OfferEligibleLines(String ctn, String offerCode) {
        this.ctn = ctn;
        this.offerCode = offerCode;
    }

    public String getCtn() {
        return ctn;
    }

    public String getOfferCode(){
        return offerCode;
    }

    public void setCtn(String ctn) {
        this.ctn = ctn;
    }


    public void setOfferCode(String offerCode) {
        this.offerCode = offerCode;
    }
}
