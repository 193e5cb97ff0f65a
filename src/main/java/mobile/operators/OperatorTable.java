/*
 * Builds an in-memory table of mobile network rows for countries from Honduras through Japan, plus
 * an "International" group. Each row is a CarrierDesc made from five strings: a combined code, a
 * three-digit mobile country code, a network code, a country name and an operator name. The
 * boolean constructor fills the table, and the no-argument constructor reaches the same rows by
 * delegating to it. The byte constructor instead starts with an empty list and switches the string
 * form to list printing. After construction, addEntry can append "code=value" strings, so the list
 * may hold CarrierDesc objects and plain strings side by side.
 */
package mobile.operators;

import java.util.ArrayList;

/**
 * Declared final, so no subclass can replace the toString choice made at the bottom. All state
 * lives in two public fields, so any caller can read or change the rows and the print mode
 * directly without going through a method.
 */
public final class OperatorTable {
    /**
     * A raw ArrayList, so it accepts any object. It holds CarrierDesc rows from the boolean
     * constructor and String values from addEntry. Being final fixes only the reference: callers
     * can still add, remove or clear elements through this public field. Each constructor path
     * assigns it exactly once, the no-argument one through the boolean constructor.
     */
    public final ArrayList entries;

    // 1 makes toString print the entries, anything else falls back to Object.toString
    public int mode;

    /**
     * Yields the full prefilled table with mode left at 0. So toString on an instance built this
     * way returns the Object identity text, not the rows, unless a caller later sets mode to 1.
     */
    public OperatorTable() {
        // A call to another constructor has to be the first statement, so the whole fixed table is
        // built before the mode assignment below runs. Entries is assigned inside that call, which
        // satisfies the rule that the final field is set once on every path.
        this(false);
        // Writes 0 to mode after the rows are loaded. The field already starts at 0 as an int
        // default, so the result is the same default-printing behaviour: class name, "@" and a
        // hexadecimal hash code.
        mode = 0;
    }

    /**
     * Gives an empty list with mode 1, so toString prints the list from the start. Worked case:
     * new OperatorTable((byte) 0).toString() gives "[]"; after addEntry("x", "454001") it gives
     * "[454001=x]", because the element is the concatenated string. The byte value passed in does
     * not change the outcome.
     */
    public OperatorTable(final byte unused) {
        // Mode is set before the list is created. The order is free here because neither statement
        // reads the other, and nothing else can see the object until the constructor returns.
        mode = 1;
        // Creates the list without any rows. This is the only constructor path where the table
        // starts empty, so every element it ever holds comes from later addEntry calls or direct
        // use of the public field.
        this.entries = new ArrayList();
    }

