/*
 * Mobile carriers grouped by country prefix, each with a display name that getValue returns;
 * name() gives the constant name instead.
 */
package mobile.operators;

public enum Carrier {

    US_ATT("AT&T"),
    US_Verizon("Verizon"),
    US_TMobile("T-Mobile"),
    US_Sprint("Sprint"),
    US_FirstNet("FIRST Network"),
    US_FirstNetLab("FirstNet Lab"),
    CN_Mobile("China Mobile"),
    CN_Telecom("China Telecom"),
    CN_Unicom("China Unicom");

    private final String value;

    Carrier(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
