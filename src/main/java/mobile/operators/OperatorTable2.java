/*
 * Builds one combined list of operator descriptions when the class loads. The list starts with the
 * long literal table of CarrierDesc entries written here and continues with the contents of three
 * other tables. The static initializer fills a local ArrayList with the literal entries and then
 * constructs an OperatorTable, a CarrierDirectory and an OperatorRegistry. It then appends the
 * local entries and each object's collection to allOperators, in that order. All four public
 * fields are assigned inside that one block, and nothing in this class sorts, filters or drops
 * repeated entries.
 */
package mobile.operators;

import java.util.ArrayList;
import java.util.LinkedList;

/**
 * Declared abstract and given only static members, so it cannot be instantiated directly and works
 * purely as a holder. Its static initializer runs the first time other code reads one of its
 * fields. If that initializer throws, the JVM raises ExceptionInInitializerError on that first
 * access and NoClassDefFoundError on every later one, so an exception from any of the three
 * constructors makes every field of this class unusable.
 */
public abstract class OperatorTable2 {
/**
 * The combined result, in this order: the literal entries below, then operatorTable.entries,
 * carrierDirectory.carriers and operatorRegistry.operators. The final modifier fixes only the
 * reference, so the LinkedList itself stays modifiable by any code that can see it, and all
 * readers share this one instance. It is a raw list, so elements come out as Object and each
 * reader must cast them. Entries with equal codes are all kept, in merge order.
 */
public static final LinkedList allOperators;
/**
 * Constructed first of the three sources, and its entries are appended right after the literal
 * table, so its elements come before those of carrierDirectory and operatorRegistry in
 * allOperators. The merge copies element references only once. Elements added to or removed from
 * its entries afterwards therefore do not show up in allOperators, although changes made inside a
 * shared element object would.
 */
public static final OperatorTable operatorTable;
/**
 * Built inside the static block after operatorTable. Its carriers field is read once, during the
 * merge.
 */
public static final CarrierDirectory carrierDirectory;
/**
 * Constructed last and merged last, so its operators form the tail of allOperators. Like the other
 * two sources, it is built before allOperators is assigned. If its constructor reads
 * OperatorTable2.allOperators on the same thread during this initialization, the read returns null
 * rather than waiting, because the JVM lets the initializing thread see fields that are not yet
 * set.
 */
public static final OperatorRegistry operatorRegistry;
static {
// Local staging list for the literal entries, reachable only inside this block. After the copy
// loop it becomes garbage, and allOperators holds the only lasting references to these CarrierDesc
// objects. Its iteration order is insertion order, which is the source order of the add calls
// below, so moving these lines changes the order at the head of allOperators. The list starts
// small and grows during the several hundred adds, which happens once per class load.
final ArrayList operators = new ArrayList();
// Each entry passes five strings to CarrierDesc: a six-character code, a three-character first
// group, a second group, a country name and an operator name. Here the code "310280" is the first
// group "310" followed directly by the second group "280". When the second group is shorter, the
// code string written in the entry holds it padded with zeros on the left, as the later entries
// show.
operators.add( new CarrierDesc( "310280", "310", "280", "United States", "AT&T Contennial Puerto Rio License Corp." ) );
operators.add( new CarrierDesc( "310950", "310", "950", "United States", "AT&T Texas RSA 1 dba XIT Wireless" ) );
operators.add( new CarrierDesc( "310980", "310", "980", "United States", "AT&T Wireless Inc./ Texas RSA 7B3 dba Peoples Wireless Services" ) );
operators.add( new CarrierDesc( "310670", "310", "670", "United States", "Northstar / AT&T Moblitiy Vanguagd Services" ) );
operators.add( new CarrierDesc( "310680", "310", "680", "United States", "AT&T Wireless Inc." ) );
operators.add( new CarrierDesc( "311180", "311", "180", "United States", "Cingular Wireless (AT&T) Licensee Pacific Telesis Mobile Services LLC" ) );
// The first group 313 appears only on this line. Entries labelled United States in this block use
// the first groups 310, 311, 312 and 313, so one country string corresponds to more than one first
// group.
operators.add( new CarrierDesc( "313100", "313", "100", "United States", "Assigned to public safety for AT&-T! FIRST Network !" ) );
operators.add( new CarrierDesc( "312670", "312", "670", "United States", "Assigned to public safety for AT&-T! FirstNet Lab !" ) );
// Entries are not grouped by country or by code. After the United States lines, this block jumps
// to codes of other countries under the same operator name. A consumer that wants the entries for
// one country must filter on the country string instead of relying on neighbouring lines.
operators.add( new CarrierDesc( "360100", "360", "100", "Saint Vincent & Grenadines", "AT&T (formerly Cingular)" ) );
// The code "358030" joins "358" with "030", the two-character second group "30" padded with one
// zero. The same rule gives "330030" on the next line and "362630" from "630" with no padding
// needed.
operators.add( new CarrierDesc( "358030", "358", "30", "Saint Lucia", "Cingular Wireless (AT&T)" ) );
operators.add( new CarrierDesc( "330030", "330", "30", "Puerto Rico", "AT&T Mobility" ) );
operators.add( new CarrierDesc( "362630", "362", "630", "Netherlands Antilles", "Cingular Wireless (AT&T)" ) );
operators.add( new CarrierDesc( "366020", "366", "20", "Dominica", "Cingular Wireless (AT&T) / Digicel" ) );
operators.add( new CarrierDesc( "346380", "346", "380", "Cayman Islands", "Cingular Wireless (AT&T)" ) );
// Canada appears here with first group 302 and again in a much longer block further down that
// starts at "302220". Because one country's entries are spread across the list, grouping by
// country needs a pass over the whole of allOperators.
operators.add( new CarrierDesc( "302720", "302", "720", "Canada", "Rogers AT&T Wireless" ) );
operators.add( new CarrierDesc( "302370", "302", "370", "Canada", "FIDO (Rogers AT&T/ Microcell)" ) );
operators.add( new CarrierDesc( "342810", "342", "810", "Barbados", "Cingular Wireless (AT&T)" ) );
operators.add( new CarrierDesc( "310170", "310", "170", "United States", "AT&T Wireless Inc. / Cingular" ) );
operators.add( new CarrierDesc( "310180", "310", "180", "United States", "Cingular Wireless (AT&T) / West Central Wireless" ) );
// The second group "70" is padded to "070" in the code, giving "310" + "070" = "310070". The next
// line keeps the same first group but uses a different second group and a different code, so the
// two entries do not collide even though both have the same operator name.
operators.add( new CarrierDesc( "310070", "310", "70", "United States", "AT&T Wireless Inc. (formlery Alltel)" ) );
// Here the second group is written already padded as "007", while entries such as "310003" further
// down write the same kind of value unpadded as "3". Both styles produce a six-character code.
// Compared as text, "007" and "7" differ, yet Integer.parseInt returns 7 for both, so the code
// field is the form that matches consistently across entries.
operators.add( new CarrierDesc( "310007", "310", "007", "United States", "AT&T Wireless Inc. (formlery Alltel)" ) );
operators.add( new CarrierDesc( "310030", "310", "30", "United States", "AT&T Wireless (formerly Centennial Wireless)" ) );
operators.add( new CarrierDesc( "310150", "310", "150", "United States", "AT&T Wireless Inc. / Cingular" ) );
operators.add( new CarrierDesc( "310410", "310", "410", "United States", "AT&T Wireless Inc. / Commercial AT&T Cingular Wireless" ) );
operators.add( new CarrierDesc( "310560", "310", "560", "United States", "AT&T Wireless Inc." ) );
// The second group "38" has two characters, so the code carries a leading zero in its place: "310"
// + "038" = "310038".
operators.add( new CarrierDesc( "310038", "310", "38", "United States", "USA 3650 AT&T" ) );
operators.add( new CarrierDesc( "310380", "310", "380", "United States", "AT&T Wireless Inc. / New Cingular Wireless PCS LLC" ) );
// The first entry with a one-character second group: "3" appears as "003" in the code, giving
// "232" + "003" = "232003". The same padding accounts for the other short groups, such as "1"
// written as "001" in the Croatia and Czech Republic codes on the lines that follow.
operators.add( new CarrierDesc( "232003", "232", "3", "Austria", "T-Mobile" ) );
operators.add( new CarrierDesc( "232004", "232", "4", "Austria", "T-Mobile" ) );
operators.add( new CarrierDesc( "232007", "232", "7", "Austria", "T-Mobile/Telering" ) );
operators.add( new CarrierDesc( "232015", "232", "15", "Austria", "T-Mobile/Telering" ) );
operators.add( new CarrierDesc( "219001", "219", "1", "Croatia", "T-Mobile/Cronet" ) );
operators.add( new CarrierDesc( "230001", "230", "1", "Czech Republic", "T-Mobile / RadioMobil" ) );
operators.add( new CarrierDesc( "262001", "262", "1", "Germany", "Telekom/T-mobile" ) );
operators.add( new CarrierDesc( "262006", "262", "6", "Germany", "Telekom/T-mobile" ) );
operators.add( new CarrierDesc( "216030", "216", "30", "Hungary", "T-mobile/Magyar" ) );
operators.add( new CarrierDesc( "294001", "294", "1", "Macedonia", "T-Mobile/Mobimak" ) );
operators.add( new CarrierDesc( "297004", "297", "4", "Montenegro", "T-Mobile Montenegro LLC" ) );
operators.add( new CarrierDesc( "297002", "297", "2", "Montenegro", "Monet/T-mobile" ) );
operators.add( new CarrierDesc( "204016", "204", "16", "Netherlands", "T-Mobile B.V." ) );
operators.add( new CarrierDesc( "204020", "204", "20", "Netherlands", "Orange/T-mobile" ) );
operators.add( new CarrierDesc( "204098", "204", "98", "Netherlands", "T-Mobile B.V." ) );
operators.add( new CarrierDesc( "260002", "260", "2", "Poland", "T-Mobile/ERA" ) );
operators.add( new CarrierDesc( "260034", "260", "34", "Poland", "T-Mobile/ERA" ) );
operators.add( new CarrierDesc( "330490", "330", "490", "Puerto Rico", "T-mobile (Suncom)" ) );
operators.add( new CarrierDesc( "231002", "231", "2", "Slovakia", "Slovak Telekom (T-Mobile)" ) );
operators.add( new CarrierDesc( "231004", "231", "4", "Slovakia", "Slovak Telekom (T-Mobile)" ) );
// Operator names are free text with nested parentheses, slashes and abbreviations. Nothing in this
// class splits, trims or normalises them, so they reach allOperators exactly as written.
operators.add( new CarrierDesc( "234001", "234", "1", "United Kingdom", "Vectone by Mundio Mobile (MNVO under EE formerly Orange/T-Mobile) (formerly Mapesbury C. Ltd)" ) );
operators.add( new CarrierDesc( "234030", "234", "30", "United Kingdom", "EE (Everything Everywhere) / T-Mobile" ) );
operators.add( new CarrierDesc( "234031", "234", "31", "United Kingdom", "EE (Everything Everywhere) / T-Mobile" ) );
operators.add( new CarrierDesc( "234032", "234", "32", "United Kingdom", "EE (Everything Everywhere) / T-Mobile" ) );
// The United States entries from here through "310800" all share the first group 310 and differ
// only in the second group. Only the last three characters of the code tell them apart, and a
// lookup keyed on the first group alone would return many rows.
operators.add( new CarrierDesc( "310200", "310", "200", "United States", "T-Mobile" ) );
operators.add( new CarrierDesc( "310210", "310", "210", "United States", "T-Mobile" ) );
operators.add( new CarrierDesc( "310220", "310", "220", "United States", "T-Mobile" ) );
operators.add( new CarrierDesc( "310230", "310", "230", "United States", "T-Mobile" ) );
operators.add( new CarrierDesc( "310240", "310", "240", "United States", "T-Mobile" ) );
operators.add( new CarrierDesc( "310250", "310", "250", "United States", "T-Mobile" ) );
operators.add( new CarrierDesc( "310260", "310", "260", "United States", "T-Mobile" ) );
operators.add( new CarrierDesc( "310270", "310", "270", "United States", "T-Mobile" ) );
operators.add( new CarrierDesc( "310300", "310", "300", "United States", "T-Mobile / Blanca Telephone Company" ) );
operators.add( new CarrierDesc( "310310", "310", "310", "United States", "T-Mobile" ) );
operators.add( new CarrierDesc( "310330", "310", "330", "United States", "T-Mobile / AWCC" ) );
operators.add( new CarrierDesc( "310490", "310", "490", "United States", "T-Mobile (formerly Suncom (formerly Triton PCS))" ) );
operators.add( new CarrierDesc( "310160", "310", "160", "United States", "T-Mobile" ) );
operators.add( new CarrierDesc( "310580", "310", "580", "United States", "T-Mobile (formerly PCS ONE)" ) );
operators.add( new CarrierDesc( "310660", "310", "660", "United States", "T-Mobile" ) );
operators.add( new CarrierDesc( "310800", "310", "800", "United States", "T-Mobile" ) );
operators.add( new CarrierDesc( "311660", "311", "660", "United States", "T-Mobile (Formerly Metro PCS Wireless)" ) );
operators.add( new CarrierDesc( "310003", "310", "3", "United States", "Unknown (Verizon Wireless)" ) );
operators.add( new CarrierDesc( "310004", "310", "4", "United States", "Verizon Wireless" ) );
operators.add( new CarrierDesc( "310010", "310", "10", "United States", "Verizon Wireless" ) );
operators.add( new CarrierDesc( "310012", "310", "12", "United States", "Verizon Wireless" ) );
operators.add( new CarrierDesc( "310013", "310", "13", "United States", "Verizon Wireless" ) );
operators.add( new CarrierDesc( "310500", "310", "500", "United States", "Verizon / Alltel (formerly Public Service Cellular Inc.)" ) );
operators.add( new CarrierDesc( "310590", "310", "590", "United States", "Verizon Wireless (formerly Alltel)" ) );
operators.add( new CarrierDesc( "310890", "310", "890", "United States", "Verizon Wireless" ) );
operators.add( new CarrierDesc( "310910", "310", "910", "United States", "Verizon Wireless" ) );
operators.add( new CarrierDesc( "311110", "311", "110", "United States", "Verizon Wireless" ) );
operators.add( new CarrierDesc( "311270", "311", "270", "United States", "Verizon Wireless" ) );
// Consecutive codes such as 311271 through 311279 are written one per line rather than as a range.
// Each line becomes its own CarrierDesc and its own element of allOperators, which makes nine
// separate elements for this run.
operators.add( new CarrierDesc( "311271", "311", "271", "United States", "Verizon Wireless (alltel)" ) );
operators.add( new CarrierDesc( "311272", "311", "272", "United States", "Verizon Wireless (alltel)" ) );
operators.add( new CarrierDesc( "311273", "311", "273", "United States", "Verizon Wireless (alltel)" ) );
operators.add( new CarrierDesc( "311274", "311", "274", "United States", "Verizon Wireless (alltel)" ) );
operators.add( new CarrierDesc( "311275", "311", "275", "United States", "Verizon Wireless (alltel)" ) );
operators.add( new CarrierDesc( "311276", "311", "276", "United States", "Verizon Wireless (alltel)" ) );
operators.add( new CarrierDesc( "311277", "311", "277", "United States", "Verizon Wireless (alltel)" ) );
operators.add( new CarrierDesc( "311278", "311", "278", "United States", "Verizon Wireless (alltel)" ) );
operators.add( new CarrierDesc( "311279", "311", "279", "United States", "Verizon Wireless (alltel)" ) );
// From 280 onward the run continues without the "(alltel)" suffix. The operator string therefore
// differs between neighbouring codes, and grouping by exact operator name would split this one
// numeric run into two groups.
operators.add( new CarrierDesc( "311280", "311", "280", "United States", "Verizon Wireless" ) );
operators.add( new CarrierDesc( "311281", "311", "281", "United States", "Verizon Wireless" ) );
operators.add( new CarrierDesc( "311282", "311", "282", "United States", "Verizon Wireless" ) );
operators.add( new CarrierDesc( "311283", "311", "283", "United States", "Verizon Wireless" ) );
operators.add( new CarrierDesc( "311284", "311", "284", "United States", "Verizon Wireless" ) );
operators.add( new CarrierDesc( "311285", "311", "285", "United States", "Verizon Wireless" ) );
operators.add( new CarrierDesc( "311286", "311", "286", "United States", "Verizon Wireless" ) );
operators.add( new CarrierDesc( "311287", "311", "287", "United States", "Verizon Wireless" ) );
operators.add( new CarrierDesc( "311288", "311", "288", "United States", "Verizon Wireless" ) );
operators.add( new CarrierDesc( "311289", "311", "289", "United States", "Verizon Wireless" ) );
operators.add( new CarrierDesc( "311390", "311", "390", "United States", "Verizon Wireless" ) );
operators.add( new CarrierDesc( "311480", "311", "480", "United States", "Verizon Wireless" ) );
operators.add( new CarrierDesc( "311481", "311", "481", "United States", "Verizon Wireless" ) );
operators.add( new CarrierDesc( "311482", "311", "482", "United States", "Verizon Wireless" ) );
operators.add( new CarrierDesc( "311483", "311", "483", "United States", "Verizon Wireless" ) );
operators.add( new CarrierDesc( "311484", "311", "484", "United States", "Verizon Wireless" ) );
operators.add( new CarrierDesc( "311485", "311", "485", "United States", "Verizon Wireless" ) );
operators.add( new CarrierDesc( "311486", "311", "486", "United States", "Verizon Wireless" ) );
operators.add( new CarrierDesc( "311487", "311", "487", "United States", "Verizon Wireless" ) );
operators.add( new CarrierDesc( "311488", "311", "488", "United States", "Verizon Wireless" ) );
operators.add( new CarrierDesc( "311489", "311", "489", "United States", "Verizon Wireless" ) );
// The country string is stored per entry and cannot be inferred from the first group. Here 310,
// which the entries above pair with United States, is paired with Sweden, and the next line does
// the same with 312. Any grouping by country has to read the fourth argument.
operators.add( new CarrierDesc( "310120", "310", "120", "Sweden", "Spring Mobil AB" ) );
operators.add( new CarrierDesc( "312530", "312", "530", "Sweden", "Spring Mobil AB" ) );
// From here the table runs roughly in alphabetical order of country name, starting with Abkhazia,
// whereas the lines above were grouped by operator name. Because allOperators keeps insertion
// order, a consumer that needs either ordering must sort or filter on its own side.
operators.add( new CarrierDesc( "289067", "289", "67", "Abkhazia", "Aquafon" ) );
operators.add( new CarrierDesc( "289068", "289", "68", "Abkhazia", "A-Mobile" ) );
operators.add( new CarrierDesc( "289088", "289", "88", "Abkhazia", "A-Mobile" ) );
operators.add( new CarrierDesc( "412001", "412", "1", "Afghanistan", "Afghan Wireless/AWCC" ) );
operators.add( new CarrierDesc( "412020", "412", "20", "Afghanistan", "Roshan (Telecom Development Company Afghanistan)" ) );
operators.add( new CarrierDesc( "412030", "412", "30", "Afghanistan", "Etisalat" ) );
operators.add( new CarrierDesc( "412040", "412", "40", "Afghanistan", "Areeba (MTN)" ) );
operators.add( new CarrierDesc( "412050", "412", "50", "Afghanistan", "Etisalat" ) );
operators.add( new CarrierDesc( "412080", "412", "80", "Afghanistan", "Afghan Telecom Corp. (AT)" ) );
operators.add( new CarrierDesc( "412088", "412", "88", "Afghanistan", "Afghan Telecom Corp. (AT)" ) );
operators.add( new CarrierDesc( "276001", "276", "1", "Albania", "AMC Mobil" ) );
operators.add( new CarrierDesc( "276002", "276", "2", "Albania", "Vodafone" ) );
operators.add( new CarrierDesc( "276003", "276", "3", "Albania", "Eagle Mobile" ) );
operators.add( new CarrierDesc( "276004", "276", "4", "Albania", "PLUS Communication Sh.a" ) );
operators.add( new CarrierDesc( "603001", "603", "1", "Algeria", "ATM Mobils" ) );
operators.add( new CarrierDesc( "603002", "603", "2", "Algeria", "Orascom / DJEZZY" ) );
operators.add( new CarrierDesc( "603003", "603", "3", "Algeria", "Wataniya / Nedjma" ) );
operators.add( new CarrierDesc( "544011", "544", "11", "American Samoa", "Blue Sky Communications" ) );
operators.add( new CarrierDesc( "544998", "544", "998", "American Samoa", "American Samoa Telecom" ) );
operators.add( new CarrierDesc( "213003", "213", "3", "Andorra", "Mobiland (Servei De Tele. Dandorra) (Andorra Telecom)" ) );
operators.add( new CarrierDesc( "631002", "631", "2", "Angola", "Unitel" ) );
operators.add( new CarrierDesc( "631003", "631", "3", "Angola", "Angola Telecom (AKA MoviCel)" ) );
operators.add( new CarrierDesc( "631004", "631", "4", "Angola", "MoviCel" ) );
operators.add( new CarrierDesc( "365010", "365", "10", "Anguilla", "Digicell / Wireless Vent. Ltd / Weblinks" ) );
operators.add( new CarrierDesc( "365050", "365", "50", "Anguilla", "Digicell" ) );
operators.add( new CarrierDesc( "365840", "365", "840", "Anguilla", "Cable and Wireless" ) );
operators.add( new CarrierDesc( "344030", "344", "30", "Antigua and Barbuda", "APUA PCS  (Antigua Public Utilities Authority) / imobile" ) );
operators.add( new CarrierDesc( "344050", "344", "50", "Antigua and Barbuda", "Digicel" ) );
operators.add( new CarrierDesc( "344920", "344", "920", "Antigua and Barbuda", "LIME (C & W)" ) );
operators.add( new CarrierDesc( "344930", "344", "930", "Antigua and Barbuda", "Cing. Wirel./Digicel" ) );
operators.add( new CarrierDesc( "722010", "722", "10", "Argentina Republic", "Movistar (Compania De Radiocomunicaciones Moviles SA)" ) );
operators.add( new CarrierDesc( "722020", "722", "20", "Argentina Republic", "Nextel /  NII Holdings Inc (AG)" ) );
operators.add( new CarrierDesc( "722040", "722", "40", "Argentina Republic", "Globalstar" ) );
operators.add( new CarrierDesc( "722070", "722", "70", "Argentina Republic", "Movistar/Telefonica" ) );
operators.add( new CarrierDesc( "722310", "722", "310", "Argentina Republic", "Claro/ CTI/AMX" ) );
operators.add( new CarrierDesc( "722320", "722", "320", "Argentina Republic", "Claro/ CTI/AMX" ) );
operators.add( new CarrierDesc( "722330", "722", "330", "Argentina Republic", "Claro/ CTI/AMX" ) );
operators.add( new CarrierDesc( "722340", "722", "340", "Argentina Republic", "Telecom Personal S.A." ) );
operators.add( new CarrierDesc( "722341", "722", "341", "Argentina Republic", "Telecom Personal S.A." ) );
operators.add( new CarrierDesc( "722350", "722", "350", "Argentina Republic", "PORT-HABLE (Hutchison Telecommunications Argentina)" ) );
operators.add( new CarrierDesc( "283001", "283", "1", "Armenia", "Beeline/ArmenTel (Armenia Telephone Company)" ) );
operators.add( new CarrierDesc( "283004", "283", "4", "Armenia", "Karabakh Telecom" ) );
operators.add( new CarrierDesc( "283005", "283", "5", "Armenia", "Vivacell (K Telecom CJSC)" ) );
operators.add( new CarrierDesc( "283010", "283", "10", "Armenia", "Orange" ) );
operators.add( new CarrierDesc( "363001", "363", "1", "Aruba", "Setar GSM" ) );
operators.add( new CarrierDesc( "363002", "363", "2", "Aruba", "Digicel" ) );
operators.add( new CarrierDesc( "363020", "363", "20", "Aruba", "Digicel / New Millenium Telecom Services (NMTS)" ) );
// Australia's 505 entries rise by second group from 1 to 99, with gaps: 009 is followed directly
// by 011. A missing number simply has no entry, so a search for "505010" finds nothing in this
// block.
operators.add( new CarrierDesc( "505001", "505", "1", "Australia", "Telstra Corp. Ltd." ) );
operators.add( new CarrierDesc( "505002", "505", "2", "Australia", "Singtel Optus" ) );
operators.add( new CarrierDesc( "505003", "505", "3", "Australia", "Vodafone" ) );
operators.add( new CarrierDesc( "505004", "505", "4", "Australia", "Department of Defense" ) );
operators.add( new CarrierDesc( "505005", "505", "5", "Australia", "The Ozitel Network Pty." ) );
operators.add( new CarrierDesc( "505006", "505", "6", "Australia", "Vodafone Hutchinson Australia (AKA Crazy John's)" ) );
operators.add( new CarrierDesc( "505007", "505", "7", "Australia", "Vodafone" ) );
operators.add( new CarrierDesc( "505008", "505", "8", "Australia", "Railcorp/Vodafone" ) );
operators.add( new CarrierDesc( "505009", "505", "9", "Australia", "Airnet Commercial Australia Ltd.." ) );
operators.add( new CarrierDesc( "505011", "505", "11", "Australia", "Telstra Corp. Ltd." ) );
operators.add( new CarrierDesc( "505012", "505", "12", "Australia", "Vodafone Hutchinson Australia (AKA Crazy John's)" ) );
operators.add( new CarrierDesc( "505013", "505", "13", "Australia", "Railcorp/Vodafone" ) );
operators.add( new CarrierDesc( "505014", "505", "14", "Australia", "AAPT Ltd." ) );
operators.add( new CarrierDesc( "505016", "505", "16", "Australia", "Victorian Rail Track Corp. (VicTrack)" ) );
operators.add( new CarrierDesc( "505019", "505", "19", "Australia", "Lycamobile Pty Ltd" ) );
operators.add( new CarrierDesc( "505024", "505", "24", "Australia", "Advanced Comm Tech Pty." ) );
operators.add( new CarrierDesc( "505026", "505", "26", "Australia", "Dialogue Communications Pty Ltd" ) );
operators.add( new CarrierDesc( "505032", "505", "32", "Australia", "Thales Australia" ) );
operators.add( new CarrierDesc( "505038", "505", "38", "Australia", "Vodafone (previously Crazy John's)" ) );
operators.add( new CarrierDesc( "505071", "505", "71", "Australia", "Telstra Corp. Ltd." ) );
operators.add( new CarrierDesc( "505072", "505", "72", "Australia", "Telstra Corp. Ltd." ) );
operators.add( new CarrierDesc( "505088", "505", "88", "Australia", "Localstar Holding Pty. Ltd" ) );
operators.add( new CarrierDesc( "505090", "505", "90", "Australia", "Singtel Optus" ) );
operators.add( new CarrierDesc( "505099", "505", "99", "Australia", "Railcorp/Vodafone" ) );
// A second group of "0" appears as "000", so the code is "232000". A zero value is an ordinary
// entry, and nothing in this class treats it specially. Austria also appears earlier (232003,
// 232004, 232007, 232015), and those fill most of the numbers missing from this block, so
// collecting every Austria row needs a full scan.
operators.add( new CarrierDesc( "232000", "232", "0", "Austria", "Fix Line" ) );
operators.add( new CarrierDesc( "232001", "232", "1", "Austria", "A1 MobilKom" ) );
operators.add( new CarrierDesc( "232002", "232", "2", "Austria", "A1 MobilKom" ) );
operators.add( new CarrierDesc( "232005", "232", "5", "Austria", "Orange/One Connect (Drei/Three)" ) );
operators.add( new CarrierDesc( "232006", "232", "6", "Austria", "Orange/One Connect" ) );
operators.add( new CarrierDesc( "232008", "232", "8", "Austria", "Telefonica" ) );
operators.add( new CarrierDesc( "232009", "232", "9", "Austria", "A1 MobilKom" ) );
operators.add( new CarrierDesc( "232010", "232", "10", "Austria", "H3G" ) );
operators.add( new CarrierDesc( "232011", "232", "11", "Austria", "A1 MobilKom" ) );
operators.add( new CarrierDesc( "232012", "232", "12", "Austria", "yesss! (Orange/One Connect)" ) );
operators.add( new CarrierDesc( "232014", "232", "14", "Austria", "H3G" ) );
operators.add( new CarrierDesc( "232016", "232", "16", "Austria", "H3G" ) );
operators.add( new CarrierDesc( "400001", "400", "1", "Azerbaijan", "Azercell Telekom B.M." ) );
operators.add( new CarrierDesc( "400002", "400", "2", "Azerbaijan", "J.V. Bakcell GSM 2000" ) );
operators.add( new CarrierDesc( "400003", "400", "3", "Azerbaijan", "Caspian American Telecommunications LLC (CATEL)" ) );
operators.add( new CarrierDesc( "400004", "400", "4", "Azerbaijan", "Azerfon." ) );
operators.add( new CarrierDesc( "400005", "400", "5", "Azerbaijan", "Special State Protection Service of the Republic of Azerbaijan" ) );
operators.add( new CarrierDesc( "364030", "364", "30", "Bahamas", "Bahamas Telco. Comp." ) );
operators.add( new CarrierDesc( "364039", "364", "39", "Bahamas", "Bahamas Telco. Comp." ) );
operators.add( new CarrierDesc( "364390", "364", "390", "Bahamas", "Bahamas Telco. Comp." ) );
operators.add( new CarrierDesc( "426001", "426", "1", "Bahrain", "Batelco" ) );
operators.add( new CarrierDesc( "426002", "426", "2", "Bahrain", "MTC Vodafone (Zain)" ) );
operators.add( new CarrierDesc( "426003", "426", "3", "Bahrain", "Civil Aviation Authority" ) );
operators.add( new CarrierDesc( "426004", "426", "4", "Bahrain", "VIVA (Saudi Telecom Company Group)" ) );
operators.add( new CarrierDesc( "426005", "426", "5", "Bahrain", "Batelco / Royal Court" ) );
operators.add( new CarrierDesc( "470001", "470", "1", "Bangladesh", "GrameenPhone" ) );
operators.add( new CarrierDesc( "470002", "470", "2", "Bangladesh", "Robi/Axoata (formerly Aktel)" ) );
operators.add( new CarrierDesc( "470003", "470", "3", "Bangladesh", "Banlalink / Orascom" ) );
operators.add( new CarrierDesc( "470004", "470", "4", "Bangladesh", "TeleTalk" ) );
operators.add( new CarrierDesc( "470005", "470", "5", "Bangladesh", "Citycell" ) );
operators.add( new CarrierDesc( "470006", "470", "6", "Bangladesh", "Citycell" ) );
operators.add( new CarrierDesc( "470007", "470", "7", "Bangladesh", "Airtel/Warid" ) );
operators.add( new CarrierDesc( "342050", "342", "50", "Barbados", "Digicel" ) );
operators.add( new CarrierDesc( "342600", "342", "600", "Barbados", "LIME (C & W BET Ltd.)" ) );
operators.add( new CarrierDesc( "342750", "342", "750", "Barbados", "Digicel" ) );
operators.add( new CarrierDesc( "342820", "342", "820", "Barbados", "Sunbeach" ) );
operators.add( new CarrierDesc( "257001", "257", "1", "Belarus", "Velcom (Mobile Digital Communications)" ) );
operators.add( new CarrierDesc( "257002", "257", "2", "Belarus", "MTS" ) );
operators.add( new CarrierDesc( "257003", "257", "3", "Belarus", "BelCel JV" ) );
operators.add( new CarrierDesc( "257004", "257", "4", "Belarus", "Life :) (Formlery BeST)" ) );
operators.add( new CarrierDesc( "257005", "257", "5", "Belarus", "Republican Unitary Telecommunication Enterprise (RUE) Beltelecom (National Telecommunications Operator of the Republic of Belarus)" ) );
operators.add( new CarrierDesc( "257006", "257", "6", "Belarus", "Belorussian Cloud Technologies" ) );
operators.add( new CarrierDesc( "257501", "257", "501", "Belarus", "BelJel JV" ) );
operators.add( new CarrierDesc( "206001", "206", "1", "Belgium", "Belgacom/Proximus" ) );
operators.add( new CarrierDesc( "206002", "206", "2", "Belgium", "SNCT/NMBS" ) );
operators.add( new CarrierDesc( "206005", "206", "5", "Belgium", "Telenet BidCo NV" ) );
operators.add( new CarrierDesc( "206006", "206", "6", "Belgium", "Lycamobile (MVNO under Mobistar)" ) );
operators.add( new CarrierDesc( "206007", "206", "7", "Belgium", "Mundio Mobile Belgium" ) );
operators.add( new CarrierDesc( "206010", "206", "10", "Belgium", "Mobistar/Orange" ) );
operators.add( new CarrierDesc( "206015", "206", "15", "Belgium", "Elephant Talk Communications Schweiz" ) );
operators.add( new CarrierDesc( "206020", "206", "20", "Belgium", "Base/KPN" ) );
operators.add( new CarrierDesc( "206040", "206", "40", "Belgium", "Join Experience (Belgium)" ) );
operators.add( new CarrierDesc( "702067", "702", "67", "Belize", "DigiCell (Belize Telemedia Ltd.)" ) );
operators.add( new CarrierDesc( "702068", "702", "68", "Belize", "International Telco (INTELCO)" ) );
operators.add( new CarrierDesc( "702099", "702", "99", "Belize", "Speednet (Smart)" ) );
// The same operator name can appear under several codes, as here with 616000 and on the later
// 616004 line. A lookup by operator name may therefore return more than one entry.
operators.add( new CarrierDesc( "616000", "616", "0", "Benin", "Bell Benin/BBCOM" ) );
operators.add( new CarrierDesc( "616001", "616", "1", "Benin", "Libercom (Benin Telecoms Mobile)" ) );
operators.add( new CarrierDesc( "616002", "616", "2", "Benin", "Etisalat/MOOV/Telecel Benin" ) );
operators.add( new CarrierDesc( "616003", "616", "3", "Benin", "MTN/Spacetel" ) );
operators.add( new CarrierDesc( "616004", "616", "4", "Benin", "Bell Benin/BBCOM" ) );
operators.add( new CarrierDesc( "616005", "616", "5", "Benin", "GloMobile" ) );
// Bermuda appears in this block with the first groups 310, 350 and 338. One country can map to
// several first groups, just as one first group can map to several countries.
operators.add( new CarrierDesc( "310059", "310", "59", "Bermuda", "CellularOne Bermuda" ) );
// This entry and the next carry the same code "350000" with different operator names. Nothing here
// merges or rejects repeated codes, so both become separate elements of allOperators in this
// order. A search that stops at the first match by code returns this one.
operators.add( new CarrierDesc( "350000", "350", "0", "Bermuda", "Bermuda Digital Communications Ltd (CellOne)" ) );
operators.add( new CarrierDesc( "350000", "350", "0", "Bermuda", "CellOne / Bermuda Digital Communications Ltd (BDC)" ) );
operators.add( new CarrierDesc( "350001", "350", "1", "Bermuda", "Telecommunications (Bermuda & West Indies) Ltd (Digicel Bermuda)" ) );
operators.add( new CarrierDesc( "350002", "350", "2", "Bermuda", "M3 Wireless Ltd (Mobility Ltd)" ) );
operators.add( new CarrierDesc( "338050", "338", "50", "Bermuda", "Digicell Bermuda" ) );
operators.add( new CarrierDesc( "350010", "350", "10", "Bermuda", "DigiCel / Cingular" ) );
operators.add( new CarrierDesc( "350003", "350", "3", "Bermuda", "CellOne Ltd" ) );
operators.add( new CarrierDesc( "402011", "402", "11", "Bhutan", "B-Mobile" ) );
operators.add( new CarrierDesc( "402017", "402", "17", "Bhutan", "Bhutan Telecom Ltd (BTL)" ) );
operators.add( new CarrierDesc( "402077", "402", "77", "Bhutan", "TashiCell" ) );
operators.add( new CarrierDesc( "736001", "736", "1", "Bolivia", "Nuevatel" ) );
operators.add( new CarrierDesc( "736002", "736", "2", "Bolivia", "Entel Pcs" ) );
operators.add( new CarrierDesc( "736003", "736", "3", "Bolivia", "Tigo / TELECEL BOLIVIA" ) );
// First group 362 is used here, on the Netherlands Antilles line near the top and on the Curacao
// lines further down. This is another case where one first group spans several country strings.
operators.add( new CarrierDesc( "362091", "362", "91", "Bonaire Sint Eustatius and Saba", "United Telecommunications Services NV (UTS) (SETEL)" ) );
// Country strings do not all follow one form. This one is abbreviated ("Bosnia & Herzegov."), as
// is "Congo Dem. Rep." later, so matching by country must use the exact stored text.
operators.add( new CarrierDesc( "218003", "218", "3", "Bosnia & Herzegov.", "Eronet Mobile / Public Enterprise Croation Telecom" ) );
operators.add( new CarrierDesc( "218005", "218", "5", "Bosnia & Herzegov.", "M-Tel / RS Telecommunications JSC Banja Luka" ) );
operators.add( new CarrierDesc( "218090", "218", "90", "Bosnia & Herzegov.", "BH Mobile" ) );
operators.add( new CarrierDesc( "652001", "652", "1", "Botswana", "Mascom Wireless (Pty) Ltd." ) );
operators.add( new CarrierDesc( "652002", "652", "2", "Botswana", "Orange" ) );
operators.add( new CarrierDesc( "652004", "652", "4", "Botswana", "BTC Mobile / Botswana Telecommunications Corporation" ) );
operators.add( new CarrierDesc( "724000", "724", "0", "Brazil", "Nextel (Telet) / NII Holdings Inc." ) );
operators.add( new CarrierDesc( "724001", "724", "1", "Brazil", "Vivo S.A./Telemig (Sisteer Do Brasil)" ) );
operators.add( new CarrierDesc( "724002", "724", "2", "Brazil", "TIM (Telecom Italia)" ) );
operators.add( new CarrierDesc( "724003", "724", "3", "Brazil", "TIM (Telecom Italia)" ) );
operators.add( new CarrierDesc( "724004", "724", "4", "Brazil", "TIM (Telecom Italia)" ) );
operators.add( new CarrierDesc( "724005", "724", "5", "Brazil", "Claro/Albra/America Movil" ) );
operators.add( new CarrierDesc( "724006", "724", "6", "Brazil", "Vivo S.A./Telemig" ) );
operators.add( new CarrierDesc( "724007", "724", "7", "Brazil", "CTBC/Triangulo" ) );
operators.add( new CarrierDesc( "724008", "724", "8", "Brazil", "TIM (Telecom Italia)" ) );
operators.add( new CarrierDesc( "724010", "724", "10", "Brazil", "Vivo S.A./Telemig" ) );
operators.add( new CarrierDesc( "724011", "724", "11", "Brazil", "Vivo S.A./Telemig" ) );
operators.add( new CarrierDesc( "724012", "724", "12", "Brazil", "Claro/Albra/America Movil" ) );
operators.add( new CarrierDesc( "724015", "724", "15", "Brazil", "Sercomtel Cel" ) );
operators.add( new CarrierDesc( "724016", "724", "16", "Brazil", "Brazil Telcom (BRT celular)" ) );
operators.add( new CarrierDesc( "724018", "724", "18", "Brazil", "Datora (MVNO)" ) );
operators.add( new CarrierDesc( "724019", "724", "19", "Brazil", "Vivo S.A./Telemig" ) );
operators.add( new CarrierDesc( "724023", "724", "23", "Brazil", "Vivo S.A./Telemig /Amazonia" ) );
operators.add( new CarrierDesc( "724024", "724", "24", "Brazil", "Amazonia Celular S/A" ) );
operators.add( new CarrierDesc( "724030", "724", "30", "Brazil", "Oi (TNL PCS / Oi)" ) );
operators.add( new CarrierDesc( "724031", "724", "31", "Brazil", "Oi (TNL PCS / Oi)" ) );
operators.add( new CarrierDesc( "724032", "724", "32", "Brazil", "CTBC Celular SA (CTBC)" ) );
operators.add( new CarrierDesc( "724033", "724", "33", "Brazil", "CTBC Celular SA (CTBC)" ) );
operators.add( new CarrierDesc( "724034", "724", "34", "Brazil", "CTBC Celular SA (CTBC)" ) );
operators.add( new CarrierDesc( "724035", "724", "35", "Brazil", "Telcom" ) );
operators.add( new CarrierDesc( "724036", "724", "36", "Brazil", "Options" ) );
operators.add( new CarrierDesc( "724037", "724", "37", "Brazil", "Unicel do Brasil Telecomunicacoes Ltda" ) );
operators.add( new CarrierDesc( "724038", "724", "38", "Brazil", "Claro/Albra/America Movil" ) );
operators.add( new CarrierDesc( "724039", "724", "39", "Brazil", "Nextel (Telet) / NII Holdings Inc." ) );
operators.add( new CarrierDesc( "724054", "724", "54", "Brazil", "Porto Seguro Telecomunicacoes (MVNO)" ) );
operators.add( new CarrierDesc( "724099", "724", "99", "Brazil", "Local (STFC)" ) );
operators.add( new CarrierDesc( "348170", "348", "170", "British Virgin Islands", "LIME (Cable & Wireless)" ) );
operators.add( new CarrierDesc( "348570", "348", "570", "British Virgin Islands", "Caribbean Cellular / CCT Boatphone" ) );
operators.add( new CarrierDesc( "348770", "348", "770", "British Virgin Islands", "Digicel" ) );
operators.add( new CarrierDesc( "528001", "528", "1", "Brunei Darussalam", "Telekom Brunei Bhd (TelBru) (Jabatann Telekom Brunei)" ) );
operators.add( new CarrierDesc( "528002", "528", "2", "Brunei Darussalam", "b-mobile" ) );
operators.add( new CarrierDesc( "528011", "528", "11", "Brunei Darussalam", "Datastream (DTSCom)" ) );
operators.add( new CarrierDesc( "284001", "284", "1", "Bulgaria", "MobilTel AD" ) );
operators.add( new CarrierDesc( "284003", "284", "3", "Bulgaria", "BTC Mobile EOOD (vivatel)" ) );
operators.add( new CarrierDesc( "284005", "284", "5", "Bulgaria", "Cosmo Mobile EAD/Globul" ) );
operators.add( new CarrierDesc( "284006", "284", "6", "Bulgaria", "BTC Mobile EOOD (vivatel)" ) );
operators.add( new CarrierDesc( "613001", "613", "1", "Burkina Faso", "TeleMob-OnaTel" ) );
operators.add( new CarrierDesc( "613002", "613", "2", "Burkina Faso", "AirTel/ZAIN/CelTel" ) );
operators.add( new CarrierDesc( "613003", "613", "3", "Burkina Faso", "TeleCel" ) );
operators.add( new CarrierDesc( "414001", "414", "1", "Burma / Myanmar", "Myanmar Post & Teleco." ) );
operators.add( new CarrierDesc( "414005", "414", "5", "Burma / Myanmar", "Ooredoo" ) );
operators.add( new CarrierDesc( "414006", "414", "6", "Burma / Myanmar", "Telenor Myanmar" ) );
operators.add( new CarrierDesc( "642001", "642", "1", "Burundi", "Spacetel / Econet" ) );
operators.add( new CarrierDesc( "642002", "642", "2", "Burundi", "Africel / Safaris" ) );
operators.add( new CarrierDesc( "642003", "642", "3", "Burundi", "Onatel / Telecel" ) );
operators.add( new CarrierDesc( "642007", "642", "7", "Burundi", "Smart Mobile / LACELL" ) );
operators.add( new CarrierDesc( "642008", "642", "8", "Burundi", "HiTs Telecom" ) );
operators.add( new CarrierDesc( "642082", "642", "82", "Burundi", "Leo (formerly U-COM (formerly Telecel)) / Orascom Telecom" ) );
operators.add( new CarrierDesc( "456001", "456", "1", "Cambodia", "Mobitel/Cam GSM" ) );
operators.add( new CarrierDesc( "456002", "456", "2", "Cambodia", "Smart Axiata (formerly Hello Axiata and Smart Mobile)/Malaysia Telcom" ) );
operators.add( new CarrierDesc( "456003", "456", "3", "Cambodia", "QB/ Cambodia Advance Communications Co. Ltd (CADCOMMS)" ) );
operators.add( new CarrierDesc( "456004", "456", "4", "Cambodia", "QB/ Cambodia Advance Communications Co. Ltd (CADCOMMS)" ) );
operators.add( new CarrierDesc( "456005", "456", "5", "Cambodia", "Latelz Company Limited (Smart Mobile)" ) );
operators.add( new CarrierDesc( "456006", "456", "6", "Cambodia", "Latelz Company Limited (Smart Mobile)" ) );
operators.add( new CarrierDesc( "456008", "456", "8", "Cambodia", "Metfone" ) );
operators.add( new CarrierDesc( "456009", "456", "9", "Cambodia", "Sotelco Ltd (Beeline Cambodia)" ) );
operators.add( new CarrierDesc( "456011", "456", "11", "Cambodia", "Excell" ) );
operators.add( new CarrierDesc( "456018", "456", "18", "Cambodia", "MFone/Camshin" ) );
operators.add( new CarrierDesc( "624001", "624", "1", "Cameroon", "MTN" ) );
operators.add( new CarrierDesc( "624002", "624", "2", "Cameroon", "Orange" ) );
operators.add( new CarrierDesc( "624004", "624", "4", "Cameroon", "Nextel (ex Viettel Cameroon)" ) );
// This Canada block lists second groups from 220 upward. The two earlier Canada lines, 302720 and
// 302370, sit far from it and come before it in allOperators, so related codes are not adjacent in
// the merged list either.
operators.add( new CarrierDesc( "302220", "302", "220", "Canada", "Telus Mobility" ) );
operators.add( new CarrierDesc( "302221", "302", "221", "Canada", "Telus Mobility" ) );
operators.add( new CarrierDesc( "302222", "302", "222", "Canada", "Telus Mobility" ) );
operators.add( new CarrierDesc( "302250", "302", "250", "Canada", "ALO Mobile Inc" ) );
operators.add( new CarrierDesc( "302270", "302", "270", "Canada", "Bragg Communications" ) );
operators.add( new CarrierDesc( "302290", "302", "290", "Canada", "Airtel Wireless" ) );
operators.add( new CarrierDesc( "302320", "302", "320", "Canada", "Mobilicity / Dave Wireless" ) );
operators.add( new CarrierDesc( "302340", "302", "340", "Canada", "Execulink" ) );
operators.add( new CarrierDesc( "302350", "302", "350", "Canada", "FIRST Networks Operations" ) );
operators.add( new CarrierDesc( "302360", "302", "360", "Canada", "Telus Mobility (Clearnet)" ) );
operators.add( new CarrierDesc( "302380", "302", "380", "Canada", "DMTS Mobility  / Dryden Moblility / Keewaytinook Okimakinak" ) );
operators.add( new CarrierDesc( "302390", "302", "390", "Canada", "DMTS Mobility  / Dryden Moblility" ) );
operators.add( new CarrierDesc( "302480", "302", "480", "Canada", "SSi Connexions" ) );
operators.add( new CarrierDesc( "302490", "302", "490", "Canada", "WIND (Globalive Wireless)" ) );
operators.add( new CarrierDesc( "302500", "302", "500", "Canada", "Videotron" ) );
operators.add( new CarrierDesc( "302510", "302", "510", "Canada", "Videotron" ) );
operators.add( new CarrierDesc( "302520", "302", "520", "Canada", "Videotron" ) );
operators.add( new CarrierDesc( "302530", "302", "530", "Canada", "Keewatinook Okimakinak" ) );
operators.add( new CarrierDesc( "302560", "302", "560", "Canada", "Lynx Mobility" ) );
operators.add( new CarrierDesc( "302570", "302", "570", "Canada", "LightSquared" ) );
operators.add( new CarrierDesc( "302590", "302", "590", "Canada", "Quadro Communication" ) );
operators.add( new CarrierDesc( "302610", "302", "610", "Canada", "Bell Mobility" ) );
operators.add( new CarrierDesc( "302620", "302", "620", "Canada", "Ice Wireless" ) );
operators.add( new CarrierDesc( "302630", "302", "630", "Canada", "Bell Aliant" ) );
operators.add( new CarrierDesc( "302640", "302", "640", "Canada", "Bell Mobility / Latitude Wireless" ) );
operators.add( new CarrierDesc( "302651", "302", "651", "Canada", "Bell Mobility" ) );
operators.add( new CarrierDesc( "302652", "302", "652", "Canada", "BC Tel Mobility" ) );
operators.add( new CarrierDesc( "302653", "302", "653", "Canada", "Telus Mobility" ) );
operators.add( new CarrierDesc( "302654", "302", "654", "Canada", "Sask Tel Mobility" ) );
operators.add( new CarrierDesc( "302655", "302", "655", "Canada", "MTS Mobility" ) );
operators.add( new CarrierDesc( "302656", "302", "656", "Canada", "Tbay Mobility" ) );
operators.add( new CarrierDesc( "302657", "302", "657", "Canada", "Quebectel Mobility" ) );
operators.add( new CarrierDesc( "302660", "302", "660", "Canada", "MTS Mobility" ) );
operators.add( new CarrierDesc( "302670", "302", "670", "Canada", "CityWest/CityTel Mobility" ) );
operators.add( new CarrierDesc( "302680", "302", "680", "Canada", "Sask Tel Mobility" ) );
operators.add( new CarrierDesc( "302690", "302", "690", "Canada", "Bell Mobility" ) );
operators.add( new CarrierDesc( "302701", "302", "701", "Canada", "NB Tel Mobility" ) );
operators.add( new CarrierDesc( "302702", "302", "702", "Canada", "MT&T Mobility" ) );
operators.add( new CarrierDesc( "302703", "302", "703", "Canada", "New Tel Mobility" ) );
operators.add( new CarrierDesc( "302710", "302", "710", "Canada", "Globalstar Canada" ) );
operators.add( new CarrierDesc( "302730", "302", "730", "Canada", "TerreStar Solutions" ) );
operators.add( new CarrierDesc( "302740", "302", "740", "Canada", "Shaw Telecom" ) );
operators.add( new CarrierDesc( "302750", "302", "750", "Canada", "Sask Tel Mobility" ) );
operators.add( new CarrierDesc( "302760", "302", "760", "Canada", "Public Mobile" ) );
operators.add( new CarrierDesc( "302770", "302", "770", "Canada", "Rural Com" ) );
operators.add( new CarrierDesc( "302780", "302", "780", "Canada", "Sask Tel Mobility" ) );
operators.add( new CarrierDesc( "302790", "302", "790", "Canada", "NetSet Communications" ) );
operators.add( new CarrierDesc( "302860", "302", "860", "Canada", "Telus Mobility" ) );
operators.add( new CarrierDesc( "302880", "302", "880", "Canada", "Telus Communications company (possibly others too)" ) );
operators.add( new CarrierDesc( "302940", "302", "940", "Canada", "Wrightman Telecom" ) );
operators.add( new CarrierDesc( "302990", "302", "990", "Canada", "Test" ) );
operators.add( new CarrierDesc( "625001", "625", "1", "Cape Verde", "CV Movel" ) );
operators.add( new CarrierDesc( "625002", "625", "2", "Cape Verde", "T+ Telecom (Unitel)" ) );
operators.add( new CarrierDesc( "346006", "346", "6", "Cayman Islands", "Digicel Ltd." ) );
operators.add( new CarrierDesc( "346050", "346", "50", "Cayman Islands", "Digicel Cayman Ltd" ) );
operators.add( new CarrierDesc( "346140", "346", "140", "Cayman Islands", "LIME / Cable & Wirel." ) );
operators.add( new CarrierDesc( "346998", "346", "998", "Cayman Islands", "Wireless Ventures Cayman Islands" ) );
operators.add( new CarrierDesc( "623001", "623", "1", "Central African Rep.", "Centrafr. Telecom+" ) );
operators.add( new CarrierDesc( "623002", "623", "2", "Central African Rep.", "Telecel Centraf." ) );
operators.add( new CarrierDesc( "623003", "623", "3", "Central African Rep.", "Orange/Celca" ) );
operators.add( new CarrierDesc( "623004", "623", "4", "Central African Rep.", "Nationlink" ) );
operators.add( new CarrierDesc( "622001", "622", "1", "Chad", "Zain/Airtel/Celtel" ) );
operators.add( new CarrierDesc( "622002", "622", "2", "Chad", "Tchad Mobile" ) );
operators.add( new CarrierDesc( "622003", "622", "3", "Chad", "Tigo/Milicom/Tchad Mobile" ) );
operators.add( new CarrierDesc( "622004", "622", "4", "Chad", "Salam/Sotel" ) );
operators.add( new CarrierDesc( "622007", "622", "7", "Chad", "Salam/Sotel" ) );
operators.add( new CarrierDesc( "730000", "730", "0", "Chile", "TESAM SA" ) );
operators.add( new CarrierDesc( "730001", "730", "1", "Chile", "Entel Telefonia Mov" ) );
operators.add( new CarrierDesc( "730002", "730", "2", "Chile", "TELEFONICA" ) );
operators.add( new CarrierDesc( "730003", "730", "3", "Chile", "Claro" ) );
operators.add( new CarrierDesc( "730004", "730", "4", "Chile", "Nextel SA" ) );
operators.add( new CarrierDesc( "730005", "730", "5", "Chile", "Nextel SA" ) );
operators.add( new CarrierDesc( "730006", "730", "6", "Chile", "Blue Two Chile SA" ) );
operators.add( new CarrierDesc( "730007", "730", "7", "Chile", "TELEFONICA" ) );
operators.add( new CarrierDesc( "730008", "730", "8", "Chile", "VTR Banda Ancha SA" ) );
operators.add( new CarrierDesc( "730009", "730", "9", "Chile", "Nextel SA" ) );
operators.add( new CarrierDesc( "730010", "730", "10", "Chile", "Entel PCS" ) );
operators.add( new CarrierDesc( "730011", "730", "11", "Chile", "Celupago SA" ) );
operators.add( new CarrierDesc( "730012", "730", "12", "Chile", "Telestar Movil SA" ) );
operators.add( new CarrierDesc( "730013", "730", "13", "Chile", "Tribe Mobile SPA" ) );
operators.add( new CarrierDesc( "730014", "730", "14", "Chile", "Netline Telefonica Movil Ltda" ) );
operators.add( new CarrierDesc( "730015", "730", "15", "Chile", "Cibeles Telecom SA" ) );
// The China codes are listed out of numeric order (000, 002, 007, 004, 003, 005, 001, ...) and
// grouped by operator name instead. allOperators keeps this order and is shared by all readers, so
// code that needs sorted codes should sort a copy rather than the list itself.
operators.add( new CarrierDesc( "460000", "460", "0", "China", "China Mobile GSM" ) );
operators.add( new CarrierDesc( "460002", "460", "2", "China", "China Mobile GSM" ) );
operators.add( new CarrierDesc( "460007", "460", "7", "China", "China Mobile GSM" ) );
operators.add( new CarrierDesc( "460004", "460", "4", "China", "China Space Mobile Satellite Telecommunications Co. Ltd (China Spacecom)" ) );
operators.add( new CarrierDesc( "460003", "460", "3", "China", "China Telecom" ) );
operators.add( new CarrierDesc( "460005", "460", "5", "China", "China Telecom" ) );
operators.add( new CarrierDesc( "460001", "460", "1", "China", "China Unicom" ) );
operators.add( new CarrierDesc( "460006", "460", "6", "China", "China Unicom" ) );
operators.add( new CarrierDesc( "460011", "460", "11", "China", "China Unicom" ) );
operators.add( new CarrierDesc( "732001", "732", "1", "Colombia", "TIGO/Colombia Movil" ) );
operators.add( new CarrierDesc( "732002", "732", "2", "Colombia", "Edatel S.A." ) );
operators.add( new CarrierDesc( "732020", "732", "20", "Colombia", "UNE EPM Telecomunicaciones SA ESP" ) );
operators.add( new CarrierDesc( "732101", "732", "101", "Colombia", "Comcel S.A. Occel S.A./Celcaribe" ) );
operators.add( new CarrierDesc( "732102", "732", "102", "Colombia", "Movistar" ) );
operators.add( new CarrierDesc( "732103", "732", "103", "Colombia", "TIGO/Colombia Movil" ) );
operators.add( new CarrierDesc( "732111", "732", "111", "Colombia", "TIGO/Colombia Movil" ) );
// This name contains non-ASCII letters written directly in the source. The file must be compiled
// with the same encoding it was saved in, for example UTF-8, or the stored string will hold
// different characters.
operators.add( new CarrierDesc( "732123", "732", "123", "Colombia", "Movistar (Telefónica Móviles Colombia)" ) );
operators.add( new CarrierDesc( "732130", "732", "130", "Colombia", "Avantel SAS" ) );
operators.add( new CarrierDesc( "732142", "732", "142", "Colombia", "UNE EPM Telecomunicaciones SA ESP" ) );
operators.add( new CarrierDesc( "732154", "732", "154", "Colombia", "Virgin Mobile Colombia SAS" ) );
operators.add( new CarrierDesc( "654001", "654", "1", "Comoros", "HURI - SNPT" ) );
operators.add( new CarrierDesc( "630001", "630", "1", "Congo Dem. Rep.", "Vodacom" ) );
operators.add( new CarrierDesc( "630002", "630", "2", "Congo Dem. Rep.", "ZAIN CelTel" ) );
operators.add( new CarrierDesc( "630005", "630", "5", "Congo Dem. Rep.", "SuperCell" ) );
operators.add( new CarrierDesc( "630086", "630", "86", "Congo Dem. Rep.", "Orange RDC sarl" ) );
operators.add( new CarrierDesc( "630088", "630", "88", "Congo Dem. Rep.", "Yozma Timeturns sprl (YTT)" ) );
operators.add( new CarrierDesc( "630089", "630", "89", "Congo Dem. Rep.", "TIGO/Oasis" ) );
operators.add( new CarrierDesc( "630090", "630", "90", "Congo Dem. Rep.", "Africell" ) );
operators.add( new CarrierDesc( "629001", "629", "1", "Congo Republic", "Airtel Congo SA (formery Celtel)" ) );
operators.add( new CarrierDesc( "629007", "629", "7", "Congo Republic", "Warid" ) );
operators.add( new CarrierDesc( "629010", "629", "10", "Congo Republic", "MTN/Libertis" ) );
operators.add( new CarrierDesc( "629002", "629", "2", "Congo Republic", "Zain/Celtel" ) );
operators.add( new CarrierDesc( "548001", "548", "1", "Cook Islands", "Telecom Cook Islands" ) );
operators.add( new CarrierDesc( "712001", "712", "1", "Costa Rica", "ICE" ) );
operators.add( new CarrierDesc( "712002", "712", "2", "Costa Rica", "ICE" ) );
operators.add( new CarrierDesc( "712003", "712", "3", "Costa Rica", "Claro" ) );
operators.add( new CarrierDesc( "712004", "712", "4", "Costa Rica", "Movistar (Telefonica Moviles Costa Rica)" ) );
operators.add( new CarrierDesc( "712020", "712", "20", "Costa Rica", "Virtualis / fullmovil" ) );
operators.add( new CarrierDesc( "219002", "219", "2", "Croatia", "Tele2" ) );
operators.add( new CarrierDesc( "219010", "219", "10", "Croatia", "VIPnet d.o.o." ) );
operators.add( new CarrierDesc( "368001", "368", "1", "Cuba", "C-COM (cubacel) / ETECSA" ) );
operators.add( new CarrierDesc( "362069", "362", "69", "Curacao", "Polycom N.V./ Curacao Telecom d.b.a. Digicel" ) );
operators.add( new CarrierDesc( "362095", "362", "95", "Curacao", "EOCG Wireless NV" ) );
operators.add( new CarrierDesc( "280001", "280", "1", "Cyprus", "Vodafone/CyTa" ) );
operators.add( new CarrierDesc( "280010", "280", "10", "Cyprus", "MTN/Areeba" ) );
operators.add( new CarrierDesc( "280020", "280", "20", "Cyprus", "PrimeTel PLC" ) );
operators.add( new CarrierDesc( "280022", "280", "22", "Cyprus", "Lemontel Ltd" ) );
operators.add( new CarrierDesc( "230002", "230", "2", "Czech Republic", "O2" ) );
operators.add( new CarrierDesc( "230003", "230", "3", "Czech Republic", "Vodafone (formerly Oskar Mobil (formlerly Cesky))" ) );
operators.add( new CarrierDesc( "230004", "230", "4", "Czech Republic", "Ufone" ) );
operators.add( new CarrierDesc( "230005", "230", "5", "Czech Republic", "Travel Telekommunikation s.r.o." ) );
operators.add( new CarrierDesc( "230007", "230", "7", "Czech Republic", "Astelnet" ) );
operators.add( new CarrierDesc( "230008", "230", "8", "Czech Republic", "Compatel s.r.o." ) );
// The accented letters on this line are written as Unicode escapes, which the compiler turns into
// the characters themselves before parsing. The runtime string therefore holds the letters and no
// backslash sequences, and unlike the directly written accents elsewhere, this line does not
// depend on the source encoding.
operators.add( new CarrierDesc( "230098", "230", "98", "Czech Republic", "Spr\u00e1va \u017eelezni?n\u00ed dopravn\u00ed cesty (Railway)" ) );
operators.add( new CarrierDesc( "230099", "230", "99", "Czech Republic", "Vodafone" ) );
operators.add( new CarrierDesc( "238001", "238", "1", "Denmark", "TDC Denmark" ) );
operators.add( new CarrierDesc( "238002", "238", "2", "Denmark", "Telenor (former Sonofon)" ) );
operators.add( new CarrierDesc( "238003", "238", "3", "Denmark", "Mach Connectivity ApS" ) );
operators.add( new CarrierDesc( "238004", "238", "4", "Denmark", "NextGen Mobile Ltd (CardBoardFish)" ) );
operators.add( new CarrierDesc( "238006", "238", "6", "Denmark", "Hi3G" ) );
operators.add( new CarrierDesc( "238007", "238", "7", "Denmark", "Barablu Denmark" ) );
operators.add( new CarrierDesc( "238008", "238", "8", "Denmark", "Nordisk Mobiltelefon Danmark A/S" ) );
operators.add( new CarrierDesc( "238010", "238", "10", "Denmark", "TDC Denmark" ) );
operators.add( new CarrierDesc( "238012", "238", "12", "Denmark", "Lycamobile Ltd" ) );
operators.add( new CarrierDesc( "238013", "238", "13", "Denmark", "Compatel Limited" ) );
operators.add( new CarrierDesc( "238015", "238", "15", "Denmark", "Ice Darmark ApS" ) );
operators.add( new CarrierDesc( "238020", "238", "20", "Denmark", "Telia" ) );
operators.add( new CarrierDesc( "238023", "238", "23", "Denmark", "Banedanmark" ) );
operators.add( new CarrierDesc( "238028", "238", "28", "Denmark", "CoolTEL ApS" ) );
operators.add( new CarrierDesc( "238030", "238", "30", "Denmark", "Telia" ) );
operators.add( new CarrierDesc( "238043", "238", "43", "Denmark", "MobiWeb Limited" ) );
operators.add( new CarrierDesc( "238066", "238", "66", "Denmark", "TT-Netvaerket P/S" ) );
operators.add( new CarrierDesc( "238077", "238", "77", "Denmark", "Telenor (former Tele2)" ) );
operators.add( new CarrierDesc( "638001", "638", "1", "Djibouti", "Djibouti Telecom SA (Evatis)" ) );
operators.add( new CarrierDesc( "366050", "366", "50", "Dominica", "Wireless Ventures (Dominica) Ltd (Digicel Dominica)" ) );
operators.add( new CarrierDesc( "366110", "366", "110", "Dominica", "C & W" ) );
operators.add( new CarrierDesc( "366998", "366", "998", "Dominica", "Orange Dominica" ) );
operators.add( new CarrierDesc( "370001", "370", "1", "Dominican Republic", "Orange" ) );
operators.add( new CarrierDesc( "370002", "370", "2", "Dominican Republic", "Claro (Compania Dominicana de Telefonos)" ) );
operators.add( new CarrierDesc( "370003", "370", "3", "Dominican Republic", "TRIcom" ) );
operators.add( new CarrierDesc( "370004", "370", "4", "Dominican Republic", "Trilogy Dominicana S. A." ) );
operators.add( new CarrierDesc( "740000", "740", "0", "Ecuador", "MOVISTAR/OteCel" ) );
operators.add( new CarrierDesc( "740001", "740", "1", "Ecuador", "Porta/Conecel" ) );
operators.add( new CarrierDesc( "740002", "740", "2", "Ecuador", "Alegro/Telcsa" ) );
operators.add( new CarrierDesc( "602001", "602", "1", "Egypt", "EMS - Mobinil" ) );
operators.add( new CarrierDesc( "602002", "602", "2", "Egypt", "Vodafone (Misrfone Telecom)" ) );
operators.add( new CarrierDesc( "602003", "602", "3", "Egypt", "ETISALAT" ) );
operators.add( new CarrierDesc( "706001", "706", "1", "El Salvador", "CLARO/CTE" ) );
operators.add( new CarrierDesc( "706002", "706", "2", "El Salvador", "Digicel" ) );
operators.add( new CarrierDesc( "706003", "706", "3", "El Salvador", "Tigo (Telemovil)" ) );
operators.add( new CarrierDesc( "706004", "706", "4", "El Salvador", "Movistar (Telefonica Moviles)" ) );
operators.add( new CarrierDesc( "706005", "706", "5", "El Salvador", "INTELFON SA de CV" ) );
operators.add( new CarrierDesc( "627001", "627", "1", "Equatorial Guinea", "ORANGE/GETESA" ) );
operators.add( new CarrierDesc( "627003", "627", "3", "Equatorial Guinea", "HiTs-GE" ) );
operators.add( new CarrierDesc( "657001", "657", "1", "Eritrea", "Eritel" ) );
operators.add( new CarrierDesc( "248001", "248", "1", "Estonia", "AS Easti Telekom EMT GSM" ) );
operators.add( new CarrierDesc( "248002", "248", "2", "Estonia", "Elisa / Radiolinja Eesti (RLE)" ) );
operators.add( new CarrierDesc( "248003", "248", "3", "Estonia", "Tele2 Eesti AS" ) );
operators.add( new CarrierDesc( "248004", "248", "4", "Estonia", "Top Connect OU (OY Top Connect)" ) );
operators.add( new CarrierDesc( "248005", "248", "5", "Estonia", "AS Bravocom Mobiil" ) );
operators.add( new CarrierDesc( "248006", "248", "6", "Estonia", "ProGroup Holding OY" ) );
operators.add( new CarrierDesc( "248007", "248", "7", "Estonia", "Televõrgu AS" ) );
operators.add( new CarrierDesc( "248008", "248", "8", "Estonia", "Vivex OÜ" ) );
operators.add( new CarrierDesc( "248009", "248", "9", "Estonia", "Bravo Telecom OÜ" ) );
// Estonia is paired here with first group 284, which the Bulgaria entries above also use. As with
// the 310 entries for other countries, the country column is the only field that gives an entry's
// country.
operators.add( new CarrierDesc( "284071", "284", "71", "Estonia", "Siseministeerium (Ministry of Interior)" ) );
operators.add( new CarrierDesc( "636001", "636", "1", "Ethiopia", "ETH/MTN" ) );
operators.add( new CarrierDesc( "750001", "750", "1", "Falkland Islands", "Cable and Wireless South Atlantic Ltd (Falklands)" ) );
operators.add( new CarrierDesc( "288001", "288", "1", "Faroe Islands", "Faroese Telecom" ) );
operators.add( new CarrierDesc( "288002", "288", "2", "Faroe Islands", "Kall GSM" ) );
operators.add( new CarrierDesc( "288003", "288", "3", "Faroe Islands", "Edge Mobile Sp/F" ) );
operators.add( new CarrierDesc( "542001", "542", "1", "Fiji", "Vodafone" ) );
operators.add( new CarrierDesc( "542002", "542", "2", "Fiji", "DigiCell" ) );
operators.add( new CarrierDesc( "542003", "542", "3", "Fiji", "Telecom Fiji Ltd (CDMA)" ) );
operators.add( new CarrierDesc( "244003", "244", "3", "Finland", "DNA/Finnet" ) );
operators.add( new CarrierDesc( "244004", "244", "4", "Finland", "DNA/Finnet" ) );
operators.add( new CarrierDesc( "244005", "244", "5", "Finland", "Elisa/Saunalahti" ) );
operators.add( new CarrierDesc( "244009", "244", "9", "Finland", "Nokia Oyj" ) );
operators.add( new CarrierDesc( "244010", "244", "10", "Finland", "TDC Oy Finland" ) );
operators.add( new CarrierDesc( "244011", "244", "11", "Finland", "Mundio Mobile (Finland) Ltd" ) );
operators.add( new CarrierDesc( "244012", "244", "12", "Finland", "DNA/Finnet" ) );
operators.add( new CarrierDesc( "244013", "244", "13", "Finland", "DNA/Finnet" ) );
operators.add( new CarrierDesc( "244014", "244", "14", "Finland", "Alands" ) );
operators.add( new CarrierDesc( "244015", "244", "15", "Finland", "Samk Student Test Network" ) );
operators.add( new CarrierDesc( "244016", "244", "16", "Finland", "Oy Finland Tele2 AB" ) );
operators.add( new CarrierDesc( "244021", "244", "21", "Finland", "Elisa/Saunalahti" ) );
operators.add( new CarrierDesc( "244026", "244", "26", "Finland", "Compatel Ltd" ) );
operators.add( new CarrierDesc( "244029", "244", "29", "Finland", "SCNL TRUPHONE" ) );
operators.add( new CarrierDesc( "244030", "244", "30", "Finland", "Vectone Mobile/ Mundio Mobile" ) );
operators.add( new CarrierDesc( "244031", "244", "31", "Finland", "Ukko Mobile" ) );
operators.add( new CarrierDesc( "244032", "244", "32", "Finland", "Voxbone SA" ) );
operators.add( new CarrierDesc( "244082", "244", "82", "Finland", "ID-Mobile" ) );
operators.add( new CarrierDesc( "244091", "244", "91", "Finland", "TeliaSonera" ) );
operators.add( new CarrierDesc( "208000", "208", "0", "France", "Tel/Tel" ) );
operators.add( new CarrierDesc( "208001", "208", "1", "France", "Orange" ) );
operators.add( new CarrierDesc( "208002", "208", "2", "France", "Orange" ) );
operators.add( new CarrierDesc( "208003", "208", "3", "France", "MobiquiThings" ) );
operators.add( new CarrierDesc( "208004", "208", "4", "France", "SISTEER" ) );
operators.add( new CarrierDesc( "208005", "208", "5", "France", "GlobalStar" ) );
operators.add( new CarrierDesc( "208006", "208", "6", "France", "GlobalStar" ) );
operators.add( new CarrierDesc( "208007", "208", "7", "France", "GlobalStar" ) );
operators.add( new CarrierDesc( "208009", "208", "9", "France", "S.F.R." ) );
operators.add( new CarrierDesc( "208010", "208", "10", "France", "S.F.R." ) );
operators.add( new CarrierDesc( "208011", "208", "11", "France", "S.F.R." ) );
operators.add( new CarrierDesc( "208013", "208", "13", "France", "S.F.R." ) );
operators.add( new CarrierDesc( "208014", "208", "14", "France", "Lliad/FREE Mobile" ) );
operators.add( new CarrierDesc( "208015", "208", "15", "France", "Lliad/FREE Mobile" ) );
operators.add( new CarrierDesc( "208016", "208", "16", "France", "Lliad/FREE Mobile" ) );
operators.add( new CarrierDesc( "208020", "208", "20", "France", "Bouygues Telecom" ) );
operators.add( new CarrierDesc( "208021", "208", "21", "France", "Bouygues Telecom" ) );
operators.add( new CarrierDesc( "208022", "208", "22", "France", "Transatel SA" ) );
operators.add( new CarrierDesc( "208023", "208", "23", "France", "Omer/Virgin Mobile" ) );
operators.add( new CarrierDesc( "208024", "208", "24", "France", "MobiquiThings" ) );
operators.add( new CarrierDesc( "208025", "208", "25", "France", "Lycamobile SARL" ) );
operators.add( new CarrierDesc( "208026", "208", "26", "France", "NRJ" ) );
operators.add( new CarrierDesc( "208027", "208", "27", "France", "AFONE SA" ) );
operators.add( new CarrierDesc( "208028", "208", "28", "France", "Astrium" ) );
operators.add( new CarrierDesc( "208029", "208", "29", "France", "Orange" ) );
operators.add( new CarrierDesc( "208031", "208", "31", "France", "Mundio Mobile (France) Ltd" ) );
operators.add( new CarrierDesc( "208088", "208", "88", "France", "Bouygues Telecom" ) );
operators.add( new CarrierDesc( "208089", "208", "89", "France", "Omer/Virgin Mobile" ) );
operators.add( new CarrierDesc( "208091", "208", "91", "France", "Orange" ) );
operators.add( new CarrierDesc( "208092", "208", "92", "France", "Association Plate-forme Telecom" ) );
operators.add( new CarrierDesc( "340011", "340", "11", "French Guiana", "TelCell GSM" ) );
operators.add( new CarrierDesc( "547015", "547", "15", "French Polynesia", "Pacific Mobile Telecom (PMT)" ) );
operators.add( new CarrierDesc( "547020", "547", "20", "French Polynesia", "Tikiphone" ) );
operators.add( new CarrierDesc( "628001", "628", "1", "Gabon", "Libertis S.A." ) );
operators.add( new CarrierDesc( "628002", "628", "2", "Gabon", "MOOV/Telecel (Atlantique Telecom / Etisalat)" ) );
operators.add( new CarrierDesc( "628003", "628", "3", "Gabon", "ZAIN/Celtel Gabon S.A." ) );
operators.add( new CarrierDesc( "628004", "628", "4", "Gabon", "Azur/Usan S.A." ) );
operators.add( new CarrierDesc( "607001", "607", "1", "Gambia", "Gamcel" ) );
operators.add( new CarrierDesc( "607002", "607", "2", "Gambia", "Africel" ) );
operators.add( new CarrierDesc( "607003", "607", "3", "Gambia", "Comium" ) );
operators.add( new CarrierDesc( "607004", "607", "4", "Gambia", "Q-Cell" ) );
operators.add( new CarrierDesc( "282001", "282", "1", "Georgia", "Geocell Ltd." ) );
operators.add( new CarrierDesc( "282002", "282", "2", "Georgia", "Magti GSM Ltd." ) );
operators.add( new CarrierDesc( "282003", "282", "3", "Georgia", "Iberiatel Ltd. And/or Magticom" ) );
operators.add( new CarrierDesc( "282004", "282", "4", "Georgia", "MobiTel/Beeline" ) );
operators.add( new CarrierDesc( "282005", "282", "5", "Georgia", "Silknet" ) );
operators.add( new CarrierDesc( "282006", "282", "6", "Georgia", "JSC Compatel" ) );
operators.add( new CarrierDesc( "282007", "282", "7", "Georgia", "Globalcell Ltd" ) );
operators.add( new CarrierDesc( "282008", "282", "8", "Georgia", "Silknet" ) );
operators.add( new CarrierDesc( "282009", "282", "9", "Georgia", "Gmobile Ltd" ) );
// The Germany entries resume here after the two earlier ones, 262001 and 262006, near the top.
// Finding every Germany code requires scanning both places, and in allOperators the earlier pair
// comes first.
operators.add( new CarrierDesc( "262002", "262", "2", "Germany", "Vodafone D2" ) );
operators.add( new CarrierDesc( "262003", "262", "3", "Germany", "E-Plus" ) );
operators.add( new CarrierDesc( "262004", "262", "4", "Germany", "Vodafone D2" ) );
operators.add( new CarrierDesc( "262005", "262", "5", "Germany", "E-Plus" ) );
operators.add( new CarrierDesc( "262007", "262", "7", "Germany", "O2" ) );
operators.add( new CarrierDesc( "262008", "262", "8", "Germany", "O2" ) );
operators.add( new CarrierDesc( "262009", "262", "9", "Germany", "Vodafone D2" ) );
operators.add( new CarrierDesc( "262010", "262", "10", "Germany", "O2" ) );
operators.add( new CarrierDesc( "262011", "262", "11", "Germany", "O2" ) );
operators.add( new CarrierDesc( "262012", "262", "12", "Germany", "O2" ) );
operators.add( new CarrierDesc( "262013", "262", "13", "Germany", "Mobilcom" ) );
operators.add( new CarrierDesc( "262014", "262", "14", "Germany", "Group 3G UMTS" ) );
operators.add( new CarrierDesc( "262016", "262", "16", "Germany", "Telogic/ViStream" ) );
operators.add( new CarrierDesc( "262017", "262", "17", "Germany", "E-Plus" ) );
operators.add( new CarrierDesc( "262020", "262", "20", "Germany", "OnePhone (E-Plus)" ) );
operators.add( new CarrierDesc( "262043", "262", "43", "Germany", "Lycamobile" ) );
operators.add( new CarrierDesc( "262077", "262", "77", "Germany", "E-Plus" ) );
// The second group is the text "n/a" and the code is "262n/a", so not every code consists of six
// digits. Parsing either field with Integer.parseInt throws NumberFormatException for this entry
// and the next. Both lines carry this same code with different names, and both are kept.
operators.add( new CarrierDesc( "262n/a", "262", "n/a", "Germany", "Debitel" ) );
operators.add( new CarrierDesc( "262n/a", "262", "n/a", "Germany", "Talkline" ) );
operators.add( new CarrierDesc( "620001", "620", "1", "Ghana", "MTN" ) );
operators.add( new CarrierDesc( "620002", "620", "2", "Ghana", "Vodafone (formlery Onetouch)" ) );
operators.add( new CarrierDesc( "620003", "620", "3", "Ghana", "Milicom/Tigo (former MOBITEL)" ) );
operators.add( new CarrierDesc( "620004", "620", "4", "Ghana", "Expresso Ghana Ltd / Kasapa" ) );
operators.add( new CarrierDesc( "620006", "620", "6", "Ghana", "Airtel (Zain)" ) );
operators.add( new CarrierDesc( "620007", "620", "7", "Ghana", "Globacom / GloMobile" ) );
operators.add( new CarrierDesc( "266001", "266", "1", "Gibraltar", "Gibtel GSM" ) );
operators.add( new CarrierDesc( "266006", "266", "6", "Gibraltar", "CTS Mobile" ) );
operators.add( new CarrierDesc( "266009", "266", "9", "Gibraltar", "eazi telecom" ) );
operators.add( new CarrierDesc( "202001", "202", "1", "Greece", "Cosmote" ) );
operators.add( new CarrierDesc( "202002", "202", "2", "Greece", "Cosmote" ) );
operators.add( new CarrierDesc( "202003", "202", "3", "Greece", "OTE Hellenic Telecommunications Organization SA" ) );
operators.add( new CarrierDesc( "202004", "202", "4", "Greece", "Organismos Sidirodromon Ellados (OSE)" ) );
operators.add( new CarrierDesc( "202005", "202", "5", "Greece", "Vodafone" ) );
operators.add( new CarrierDesc( "202006", "202", "6", "Greece", "Cosmoline" ) );
operators.add( new CarrierDesc( "202007", "202", "7", "Greece", "AMD Telecom SA" ) );
// The operator name ends with a space, and strings are stored exactly as written. An exact equals
// test against the same text without the trailing space does not match this entry or the next one,
// so any trimming is up to the code doing the comparison.
operators.add( new CarrierDesc( "202009", "202", "9", "Greece", "Tim (Telecom Italia) /Wind " ) );
operators.add( new CarrierDesc( "202010", "202", "10", "Greece", "Tim (Telecom Italia) /Wind " ) );
operators.add( new CarrierDesc( "290001", "290", "1", "Greenland", "Tele Greenland" ) );
operators.add( new CarrierDesc( "352030", "352", "30", "Grenada", "Digicel" ) );
operators.add( new CarrierDesc( "352050", "352", "50", "Grenada", "Digicel" ) );
operators.add( new CarrierDesc( "352110", "352", "110", "Grenada", "Cable & Wireless" ) );
operators.add( new CarrierDesc( "352130", "352", "130", "Grenada", "Digicel" ) );
operators.add( new CarrierDesc( "340001", "340", "1", "Guadeloupe", "Orange Caribe Mobiles" ) );
operators.add( new CarrierDesc( "340002", "340", "2", "Guadeloupe", "Outremer Telecom Guadeloupe (AKA Only)" ) );
operators.add( new CarrierDesc( "340003", "340", "3", "Guadeloupe", "Telcel / United Telecommunications Services Caraibe SARL (UTS Caraibe Guadeloupe Telephone Mobile) / Saint Martin et Saint Barthelemy Telcell Sarl" ) );
operators.add( new CarrierDesc( "340008", "340", "8", "Guadeloupe", "Dauphin Telecom SU (Guadeloupe Telecom) (Guadeloupe" ) );
operators.add( new CarrierDesc( "340010", "340", "10", "Guadeloupe", "Telcel / United Telecommunications Services Caraibe SARL (UTS Caraibe Guadeloupe Telephone Mobile)" ) );
operators.add( new CarrierDesc( "340020", "340", "20", "Guadeloupe", "Digicel Antilles Francaises Guyane SA / Bouygues Telecom Caraïbe" ) );
operators.add( new CarrierDesc( "310032", "310", "32", "Guam", "IT&E OverSeas" ) );
operators.add( new CarrierDesc( "310033", "310", "33", "Guam", "Guam Teleph. Auth." ) );
operators.add( new CarrierDesc( "310140", "310", "140", "Guam", "GTA Wireless" ) );
operators.add( new CarrierDesc( "310370", "310", "370", "Guam", "Docomo (formerly Guamcell)" ) );
operators.add( new CarrierDesc( "310470", "310", "470", "Guam", "Docomo (formerly Guamcell (formerly HafaTEL))" ) );
operators.add( new CarrierDesc( "310480", "310", "480", "Guam", "Choice Phone LLC" ) );
operators.add( new CarrierDesc( "311250", "311", "250", "Guam", "Wave Runner LLC" ) );
operators.add( new CarrierDesc( "704001", "704", "1", "Guatemala", "Claro / SERCOM (Services de Comunicaciones Personales)" ) );
operators.add( new CarrierDesc( "704002", "704", "2", "Guatemala", "TIGO / COMCEL" ) );
operators.add( new CarrierDesc( "704003", "704", "3", "Guatemala", "Telefonica / Movistar" ) );
operators.add( new CarrierDesc( "611001", "611", "1", "Guinea", "Orange/Spacetel" ) );
operators.add( new CarrierDesc( "611002", "611", "2", "Guinea", "SotelGui" ) );
operators.add( new CarrierDesc( "611003", "611", "3", "Guinea", "Intercel" ) );
operators.add( new CarrierDesc( "611004", "611", "4", "Guinea", "Areeba - MTN" ) );
operators.add( new CarrierDesc( "611005", "611", "5", "Guinea", "Celcom" ) );
operators.add( new CarrierDesc( "632001", "632", "1", "Guinea-Bissau", "GuineTel" ) );
operators.add( new CarrierDesc( "632002", "632", "2", "Guinea-Bissau", "SpaceTel" ) );
operators.add( new CarrierDesc( "632003", "632", "3", "Guinea-Bissau", "Orange" ) );
operators.add( new CarrierDesc( "632007", "632", "7", "Guinea-Bissau", "GuineTel" ) );
operators.add( new CarrierDesc( "738001", "738", "1", "Guyana", "DigiCel/ U-Mobile" ) );
// This line and the next pass identical arguments, so two distinct CarrierDesc objects with equal
// fields are created and both end up in allOperators. Since new always makes a separate object, ==
// is false between them; whether equals treats them as the same depends on how CarrierDesc defines
// it.
operators.add( new CarrierDesc( "738002", "738", "2", "Guyana", "GT&T Cellink Plus (Guyana Telephone & Telegraph Co.)" ) );
operators.add( new CarrierDesc( "738002", "738", "2", "Guyana", "GT&T Cellink Plus (Guyana Telephone & Telegraph Co.)" ) );
// Haiti begins with a zero second group, "0" written as "000" in "372000", the same rule seen for
// "232000".
operators.add( new CarrierDesc( "372000", "372", "0", "Haiti", "Haitel" ) );
operators.add( new CarrierDesc( "372001", "372", "1", "Haiti", "Comcel" ) );
operators.add( new CarrierDesc( "372002", "372", "2", "Haiti", "Digicel (Unigestion Holding S.A.)" ) );
operators.add( new CarrierDesc( "372003", "372", "3", "Haiti", "National Telecom SA (NatCom)" ) );
operators.add( new CarrierDesc( "372050", "372", "50", "Haiti", "Digicel" ) );
operators.add( new CarrierDesc( "708001", "708", "1", "Honduras", "SERCOM/CLARO/Megatel" ) );
// The last pair of literal entries, again with identical arguments. These are the final elements
// copied into allOperators before the operatorTable entries begin.
operators.add( new CarrierDesc( "708002", "708", "2", "Honduras", "Telefonica/CELTEL" ) );
operators.add( new CarrierDesc( "708002", "708", "2", "Honduras", "Telefonica/CELTEL" ) );
// The three sources are constructed in this order, which is also the order the merge loops use
// below. Any side effects of these constructors therefore happen in this sequence, all before
// allOperators exists. An exception from any of them aborts the whole static initializer, and the
// later fields are never assigned.
operatorTable = new OperatorTable();
// By this point operatorTable has been assigned. To a same-thread reader, carrierDirectory,
// operatorRegistry and allOperators are still null while this constructor runs.
carrierDirectory = new CarrierDirectory();
// The last source constructed. At this point operatorTable and carrierDirectory are already set,
// and allOperators is still null.
operatorRegistry = new OperatorRegistry();
// Created only after all three constructors succeed, so a failure above never leaves a partly
// built list in this field. It starts empty, and each merge loop appends exactly one element per
// source element. If the three collections held 10, 5 and 0 elements, its final size would be the
// literal count plus 15.
allOperators = new LinkedList();

// Merge this table with the entries of the other operator tables
for (final Object op : operators) {
  // Copies the literal entries one by one in list order, which places them at the head of
  // allOperators, ahead of every element from the three sources. Each add appends at the tail of
  // the LinkedList in constant time, and addAll(operators) would produce the same order.
  allOperators.add(op);
}

// An enhanced for over a null field throws NullPointerException, so operatorTable.entries must
// be non-null once its constructor returns, or class initialization fails. Each source's elements
// follow the previous source's in allOperators, so this loop order decides which of two entries
// with the same code comes first.
for (final Object op : operatorTable.entries) {
  // Elements are appended in the order the iterator of entries returns them. If that collection
  // has no defined iteration order, such as a HashSet, the relative order of these elements in
  // allOperators is not fixed.
  allOperators.add(op);
}
// Runs after operatorTable's entries, so carrierDirectory's entries follow them. Its carriers
// field must also be non-null here.
for (final Object op : carrierDirectory.carriers) {
  // Each element is added as Object with no type check. If carriers holds a type other than
  // CarrierDesc, those objects sit in the same list as the literal entries, and a reader that
  // casts every element to one type must handle both.
  allOperators.add(op);
}
// The final merge step, so operatorRegistry.operators forms the tail of allOperators. As with the
// two fields above, operators must be non-null here, or the enhanced for throws
// NullPointerException and class initialization fails.
for (final Object op : operatorRegistry.operators) {
  // LinkedList accepts null, so a null element in operators is appended as null. Code reading
  // allOperators must allow for that if any of the three sources can contain a null element.
  allOperators.add(op);
}
}
}
