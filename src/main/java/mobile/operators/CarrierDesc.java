package mobile.operators;

/*
 * DESC: Mobile Carrier class
 * MCC - Mobile Country Code
 * MNC - Mobile Network Code
 */
public final class CarrierDesc {

    // MCCMNC = MCC + MNC
    public final String mccmnc;
    // MCC - Mobile Country Code
    public final String mcc;
    // MNC = Mobile Network Code
    public final String mnc;
    // Country
    public final String country;
    // NetworkOperator
    public final String networkOperator;

    /**
     * Stores every argument as given, with no checks. Nothing ensures mccmnc equals mcc followed
     * by mnc, and null fields are kept.
     */
    public CarrierDesc(String mccmnc, String mcc, String mnc, String country, String networkOperator) {
        this.mccmnc = mccmnc;
        this.mcc = mcc;
        this.mnc = mnc;
        this.country = country;
        this.networkOperator = networkOperator;
    }

    @Override
    public String toString() {
        // String concatenation prints a null field as "null".
        return "CarrierDesc{" +
                "MCCMNC=" + mccmnc +
                ", MCC=" + mcc +
                ", MNC=" + mnc +
                ", Country=" + country +
                ", NetworkOperator=" + networkOperator +
                '}';
    }
}