    /**
     * Appends a fixed sequence of rows to a new list. Each add puts the row at the end, so a row's
     * index equals its position in this sequence, and mode-1 printing lists rows in exactly this
     * order. Mode is never written here, so it keeps its default of 0 unless the no-argument
     * constructor or a caller changes it.
     */
    public OperatorTable(final boolean preInit) {
        // The list has to exist before the first add below; calling add on an unassigned final
        // field would throw a NullPointerException at construction time.
        entries = new ArrayList();

        // Row layout, traced on this row: the first argument "708040" is the country code "708"
        // followed by the network code "40" padded with zeros to three digits ("040"). The
        // remaining arguments are the country name and then the operator name. This row starts the
        // Honduras group, which is the first country in the table.
        this.entries.add(new CarrierDesc("708040", "708", "40", "Honduras", "Digicel"));
        // This row and the next carry identical arguments. An ArrayList does not drop duplicates,
        // so both become separate elements at neighbouring indexes, and mode-1 printing shows the
        // same text twice.
        this.entries.add(new CarrierDesc("708030", "708", "30", "Honduras", "HonduTel"));
        this.entries.add(new CarrierDesc("708030", "708", "30", "Honduras", "HonduTel"));
        // The Hong Kong group starts here under country code "454". The network code "0" pads to
        // "000", giving "454000", so the single digit still produces a six-character combined
        // code.
        this.entries.add(new CarrierDesc("454000", "454", "0", "Hong Kong", "CSL Ltd."));
        this.entries.add(new CarrierDesc("454001", "454", "1", "Hong Kong", "Citic Telecom Ltd."));
        this.entries.add(new CarrierDesc("454002", "454", "2", "Hong Kong", "CSL Ltd."));
        this.entries.add(new CarrierDesc("454003", "454", "3", "Hong Kong", "H3G/Hutchinson"));
        this.entries.add(new CarrierDesc("454004", "454", "4", "Hong Kong", "H3G/Hutchinson"));
        this.entries.add(new CarrierDesc("454005", "454", "5", "Hong Kong", "H3G/Hutchinson"));
        this.entries.add(new CarrierDesc("454006", "454", "6", "Hong Kong", "Vodafone/SmarTone"));
        this.entries.add(new CarrierDesc("454007", "454", "7", "Hong Kong", "China Unicom Ltd"));
        // Some operator strings are wrapped onto a second source line. Only the string value
        // reaches CarrierDesc, so the wrapping has no effect on the row.
        this.entries.add(new CarrierDesc("454008", "454", "8", "Hong Kong",
                                         "Trident Telecom Ventures Ltd."));
        // The network codes run upward one at a time through this stretch. After "9", the code
        // "10" pads to "010", giving "454010" on the next row, so the combined codes keep
        // increasing in step with the network codes.
        this.entries.add(new CarrierDesc("454009", "454", "9", "Hong Kong", "China Motion"));
        this.entries.add(new CarrierDesc("454010", "454", "10", "Hong Kong",
                                         "CSL/New World PCS Ltd."));
        this.entries.add(new CarrierDesc("454011", "454", "11", "Hong Kong",
                                         "China-HongKong Telecom Ltd (CHKTL)"));
        this.entries.add(new CarrierDesc("454012", "454", "12", "Hong Kong",
                                         "China Mobile/Peoples"));
        this.entries.add(new CarrierDesc("454013", "454", "13", "Hong Kong",
                                         "China Mobile/Peoples"));
        this.entries.add(new CarrierDesc("454014", "454", "14", "Hong Kong",
                                         "H3G/Hutchinson"));
        this.entries.add(new CarrierDesc("454015", "454", "15", "Hong Kong",
                                         "Vodafone/SmarTone"));
        this.entries.add(new CarrierDesc("454016", "454", "16", "Hong Kong",
                                         "HKT/PCCW"));
        this.entries.add(new CarrierDesc("454017", "454", "17", "Hong Kong",
                                         "Vodafone/SmarTone"));
        this.entries.add(new CarrierDesc("454018", "454", "18", "Hong Kong", "CSL Ltd."));
        this.entries.add(new CarrierDesc("454019", "454", "19", "Hong Kong", "HKT/PCCW"));
        this.entries.add(new CarrierDesc("454020", "454", "20", "Hong Kong", "HKT/PCCW"));
        // The Hong Kong group jumps from network code 20 to 22 and then to 29. No row is built for
        // 21 or for 23 through 28, so those combined codes have no element in this list.
        this.entries.add(new CarrierDesc("454022", "454", "22", "Hong Kong", "P Plus"));
        this.entries.add(new CarrierDesc("454029", "454", "29", "Hong Kong", "HKT/PCCW"));
        // This row and the next share the same operator string and differ only in network code (40
        // and 47). The operator text alone therefore cannot tell the two rows apart; the combined
        // code can.
        this.entries.add(new CarrierDesc("454040", "454", "40", "Hong Kong",
                                         "shared by private TETRA systems"));
        this.entries.add(new CarrierDesc("454047", "454", "47", "Hong Kong",
                                         "shared by private TETRA systems"));
        // The Hungary group starts here under country code "454" no longer but "216": network code
        // "1" pads to "001", giving "216001". The group's codes are sparse, with 1, 2, 20, 70, 71
        // and 99 as the only network codes.
        this.entries.add(new CarrierDesc("216001", "216", "1", "Hungary",
                                         "Pannon/Telenor"));
        this.entries.add(new CarrierDesc("216002", "216", "2", "Hungary",
                                         "MVM NET Ltd."));
        this.entries.add(new CarrierDesc("216020", "216", "20", "Hungary",
                                         "Pannon/Telenor"));
        this.entries.add(new CarrierDesc("216070", "216", "70", "Hungary",
                                         "Vodafone"));
        this.entries.add(new CarrierDesc("216071", "216", "71", "Hungary",
                                         "UPC Magyarorszag Kft."));
        // The last Hungary row uses network code "99", which is already two digits and pads only
        // to "099", giving "216099".
        this.entries.add(new CarrierDesc("216099", "216", "99", "Hungary",
                                         "Mav Co."));
        // The Iceland group under "274" starts here. Several of its rows repeat one operator
        // string under different network codes (for example 1, 8 and 12), so a single operator can
        // map to more than one combined code.
        this.entries.add(new CarrierDesc("274001", "274", "1", "Iceland",
                                         "Landssiminn"));
        this.entries.add(new CarrierDesc("274002", "274", "2", "Iceland",
                                         "Vodafone/Tal hf (Formerly Islandssimi)"));
        this.entries.add(new CarrierDesc("274003", "274", "3", "Iceland",
                                         "Vodafone/Tal hf (Formerly Islandssimi)"));
        this.entries.add(new CarrierDesc("274004", "274", "4", "Iceland", "VIKING/IMC"));
        this.entries.add(new CarrierDesc("274005", "274", "5", "Iceland",
                                         "Vodafone/Tal hf (Formerly Islandssimi)"));
        this.entries.add(new CarrierDesc("274006", "274", "6", "Iceland", "Nuii Niu Ehf"));
        this.entries.add(new CarrierDesc("274007", "274", "7", "Iceland", "IceCell"));
        this.entries.add(new CarrierDesc("274008", "274", "8", "Iceland",
                                         "Landssiminn"));
        this.entries.add(new CarrierDesc("274009", "274", "9", "Iceland", "Amitelo"));
        // Iceland jumps from network code 9 to 11, so there is no "274010" row. The padded code
        // "274011" follows directly after "274009" in the list.
        this.entries.add(new CarrierDesc("274011", "274", "11", "Iceland", "NOVA"));
        this.entries.add(new CarrierDesc("274012", "274", "12", "Iceland",
                                         "Landssiminn"));
        // The India group starts here under "404"; the network code "0" gives "404000". In this
        // group the operator strings end with a region name, such as a state or city, so the same
        // operator text can recur with a different region tail.
        this.entries.add(new CarrierDesc("404000", "404", "0", "India",
                                         "Dishnet Wireless Ltd Madhya Pradesh"));
        this.entries.add(new CarrierDesc("404001", "404", "1", "India",
                                         "Aircell Digilink India Ltd. Haryana"));
        this.entries.add(new CarrierDesc("404002", "404", "2", "India",
                                         "AirTel (Bharti-Televentures) Punjab"));
        this.entries.add(new CarrierDesc("404003", "404", "3", "India",
                                         "AirTel (Bharti-Televentures) Himachal Pradesh"));
        this.entries.add(new CarrierDesc("404004", "404", "4", "India",
                                         "Idea Cellular Ltd. Delhi"));
        this.entries.add(new CarrierDesc("404005", "404", "5", "India",
                                         "Vodafone (formerly Hutch / Fascel) Gujarat"));
        this.entries.add(new CarrierDesc("404006", "404", "6", "India",
                                         "Bharti Airtel Limited Karnataka"));
        this.entries.add(new CarrierDesc("404007", "404", "7", "India",
                                         "Idea Cellular Ltd. Andhra Pradesh"));
        // After network code 7 the next row is 9, so there is no "404008" row. The padded codes
        // still rise in list order through this stretch.
        this.entries.add(new CarrierDesc("404009", "404", "9", "India",
                                         "Reliance Telecom Assam"));
        this.entries.add(new CarrierDesc("404010", "404", "10", "India",
                                         "Bharti Airtel Limited Delhi"));
        this.entries.add(new CarrierDesc("404011", "404", "11", "India",
                                         "Vodafone (formerly Sterling Cellular Ltd.) / Hutchison Essar Mobile Services Ltd Delhi"));
        this.entries.add(new CarrierDesc("404012", "404", "12", "India",
                                         "Escotel Mobile Communications / Idea Mobile Communications Ltd Haryana"));
        this.entries.add(new CarrierDesc("404013", "404", "13", "India",
                                         "Barakhamba Sales & Serv. / Hutchison Essar South Ltd. Andhra Pradesh"));
        this.entries.add(new CarrierDesc("404014", "404", "14", "India",
                                         "Idea (Formerly Spice Telecom/Communications PVT Ltd.) Punjab"));
        this.entries.add(new CarrierDesc("404015", "404", "15", "India",
                                         "Aircel Digilink India Ltd. Uttar Predesh East"));
        this.entries.add(new CarrierDesc("404016", "404", "16", "India",
                                         "Hexcom India / Bharti Airtel Ltd North East"));
        this.entries.add(new CarrierDesc("404017", "404", "17", "India",
                                         "Aircel / Dishnet Wireless Ltd West Bengal"));
        this.entries.add(new CarrierDesc("404018", "404", "18", "India",
                                         "Reliance Telecom Private H.P."));
        this.entries.add(new CarrierDesc("404019", "404", "19", "India",
                                         "Escotel Mobile Communications / Idea Mobile Communications Ltd. Kerala"));
        this.entries.add(new CarrierDesc("404020", "404", "20", "India",
                                         "Vodafone Essar (Ltd) (formerly Hutchison Essar Ltd) Mumbai"));
        this.entries.add(new CarrierDesc("404021", "404", "21", "India",
                                         "Loop/Jio (formerly BPL) Mumbai"));
        this.entries.add(new CarrierDesc("404022", "404", "22", "India",
                                         "Idea Cellular Ltd. Maharashtra"));
        this.entries.add(new CarrierDesc("404023", "404", "23", "India",
                                         "Idea Cellular Ltd. Maharashtra"));
        this.entries.add(new CarrierDesc("404024", "404", "24", "India",
                                         "Idea Cellular Ltd. Gujarat"));
        this.entries.add(new CarrierDesc("404025", "404", "25", "India",
                                         "Aircel / Dishnet Wireless Ltd Bihar"));
        // Network code 26 is skipped, so "404025" is followed by "404027". Any caller stepping
        // through the list meets these two rows at neighbouring indexes despite the gap in codes.
        this.entries.add(new CarrierDesc("404027", "404", "27", "India",
                                         "Vodafone Essar (Hutchison Essar Cellular Ltd.) Maharashtra & Goa"));
        this.entries.add(new CarrierDesc("404028", "404", "28", "India",
                                         "Aircel"));
        this.entries.add(new CarrierDesc("404029", "404", "29", "India",
                                         "Aircel / Dishnet Wireless Ltd Assam"));
        this.entries.add(new CarrierDesc("404030", "404", "30", "India",
                                         "Vodafone (formerly Usha Martin Telecom / Command) / Hutchison Telecom East Ltd Kolkata"));
        this.entries.add(new CarrierDesc("404031", "404", "31", "India",
                                         "AirTel (Bharti-Televentures) Kolkata"));
        this.entries.add(new CarrierDesc("404033", "404", "33", "India",
                                         "Aircel / Dishnet Wireless Ltd North East"));
        this.entries.add(new CarrierDesc("404034", "404", "34", "India",
                                         "BSNL Haryana"));
        this.entries.add(new CarrierDesc("404035", "404", "35", "India",
                                         "Aircel / Dishnet Wireless Ltd. Himachal Pradesh"));
        this.entries.add(new CarrierDesc("404036", "404", "36", "India",
                                         "Reliance Telecom Private Bihar"));
        this.entries.add(new CarrierDesc("404037", "404", "37", "India",
                                         "Aircel / Dishnet Wireless Ltd J&K"));
        this.entries.add(new CarrierDesc("404038", "404", "38", "India",
                                         "BSNL Assam"));
        // Network code 39 is skipped, so "404038" is followed by "404040".
        this.entries.add(new CarrierDesc("404040", "404", "40", "India",
                                         "AirTel (Bharti-Televentures) Chennai"));
        this.entries.add(new CarrierDesc("404041", "404", "41", "India",
                                         "RPG Cellular / Aircell Cellular Ltd Chennai"));
        this.entries.add(new CarrierDesc("404042", "404", "42", "India",
                                         "Aircel Tamil Nadu"));
        this.entries.add(new CarrierDesc("404043", "404", "43", "India",
                                         "Vodafone Essar / Hutchison Essar Cellular Ltd. Tamil Nadu"));
        this.entries.add(new CarrierDesc("404044", "404", "44", "India",
                                         "Idea (formerly Spice) Karnataka"));
        this.entries.add(new CarrierDesc("404045", "404", "45", "India",
                                         "AirTel (Bharti-Televentures) Karnataka"));
        this.entries.add(new CarrierDesc("404046", "404", "46", "India",
                                         "Vodafone Essar / Hutchison Essar Cellular Ltd. Kerala"));
        // Network code 47 is skipped, so "404046" is followed by "404048".
        this.entries.add(new CarrierDesc("404048", "404", "48", "India",
                                         "Dishnet Wireless Ltd Uttar Predesh West"));
        this.entries.add(new CarrierDesc("404049", "404", "49", "India",
                                         "AirTel (Bharti-Televentures) Andra Pradesh"));
        this.entries.add(new CarrierDesc("404050", "404", "50", "India",
                                         "Reliance Telecom Private North East"));
        this.entries.add(new CarrierDesc("404051", "404", "51", "India",
                                         "BSNL H.P."));
        this.entries.add(new CarrierDesc("404052", "404", "52", "India",
                                         "Reliance Telecom Private Orissa"));
        this.entries.add(new CarrierDesc("404053", "404", "53", "India",
                                         "BSNL Punjab"));
        this.entries.add(new CarrierDesc("404054", "404", "54", "India",
                                         "BSNL Uttar Predesh West"));
        this.entries.add(new CarrierDesc("404055", "404", "55", "India",
                                         "BSNL Uttar Predesh East"));
        this.entries.add(new CarrierDesc("404056", "404", "56", "India",
                                         "Escotel Mobile Communications / Idea Mobile Communications Ltd. Uttar Predesh West"));
        this.entries.add(new CarrierDesc("404057", "404", "57", "India",
                                         "BSNL Gujarat"));
        this.entries.add(new CarrierDesc("404058", "404", "58", "India",
                                         "BSNL Madhya Pradesh"));
        this.entries.add(new CarrierDesc("404059", "404", "59", "India",
                                         "BSNL Rajasthan"));
        this.entries.add(new CarrierDesc("404060", "404", "60", "India",
                                         "Aircel Digilink India Rajasthan"));
        this.entries.add(new CarrierDesc("404061", "404", "61", "India",
                                         "Dishnet Wireless Ltd Punjab"));
        this.entries.add(new CarrierDesc("404062", "404", "62", "India",
                                         "BSNL J&K"));
        this.entries.add(new CarrierDesc("404063", "404", "63", "India",
                                         "Dishnet Wireless Ltd Haryana"));
        this.entries.add(new CarrierDesc("404064", "404", "64", "India",
                                         "BSNL Chennai"));
        this.entries.add(new CarrierDesc("404065", "404", "65", "India",
                                         "Dishnet Wireless Ltd Uttar Predesh East"));
        this.entries.add(new CarrierDesc("404066", "404", "66", "India",
                                         "BSNL Maharashtra"));
        this.entries.add(new CarrierDesc("404067", "404", "67", "India",
                                         "Reliance Telecom Private Madhya Pradesh"));
        this.entries.add(new CarrierDesc("404068", "404", "68", "India",
                                         "Mahanagar Telephone Nigam / MTNL Delhi"));
        this.entries.add(new CarrierDesc("404069", "404", "69", "India",
                                         "Mahanagar Telephone Nigam / MTNL Mumbai"));
        this.entries.add(new CarrierDesc("404070", "404", "70", "India",
                                         "Bharti Hexacom Rajasthan"));
        this.entries.add(new CarrierDesc("404071", "404", "71", "India",
                                         "BSNL Karnataka"));
        this.entries.add(new CarrierDesc("404072", "404", "72", "India",
                                         "BSNL Kerala"));
        this.entries.add(new CarrierDesc("404073", "404", "73", "India",
                                         "BSNL Andhra Pradesh"));
        this.entries.add(new CarrierDesc("404074", "404", "74", "India",
                                         "BSNL West Bengal"));
        this.entries.add(new CarrierDesc("404075", "404", "75", "India",
                                         "BSNL Bihar"));
        this.entries.add(new CarrierDesc("404076", "404", "76", "India",
                                         "BSNL Orissa"));
        this.entries.add(new CarrierDesc("404077", "404", "77", "India",
                                         "BSNL North East"));
        this.entries.add(new CarrierDesc("404078", "404", "78", "India",
                                         "Idea Cellular Ltd. / BTA Cellcom Ltd. Madhya Pradesh"));
        this.entries.add(new CarrierDesc("404079", "404", "79", "India",
                                         "CellOne A&N / BSNL Andaman & Nicobar"));
        this.entries.add(new CarrierDesc("404080", "404", "80", "India",
                                         "BSNL Tamil Nadu"));
        this.entries.add(new CarrierDesc("404081", "404", "81", "India",
                                         "BSNL Kolkata"));
        // This row breaks the numeric order. Its three-digit network code "818" needs no padding,
        // so the combined code is "404" + "818" = "404818", yet it is placed between "404081" and
        // "404082". Position in the list follows the order of these add calls, not the numeric
        // value of the code.
        this.entries.add(new CarrierDesc("404818", "404", "818", "India",
                                         "Uninor Uttar Predesh West"));
        // The operator string here contains two spaces before the region tail. The string is
        // passed through unchanged, so printing or matching on it sees both spaces.
        this.entries.add(new CarrierDesc("404082", "404", "82", "India",
                                         "Idea (formerly Escorts Telecom Ltd.)  H.P"));
        this.entries.add(new CarrierDesc("404083", "404", "83", "India",
                                         "Reliable Internet Services Kolkata"));
        this.entries.add(new CarrierDesc("404084", "404", "84", "India",
                                         "Vodafone / Hutchison Essar South Ltd. Chennai"));
        this.entries.add(new CarrierDesc("404085", "404", "85", "India",
                                         "Reliance Telecom Private W.B. & A.N."));
        this.entries.add(new CarrierDesc("404086", "404", "86", "India",
                                         "Barakhamba Sales & Serv. / Hutchison Essar South Ltd. Karnataka"));
        this.entries.add(new CarrierDesc("404087", "404", "87", "India",
                                         "Idea (formerly Escorts Telecom Ltd.)  Rajasthan"));
        this.entries.add(new CarrierDesc("404088", "404", "88", "India",
                                         "Idea (formerly Escorts Telecom Ltd.) / Hutchison Essar South Ltd Punjab"));
        this.entries.add(new CarrierDesc("404089", "404", "89", "India",
                                         "Idea (formerly Escorts Telecom Ltd.) Uttar Predesh East"));
        this.entries.add(new CarrierDesc("404090", "404", "90", "India",
                                         "AirTel (Bharti-Televentures) Maharashtra & Goa"));
        this.entries.add(new CarrierDesc("404091", "404", "91", "India",
                                         "Aircel / Dishnet Wireless Ltd Kolkata"));
        this.entries.add(new CarrierDesc("404092", "404", "92", "India",
                                         "AirTel (Bharti-Televentures) Mumbai"));
        // As with "404818" above, the three-digit network code "927" gives "404927". It sits
        // between "404092" and "404093", so the list order here is not numeric.
        this.entries.add(new CarrierDesc("404927", "404", "927", "India",
                                         "Uninor Gujarat"));
        this.entries.add(new CarrierDesc("404093", "404", "93", "India",
                                         "AirTel (Bharti-Televentures) Madhya Pradesh"));
        this.entries.add(new CarrierDesc("404094", "404", "94", "India",
                                         "AirTel (Bharti-Televentures) Tamil Nadu"));
        this.entries.add(new CarrierDesc("404095", "404", "95", "India",
                                         "AirTel (Bharti-Televentures) Kerala"));
        this.entries.add(new CarrierDesc("404096", "404", "96", "India",
                                         "AirTel (Bharti-Televentures) Haryana"));
        this.entries.add(new CarrierDesc("404097", "404", "97", "India",
                                         "AirTel (Bharti-Televentures) Uttar Predesh West"));
        this.entries.add(new CarrierDesc("404098", "404", "98", "India",
                                         "AirTel (Bharti-Televentures) Gujarat"));
        // Network code "99" pads to "099", giving "404099". This is the last row under country
        // code "404"; the next row switches to a second country code with the same country string.
        this.entries.add(new CarrierDesc("404099", "404", "99", "India",
                                         "Dishnet Wireless Ltd Kerala"));
        // Rows under country code "405" start here with the country string "India" unchanged. Any
        // grouping by country name would therefore merge the "404" and "405" rows, while grouping
        // by country code keeps them apart. Network code "0" gives "405000".
        this.entries.add(new CarrierDesc("405000", "405", "0", "India",
                                         "Shyam Telelink Ltd Rajasthan"));
        // The "405" rows do not start at network code 1: this row is 5, and codes 1, 8 and 9
        // appear later in the sequence. Their list positions depend only on the order of these add
        // calls.
        this.entries.add(new CarrierDesc("405005", "405", "5", "India",
                                         "Reliance Communications Ltd/GSM Delhi"));
        this.entries.add(new CarrierDesc("405006", "405", "6", "India",
                                         "Reliance Communications Ltd/GSM Gujarat"));
        this.entries.add(new CarrierDesc("405007", "405", "7", "India",
                                         "Reliance Communications Ltd/GSM Haryana"));
        this.entries.add(new CarrierDesc("405009", "405", "9", "India",
                                         "Reliance Communications Ltd/GSM J&K"));
        this.entries.add(new CarrierDesc("405010", "405", "10", "India",
                                         "Reliance Communications Ltd/GSM Karnataka"));
        this.entries.add(new CarrierDesc("405011", "405", "11", "India",
                                         "Reliance Communications Ltd/GSM Kerala"));
        // This row carries the combined code "405012". Another row with the same three codes but a
        // different operator string is added further down. The list keeps both, so a code is not
        // guaranteed to map to a single element.
        this.entries.add(new CarrierDesc("405012", "405", "12", "India",
                                         "Reliance Infocomm Ltd Andhra Pradesh"));
        this.entries.add(new CarrierDesc("405013", "405", "13", "India",
                                         "Reliance Communications Ltd/GSM Maharashtra"));
        this.entries.add(new CarrierDesc("405014", "405", "14", "India",
                                         "Reliance Communications Ltd/GSM Madhya Pradesh"));
        this.entries.add(new CarrierDesc("405018", "405", "18", "India",
                                         "Reliance Communications Ltd/GSM Punjab"));
        this.entries.add(new CarrierDesc("405020", "405", "20", "India",
                                         "Reliance Communications Ltd/GSM Tamilnadu"));
        this.entries.add(new CarrierDesc("405021", "405", "21", "India",
                                         "Reliance Communications Ltd/GSM Uttar Predesh East"));
        this.entries.add(new CarrierDesc("405022", "405", "22", "India",
                                         "Reliance Communications Ltd/GSM Uttar Predesh West"));
        // Network code "1" pads to "001", giving "405001", but the row comes after "405022".
        // Insertion order, not code order, sets its place in the list.
        this.entries.add(new CarrierDesc("405001", "405", "1", "India",
                                         "RELIANCE TELECOM"));
        // A run of rows follows whose operator strings share one prefix and differ only in the
        // region tail. The network codes here climb from 25 to 47, with a few other operators
        // mixed in.
        this.entries.add(new CarrierDesc("405025", "405", "25", "India",
                                         "Tata DoCoMo Andhra Pradesh"));
        this.entries.add(new CarrierDesc("405027", "405", "27", "India",
                                         "Tata DoCoMo Bihar"));
        this.entries.add(new CarrierDesc("405029", "405", "29", "India",
                                         "Tata DoCoMo Delhi"));
        this.entries.add(new CarrierDesc("405030", "405", "30", "India",
                                         "Tata DoCoMo Gujarat"));
        this.entries.add(new CarrierDesc("405031", "405", "31", "India",
                                         "Tata DoCoMo Haryana"));
        this.entries.add(new CarrierDesc("405032", "405", "32", "India",
                                         "Tata DoCoMo Himachal Pradesh"));
        this.entries.add(new CarrierDesc("405033", "405", "33", "India",
                                         "Reliance Infocomm Ltd Bihar"));
        this.entries.add(new CarrierDesc("405034", "405", "34", "India",
                                         "Tata DoCoMo Karnataka"));
        this.entries.add(new CarrierDesc("405035", "405", "35", "India",
                                         "Tata DoCoMo Kerala"));
        this.entries.add(new CarrierDesc("405036", "405", "36", "India",
                                         "Tata DoCoMo Kolkata"));
        this.entries.add(new CarrierDesc("405037", "405", "37", "India",
                                         "Tata DoCoMo Maharashtra & Goa"));
        this.entries.add(new CarrierDesc("405038", "405", "38", "India",
                                         "Tata DoCoMo Madhya Pradesh"));
        this.entries.add(new CarrierDesc("405039", "405", "39", "India",
                                         "Tata DoCoMo Mumbai"));
        this.entries.add(new CarrierDesc("405040", "405", "40", "India",
                                         "Reliance Infocomm Ltd Chennai"));
        this.entries.add(new CarrierDesc("405041", "405", "41", "India",
                                         "Tata DoCoMo Orissa"));
        this.entries.add(new CarrierDesc("405042", "405", "42", "India",
                                         "Tata DoCoMo Punjab"));
        this.entries.add(new CarrierDesc("405043", "405", "43", "India",
                                         "Tata DoCoMo Rajasthan"));
        this.entries.add(new CarrierDesc("405044", "405", "44", "India",
                                         "Tata DoCoMo Tamil Nadu"));
        this.entries.add(new CarrierDesc("405045", "405", "45", "India",
                                         "Tata DoCoMo Uttar Pradesh East"));
        this.entries.add(new CarrierDesc("405046", "405", "46", "India",
                                         "Tata DoCoMo Uttar Predesh West"));
        this.entries.add(new CarrierDesc("405047", "405", "47", "India",
                                         "Tata DoCoMo Ro West Bengal"));
        // The rows from here on revisit earlier network codes: "405008" comes after "405047". The
        // second "405012" row and a second "405009" row also follow, each with an operator string
        // different from the earlier row under the same code.
        this.entries.add(new CarrierDesc("405008", "405", "8", "India",
                                         "Reliance Infocomm Ltd Himachal Pradesh"));
        // This row repeats the three codes of the earlier "405012" row with a different operator
        // string. Both elements remain in the list, so a scan of the list that stops at the first
        // match would return the earlier one.
        this.entries.add(new CarrierDesc("405012", "405", "12", "India",
                                         "Reliance Infocomm Ltd Kolkata"));
        // The combined code "405009" already appeared earlier with a different operator string.
        // Both rows are kept, each at its own index.
        this.entries.add(new CarrierDesc("405009", "405", "9", "India",
                                         "RELIANCE TELECOM"));
        this.entries.add(new CarrierDesc("405015", "405", "15", "India",
                                         "Reliance Telecom Private Mumbai"));
        this.entries.add(new CarrierDesc("405017", "405", "17", "India",
                                         "Reliance Infocomm Ltd Orissa"));
        this.entries.add(new CarrierDesc("405019", "405", "19", "India",
                                         "Reliance Telecom Private"));
        this.entries.add(new CarrierDesc("405023", "405", "23", "India",
                                         "Reliance Infocomm Ltd West Bengal"));
        // The network code "24" pads to "024", giving "405024". The rows nearby are again out of
        // numeric order: 23 and 24 come before 28, and 51 follows after that.
        this.entries.add(new CarrierDesc("405024", "405", "24", "India",
                                         "Ping"));
        this.entries.add(new CarrierDesc("405028", "405", "28", "India",
                                         "Tata Teleservices Ltd Chennai"));
        this.entries.add(new CarrierDesc("405051", "405", "51", "India",
                                         "AirTel (Bharti-Televentures)"));
        this.entries.add(new CarrierDesc("405052", "405", "52", "India",
                                         "AirTel (Bharti-Televentures) Bihar"));
        this.entries.add(new CarrierDesc("405053", "405", "53", "India",
                                         "AirTel (Bharti-Televentures) Orissa"));
        this.entries.add(new CarrierDesc("405054", "405", "54", "India",
                                         "AirTel (Bharti-Televentures) Uttar Predesh East"));
        this.entries.add(new CarrierDesc("405055", "405", "55", "India",
                                         "AirTel (Bharti-Televentures) J&K"));
        this.entries.add(new CarrierDesc("405056", "405", "56", "India",
                                         "AirTel (Bharati Mobile) Assam"));
        this.entries.add(new CarrierDesc("405066", "405", "66", "India",
                                         "Vodafone / Hutchison Essar South Ltd Uttar Predesh West"));
        this.entries.add(new CarrierDesc("405067", "405", "67", "India",
                                         "Vodafone / Hutchison Essar South Ltd Orissa"));
        this.entries.add(new CarrierDesc("405068", "405", "68", "India",
                                         "Vodafone / Hutchison Madhya Pradesh"));
        this.entries.add(new CarrierDesc("405070", "405", "70", "India",
                                         "Idea (Aditya Birla Telecom Ltd) Bihar & Jharkhand"));
        this.entries.add(new CarrierDesc("405071", "405", "71", "India",
                                         "Essar Spacetel Ltd Himachal Pradesh"));
        this.entries.add(new CarrierDesc("405072", "405", "72", "India",
                                         "Essar Spacetel Ltd North East"));
        this.entries.add(new CarrierDesc("405073", "405", "73", "India",
                                         "Essar Spacetel Ltd Assam"));
        this.entries.add(new CarrierDesc("405074", "405", "74", "India",
                                         "Essar Spacetel Ltd J&K"));
        // Three-digit network codes appear here: "750" gives "405750" with no padding. Right after
        // "405756", the code "76" pads to "076" and returns to two-digit order, so large and small
        // codes are interleaved in the list.
        this.entries.add(new CarrierDesc("405750", "405", "750", "India",
                                         "Vodafone Essar Spacetel J&K"));
        this.entries.add(new CarrierDesc("405751", "405", "751", "India",
                                         "Vodafone Essar Spacetel Assam"));
        this.entries.add(new CarrierDesc("405752", "405", "752", "India",
                                         "Vodafone Essar Spacetel Bihar"));
        this.entries.add(new CarrierDesc("405753", "405", "753", "India",
                                         "Vodafone Essar Spacetel Orissa"));
        this.entries.add(new CarrierDesc("405754", "405", "754", "India",
                                         "Vodafone Essar Spacetel Himachal Pradesh"));
        this.entries.add(new CarrierDesc("405755", "405", "755", "India",
                                         "Vodafone Essar Spacetel Ltd North East"));
        this.entries.add(new CarrierDesc("405756", "405", "756", "India",
                                         "Vodafone"));
        // "76" pads to "076", giving "405076". This shows why padding matters: without it the
        // combined code would be "40576", a five-character value that cannot be told apart by
        // length from other codes.
        this.entries.add(new CarrierDesc("405076", "405", "76", "India",
                                         "Essar Spacetel Ltd Orissa"));
        this.entries.add(new CarrierDesc("405077", "405", "77", "India",
                                         "Essar Spacetel Ltd Maharashtra"));
        this.entries.add(new CarrierDesc("405799", "405", "799", "India",
                                         "Idea Mumbai"));
        this.entries.add(new CarrierDesc("405800", "405", "800", "India",
                                         "Aircel Delhi"));
        this.entries.add(new CarrierDesc("405801", "405", "801", "India",
                                         "Aircel Andhra Pradesh"));
        this.entries.add(new CarrierDesc("405802", "405", "802", "India",
                                         "Aircel Gujarat"));
        this.entries.add(new CarrierDesc("405803", "405", "803", "India",
                                         "Aircel Kamataka"));
        this.entries.add(new CarrierDesc("405804", "405", "804", "India",
                                         "Aircel Maharashtra & Goa"));
        this.entries.add(new CarrierDesc("405805", "405", "805", "India",
                                         "Aircel Mumbai"));
        this.entries.add(new CarrierDesc("405806", "405", "806", "India",
                                         "Aircel Rajasthan"));
        this.entries.add(new CarrierDesc("405807", "405", "807", "India",
                                         "Aircel / Dishnet Wireless Haryana"));
        this.entries.add(new CarrierDesc("405808", "405", "808", "India",
                                         "Aircel / Dishnet Wireless Madhya Pradesh"));
        this.entries.add(new CarrierDesc("405809", "405", "809", "India",
                                         "Aircel / Dishnet Wireless Kerala"));
        // Network code "81" pads to "081", giving "405081", placed after the three-digit run
        // ending at "405809". The padding keeps "405081" distinct from "405810", which is built a
        // few rows later from the code "810".
        this.entries.add(new CarrierDesc("405081", "405", "81", "India",
                                         "Aircell Ltd Delhi"));
        this.entries.add(new CarrierDesc("405082", "405", "82", "India",
                                         "Aircell Ltd Andhra Pradesh"));
        this.entries.add(new CarrierDesc("405083", "405", "83", "India",
                                         "Aircell Ltd Gujarat"));
        this.entries.add(new CarrierDesc("405084", "405", "84", "India",
                                         "Aircell Ltd Maharashtra"));
        this.entries.add(new CarrierDesc("405085", "405", "85", "India",
                                         "Aircell Ltd Mumbai"));
        this.entries.add(new CarrierDesc("405086", "405", "86", "India",
                                         "Aircell Ltd Rajasthan"));
        // "810" needs no padding, giving "405810". From here the three-digit codes rise one at a
        // time up to 931 with no two-digit codes in between.
        this.entries.add(new CarrierDesc("405810", "405", "810", "India",
                                         "Aircel Uttar Predesh East"));
        this.entries.add(new CarrierDesc("405811", "405", "811", "India",
                                         "Aircel Uttar Predesh West"));
        this.entries.add(new CarrierDesc("405812", "405", "812", "India",
                                         "Aircel Punjab"));
        this.entries.add(new CarrierDesc("405813", "405", "813", "India",
                                         "Uninor Haryana"));
        this.entries.add(new CarrierDesc("405814", "405", "814", "India",
                                         "Uninor Himachal Pradesh"));
        this.entries.add(new CarrierDesc("405815", "405", "815", "India",
                                         "Uninor Jammu & Kashmir"));
        this.entries.add(new CarrierDesc("405816", "405", "816", "India",
                                         "Uninor Punjab"));
        this.entries.add(new CarrierDesc("405817", "405", "817", "India",
                                         "Uninor Rajasthan"));
        this.entries.add(new CarrierDesc("405818", "405", "818", "India",
                                         "Uninor Uttar Pradesh (West)"));
        this.entries.add(new CarrierDesc("405819", "405", "819", "India",
                                         "Uninor Andhra Pradesh"));
        this.entries.add(new CarrierDesc("405820", "405", "820", "India",
                                         "Uninor Karnataka"));
        this.entries.add(new CarrierDesc("405821", "405", "821", "India",
                                         "Uninor Kerala"));
        this.entries.add(new CarrierDesc("405822", "405", "822", "India",
                                         "Uninor Kolkata"));
        this.entries.add(new CarrierDesc("405823", "405", "823", "India",
                                         "Videocon Andhra Pradesh"));
        this.entries.add(new CarrierDesc("405824", "405", "824", "India",
                                         "Videocon Assam"));
        this.entries.add(new CarrierDesc("405825", "405", "825", "India",
                                         "Videocon Bihar"));
        this.entries.add(new CarrierDesc("405826", "405", "826", "India",
                                         "Videocon Delhi"));
        this.entries.add(new CarrierDesc("405827", "405", "827", "India",
                                         "Videocon Gujarat"));
        this.entries.add(new CarrierDesc("405828", "405", "828", "India",
                                         "Videocon Haryana"));
        this.entries.add(new CarrierDesc("405829", "405", "829", "India",
                                         "Videocon Himachal Pradesh"));
        this.entries.add(new CarrierDesc("405830", "405", "830", "India",
                                         "Videcon Jammu & Kashmir"));
        this.entries.add(new CarrierDesc("405831", "405", "831", "India",
                                         "Videocon Karnataka"));
        this.entries.add(new CarrierDesc("405832", "405", "832", "India",
                                         "Videocon Kerala"));
        this.entries.add(new CarrierDesc("405833", "405", "833", "India",
                                         "Videocon Kolkata"));
        this.entries.add(new CarrierDesc("405834", "405", "834", "India",
                                         "Videocon Madhya Pradesh"));
        this.entries.add(new CarrierDesc("405835", "405", "835", "India",
                                         "Videocon Maharashtra"));
        this.entries.add(new CarrierDesc("405836", "405", "836", "India",
                                         "Videocon Mumbai"));
        this.entries.add(new CarrierDesc("405837", "405", "837", "India",
                                         "Videocon North East"));
        this.entries.add(new CarrierDesc("405838", "405", "838", "India",
                                         "Videocon Orissa"));
        this.entries.add(new CarrierDesc("405839", "405", "839", "India",
                                         "Videocon Rajasthan"));
        this.entries.add(new CarrierDesc("405840", "405", "840", "India",
                                         "Videocon Tamil Nadu"));
        this.entries.add(new CarrierDesc("405841", "405", "841", "India",
                                         "Videocon Uttar Predesh East"));
        this.entries.add(new CarrierDesc("405842", "405", "842", "India",
                                         "Videocon Uttar Predesh West"));
        this.entries.add(new CarrierDesc("405843", "405", "843", "India",
                                         "Videocon West Bengal"));
        this.entries.add(new CarrierDesc("405844", "405", "844", "India",
                                         "Uninor Delhi"));
        this.entries.add(new CarrierDesc("405845", "405", "845", "India",
                                         "Idea Assam"));
        this.entries.add(new CarrierDesc("405846", "405", "846", "India",
                                         "Idea Jammu & Kashmir"));
        this.entries.add(new CarrierDesc("405847", "405", "847", "India",
                                         "Idea Karnataja"));
        this.entries.add(new CarrierDesc("405848", "405", "848", "India",
                                         "Idea Kolkata"));
        this.entries.add(new CarrierDesc("405849", "405", "849", "India",
                                         "Idea North East"));
        this.entries.add(new CarrierDesc("405850", "405", "850", "India",
                                         "Idea Orissa"));
        this.entries.add(new CarrierDesc("405851", "405", "851", "India",
                                         "Idea Punjab"));
        this.entries.add(new CarrierDesc("405852", "405", "852", "India",
                                         "Idea Tamil & Chennai"));
        this.entries.add(new CarrierDesc("405853", "405", "853", "India",
                                         "Idea West Bengal"));
        // A long run of rows with network codes 854 to 874 all carry the same operator string.
        // Each row is still a separate element, so the operator text maps to many combined codes.
        this.entries.add(new CarrierDesc("405854", "405", "854", "India",
                                         "Loop/Jio"));
        this.entries.add(new CarrierDesc("405855", "405", "855", "India",
                                         "Loop/Jio"));
        this.entries.add(new CarrierDesc("405856", "405", "856", "India",
                                         "Loop/Jio"));
        this.entries.add(new CarrierDesc("405857", "405", "857", "India",
                                         "Loop/Jio"));
        this.entries.add(new CarrierDesc("405858", "405", "858", "India",
                                         "Loop/Jio"));
        this.entries.add(new CarrierDesc("405859", "405", "859", "India",
                                         "Loop/Jio"));
        this.entries.add(new CarrierDesc("405860", "405", "860", "India",
                                         "Loop/Jio"));
        this.entries.add(new CarrierDesc("405861", "405", "861", "India",
                                         "Loop/Jio"));
        this.entries.add(new CarrierDesc("405862", "405", "862", "India",
                                         "Loop/Jio"));
        this.entries.add(new CarrierDesc("405863", "405", "863", "India",
                                         "Loop/Jio"));
        this.entries.add(new CarrierDesc("405864", "405", "864", "India",
                                         "Loop/Jio"));
        this.entries.add(new CarrierDesc("405865", "405", "865", "India",
                                         "Loop/Jio"));
        this.entries.add(new CarrierDesc("405866", "405", "866", "India",
                                         "Loop/Jio"));
        this.entries.add(new CarrierDesc("405867", "405", "867", "India",
                                         "Loop/Jio"));
        this.entries.add(new CarrierDesc("405868", "405", "868", "India",
                                         "Loop/Jio"));
        this.entries.add(new CarrierDesc("405869", "405", "869", "India",
                                         "Loop/Jio"));
        this.entries.add(new CarrierDesc("405870", "405", "870", "India",
                                         "Loop/Jio"));
        this.entries.add(new CarrierDesc("405871", "405", "871", "India",
                                         "Loop/Jio"));
        this.entries.add(new CarrierDesc("405872", "405", "872", "India",
                                         "Loop/Jio"));
        this.entries.add(new CarrierDesc("405873", "405", "873", "India",
                                         "Loop/Jio"));
        this.entries.add(new CarrierDesc("405874", "405", "874", "India",
                                         "Loop/Jio"));
        this.entries.add(new CarrierDesc("405875", "405", "875", "India",
                                         "Uninor Assam"));
        this.entries.add(new CarrierDesc("405876", "405", "876", "India",
                                         "Uninor Bihar"));
        this.entries.add(new CarrierDesc("405877", "405", "877", "India",
                                         "Uninor North East"));
        this.entries.add(new CarrierDesc("405878", "405", "878", "India",
                                         "Uninor Orissa"));
        this.entries.add(new CarrierDesc("405879", "405", "879", "India",
                                         "Uninor Uttar Predesh East"));
        this.entries.add(new CarrierDesc("405880", "405", "880", "India",
                                         "Uninor West bengal"));
        // Network codes 881 through 886 share one operator string, so six elements in a row differ
        // only in their codes.
        this.entries.add(new CarrierDesc("405881", "405", "881", "India",
                                         "S Tel"));
        this.entries.add(new CarrierDesc("405882", "405", "882", "India",
                                         "S Tel"));
        this.entries.add(new CarrierDesc("405883", "405", "883", "India",
                                         "S Tel"));
        this.entries.add(new CarrierDesc("405884", "405", "884", "India",
                                         "S Tel"));
        this.entries.add(new CarrierDesc("405885", "405", "885", "India",
                                         "S Tel"));
        this.entries.add(new CarrierDesc("405886", "405", "886", "India",
                                         "S Tel"));
        this.entries.add(new CarrierDesc("405887", "405", "887", "India",
                                         "MTS Andhra Pradesh"));
        this.entries.add(new CarrierDesc("405888", "405", "888", "India",
                                         "MTS Assam"));
        this.entries.add(new CarrierDesc("405889", "405", "889", "India",
                                         "MTS Bihar"));
        this.entries.add(new CarrierDesc("405890", "405", "890", "India",
                                         "MTS Delhi"));
        this.entries.add(new CarrierDesc("405891", "405", "891", "India",
                                         "MTS Gujarat"));
        this.entries.add(new CarrierDesc("405892", "405", "892", "India",
                                         "MTS Haryana"));
        this.entries.add(new CarrierDesc("405893", "405", "893", "India",
                                         "MTS Himachal Pradesh"));
        this.entries.add(new CarrierDesc("405894", "405", "894", "India",
                                         "MTS Jammu & Kashmir"));
        this.entries.add(new CarrierDesc("405895", "405", "895", "India",
                                         "MTS Karnataka"));
        this.entries.add(new CarrierDesc("405896", "405", "896", "India",
                                         "MTS Kerala"));
        this.entries.add(new CarrierDesc("405897", "405", "897", "India",
                                         "MTS Kolkata"));
        this.entries.add(new CarrierDesc("405898", "405", "898", "India",
                                         "MTS Madhya Pradesh"));
        this.entries.add(new CarrierDesc("405899", "405", "899", "India",
                                         "MTS Maharashtra"));
        this.entries.add(new CarrierDesc("405900", "405", "900", "India",
                                         "MTS Mumbai"));
        this.entries.add(new CarrierDesc("405901", "405", "901", "India",
                                         "MTS North East"));
        this.entries.add(new CarrierDesc("405902", "405", "902", "India",
                                         "MTS Orissa"));
        this.entries.add(new CarrierDesc("405903", "405", "903", "India",
                                         "MTS Punjab"));
        this.entries.add(new CarrierDesc("405904", "405", "904", "India",
                                         "MTS Tamil Nadu"));
        this.entries.add(new CarrierDesc("405905", "405", "905", "India",
                                         "MTS Uttar Predesh East"));
        this.entries.add(new CarrierDesc("405906", "405", "906", "India",
                                         "MTS Uttar Predesh West"));
        this.entries.add(new CarrierDesc("405907", "405", "907", "India",
                                         "MTS West Bengal"));
        this.entries.add(new CarrierDesc("405908", "405", "908", "India",
                                         "Spice Andhra Pradesh"));
        this.entries.add(new CarrierDesc("405909", "405", "909", "India",
                                         "Spice Delhi"));
        this.entries.add(new CarrierDesc("405910", "405", "910", "India",
                                         "Spice Haryana"));
        this.entries.add(new CarrierDesc("405911", "405", "911", "India",
                                         "Spice Maharashtra"));
        // The rows with codes 912 to 924 share one operator prefix and differ in the region tail.
        // Codes 930 and 931 further down reuse the same prefix after the run for 925 to 929.
        this.entries.add(new CarrierDesc("405912", "405", "912", "India",
                                         "Etisalat DB - Cheers Andhra Pradesh"));
        this.entries.add(new CarrierDesc("405913", "405", "913", "India",
                                         "Etisalat DB - Cheers Delhi"));
        this.entries.add(new CarrierDesc("405914", "405", "914", "India",
                                         "Etisalat DB - Cheers Gujarat"));
        this.entries.add(new CarrierDesc("405915", "405", "915", "India",
                                         "Etisalat DB - Cheers Haryana"));
        this.entries.add(new CarrierDesc("405916", "405", "916", "India",
                                         "Etisalat DB - Cheers Karnataka"));
        this.entries.add(new CarrierDesc("405917", "405", "917", "India",
                                         "Etisalat DB - Cheers Kerala"));
        this.entries.add(new CarrierDesc("405918", "405", "918", "India",
                                         "Etisalat DB - Cheers Maharashtra"));
        this.entries.add(new CarrierDesc("405919", "405", "919", "India",
                                         "Etisalat DB - Cheers Mumbai"));
        this.entries.add(new CarrierDesc("405920", "405", "920", "India",
                                         "Etisalat DB - Cheers Punjab"));
        this.entries.add(new CarrierDesc("405921", "405", "921", "India",
                                         "Etisalat DB - Cheers Rajasthan"));
        this.entries.add(new CarrierDesc("405922", "405", "922", "India",
                                         "Etisalat DB - Cheers Tamil Nadu"));
        this.entries.add(new CarrierDesc("405923", "405", "923", "India",
                                         "Etisalat DB - Cheers Uttar Predesh East"));
        this.entries.add(new CarrierDesc("405924", "405", "924", "India",
                                         "Etisalat DB - Cheers Uttar Predesh West"));
        // Network code "925" gives "405925". Some rows in this stretch carry an operator string
        // with no region tail, so the string alone does not show which region they cover.
        this.entries.add(new CarrierDesc("405925", "405", "925", "India",
                                         "Uninor"));
        this.entries.add(new CarrierDesc("405926", "405", "926", "India",
                                         "Uninor Mumbai"));
        this.entries.add(new CarrierDesc("405927", "405", "927", "India",
                                         "Uninor"));
        this.entries.add(new CarrierDesc("405928", "405", "928", "India",
                                         "Uninor Madhya Pradesh"));
        this.entries.add(new CarrierDesc("405929", "405", "929", "India",
                                         "Uninor Maharashtra"));
        this.entries.add(new CarrierDesc("405930", "405", "930", "India",
                                         "Etisalat DB - Cheers Bihar"));
        this.entries.add(new CarrierDesc("405931", "405", "931", "India",
                                         "Etisalat DB - Cheers Madhya Pradesh"));
        // The Indonesia group starts here under "510". Network code "0" gives "510000". Its codes
        // are sparse, ending at 99.
        this.entries.add(new CarrierDesc("510000", "510", "0", "Indonesia",
                                         "PT Pasifik Satelit Nusantara (PSN)"));
        this.entries.add(new CarrierDesc("510001", "510", "1", "Indonesia",
                                         "Indosat/Satelindo/M3"));
        this.entries.add(new CarrierDesc("510003", "510", "3", "Indonesia",
                                         "PT Pasifik Satelit Nusantara (PSN)"));
        this.entries.add(new CarrierDesc("510007", "510", "7", "Indonesia",
                                         "PT Telkom"));
        this.entries.add(new CarrierDesc("510008", "510", "8", "Indonesia",
                                         "Axis/Natrindo (Lippo Telecom)"));
        // This row and the one for network code 28 carry the same long operator string, so two
        // combined codes map to identical operator text.
        this.entries.add(new CarrierDesc("510009", "510", "9", "Indonesia",
                                         "PT Smartfren Telecom Tbk (formerly PT Mobile-8 Telecom Tbk (Mobile-8) and PT Smart Telecom (Smart))"));
        this.entries.add(new CarrierDesc("510010", "510", "10", "Indonesia",
                                         "Telkomsel"));
        this.entries.add(new CarrierDesc("510011", "510", "11", "Indonesia",
                                         "PT. Excelcom"));
        this.entries.add(new CarrierDesc("510020", "510", "20", "Indonesia",
                                         "Telkomsel / TELKOMMobile"));
        this.entries.add(new CarrierDesc("510021", "510", "21", "Indonesia",
                                         "Indosat/Satelindo/M3"));
        this.entries.add(new CarrierDesc("510027", "510", "27", "Indonesia",
                                         "PT Sampoerna Telekomunikasi Indonesia (STI)"));
        this.entries.add(new CarrierDesc("510028", "510", "28", "Indonesia",
                                         "PT Smartfren Telecom Tbk (formerly PT Mobile-8 Telecom Tbk (Mobile-8) and PT Smart Telecom (Smart))"));
        this.entries.add(new CarrierDesc("510089", "510", "89", "Indonesia",
                                         "H3G CP"));
        this.entries.add(new CarrierDesc("510099", "510", "99", "Indonesia",
                                         "Esia"));
        // The group under country code "901" uses the country string "International" rather than a
        // country name. Network code "1" pads to "001", giving "901001".
        this.entries.add(new CarrierDesc("901001", "901", "1", "International",
                                         "ICO Global Communications"));
        this.entries.add(new CarrierDesc("901003", "901", "3", "International",
                                         "Iridium Communications Inc"));
        this.entries.add(new CarrierDesc("901005", "901", "5", "International",
                                         "Thuraya Satellite RMSS Network"));
        this.entries.add(new CarrierDesc("901006", "901", "6", "International",
                                         "Thuraya Satellite Telecommunications Company"));
        this.entries.add(new CarrierDesc("901010", "901", "10", "International",
                                         "Asia Cellular Satellite (AceS)"));
        this.entries.add(new CarrierDesc("901011", "901", "11", "International",
                                         "InMarSAT"));
        this.entries.add(new CarrierDesc("901012", "901", "12", "International",
                                         "Maritime Communications Partner AS (MCP network)"));
        this.entries.add(new CarrierDesc("901013", "901", "13", "International",
                                         "BebbiCell AG (Formerly Global Networks Switzerland AG) / Antarctica"));
        this.entries.add(new CarrierDesc("901014", "901", "14", "International",
                                         "Telenor / AeroMobile"));
        this.entries.add(new CarrierDesc("901015", "901", "15", "International",
                                         "OnAir N.V. (Formerly SITA on behalf of Onair)"));
        this.entries.add(new CarrierDesc("901016", "901", "16", "International",
                                         "Jasper Wireless Inc"));
        this.entries.add(new CarrierDesc("901017", "901", "17", "International",
                                         "Jersey Telecom"));
        this.entries.add(new CarrierDesc("901018", "901", "18", "International",
                                         "Cingular Wireless / AWS Bermuda (Maritime Roaming)"));
        this.entries.add(new CarrierDesc("901019", "901", "19", "International",
                                         "Vodafone Malta (Vodafone Group)"));
        this.entries.add(new CarrierDesc("901020", "901", "20", "International",
                                         "Intermatica"));
        this.entries.add(new CarrierDesc("901021", "901", "21", "International",
                                         "Wins Limited (Formerly Seanet Maritime Communications)"));
        this.entries.add(new CarrierDesc("901022", "901", "22", "International",
                                         "MediaLincc Ltd"));
        this.entries.add(new CarrierDesc("901024", "901", "24", "International",
                                         "Voxbone SA"));
        this.entries.add(new CarrierDesc("901026", "901", "26", "International",
                                         "Telecom Italia"));
        // This operator string already appeared under network code 15. The list holds both rows,
        // each under its own code.
        this.entries.add(new CarrierDesc("901027", "901", "27", "International",
                                         "OnAir N.V. (Formerly SITA on behalf of Onair)"));
        this.entries.add(new CarrierDesc("901028", "901", "28", "International",
                                         "Vodafone Group"));
        this.entries.add(new CarrierDesc("901029", "901", "29", "International",
                                         "Telenor Connexion AB"));
        this.entries.add(new CarrierDesc("901031", "901", "31", "International",
                                         "France Telecom Orange"));
        this.entries.add(new CarrierDesc("901032", "901", "32", "International",
                                         "MegaFon"));
        this.entries.add(new CarrierDesc("901033", "901", "33", "International",
                                         "Smart Communications Inc"));
        this.entries.add(new CarrierDesc("901034", "901", "34", "International",
                                         "Tyntec GmbH"));
        this.entries.add(new CarrierDesc("901035", "901", "35", "International",
                                         "Globecomm Network Services"));
        this.entries.add(new CarrierDesc("901036", "901", "36", "International",
                                         "Azerfon LLC"));
        this.entries.add(new CarrierDesc("901037", "901", "37", "International",
                                         "TRANSATEL"));
        this.entries.add(new CarrierDesc("901038", "901", "38", "International",
                                         "Multiregional TransitTelecom (MTT)"));
        this.entries.add(new CarrierDesc("901039", "901", "39", "International",
                                         "MTX Connect"));
        this.entries.add(new CarrierDesc("901040", "901", "40", "International",
                                         "Deutsche Telekom AG"));
        this.entries.add(new CarrierDesc("901041", "901", "41", "International",
                                         "BodyTrace Netherlands B.V."));
        this.entries.add(new CarrierDesc("901042", "901", "42", "International",
                                         "DCN Hub ehf"));
        // After network code 42 the group jumps to 88, giving "901088". It is the last row for
        // "901".
        this.entries.add(new CarrierDesc("901088", "901", "88", "International",
                                         "UN Office for the Coordination of Humanitarian Affairs (OCHA)"));
        // The Iran group starts here under "432". The first network code is 11, giving "432011",
        // and the codes rise in order to 70.
        this.entries.add(new CarrierDesc("432011", "432", "11", "Iran",
                                         "TCI / MCI"));
        this.entries.add(new CarrierDesc("432014", "432", "14", "Iran",
                                         "TKC/KFZO"));
        this.entries.add(new CarrierDesc("432019", "432", "19", "Iran",
                                         "Mobile Telecommunications Company of Esfahan JV-PJS (MTCE)"));
        this.entries.add(new CarrierDesc("432020", "432", "20", "Iran",
                                         "Righttel"));
        this.entries.add(new CarrierDesc("432032", "432", "32", "Iran",
                                         "Taliya / Rafsanjan Industrial Complex"));
        this.entries.add(new CarrierDesc("432035", "432", "35", "Iran",
                                         "MTN/IranCell"));
        this.entries.add(new CarrierDesc("432070", "432", "70", "Iran",
                                         "MTCE"));
        // The Iraq group starts here under "418". Network code "5" pads to "005", giving "418005".
        this.entries.add(new CarrierDesc("418005", "418", "5", "Iraq",
                                         "Asia Cell"));
        this.entries.add(new CarrierDesc("418008", "418", "8", "Iraq",
                                         "Sanatel"));
        this.entries.add(new CarrierDesc("418020", "418", "20", "Iraq",
                                         "ZAIN (formerly Atheer)"));
        this.entries.add(new CarrierDesc("418030", "418", "30", "Iraq",
                                         "Zain (formerly Orascom Telecom)"));
        this.entries.add(new CarrierDesc("418040", "418", "40", "Iraq",
                                         "Korek"));
        this.entries.add(new CarrierDesc("418045", "418", "45", "Iraq",
                                         "Mobitel (Iraq-Kurdistan) and Moutiny"));
        this.entries.add(new CarrierDesc("418047", "418", "47", "Iraq",
                                         "Iraq Central Cooperative Association for Communication and Transportation"));
        this.entries.add(new CarrierDesc("418048", "418", "48", "Iraq",
                                         "ITC Fanoos"));
        this.entries.add(new CarrierDesc("418049", "418", "49", "Iraq",
                                         "Iraqtel"));
        this.entries.add(new CarrierDesc("418062", "418", "62", "Iraq",
                                         "Itisaluna"));
        this.entries.add(new CarrierDesc("418070", "418", "70", "Iraq",
                                         "Kalimat"));
        this.entries.add(new CarrierDesc("418080", "418", "80", "Iraq",
                                         "Iraqi Telecommunications & Post Company (ITPC)"));
        this.entries.add(new CarrierDesc("418081", "418", "81", "Iraq",
                                         "ITPC (Al-Mazaya)"));
        // This operator string already appeared under network code 40, so one operator text maps
        // to two combined codes in this group.
        this.entries.add(new CarrierDesc("418082", "418", "82", "Iraq",
                                         "Korek"));
        this.entries.add(new CarrierDesc("418083", "418", "83", "Iraq",
                                         "ITPC (Sader Al-Iraq)"));
        this.entries.add(new CarrierDesc("418084", "418", "84", "Iraq",
                                         "ITPC (Eaamar Albasrah)"));
        this.entries.add(new CarrierDesc("418085", "418", "85", "Iraq",
                                         "ITPC (Anwar Yagotat Alkhalee)"));
        this.entries.add(new CarrierDesc("418086", "418", "86", "Iraq",
                                         "ITPC (Furatfone)"));
        this.entries.add(new CarrierDesc("418087", "418", "87", "Iraq",
                                         "ITPC (Al-Seraj)"));
        this.entries.add(new CarrierDesc("418088", "418", "88", "Iraq",
                                         "ITPC (High Link)"));
        this.entries.add(new CarrierDesc("418089", "418", "89", "Iraq",
                                         "ITPC (Al-Shams)"));
        this.entries.add(new CarrierDesc("418091", "418", "91", "Iraq",
                                         "ITPC (Belad Babel)"));
        this.entries.add(new CarrierDesc("418092", "418", "92", "Iraq",
                                         "Itisaluna and Kalemat / ITPC (Al Nakheel)"));
        this.entries.add(new CarrierDesc("418093", "418", "93", "Iraq",
                                         "ITPC (Iraqcell)"));
        this.entries.add(new CarrierDesc("418094", "418", "94", "Iraq",
                                         "ITPC (Shaly)"));
        // The Ireland group starts here under "272". Network code "1" gives "272001". The codes
        // skip 6, 8, 10 and 12.
        this.entries.add(new CarrierDesc("272001", "272", "1", "Ireland",
                                         "Vodafone Eircell"));
        this.entries.add(new CarrierDesc("272002", "272", "2", "Ireland",
                                         "O2/Digifone"));
        this.entries.add(new CarrierDesc("272003", "272", "3", "Ireland",
                                         "Meteor Mobile Ltd."));
        this.entries.add(new CarrierDesc("272004", "272", "4", "Ireland",
                                         "Access Telecom Ltd."));
        this.entries.add(new CarrierDesc("272005", "272", "5", "Ireland",
                                         "H3G"));
        this.entries.add(new CarrierDesc("272007", "272", "7", "Ireland",
                                         "Emobile (Eircom Ltd /Meteor)"));
        this.entries.add(new CarrierDesc("272009", "272", "9", "Ireland",
                                         "Clever Communications Ltd"));
        this.entries.add(new CarrierDesc("272011", "272", "11", "Ireland",
                                         "Tesco Mobile / Liffey Telecom"));
        this.entries.add(new CarrierDesc("272013", "272", "13", "Ireland",
                                         "Lycamobile (MVNO of O2)"));
        // The Israel group starts here under "425", beginning at "425001". Its codes rise in order
        // until the last row jumps to 77.
        this.entries.add(new CarrierDesc("425001", "425", "1", "Israel",
                                         "Orange/Partner Co. Ltd."));
        this.entries.add(new CarrierDesc("425002", "425", "2", "Israel",
                                         "Cellcom ltd."));
        this.entries.add(new CarrierDesc("425003", "425", "3", "Israel",
                                         "Pelephone"));
        this.entries.add(new CarrierDesc("425004", "425", "4", "Israel",
                                         "Globalsim Ltd"));
        this.entries.add(new CarrierDesc("425006", "425", "6", "Israel",
                                         "Wataniya"));
        this.entries.add(new CarrierDesc("425007", "425", "7", "Israel",
                                         "Hot Mobile/Mirs"));
        this.entries.add(new CarrierDesc("425008", "425", "8", "Israel",
                                         "Golan Telekom"));
        this.entries.add(new CarrierDesc("425011", "425", "11", "Israel",
                                         "365 Telecom (MVNO)"));
        this.entries.add(new CarrierDesc("425012", "425", "12", "Israel",
                                         "Orange"));
        this.entries.add(new CarrierDesc("425013", "425", "13", "Israel",
                                         "Ituran Cellular Communications"));
        this.entries.add(new CarrierDesc("425014", "425", "14", "Israel",
                                         "Alon Cellular Ltd (MVNO under Orange)"));
        this.entries.add(new CarrierDesc("425015", "425", "15", "Israel",
                                         "Home Cellular Ltd (MVNO under Cellcom)"));
        this.entries.add(new CarrierDesc("425016", "425", "16", "Israel",
                                         "Rami Levy Hashikma Marketing Communications Ltd"));
        this.entries.add(new CarrierDesc("425017", "425", "17", "Israel",
                                         "Gale Phone (MVNO)"));
        this.entries.add(new CarrierDesc("425018", "425", "18", "Israel",
                                         "Cellact Communications Ltd (MVNO)"));
        this.entries.add(new CarrierDesc("425019", "425", "19", "Israel",
                                         "Azi Communications Ltd"));
        this.entries.add(new CarrierDesc("425020", "425", "20", "Israel",
                                         "Bezeq Ltd"));
        this.entries.add(new CarrierDesc("425021", "425", "21", "Israel",
                                         "B.I.P Communications Ltd."));
        this.entries.add(new CarrierDesc("425023", "425", "23", "Israel",
                                         "Beezz Communication Solutions Ltd."));
        this.entries.add(new CarrierDesc("425024", "425", "24", "Israel",
                                         "012 Telecom Ltd."));
        this.entries.add(new CarrierDesc("425025", "425", "25", "Israel",
                                         "IMOD"));
        // This operator string repeats the one under network code 7, giving a second row for it at
        // "425077". That row is the last in the group.
        this.entries.add(new CarrierDesc("425077", "425", "77", "Israel",
                                         "Hot Mobile/Mirs"));
        // The Italy group starts here under "222". The network codes are sparse, rising from 1 to
        // 99 with large gaps, for example 10 to 30.
        this.entries.add(new CarrierDesc("222001", "222", "1", "Italy",
                                         "TIM (Telecom Italia)"));
        this.entries.add(new CarrierDesc("222002", "222", "2", "Italy",
                                         "Elsacom"));
        this.entries.add(new CarrierDesc("222004", "222", "4", "Italy",
                                         "Intermatica"));
        this.entries.add(new CarrierDesc("222005", "222", "5", "Italy",
                                         "Telespazio"));
        this.entries.add(new CarrierDesc("222006", "222", "6", "Italy",
                                         "Vodafone"));
        this.entries.add(new CarrierDesc("222007", "222", "7", "Italy",
                                         "Noverca Italia Srl"));
        this.entries.add(new CarrierDesc("222010", "222", "10", "Italy",
                                         "Vodafone"));
        this.entries.add(new CarrierDesc("222030", "222", "30", "Italy",
                                         "RFI Rete Ferroviaria Italiana SpA"));
        this.entries.add(new CarrierDesc("222033", "222", "33", "Italy",
                                         "Hi3G"));
        this.entries.add(new CarrierDesc("222034", "222", "34", "Italy",
                                         "BT Italia SpA"));
        this.entries.add(new CarrierDesc("222035", "222", "35", "Italy",
                                         "Lycamobile Srl (MVNO under Vodafone)"));
        this.entries.add(new CarrierDesc("222043", "222", "43", "Italy",
                                         "Telecom Italia Mobile SpA"));
        // The operator string here ends with " -" and is passed through as written. Any output of
        // this row includes those trailing characters.
        this.entries.add(new CarrierDesc("222044", "222", "44", "Italy",
                                         "WIND (Blu) -"));
        this.entries.add(new CarrierDesc("222048", "222", "48", "Italy",
                                         "Telecom Italia Mobile SpA"));
        this.entries.add(new CarrierDesc("222077", "222", "77", "Italy",
                                         "IPSE 2000"));
        this.entries.add(new CarrierDesc("222088", "222", "88", "Italy",
                                         "WIND"));
        this.entries.add(new CarrierDesc("222098", "222", "98", "Italy",
                                         "Blu"));
        this.entries.add(new CarrierDesc("222099", "222", "99", "Italy",
                                         "Hi3G"));
        // The Ivory Coast group starts here under "612" with network code 2. Code 1 is added at
        // the end of the group, so the group is not in numeric order.
        this.entries.add(new CarrierDesc("612002", "612", "2", "Ivory Coast",
                                         "Atlantik Tel./Moov (Etisalat)"));
        this.entries.add(new CarrierDesc("612003", "612", "3", "Ivory Coast",
                                         "Orange"));
        this.entries.add(new CarrierDesc("612004", "612", "4", "Ivory Coast",
                                         "Comium"));
        this.entries.add(new CarrierDesc("612005", "612", "5", "Ivory Coast",
                                         "MTN"));
        this.entries.add(new CarrierDesc("612006", "612", "6", "Ivory Coast",
                                         "OriCell"));
        this.entries.add(new CarrierDesc("612007", "612", "7", "Ivory Coast",
                                         "Aircomm SA"));
        // Network code "1" gives "612001", placed after "612007". It is the last element of its
        // group in the list.
        this.entries.add(new CarrierDesc("612001", "612", "1", "Ivory Coast",
                                         "Comstar"));
        // The Jamaica group starts here under "338". Network code "20" pads to "020", giving
        // "338020".
        this.entries.add(new CarrierDesc("338020", "338", "20", "Jamaica",
                                         "LIME / Cable & Wireless"));
        this.entries.add(new CarrierDesc("338050", "338", "50", "Jamaica",
                                         "DIGICEL/Mossel"));
        this.entries.add(new CarrierDesc("338070", "338", "70", "Jamaica",
                                         "Claro / Oceanic  Digital Jamaica Limited"));
        // The three-digit network code "110" gives "338110" with no padding. This row and the next
        // repeat the operator string of the first Jamaica row.
        this.entries.add(new CarrierDesc("338110", "338", "110", "Jamaica",
                                         "LIME / Cable & Wireless"));
        this.entries.add(new CarrierDesc("338180", "338", "180", "Jamaica",
                                         "LIME / Cable & Wireless"));
        // The Japan group starts here under "440"; network code "0" gives "440000". It is the
        // longest group with consecutive codes, and many of its rows repeat a few operator strings
        // that differ only in a region word.
        this.entries.add(new CarrierDesc("440000", "440", "0", "Japan",
                                         "eMobile"));
        this.entries.add(new CarrierDesc("440001", "440", "1", "Japan",
                                         "NTT Docomo"));
        this.entries.add(new CarrierDesc("440002", "440", "2", "Japan",
                                         "NTT Docomo Kansai"));
        this.entries.add(new CarrierDesc("440003", "440", "3", "Japan",
                                         "NTT Docomo Hokuriku"));
        this.entries.add(new CarrierDesc("440004", "440", "4", "Japan",
                                         "SoftBank Mobile Corp (Formerly Vodafone K. K.)"));
        this.entries.add(new CarrierDesc("440006", "440", "6", "Japan",
                                         "SoftBank Mobile Corp (Formerly Vodafone K. K.)"));
        this.entries.add(new CarrierDesc("440007", "440", "7", "Japan",
                                         "KDDI Corporation"));
        this.entries.add(new CarrierDesc("440008", "440", "8", "Japan",
                                         "KDDI Corporation"));
        this.entries.add(new CarrierDesc("440009", "440", "9", "Japan",
                                         "NTT Docomo Kansai"));
        this.entries.add(new CarrierDesc("440010", "440", "10", "Japan",
                                         "NTT Docomo Kansai"));
        this.entries.add(new CarrierDesc("440011", "440", "11", "Japan",
                                         "NTT Docomo Tokai"));
        this.entries.add(new CarrierDesc("440012", "440", "12", "Japan",
                                         "NTT Docomo"));
        this.entries.add(new CarrierDesc("440013", "440", "13", "Japan",
                                         "NTT Docomo"));
        this.entries.add(new CarrierDesc("440014", "440", "14", "Japan",
                                         "NTT Docomo Tohoku"));
        this.entries.add(new CarrierDesc("440015", "440", "15", "Japan",
                                         "NTT Docomo"));
        this.entries.add(new CarrierDesc("440016", "440", "16", "Japan",
                                         "NTT Docomo"));
        this.entries.add(new CarrierDesc("440017", "440", "17", "Japan",
                                         "NTT Docomo"));
        this.entries.add(new CarrierDesc("440018", "440", "18", "Japan",
                                         "NTT Docomo Tokai"));
        this.entries.add(new CarrierDesc("440019", "440", "19", "Japan",
                                         "NTT Docomo Hokkaido"));
        // This operator string joins two operator names with " / ". The row is still a single
        // element under the code "440020".
        this.entries.add(new CarrierDesc("440020", "440", "20", "Japan",
                                         "SoftBank Mobile Corp (Formerly Vodafone K. K.) / NTT Docomo Hokruiku"));
        this.entries.add(new CarrierDesc("440021", "440", "21", "Japan",
                                         "NTT Docomo"));
        this.entries.add(new CarrierDesc("440022", "440", "22", "Japan",
                                         "NTT Docomo Kansai"));
        this.entries.add(new CarrierDesc("440023", "440", "23", "Japan",
                                         "NTT Docomo Tokai"));
        this.entries.add(new CarrierDesc("440024", "440", "24", "Japan",
                                         "NTT Docomo Chugoku"));
        this.entries.add(new CarrierDesc("440025", "440", "25", "Japan",
                                         "NTT Docomo Hokkaido"));
        this.entries.add(new CarrierDesc("440026", "440", "26", "Japan",
                                         "NTT Docomo Kyushu"));
        this.entries.add(new CarrierDesc("440027", "440", "27", "Japan",
                                         "NTT Docomo Tohoku"));
        this.entries.add(new CarrierDesc("440028", "440", "28", "Japan",
                                         "NTT Docomo Shikoku"));
        this.entries.add(new CarrierDesc("440029", "440", "29", "Japan",
                                         "NTT Docomo"));
        this.entries.add(new CarrierDesc("440030", "440", "30", "Japan",
                                         "NTT Docomo"));
        this.entries.add(new CarrierDesc("440031", "440", "31", "Japan",
                                         "NTT Docomo Kansai"));
        this.entries.add(new CarrierDesc("440032", "440", "32", "Japan",
                                         "NTT Docomo"));
        this.entries.add(new CarrierDesc("440033", "440", "33", "Japan",
                                         "NTT Docomo Tokai"));
        this.entries.add(new CarrierDesc("440034", "440", "34", "Japan",
                                         "NTT Docomo Kyushu"));
        this.entries.add(new CarrierDesc("440035", "440", "35", "Japan",
                                         "NTT Docomo Kansai"));
        this.entries.add(new CarrierDesc("440036", "440", "36", "Japan",
                                         "NTT Docomo"));
        this.entries.add(new CarrierDesc("440037", "440", "37", "Japan",
                                         "NTT Docomo"));
        this.entries.add(new CarrierDesc("440038", "440", "38", "Japan",
                                         "NTT Docomo"));
        this.entries.add(new CarrierDesc("440039", "440", "39", "Japan",
                                         "NTT Docomo"));
        // Network codes 40 through 48 all carry one operator string, so nine neighbouring elements
        // differ only in their codes.
        this.entries.add(new CarrierDesc("440040", "440", "40", "Japan",
                                         "SoftBank Mobile Corp (Formerly Vodafone K. K.)"));
        this.entries.add(new CarrierDesc("440041", "440", "41", "Japan",
                                         "SoftBank Mobile Corp (Formerly Vodafone K. K.)"));
        this.entries.add(new CarrierDesc("440042", "440", "42", "Japan",
                                         "SoftBank Mobile Corp (Formerly Vodafone K. K.)"));
        this.entries.add(new CarrierDesc("440043", "440", "43", "Japan",
                                         "SoftBank Mobile Corp (Formerly Vodafone K. K.)"));
        this.entries.add(new CarrierDesc("440044", "440", "44", "Japan",
                                         "SoftBank Mobile Corp (Formerly Vodafone K. K.)"));
        this.entries.add(new CarrierDesc("440045", "440", "45", "Japan",
                                         "SoftBank Mobile Corp (Formerly Vodafone K. K.)"));
        this.entries.add(new CarrierDesc("440046", "440", "46", "Japan",
                                         "SoftBank Mobile Corp (Formerly Vodafone K. K.)"));
        this.entries.add(new CarrierDesc("440047", "440", "47", "Japan",
                                         "SoftBank Mobile Corp (Formerly Vodafone K. K.)"));
        this.entries.add(new CarrierDesc("440048", "440", "48", "Japan",
                                         "SoftBank Mobile Corp (Formerly Vodafone K. K.)"));
        this.entries.add(new CarrierDesc("440049", "440", "49", "Japan",
                                         "NTT Docomo"));
        // Network codes 50 through 56 share one operator string. Codes 70 to 77 and 79 below use
        // the same one.
        this.entries.add(new CarrierDesc("440050", "440", "50", "Japan",
                                         "KDDI Corporation"));
        this.entries.add(new CarrierDesc("440051", "440", "51", "Japan",
                                         "KDDI Corporation"));
        this.entries.add(new CarrierDesc("440052", "440", "52", "Japan",
                                         "KDDI Corporation"));
        this.entries.add(new CarrierDesc("440053", "440", "53", "Japan",
                                         "KDDI Corporation"));
        this.entries.add(new CarrierDesc("440054", "440", "54", "Japan",
                                         "KDDI Corporation"));
        this.entries.add(new CarrierDesc("440055", "440", "55", "Japan",
                                         "KDDI Corporation"));
        this.entries.add(new CarrierDesc("440056", "440", "56", "Japan",
                                         "KDDI Corporation"));
        // No row is built for network code 57 or 59, so "440056" is followed by "440058" and then
        // "440060".
        this.entries.add(new CarrierDesc("440058", "440", "58", "Japan",
                                         "NTT Docomo Kansai"));
        this.entries.add(new CarrierDesc("440060", "440", "60", "Japan",
                                         "NTT Docomo Kansai"));
        this.entries.add(new CarrierDesc("440061", "440", "61", "Japan",
                                         "NTT Docomo Chugoku"));
        this.entries.add(new CarrierDesc("440062", "440", "62", "Japan",
                                         "NTT Docomo Kyushu"));
        this.entries.add(new CarrierDesc("440063", "440", "63", "Japan",
                                         "NTT Docomo"));
        this.entries.add(new CarrierDesc("440064", "440", "64", "Japan",
                                         "NTT Docomo"));
        this.entries.add(new CarrierDesc("440065", "440", "65", "Japan",
                                         "NTT Docomo Shikoku"));
        this.entries.add(new CarrierDesc("440066", "440", "66", "Japan",
                                         "NTT Docomo"));
        this.entries.add(new CarrierDesc("440067", "440", "67", "Japan",
                                         "NTT Docomo Tohoku"));
        this.entries.add(new CarrierDesc("440068", "440", "68", "Japan",
                                         "NTT Docomo Kyushu"));
        this.entries.add(new CarrierDesc("440069", "440", "69", "Japan",
                                         "NTT Docomo"));
        this.entries.add(new CarrierDesc("440070", "440", "70", "Japan",
                                         "KDDI Corporation"));
        this.entries.add(new CarrierDesc("440071", "440", "71", "Japan",
                                         "KDDI Corporation"));
        this.entries.add(new CarrierDesc("440072", "440", "72", "Japan",
                                         "KDDI Corporation"));
        this.entries.add(new CarrierDesc("440073", "440", "73", "Japan",
                                         "KDDI Corporation"));
        this.entries.add(new CarrierDesc("440074", "440", "74", "Japan",
                                         "KDDI Corporation"));
        this.entries.add(new CarrierDesc("440075", "440", "75", "Japan",
                                         "KDDI Corporation"));
        this.entries.add(new CarrierDesc("440076", "440", "76", "Japan",
                                         "KDDI Corporation"));
        this.entries.add(new CarrierDesc("440077", "440", "77", "Japan",
                                         "KDDI Corporation"));
        // This row interrupts the repeated operator string of codes 70 to 79 at network code 78.
        // It is the only row in that stretch with different text.
        this.entries.add(new CarrierDesc("440078", "440", "78", "Japan",
                                         "Okinawa Cellular Telephone"));
        this.entries.add(new CarrierDesc("440079", "440", "79", "Japan",
                                         "KDDI Corporation"));
        // Network codes 80 and 81 share an operator string; codes 82 and 83 carry related but
        // different strings.
        this.entries.add(new CarrierDesc("440080", "440", "80", "Japan",
                                         "TU-KA Cellular Tokyo Inc."));
        this.entries.add(new CarrierDesc("440081", "440", "81", "Japan",
                                         "TU-KA Cellular Tokyo Inc."));
        this.entries.add(new CarrierDesc("440082", "440", "82", "Japan",
                                         "TU-KA Phone Kansai Inc."));
        // This is the final add, so "440083" is the last element of the prefilled list. The
        // constructor ends without touching mode, which stays 0 here.
        this.entries.add(new CarrierDesc("440083", "440", "83", "Japan",
                                         "TU-KA Cellular Tokai Inc."));
    }

    /**
     * Builds a single string of mccmnc, "=" and target, and appends it to the end of the list,
     * whatever the constructor was. String concatenation turns target into its toString text, or
     * "null" when target is null, and a null mccmnc likewise becomes "null". Worked case:
     * addEntry(7, "216070") appends "216070=7". The value is a String, not a CarrierDesc, so the
     * list may then hold both kinds. No check is made for repeated codes or for the form of
     * mccmnc.
     */
    public void addEntry (final Object target, final String mccmnc) {
        // The code comes first, then "=", then the target text. A second call with the same
        // arguments appends an equal string as a separate element.
        this.entries.add(mccmnc + "=" + target );
    }

    /**
     * Mode is read on every call, so changing the public field switches the output straight away.
     * The switch needs no rebuild of the list.
     */
    @Override
	public String toString() {
        // Only an exact value of 1 selects list printing. Any other value, such as 0, 2 or -1,
        // takes the else branch.
        if (mode == 1) {
            // ArrayList.toString wraps the elements in "[" and "]" and separates them with ", ".
            // Each element's own toString supplies its text, so a CarrierDesc row prints whatever
            // that method returns, and an addEntry string prints as is. Worked case: an empty list
            // gives "[]", and the two strings "a=1" and "b=2" give "[a=1, b=2]". With the
            // prefilled table this builds a long string covering every row.
            return this.entries.toString();
        } else {
            // Object.toString returns the class name, "@" and the hexadecimal hash code, for
            // example "mobile.operators.OperatorTable@" followed by hex digits. No row content is
            // included.
            return super.toString();
        }
    }
}
