/*
 * Builds an in-memory table of mobile network records, each a CarrierDesc made from five strings:
 * a six-character combined code, a three-digit country code, a network code, a country name and an
 * operator name. The public operators list is the only state. Each of the three constructors fills
 * it in its own way: adopting a caller's list, starting empty, or loading the built-in table in
 * source order. Nothing here sorts, indexes or removes repeats. Any reader of the list therefore
 * sees the records in the order the no-argument constructor adds them, repeated keys included.
 */
package mobile.operators;

import java.util.ArrayList;

/**
 * The class is final, so the table cannot be extended by subclassing. New data has to go into the
 * no-argument constructor or be added to the operators list after construction.
 */
public final class OperatorRegistry {

    /**
     * The reference is final, but the raw ArrayList it points to stays mutable, so code holding a
     * registry can still add, remove or reorder records. Because the list is raw, it carries no
     * element type, and readers must cast each element they take out.
     */
    public final ArrayList operators;

    /**
     * Adopts the caller's list as it is: only the reference is stored, so later changes the caller
     * makes to that list show up in this registry, and the other way round. A null argument is
     * stored too, and any method call on operators would then throw NullPointerException.
     */
    public OperatorRegistry(ArrayList operators) {
        this.operators = operators;
    }

    /**
     * The boolean is never read, so true and false both give an empty list. The parameter only
     * separates this overload from the no-argument one, which would otherwise load the whole
     * table.
     */
    public OperatorRegistry(boolean empty) {
        // Each instance gets a fresh list, so two empty registries never share storage, and adding
        // to one leaves the other unchanged.
        operators = new ArrayList();
    }

    /**
     * Loads the whole built-in table through 496 add calls, one record each. They run on every
     * call, so each registry built this way gets its own new list and its own new CarrierDesc
     * objects rather than sharing one copy. Records are grouped by country, and a record's list
     * index equals its position in this sequence, counting from zero.
     */
    public OperatorRegistry() {
        // The list is created before any add, so every add below works on a real list rather than
        // a null field.
        operators = new ArrayList();
        // Country code 214 begins here. The combined code is the country code followed by the
        // network code left-padded with zeros to three digits: 214 and 22 give 214022. Each record
        // keeps both parts next to the combined form, so callers can match on either part without
        // splitting the six-character string.
        operators.add(new CarrierDesc("214022", "214", "22", "Spain", "DigiMobil (Movistar)"));
        operators.add(new CarrierDesc("214023", "214", "23", "Spain", "Barablu / Lycamobile SL"));
        // This name contains non-ASCII letters, so the source must be compiled with the encoding
        // it was saved in. With a mismatched javac -encoding, those characters become different
        // ones in the stored string, and comparisons against the expected text would fail.
        operators.add(new CarrierDesc("214024", "214", "24", "Spain", "Vodafone (includes MVNOs / Vizzavi España S.L. / Eroski Móvil España)"));
        operators.add(new CarrierDesc("214025", "214", "25", "Spain", "Lycamobile SL"));
        operators.add(new CarrierDesc("214026", "214", "26", "Spain", "Lleida"));
        operators.add(new CarrierDesc("214027", "214", "27", "Spain", "Truphone"));
        operators.add(new CarrierDesc("214028", "214", "28", "Spain", "Consorcio de Telecomunicaciones Avanzadas S.A."));
        operators.add(new CarrierDesc("214029", "214", "29", "Spain", "NEO-SKY 2002 S.A."));
        operators.add(new CarrierDesc("214030", "214", "30", "Spain", "Compatel Limited"));
        operators.add(new CarrierDesc("214031", "214", "31", "Spain", "Red Digital De Telecomunicaciones de las Islas Baleares S.L."));
        operators.add(new CarrierDesc("214032", "214", "32", "Spain", "TUENTI TECHNOLOGIES S.L."));
        // Single-digit network codes keep their short form in the third argument ("1" here), while
        // the combined code pads them: 413 plus 1 gives 413001. A comparison on the third argument
        // must therefore use the unpadded text.
        operators.add(new CarrierDesc("413001", "413", "1", "Sri Lanka", "Mobitel Ltd."));
        operators.add(new CarrierDesc("413002", "413", "2", "Sri Lanka", "MTN/Dialog"));
        operators.add(new CarrierDesc("413003", "413", "3", "Sri Lanka", "Etisalat/Tigo"));
        operators.add(new CarrierDesc("413005", "413", "5", "Sri Lanka", "Bharti Airtel"));
        operators.add(new CarrierDesc("413008", "413", "8", "Sri Lanka", "H3G Hutchison"));
        // Two groups whose country names begin with Saint sit between Sri Lanka and Sudan, so the
        // list is not strictly alphabetical by country. Code that needs sorted output has to sort
        // the list itself.
        operators.add(new CarrierDesc("308001", "308", "1", "Saint Pierre & Miquelon", "Ameris"));
        // The ampersand is part of the country string, so a filter on country names must match it
        // exactly. Other groups, such as Trinidad and Tobago, spell out "and", so no single
        // joining word can be assumed.
        operators.add(new CarrierDesc("360050", "360", "50", "Saint Vincent & Grenadines", "Digicel"));
        // Network code "110" already has three digits, so no padding is added: 360 and 110 give
        // 360110. Records within a country are not strictly in code order either; here 110 comes
        // before 70.
        operators.add(new CarrierDesc("360110", "360", "110", "Saint Vincent & Grenadines", "C & W"));
        operators.add(new CarrierDesc("360070", "360", "70", "Saint Vincent & Grenadines", "Digicel"));
        // A network code of zero is stored as "0" in the third argument but as "000" inside the
        // combined code: 634 plus 0 gives 634000. The combined code is always six characters,
        // while the third argument can be a single character.
        operators.add(new CarrierDesc("634000", "634", "0", "Sudan", "Canar Telecom"));
        operators.add(new CarrierDesc("634001", "634", "1", "Sudan", "ZAIN (formlerly Mobitel) / Sudanese MTC"));
        operators.add(new CarrierDesc("634002", "634", "2", "Sudan", "MTN (Areeba)"));
        operators.add(new CarrierDesc("634005", "634", "5", "Sudan", "Vivacell"));
        operators.add(new CarrierDesc("634006", "634", "6", "Sudan", "ZAIN/Mobitel"));
        operators.add(new CarrierDesc("634007", "634", "7", "Sudan", "Sudani One"));
        // This name already appears at network code 5 above. Names repeat across network codes, so
        // only the combined code tells the two records apart, and a reverse lookup from name to
        // code returns both keys.
        operators.add(new CarrierDesc("634008", "634", "8", "Sudan", "Vivacell"));
        operators.add(new CarrierDesc("634009", "634", "9", "Sudan", "Privet Network / NEC"));
        operators.add(new CarrierDesc("634015", "634", "15", "Sudan", "Sudani One"));
        operators.add(new CarrierDesc("634022", "634", "22", "Sudan", "MTN (Areeba)"));
        operators.add(new CarrierDesc("634099", "634", "99", "Sudan", "MTN"));
        operators.add(new CarrierDesc("746001", "746", "1", "Suriname", "Telesur"));
        operators.add(new CarrierDesc("746002", "746", "2", "Suriname", "Telecommunicatiebedrijf Suriname (TELESUR)"));
        operators.add(new CarrierDesc("746003", "746", "3", "Suriname", "Digicel"));
        operators.add(new CarrierDesc("746004", "746", "4", "Suriname", "UNIQA"));
        // Network code 10 is padded to 010 in the combined code, so 653 and 10 give 653010.
        // Two-digit codes gain one leading zero, single-digit codes gain two.
        operators.add(new CarrierDesc("653001", "653", "1", "Swaziland", "SwaziTelecom"));
        operators.add(new CarrierDesc("653010", "653", "10", "Swaziland", "Swazi MTN"));
        // Sweden's group starts with network code 0, which gives the combined code 240000. All the
        // following records keep country code 240 down to the last Swedish entry.
        operators.add(new CarrierDesc("240000", "240", "0", "Sweden", "Compatel / EUTel"));
        operators.add(new CarrierDesc("240001", "240", "1", "Sweden", "Telia Mobile"));
        operators.add(new CarrierDesc("240002", "240", "2", "Sweden", "H3G Access AB"));
        operators.add(new CarrierDesc("240003", "240", "3", "Sweden", "Orange"));
        operators.add(new CarrierDesc("240004", "240", "4", "Sweden", "H3G Access AB and Telenor (aquired Vodafone)"));
        operators.add(new CarrierDesc("240005", "240", "5", "Sweden", "Sweden 3G (Tele2 Sverige AB & Telia Mobile)"));
        // This name is the same as that of the second record under key 240024 further down. Equal
        // names say nothing about equal keys, so a lookup by name can return records with
        // different network codes.
        operators.add(new CarrierDesc("240006", "240", "6", "Sweden", "Telenor (Vodafone)"));
        operators.add(new CarrierDesc("240007", "240", "7", "Sweden", "Tele2 Sverige AB"));
        operators.add(new CarrierDesc("240008", "240", "8", "Sweden", "Telenor (Vodafone) / Timepiece Servicos De Consultoria LDA (Universal Telecom)"));
        operators.add(new CarrierDesc("240009", "240", "9", "Sweden", "Telenor Mobile Sverige AS"));
        operators.add(new CarrierDesc("240011", "240", "11", "Sweden", "Lindholmen Science Park AB"));
        operators.add(new CarrierDesc("240012", "240", "12", "Sweden", "Lycamobile Ltd"));
        operators.add(new CarrierDesc("240013", "240", "13", "Sweden", "Ventelo Sverige AB"));
        operators.add(new CarrierDesc("240014", "240", "14", "Sweden", "TDC Sverige AB"));
        operators.add(new CarrierDesc("240015", "240", "15", "Sweden", "Wireless Maingate Nordic AB"));
        operators.add(new CarrierDesc("240016", "240", "16", "Sweden", "42 Telecom AB"));
        operators.add(new CarrierDesc("240017", "240", "17", "Sweden", "Gotalandsnatet AB"));
        operators.add(new CarrierDesc("240018", "240", "18", "Sweden", "Generic Mobile Systems Sweden AB"));
        operators.add(new CarrierDesc("240019", "240", "19", "Sweden", "Vectone Mobile (Delight Mobile / Mundio Mobile MVNO under Telia)"));
        operators.add(new CarrierDesc("240020", "240", "20", "Sweden", "Wireless Maingate AB"));
        operators.add(new CarrierDesc("240021", "240", "21", "Sweden", "Trafikverket ICT"));
        operators.add(new CarrierDesc("240022", "240", "22", "Sweden", "Eu Tel AB"));
        operators.add(new CarrierDesc("240023", "240", "23", "Sweden", "Infobip Ltd."));
        // The combined code 240024 is added twice in a row with different operator names. The list
        // stores both as separate elements, so a search by key finds two matches, and which one a
        // caller gets depends on how that search walks the list.
        operators.add(new CarrierDesc("240024", "240", "24", "Sweden", "Tele2 Sverige AB"));
        operators.add(new CarrierDesc("240024", "240", "24", "Sweden", "Telenor (Vodafone)"));
        operators.add(new CarrierDesc("240025", "240", "25", "Sweden", "Digitel Mobile Srl"));
        operators.add(new CarrierDesc("240026", "240", "26", "Sweden", "Beepsend"));
        operators.add(new CarrierDesc("240027", "240", "27", "Sweden", "Fogg Mobile AB"));
        operators.add(new CarrierDesc("240028", "240", "28", "Sweden", "CoolTEL Aps"));
        operators.add(new CarrierDesc("240029", "240", "29", "Sweden", "Mercury International Carrier Services"));
        operators.add(new CarrierDesc("240030", "240", "30", "Sweden", "NextGen Mobile Ltd"));
        operators.add(new CarrierDesc("240032", "240", "32", "Sweden", "Compatel Ltd."));
        operators.add(new CarrierDesc("240033", "240", "33", "Sweden", "Mobile Arts AB"));
        operators.add(new CarrierDesc("240034", "240", "34", "Sweden", "Pro Net Telecommunications Services Ltd."));
        // Repeats the name used at network code 16 earlier in this group. Two keys, 240016 and
        // 240035, now carry one name.
        operators.add(new CarrierDesc("240035", "240", "35", "Sweden", "42 Telecom AB"));
        operators.add(new CarrierDesc("240036", "240", "36", "Sweden", "ID Mobile"));
        operators.add(new CarrierDesc("240037", "240", "37", "Sweden", "Jupiter Networks TXT"));
        operators.add(new CarrierDesc("240038", "240", "38", "Sweden", "Voxbone SA"));
        operators.add(new CarrierDesc("240039", "240", "39", "Sweden", "Borderlight AB"));
        operators.add(new CarrierDesc("240040", "240", "40", "Sweden", "ReWiCom Scandinavia AB"));
        operators.add(new CarrierDesc("240041", "240", "41", "Sweden", "Shyam Telecom UK Ltd"));
        operators.add(new CarrierDesc("240042", "240", "42", "Sweden", "Telenor Connexion AB"));
        operators.add(new CarrierDesc("240043", "240", "43", "Sweden", "MobiWeb Ltd."));
        operators.add(new CarrierDesc("240044", "240", "44", "Sweden", "Limitless Mobile AB"));
        operators.add(new CarrierDesc("240045", "240", "45", "Sweden", "Spirius AB"));
        // The operator-name field here holds a usage label rather than an operator. The same kind
        // of label continues through code 69, so code that displays or groups by name should
        // expect descriptive strings as well as names.
        operators.add(new CarrierDesc("240065", "240", "65", "Sweden", "shared use for closed networks"));
        operators.add(new CarrierDesc("240066", "240", "66", "Sweden", "shared use for closed networks"));
        operators.add(new CarrierDesc("240067", "240", "67", "Sweden", "shared use for test purpose"));
        operators.add(new CarrierDesc("240068", "240", "68", "Sweden", "shared use for test purpose"));
        // No length limit applies to names; this one runs to eighty characters. Any display or
        // storage of names downstream has to cope with strings this long, because nothing here
        // trims or shortens them.
        operators.add(new CarrierDesc("240069", "240", "69", "Sweden", "crisis management after determination by the Swedish Post- and Telecom Authority"));
        // Switzerland starts here with country code 228. The group jumps from single-digit network
        // codes straight to the fifties, and padding applies as before: 228 and 50 give 228050.
        operators.add(new CarrierDesc("228001", "228", "1", "Switzerland", "Swisscom"));
        operators.add(new CarrierDesc("228002", "228", "2", "Switzerland", "TDC Sunrise"));
        operators.add(new CarrierDesc("228003", "228", "3", "Switzerland", "Orange"));
        operators.add(new CarrierDesc("228005", "228", "5", "Switzerland", "Togewanet AG (Comfone)"));
        operators.add(new CarrierDesc("228007", "228", "7", "Switzerland", "TDC Sunrise / in&phone)"));
        operators.add(new CarrierDesc("228008", "228", "8", "Switzerland", "TDC Sunrise (Tele4u; formally tele2)"));
        operators.add(new CarrierDesc("228009", "228", "9", "Switzerland", "Comfone AG"));
        // Carries the same name as network code 2 above, so 228002 and 228012 both map to one name
        // string.
        operators.add(new CarrierDesc("228012", "228", "12", "Switzerland", "TDC Sunrise"));
        operators.add(new CarrierDesc("228050", "228", "50", "Switzerland", "3G Mobile AG"));
        operators.add(new CarrierDesc("228051", "228", "51", "Switzerland", "BebbiCell AG"));
        operators.add(new CarrierDesc("228052", "228", "52", "Switzerland", "Mundio Mobile (MVNO under Orange)"));
        operators.add(new CarrierDesc("228053", "228", "53", "Switzerland", "upc cablecom GmbH"));
        operators.add(new CarrierDesc("228054", "228", "54", "Switzerland", "Lycamobile AG (MNVO under Orange)"));
        operators.add(new CarrierDesc("228056", "228", "56", "Switzerland", "SMSRelay AG"));
        // In the Syrian group, codes 1 and 9 carry the same name, so two combined codes, 417001
        // and 417009, map to one name.
        operators.add(new CarrierDesc("417001", "417", "1", "Syrian Arab Republic", "Syriatel Holdings"));
        operators.add(new CarrierDesc("417002", "417", "2", "Syrian Arab Republic", "MTN/Spacetel"));
        operators.add(new CarrierDesc("417009", "417", "9", "Syrian Arab Republic", "Syriatel Holdings"));
        // Five of the first seven Taiwan records share one name string. A reverse lookup from that
        // name returns the keys 466001, 466002, 466003, 466006 and 466007.
        operators.add(new CarrierDesc("466001", "466", "1", "Taiwan", "Far EasTone"));
        operators.add(new CarrierDesc("466002", "466", "2", "Taiwan", "Far EasTone"));
        operators.add(new CarrierDesc("466003", "466", "3", "Taiwan", "Far EasTone"));
        operators.add(new CarrierDesc("466005", "466", "5", "Taiwan", "Asia Pacific Telecom Co. Ltd (APT)"));
        operators.add(new CarrierDesc("466006", "466", "6", "Taiwan", "Far EasTone"));
        operators.add(new CarrierDesc("466007", "466", "7", "Taiwan", "Far EasTone"));
        operators.add(new CarrierDesc("466009", "466", "9", "Taiwan", "VMAX Telecom Co. Ltd"));
        operators.add(new CarrierDesc("466010", "466", "10", "Taiwan", "Global Mobile Corp."));
        operators.add(new CarrierDesc("466011", "466", "11", "Taiwan", "Chunghwa Telecom LDM"));
        // Network code 56 is padded to 056, giving 466056. Taiwan's list then jumps to codes in
        // the upper range.
        operators.add(new CarrierDesc("466056", "466", "56", "Taiwan", "International Telecom Co. Ltd (FITEL)"));
        operators.add(new CarrierDesc("466068", "466", "68", "Taiwan", "ACeS Taiwan - ACeS Taiwan Telecommunications Co Ltd"));
        operators.add(new CarrierDesc("466088", "466", "88", "Taiwan", "KG Telecom"));
        operators.add(new CarrierDesc("466089", "466", "89", "Taiwan", "VIBO"));
        operators.add(new CarrierDesc("466092", "466", "92", "Taiwan", "Chunghwa Telecom LDM"));
        operators.add(new CarrierDesc("466093", "466", "93", "Taiwan", "Mobitai (aquired by Taiwan Mobile)"));
        operators.add(new CarrierDesc("466097", "466", "97", "Taiwan", "Taiwan Cellular"));
        operators.add(new CarrierDesc("466099", "466", "99", "Taiwan", "TransAsia"));
        // In Tajikistan, code 12 repeats the name used at code 1, so 436001 and 436012 share one
        // name.
        operators.add(new CarrierDesc("436001", "436", "1", "Tajikistan", "Tcell/JC Somoncom"));
        operators.add(new CarrierDesc("436002", "436", "2", "Tajikistan", "CJSC Indigo Tajikistan"));
        operators.add(new CarrierDesc("436003", "436", "3", "Tajikistan", "MLT/TT mobile"));
        operators.add(new CarrierDesc("436004", "436", "4", "Tajikistan", "Babilon-M"));
        operators.add(new CarrierDesc("436005", "436", "5", "Tajikistan", "Bee Line / Tacom"));
        operators.add(new CarrierDesc("436012", "436", "12", "Tajikistan", "Tcell/JC Somoncom"));
        operators.add(new CarrierDesc("640002", "640", "2", "Tanzania", "TIGO/MIC"));
        operators.add(new CarrierDesc("640003", "640", "3", "Tanzania", "Zantel/Zanzibar Telecom"));
        operators.add(new CarrierDesc("640004", "640", "4", "Tanzania", "Vodacom Ltd"));
        operators.add(new CarrierDesc("640005", "640", "5", "Tanzania", "Airtel (formerly ZAIN/Celtel)"));
        operators.add(new CarrierDesc("640006", "640", "6", "Tanzania", "Dovetel (T) Ltd"));
        operators.add(new CarrierDesc("640007", "640", "7", "Tanzania", "Tanzania Telecommunications Company Ltd (TTCL)"));
        operators.add(new CarrierDesc("640008", "640", "8", "Tanzania", "Benson Informatics Ltd"));
        operators.add(new CarrierDesc("640009", "640", "9", "Tanzania", "ExcellentCom (T) Ltd"));
        // Network code 1 for Tanzania is added after code 9. A caller reading the Tanzanian
        // records in list order meets 640001 ninth rather than first, so list position must not be
        // taken as code order.
        operators.add(new CarrierDesc("640001", "640", "1", "Tanzania", "Tri Telecomm. Ltd."));
        operators.add(new CarrierDesc("640011", "640", "11", "Tanzania", "Smile Communications Tanzania Ltd"));
        // Thailand, country code 520, begins with network code 0 stored as "0", which gives the
        // combined code 520000 through the usual padding.
        operators.add(new CarrierDesc("520000", "520", "0", "Thailand", "Hutch/CAT CDMA (also True Move)"));
        operators.add(new CarrierDesc("520001", "520", "1", "Thailand", "AIS/Advanced Info Service"));
        operators.add(new CarrierDesc("520002", "520", "2", "Thailand", "True Move Co. Ltd.Move (CAT)"));
        operators.add(new CarrierDesc("520003", "520", "3", "Thailand", "Advanced Wireless Networks/AWN"));
        operators.add(new CarrierDesc("520004", "520", "4", "Thailand", "True Move/Orange"));
        operators.add(new CarrierDesc("520005", "520", "5", "Thailand", "Total Access (DTAC)"));
        operators.add(new CarrierDesc("520015", "520", "15", "Thailand", "ACT Mobile"));
        operators.add(new CarrierDesc("520018", "520", "18", "Thailand", "Total Access (DTAC)"));
        operators.add(new CarrierDesc("520020", "520", "20", "Thailand", "ACeS Thailand - ACeS Regional Services Co Ltd"));
        operators.add(new CarrierDesc("520023", "520", "23", "Thailand", "Digital Phone Co."));
        operators.add(new CarrierDesc("520025", "520", "25", "Thailand", "True Move"));
        // Network code 47 pads to 047, giving 520047. The Thai records run up to code 99 on the
        // next line.
        operators.add(new CarrierDesc("520047", "520", "47", "Thailand", "TOT Public Company Limited"));
        operators.add(new CarrierDesc("520099", "520", "99", "Thailand", "True Move/Orange"));
        // The country string contains a hyphen, so filters on country names must match it
        // character for character.
        operators.add(new CarrierDesc("514001", "514", "1", "Timor-Leste", "Telin/ Telkomcel"));
        operators.add(new CarrierDesc("514002", "514", "2", "Timor-Leste", "Timor Telecom"));
        operators.add(new CarrierDesc("514003", "514", "3", "Timor-Leste", "Viettel Timor-Leste"));
        operators.add(new CarrierDesc("615001", "615", "1", "Togo", "Togo Telecom/TogoCELL"));
        operators.add(new CarrierDesc("615003", "615", "3", "Togo", "Telecel/MOOV"));
        // Tonga's codes 43 and 88 become 539043 and 539088 after padding; code 1 becomes 539001.
        operators.add(new CarrierDesc("539001", "539", "1", "Tonga", "Tonga Communications"));
        operators.add(new CarrierDesc("539043", "539", "43", "Tonga", "Shoreline Communication"));
        operators.add(new CarrierDesc("539088", "539", "88", "Tonga", "Digicel"));
        // Trinidad and Tobago mixes a two-digit network code with three-digit ones. Code 12 is
        // padded to 012 for 374012, while 129, 130 and 140 enter the combined code unchanged.
        operators.add(new CarrierDesc("374012", "374", "12", "Trinidad and Tobago", "TSTT"));
        operators.add(new CarrierDesc("374129", "374", "129", "Trinidad and Tobago", "Bmobile/TSTT"));
        operators.add(new CarrierDesc("374130", "374", "130", "Trinidad and Tobago", "Digicel"));
        operators.add(new CarrierDesc("374140", "374", "140", "Trinidad and Tobago", "LaqTel Ltd."));
        operators.add(new CarrierDesc("605001", "605", "1", "Tunisia", "Orange"));
        operators.add(new CarrierDesc("605002", "605", "2", "Tunisia", "Tunisie Telecom"));
        operators.add(new CarrierDesc("605003", "605", "3", "Tunisia", "Tunisiana / Orascom Telecom"));
        // In Turkey, codes 3 and 4 share one name, so keys 286003 and 286004 map to the same text.
        operators.add(new CarrierDesc("286001", "286", "1", "Turkey", "Turkcell"));
        operators.add(new CarrierDesc("286002", "286", "2", "Turkey", "Vodafone-Telsim"));
        operators.add(new CarrierDesc("286003", "286", "3", "Turkey", "AVEA/Aria/Aycell"));
        operators.add(new CarrierDesc("286004", "286", "4", "Turkey", "AVEA/Aria/Aycell"));
        operators.add(new CarrierDesc("438001", "438", "1", "Turkmenistan", "Barash Communication"));
        operators.add(new CarrierDesc("438002", "438", "2", "Turkmenistan", "TM-Cell"));
        // Codes 50, 350 and 352 in this group reappear below under the United States Virgin
        // Islands with the same combined codes 376050, 376350 and 376352. Each of these keys is
        // therefore tied to two country strings in this list.
        operators.add(new CarrierDesc("376050", "376", "50", "Turks and Caicos Islands", "Digicel TCI Ltd"));
        operators.add(new CarrierDesc("376350", "376", "350", "Turks and Caicos Islands", "Cable & Wireless (TCI) Ltd"));
        operators.add(new CarrierDesc("376352", "376", "352", "Turks and Caicos Islands", "IslandCom Communications Ltd."));
        // Code 360 has three digits and is used as is, so 376 and 360 give 376360. The name
        // matches the one at code 352.
        operators.add(new CarrierDesc("376360", "376", "360", "Turks and Caicos Islands", "IslandCom Communications Ltd."));
        operators.add(new CarrierDesc("553001", "553", "1", "Tuvalu", "Tuvalu Telecommunication Corporation (TTC)"));
        // Uganda's country code 641 takes network codes from 1 up to 66, all padded to three
        // digits in the combined code, for example 641001 and 641066.
        operators.add(new CarrierDesc("641001", "641", "1", "Uganda", "Airtel (formerly Zain/Celtel)"));
        operators.add(new CarrierDesc("641010", "641", "10", "Uganda", "MTN Ltd."));
        operators.add(new CarrierDesc("641011", "641", "11", "Uganda", "Uganda Telecom Ltd."));
        operators.add(new CarrierDesc("641014", "641", "14", "Uganda", "Orange"));
        operators.add(new CarrierDesc("641018", "641", "18", "Uganda", "Suretelecom Uganda Ltd"));
        operators.add(new CarrierDesc("641022", "641", "22", "Uganda", "Airtel/Warid"));
        operators.add(new CarrierDesc("641030", "641", "30", "Uganda", "K2 Telecom Ltd"));
        operators.add(new CarrierDesc("641033", "641", "33", "Uganda", "Smile Communications Uganda Ltd"));
        operators.add(new CarrierDesc("641066", "641", "66", "Uganda", "i-Tel Ltd"));
        // In Ukraine, the names at codes 1 and 50, 2 and 68, 3 and 67, and 5 and 39 repeat in
        // pairs. Grouping by name would merge records that differ in network code.
        operators.add(new CarrierDesc("255001", "255", "1", "Ukraine", "UMC/MTS"));
        operators.add(new CarrierDesc("255002", "255", "2", "Ukraine", "Beeline"));
        operators.add(new CarrierDesc("255003", "255", "3", "Ukraine", "KyivStar"));
        operators.add(new CarrierDesc("255004", "255", "4", "Ukraine", "Intertelecom Ltd (IT)"));
        operators.add(new CarrierDesc("255005", "255", "5", "Ukraine", "Golden Telecom"));
        // Names are free text and may contain punctuation and symbols beyond letters and digits,
        // as here. Nothing validates or normalizes them.
        operators.add(new CarrierDesc("255006", "255", "6", "Ukraine", "Astelit/LIFE :)"));
        operators.add(new CarrierDesc("255007", "255", "7", "Ukraine", "TriMob LLC (3Mob) (formerly Utel)"));
        operators.add(new CarrierDesc("255021", "255", "21", "Ukraine", "PEOPLEnet / Telesystems Of Ukraine CJSC (TSU)"));
        operators.add(new CarrierDesc("255023", "255", "23", "Ukraine", "CDMA Ukraine / Intertelecom"));
        operators.add(new CarrierDesc("255039", "255", "39", "Ukraine", "Golden Telecom"));
        operators.add(new CarrierDesc("255050", "255", "50", "Ukraine", "UMC/MTS"));
        operators.add(new CarrierDesc("255067", "255", "67", "Ukraine", "KyivStar"));
        operators.add(new CarrierDesc("255068", "255", "68", "Ukraine", "Beeline"));
        // The United Arab Emirates uses three country codes, 424, 430 and 431, so filtering by the
        // country-code argument alone would not collect every record for this country. Matching on
        // the country string does collect all four.
        operators.add(new CarrierDesc("424002", "424", "2", "United Arab Emirates", "Etisalat"));
        operators.add(new CarrierDesc("424003", "424", "3", "United Arab Emirates", "DU (Emirates Integrated Telecommunications)"));
        operators.add(new CarrierDesc("430002", "430", "2", "United Arab Emirates", "Etisalat"));
        operators.add(new CarrierDesc("431002", "431", "2", "United Arab Emirates", "Etisalat"));
        // The United Kingdom spans country codes 234 and 235. Network code 0 here gives 234000.
        operators.add(new CarrierDesc("234000", "234", "0", "United Kingdom", "BT group"));
        operators.add(new CarrierDesc("234002", "234", "2", "United Kingdom", "O2 (Telefonica)"));
        operators.add(new CarrierDesc("234003", "234", "3", "United Kingdom", "Jersey Airtel/Vodafone"));
        operators.add(new CarrierDesc("234004", "234", "4", "United Kingdom", "FMS Solutions"));
        operators.add(new CarrierDesc("234005", "234", "5", "United Kingdom", "COLT Mobile Telecommunications Limited"));
        operators.add(new CarrierDesc("234006", "234", "6", "United Kingdom", "Internet Computer Bureau Ltd"));
        operators.add(new CarrierDesc("234007", "234", "7", "United Kingdom", "Vodafone (Cable and Wireless)"));
        operators.add(new CarrierDesc("234008", "234", "8", "United Kingdom", "BT OnePhone"));
        operators.add(new CarrierDesc("234009", "234", "9", "United Kingdom", "Tismi"));
        // This name also appears at codes 2 and 11, so three keys, 234002, 234010 and 234011,
        // share it.
        operators.add(new CarrierDesc("234010", "234", "10", "United Kingdom", "O2 (Telefonica)"));
        operators.add(new CarrierDesc("234011", "234", "11", "United Kingdom", "O2 (Telefonica)"));
        operators.add(new CarrierDesc("234012", "234", "12", "United Kingdom", "Railtrack Plc (Network Rail Infrastructure Ltd)"));
        operators.add(new CarrierDesc("234013", "234", "13", "United Kingdom", "Railtrack Plc (Network Rail Infrastructure Ltd)"));
        operators.add(new CarrierDesc("234014", "234", "14", "United Kingdom", "HaySystems"));
        operators.add(new CarrierDesc("234015", "234", "15", "United Kingdom", "Vodafone"));
        operators.add(new CarrierDesc("234016", "234", "16", "United Kingdom", "Talk Talk (formerly Opal Telecom) (Vodafone)"));
        operators.add(new CarrierDesc("234017", "234", "17", "United Kingdom", "FlexTel"));
        operators.add(new CarrierDesc("234018", "234", "18", "United Kingdom", "Cloud9/wire9 Tel."));
        operators.add(new CarrierDesc("234019", "234", "19", "United Kingdom", "PMN/Teleware"));
        operators.add(new CarrierDesc("234020", "234", "20", "United Kingdom", "Hutchinson 3G"));
        operators.add(new CarrierDesc("234021", "234", "21", "United Kingdom", "LogicStar Ltd"));
        operators.add(new CarrierDesc("234022", "234", "22", "United Kingdom", "Routotelecom / Telesign Mobile Ltd"));
        operators.add(new CarrierDesc("234023", "234", "23", "United Kingdom", "Vectofone Mobile Wifi / Icron Network Ltd"));
        operators.add(new CarrierDesc("234024", "234", "24", "United Kingdom", "Stour Marine"));
        operators.add(new CarrierDesc("234025", "234", "25", "United Kingdom", "Truphone (MNVO under Vodafone)"));
        operators.add(new CarrierDesc("234026", "234", "26", "United Kingdom", "Lycamobile (through O2)"));
        operators.add(new CarrierDesc("234027", "234", "27", "United Kingdom", "Vodafone (Taleena)"));
        operators.add(new CarrierDesc("234028", "234", "28", "United Kingdom", "Marthon Telecom"));
        operators.add(new CarrierDesc("234029", "234", "29", "United Kingdom", "AQL / AQ"));
        operators.add(new CarrierDesc("234033", "234", "33", "United Kingdom", "EE (Everything Everywhere) / Orange"));
        operators.add(new CarrierDesc("234034", "234", "34", "United Kingdom", "EE (Everything Everywhere) / Orange"));
        operators.add(new CarrierDesc("234035", "234", "35", "United Kingdom", "JSC Ingenicum"));
        operators.add(new CarrierDesc("234036", "234", "36", "United Kingdom", "Sure Isle of Man (C&W)"));
        operators.add(new CarrierDesc("234037", "234", "37", "United Kingdom", "Synectiv Ltd."));
        operators.add(new CarrierDesc("234038", "234", "38", "United Kingdom", "EE (Everything Everywhere) / Virgin"));
        operators.add(new CarrierDesc("234039", "234", "39", "United Kingdom", "SSE Energy Supply Limited / Gamma telecom Holdings Ltd"));
        operators.add(new CarrierDesc("234050", "234", "50", "United Kingdom", "Jersey Telecom"));
        operators.add(new CarrierDesc("234051", "234", "51", "United Kingdom", "UK Broadband Ltd"));
        operators.add(new CarrierDesc("234052", "234", "52", "United Kingdom", "Shyham Telecom"));
        operators.add(new CarrierDesc("234053", "234", "53", "United Kingdom", "Limitless Mobile Ltd"));
        operators.add(new CarrierDesc("234054", "234", "54", "United Kingdom", "The Carphone Warehouse Ltd."));
        operators.add(new CarrierDesc("234055", "234", "55", "United Kingdom", "Sure (Guernsey Telecoms)"));
        operators.add(new CarrierDesc("234056", "234", "56", "United Kingdom", "CESG"));
        operators.add(new CarrierDesc("234058", "234", "58", "United Kingdom", "Manx Telecom"));
        operators.add(new CarrierDesc("234075", "234", "75", "United Kingdom", "Inquam Telecom Ltd"));
        operators.add(new CarrierDesc("234076", "234", "76", "United Kingdom", "O2 (formerly BT Group)"));
        operators.add(new CarrierDesc("234077", "234", "77", "United Kingdom", "BT Group"));
        operators.add(new CarrierDesc("234078", "234", "78", "United Kingdom", "Airwave Solutions"));
        operators.add(new CarrierDesc("234086", "234", "86", "United Kingdom", "EE (Everything Everywhere)"));
        operators.add(new CarrierDesc("234094", "234", "94", "United Kingdom", "Hutchinson 3G"));
        operators.add(new CarrierDesc("234099", "234", "99", "United Kingdom", "Lycamobile (through O2)"));
        // The second UK country code starts here: 235 with network code 0 gives 235000. Several
        // names in this run also appear under 234.
        operators.add(new CarrierDesc("235000", "235", "0", "United Kingdom", "Mundio Mobile"));
        operators.add(new CarrierDesc("235001", "235", "1", "United Kingdom", "EE (Everything Everywhere)"));
        operators.add(new CarrierDesc("235002", "235", "2", "United Kingdom", "EE (Everything Everywhere)"));
        operators.add(new CarrierDesc("235003", "235", "3", "United Kingdom", "UK Broadband Ltd"));
        operators.add(new CarrierDesc("235077", "235", "77", "United Kingdom", "O2 (formlery BT Group)"));
        operators.add(new CarrierDesc("235091", "235", "91", "United Kingdom", "Vodafone"));
        operators.add(new CarrierDesc("235092", "235", "92", "United Kingdom", "Vodafone (Cable & Wireless)"));
        // Same name as at 234020 and 234094, but under country code 235. The key 235094 differs
        // from 234094 only in its country-code part, so both parts matter when matching.
        operators.add(new CarrierDesc("235094", "235", "94", "United Kingdom", "Hutchinson 3G"));
        operators.add(new CarrierDesc("235095", "235", "95", "United Kingdom", "Network Rail Infrastucture Ltd"));
        // The United States spans country codes 310, 311, 312 and 316, with network codes of two
        // or three digits. For example, 11 pads to 011 for 310011, while 100 further down enters
        // unchanged as 310100.
        operators.add(new CarrierDesc("310011", "310", "11", "United States", "Northstar"));
        operators.add(new CarrierDesc("310016", "310", "16", "United States", "Denali Spectrum License / LCW Wireless Operations / Leap Wireless (Cricket Communications)"));
        operators.add(new CarrierDesc("310017", "310", "17", "United States", "North Sight Communications Inc"));
        operators.add(new CarrierDesc("310020", "310", "20", "United States", "Union Telephone Co."));
        operators.add(new CarrierDesc("310034", "310", "34", "United States", "Airpeak (formerly Nevada Wireless)"));
        operators.add(new CarrierDesc("310035", "310", "35", "United States", "ETEX Communications dba ETEX Wireless"));
        operators.add(new CarrierDesc("310040", "310", "40", "United States", "Matanuska Tel. Assn. Inc. (MTA Communications/Wireless)"));
        operators.add(new CarrierDesc("310050", "310", "50", "United States", "Alaska Communications"));
        // This record is added again further down with identical arguments, so the list holds two
        // equal-looking entries at different positions.
        operators.add(new CarrierDesc("310060", "310", "60", "United States", "Consolidated Telcom"));
        operators.add(new CarrierDesc("310080", "310", "80", "United States", "Corr Wireless Communications LLC"));
        operators.add(new CarrierDesc("310090", "310", "90", "United States", "Edge Wireless LLC / Cricket Communications"));
        operators.add(new CarrierDesc("310100", "310", "100", "United States", "Plateau Telecommunications Inc. / New Mexico RSA 4 East Ltd. Partnetship"));
        operators.add(new CarrierDesc("310110", "310", "110", "United States", "Pacific Telecom Inc"));
        // The double space inside this name is kept exactly as written. Name comparisons must not
        // assume single spacing.
        operators.add(new CarrierDesc("310120", "310", "120", "United States", "Sprint Spectrum (Virgin Mobile US) /  Sprintcom"));
        operators.add(new CarrierDesc("310130", "310", "130", "United States", "North Carolina RSA 3 Cellular Tel. Co."));
        // Code 14 is placed between 130 and 140, so the United States records are not in numeric
        // code order. Code 15 follows the same pattern two lines down.
        operators.add(new CarrierDesc("310014", "310", "14", "United States", "Testing"));
        operators.add(new CarrierDesc("310140", "310", "140", "United States", "GTA Wireless LLC"));
        operators.add(new CarrierDesc("310015", "310", "15", "United States", "Unknown"));
        operators.add(new CarrierDesc("310190", "310", "190", "United States", "Alaska Wireless Communications LLC"));
        // Country code 311 appears here inside the 310 run. The combined code 311230 is added
        // again later with a different name, so that key ends up with two records.
        operators.add(new CarrierDesc("311230", "311", "230", "United States", "Cellular South Licenses Inc."));
        operators.add(new CarrierDesc("310290", "310", "290", "United States", "NEP Cellcorp Inc."));
        operators.add(new CarrierDesc("310320", "310", "320", "United States", "Smith Bagley Inc. / Cellular One"));
        operators.add(new CarrierDesc("310340", "310", "340", "United States", "High Plains Midwest LLC dba Westlink Communications LLC"));
        operators.add(new CarrierDesc("310350", "310", "350", "United States", "Mohave Cellular LP"));
        operators.add(new CarrierDesc("310360", "310", "360", "United States", "Cellular Network Partnership LLC"));
        operators.add(new CarrierDesc("310370", "310", "370", "United States", "Docomo Pacific Inc"));
        operators.add(new CarrierDesc("310390", "310", "390", "United States", "Yorkville Telephone Cooperative / TX-11 Acquisition LLC"));
        operators.add(new CarrierDesc("310400", "310", "400", "United States", "Minnesota South. Wirel. Co. / Hickory / Wave Runner LLC"));
        operators.add(new CarrierDesc("310420", "310", "420", "United States", "Cincinnati Bell Wireless LLC"));
        operators.add(new CarrierDesc("310430", "310", "430", "United States", "GCI Communication Corp."));
        operators.add(new CarrierDesc("310440", "310", "440", "United States", "Dobson Cellular Systems / Numerex Corp"));
        operators.add(new CarrierDesc("310450", "310", "450", "United States", "Northeast Colorado Cellular Inc."));
        // Code 46 comes after 450 in list order. The combined code 310046 pads 46 to 046.
        operators.add(new CarrierDesc("310046", "310", "46", "United States", "SIMMETRY"));
        operators.add(new CarrierDesc("310460", "310", "460", "United States", "TMP Corporation / Newcore Wireless"));
        operators.add(new CarrierDesc("310470", "310", "470", "United States", "nTELOS Communications Inc"));
        operators.add(new CarrierDesc("310480", "310", "480", "United States", "Choice Phone LLC"));
        operators.add(new CarrierDesc("310510", "310", "510", "United States", "Airtel Wireless LLC / Nsighttel Wirelss Inc"));
        operators.add(new CarrierDesc("310520", "310", "520", "United States", "VeriSign / Transactions Network Services"));
        operators.add(new CarrierDesc("310530", "310", "530", "United States", "West Virginia Wireless / Iowa Wireless Services LLC"));
        operators.add(new CarrierDesc("310540", "310", "540", "United States", "Oklahoma Western Telephone Company"));
        operators.add(new CarrierDesc("310550", "310", "550", "United States", "Wireless Solutions International"));
        operators.add(new CarrierDesc("310570", "310", "570", "United States", "MTPCS LLC"));
        // This repeats the 310060 record added earlier with the same arguments, and both stay in
        // the list.
        operators.add(new CarrierDesc("310060", "310", "60", "United States", "Consolidated Telcom"));
        operators.add(new CarrierDesc("310600", "310", "600", "United States", "New-Cell Inc. dba Cellcom"));
        operators.add(new CarrierDesc("310610", "310", "610", "United States", "Elkhart TelCo. / Epic Touch Co."));
        operators.add(new CarrierDesc("310620", "310", "620", "United States", "Coleman County Telco / Trans TX / Nsighttel Wireless Inc"));
        operators.add(new CarrierDesc("310630", "310", "630", "United States", "CellularOne of Texoma"));
        operators.add(new CarrierDesc("310640", "310", "640", "United States", "Airadigm Communications"));
        operators.add(new CarrierDesc("310650", "310", "650", "United States", "Jasper"));
        operators.add(new CarrierDesc("310690", "310", "690", "United States", "Keystone Wireless LLC"));
        operators.add(new CarrierDesc("310700", "310", "700", "United States", "Cross Valliant Cellular Partnership"));
        operators.add(new CarrierDesc("310710", "310", "710", "United States", "Arctic Slope Telephone Association Cooperative Inc."));
        operators.add(new CarrierDesc("310720", "310", "720", "United States", "Wireless Solutions International"));
        operators.add(new CarrierDesc("310730", "310", "730", "United States", "United States Cellular Corp."));
        // Key 310740 is added three times in a row with three different names, and all three are
        // kept as separate elements.
        operators.add(new CarrierDesc("310740", "310", "740", "United States", "Convey Communications Inc"));
        operators.add(new CarrierDesc("310740", "310", "740", "United States", "OTZ Cellular"));
        operators.add(new CarrierDesc("310740", "310", "740", "United States", "Telemetrix Inc."));
        operators.add(new CarrierDesc("310750", "310", "750", "United States", "East Kentucky Network LLC (Bluegrass Wireless)"));
        // The run of spaces inside this name is stored verbatim, like every other name, so
        // exact-match searches must reproduce it.
        operators.add(new CarrierDesc("310760", "310", "760", "United States", "Panhandle Telephone Cooperative Inc. / Lynch   3G Communications Co. LP"));
        operators.add(new CarrierDesc("310770", "310", "770", "United States", "Iowa Wireless Services LLC"));
        operators.add(new CarrierDesc("310780", "310", "780", "United States", "Message Express Co. / Airlink PCS / D. D. Inc"));
        operators.add(new CarrierDesc("310790", "310", "790", "United States", "PinPoint Communications Inc"));
        operators.add(new CarrierDesc("310810", "310", "810", "United States", "LCFR LLC"));
        operators.add(new CarrierDesc("310820", "310", "820", "United States", "South Canadian Cellular Communications Co. LP"));
        operators.add(new CarrierDesc("310830", "310", "830", "United States", "Clearwire Corporation / Caprock Cellular Ltd."));
        operators.add(new CarrierDesc("310840", "310", "840", "United States", "Telecom North America Mobile Inc"));
        operators.add(new CarrierDesc("310850", "310", "850", "United States", "Aeris Comm. Inc."));
        operators.add(new CarrierDesc("310860", "310", "860", "United States", "Texas RSA 15B2 Limited Partnership dba Five Star Wireless"));
        operators.add(new CarrierDesc("310870", "310", "870", "United States", "Kaplan Telephone Company Inc."));
        operators.add(new CarrierDesc("310880", "310", "880", "United States", "Advantage Cellular Systems"));
        operators.add(new CarrierDesc("310900", "310", "900", "United States", "Cable & Communications Corp. dba Mid-Rivers Wireless"));
        operators.add(new CarrierDesc("310920", "310", "920", "United States", "Get Mobile Inc. / James Valley Wireless LLC"));
        operators.add(new CarrierDesc("310930", "310", "930", "United States", "Copper Valley Wireless"));
        operators.add(new CarrierDesc("310940", "310", "940", "United States", "Poka Lambro Telco Ltd. / IRIS Wireless LLC"));
        operators.add(new CarrierDesc("310960", "310", "960", "United States", "Uintah Basin Electronics Telecommunications Inc."));
        operators.add(new CarrierDesc("310970", "310", "970", "United States", "Globalstar USA"));
        operators.add(new CarrierDesc("310990", "310", "990", "United States", "E.N.M.R. Telephone Coop."));
        // Network code zero is written here as "000", unlike the "0" used for code zero in other
        // groups. The combined code 311000 has the same shape either way, but a string comparison
        // on the third argument treats "000" and "0" as different.
        operators.add(new CarrierDesc("311000", "311", "000", "United States", "Mid-Tex Cellular Ltd."));
        // From here on, the 311 records pass two-digit network codes unpadded in the third
        // argument ("10") while the combined code pads them (311010).
        operators.add(new CarrierDesc("311010", "311", "10", "United States", "Missouri RSA No 5 Partnership / Chariton Valley Communications Corp. Inc."));
        operators.add(new CarrierDesc("311020", "311", "20", "United States", "Missouri RSA No 5 Partnership"));
        operators.add(new CarrierDesc("311030", "311", "30", "United States", "Indigo Wireless Inc./Americell PA3 LP/Sagir Inc"));
        operators.add(new CarrierDesc("311040", "311", "40", "United States", "Commnet Wireless"));
        operators.add(new CarrierDesc("311050", "311", "50", "United States", "Thumb Cellular Limited Partnership"));
        operators.add(new CarrierDesc("311060", "311", "60", "United States", "Farmers Cellular / Space Data Corporation"));
        operators.add(new CarrierDesc("311070", "311", "70", "United States", "Wisconsin RSA #7 Limited Partnership"));
        operators.add(new CarrierDesc("311080", "311", "80", "United States", "Pine Telephone Company dba Pine Cellular"));
        operators.add(new CarrierDesc("311090", "311", "90", "United States", "LongLines Wireless"));
        operators.add(new CarrierDesc("311100", "311", "100", "United States", "Nex-Tech Wireless LLC"));
        operators.add(new CarrierDesc("311120", "311", "120", "United States", "Choice Phone LLC"));
        operators.add(new CarrierDesc("311130", "311", "130", "United States", "Light Squared LP"));
        operators.add(new CarrierDesc("311140", "311", "140", "United States", "Cross Wireless Telephone Co."));
        operators.add(new CarrierDesc("311150", "311", "150", "United States", "Wilkes Cellular Inc."));
        operators.add(new CarrierDesc("311160", "311", "160", "United States", "Cellular One DCS (Dobson / EMW) / Light Squared LP"));
        operators.add(new CarrierDesc("311170", "311", "170", "United States", "PetroCom"));
        operators.add(new CarrierDesc("311190", "311", "190", "United States", "Cellular One of East Central Illinois / Cellular Properties Inc"));
        operators.add(new CarrierDesc("311200", "311", "200", "United States", "ARINC"));
        operators.add(new CarrierDesc("311210", "311", "210", "United States", "Emery Telecom-Wireless Inc"));
        operators.add(new CarrierDesc("311220", "311", "220", "United States", "United States Cellular Corp."));
        // This is the second record for key 311230, with a name that differs from the one added
        // earlier inside the 310 run.
        operators.add(new CarrierDesc("311230", "311", "230", "United States", "Cellular South Inc"));
        // Key 311240 is added twice in a row with identical arguments, so both equal entries sit
        // side by side in the list.
        operators.add(new CarrierDesc("311240", "311", "240", "United States", "Cordova Wireless Communications Inc"));
        operators.add(new CarrierDesc("311240", "311", "240", "United States", "Cordova Wireless Communications Inc"));
        operators.add(new CarrierDesc("311250", "311", "250", "United States", "i CAN_GSM / Wave Runner LLC"));
        operators.add(new CarrierDesc("311260", "311", "260", "United States", "SLO Cellular Inc / Cellular One of San Luis / Clearwire"));
        operators.add(new CarrierDesc("311290", "311", "290", "United States", "Pinpoint Wireless Inc."));
        operators.add(new CarrierDesc("311300", "311", "300", "United States", "Nexus Communications Inc."));
        operators.add(new CarrierDesc("311310", "311", "310", "United States", "Lamar County Cellular / Leaco Rural Telephone Company Inc"));
        // Here the country code and network code are both "311", giving the combined code 311311.
        operators.add(new CarrierDesc("311311", "311", "311", "United States", "Farmers"));
        operators.add(new CarrierDesc("311320", "311", "320", "United States", "Commnet Wireless LLC"));
        operators.add(new CarrierDesc("311330", "311", "330", "United States", "Michigan Wireless LLC / Bug Tussel Wireless LLC"));
        operators.add(new CarrierDesc("311340", "311", "340", "United States", "Illinois Valley Cellular RSA 2 Partnership"));
        operators.add(new CarrierDesc("311350", "311", "350", "United States", "Sagebrush Cellular Inc. dba Nemont"));
        operators.add(new CarrierDesc("311360", "311", "360", "United States", "Stelera Wireless Corp."));
        operators.add(new CarrierDesc("311370", "311", "370", "United States", "GCI Communication Corp."));
        operators.add(new CarrierDesc("311380", "311", "380", "United States", "New Dimension Wireless Ltd"));
        operators.add(new CarrierDesc("311410", "311", "410", "United States", "Iowa RSA No. 2 Limited Partnership"));
        operators.add(new CarrierDesc("311420", "311", "420", "United States", "Northwest Missouri Cellular Limited Partnership"));
        operators.add(new CarrierDesc("311430", "311", "430", "United States", "RSA 1 Limited Partnership dba Cellular 29 Plus"));
        operators.add(new CarrierDesc("311440", "311", "440", "United States", "Bluegrass Wireless LLC (Cumberland Cellular Partnership Kentucky RSA)"));
        operators.add(new CarrierDesc("311450", "311", "450", "United States", "Panhandle Telecommunication Systems Inc."));
        operators.add(new CarrierDesc("311460", "311", "460", "United States", "Fisher Wireless Services Inc."));
        operators.add(new CarrierDesc("311470", "311", "470", "United States", "Vitelcom Cellular Inc dba Innovative Wireless"));
        operators.add(new CarrierDesc("311490", "311", "490", "United States", "Sprint Spectrum / Sprintcom"));
        operators.add(new CarrierDesc("311500", "311", "500", "United States", "Cambridge Telephone Company Inc. / Mosaic Telecom Inc"));
        operators.add(new CarrierDesc("311510", "311", "510", "United States", "Light Squared LP"));
        operators.add(new CarrierDesc("311520", "311", "520", "United States", "Light Squared LP"));
        operators.add(new CarrierDesc("311530", "311", "530", "United States", "New Core Wireless"));
        operators.add(new CarrierDesc("311540", "311", "540", "United States", "Poximiti Mobility Inc"));
        operators.add(new CarrierDesc("311550", "311", "550", "United States", "OTZ Communications Inc"));
        operators.add(new CarrierDesc("311560", "311", "560", "United States", "Bend Cable Communications LLC"));
        operators.add(new CarrierDesc("311570", "311", "570", "United States", "United States Cellular"));
        operators.add(new CarrierDesc("311580", "311", "580", "United States", "California RSA No3 Ltd Partnership dba Golden State Cellular"));
        operators.add(new CarrierDesc("311590", "311", "590", "United States", "California RSA No. 3 Limited Partnership"));
        operators.add(new CarrierDesc("311600", "311", "600", "United States", "Cox TMI Wireless LLC"));
        operators.add(new CarrierDesc("311610", "311", "610", "United States", "North Dakota Network Company"));
        operators.add(new CarrierDesc("311620", "311", "620", "United States", "Terrestar Networks Inc"));
        operators.add(new CarrierDesc("311630", "311", "630", "United States", "Corr Wireless Communications"));
        operators.add(new CarrierDesc("311640", "311", "640", "United States", "Standing Rock Telecommunications"));
        operators.add(new CarrierDesc("311650", "311", "650", "United States", "United Wireless Communications Inc."));
        operators.add(new CarrierDesc("311670", "311", "670", "United States", "Pine Belt Cellular Inc. dba Pine Belt Wireless"));
        operators.add(new CarrierDesc("311680", "311", "680", "United States", "GreenFly LLC"));
        operators.add(new CarrierDesc("311690", "311", "690", "United States", "TeleBeeper of New Mexico Inc"));
        operators.add(new CarrierDesc("311700", "311", "700", "United States", "TotalSolutions Telecom LLC"));
        operators.add(new CarrierDesc("311710", "311", "710", "United States", "Northeast Wireless Networks LLC"));
        operators.add(new CarrierDesc("311720", "311", "720", "United States", "Maine PCS LLC"));
        operators.add(new CarrierDesc("311730", "311", "730", "United States", "Proximiti Mobility Inc"));
        operators.add(new CarrierDesc("311740", "311", "740", "United States", "Telalaska Cellular"));
        operators.add(new CarrierDesc("311750", "311", "750", "United States", "NetAmerica Alliance LLC"));
        operators.add(new CarrierDesc("311760", "311", "760", "United States", "Edigen Inc"));
        operators.add(new CarrierDesc("311770", "311", "770", "United States", "Radio Mobile Access Inc"));
        // Same name as at 311440 and on the next line, so three keys, 311440, 311800 and 311810,
        // share one name string.
        operators.add(new CarrierDesc("311800", "311", "800", "United States", "Bluegrass Wireless LLC (Cumberland Cellular Partnership Kentucky RSA)"));
        operators.add(new CarrierDesc("311810", "311", "810", "United States", "Bluegrass Wireless LLC (Cumberland Cellular Partnership Kentucky RSA)"));
        operators.add(new CarrierDesc("311820", "311", "820", "United States", "Kineto Wireless Inc"));
        operators.add(new CarrierDesc("311830", "311", "830", "United States", "Thumb Cellular Limited Partnership"));
        operators.add(new CarrierDesc("311840", "311", "840", "United States", "Nsight Spectrum LLC"));
        operators.add(new CarrierDesc("311850", "311", "850", "United States", "Nsight Spectrum LLC"));
        operators.add(new CarrierDesc("311860", "311", "860", "United States", "Uintah Basin Electronics Telecommunications Inc."));
        operators.add(new CarrierDesc("311870", "311", "870", "United States", "Sprint Spectrum"));
        operators.add(new CarrierDesc("311880", "311", "880", "United States", "Sprint Spectrum"));
        operators.add(new CarrierDesc("311890", "311", "890", "United States", "Globecom Network Services Corporation"));
        operators.add(new CarrierDesc("311900", "311", "900", "United States", "Gigsky inc"));
        operators.add(new CarrierDesc("311910", "311", "910", "United States", "SI Wireless LLC"));
        operators.add(new CarrierDesc("311920", "311", "920", "United States", "Missouri RSA No 5 Partnership"));
        operators.add(new CarrierDesc("311940", "311", "940", "United States", "Clearwire Corporation"));
        operators.add(new CarrierDesc("311950", "311", "950", "United States", "Sunman Telecommunications corp."));
        operators.add(new CarrierDesc("311960", "311", "960", "United States", "Lycamobile USA Inc"));
        operators.add(new CarrierDesc("311970", "311", "970", "United States", "Big River Broadband LLC"));
        operators.add(new CarrierDesc("311980", "311", "980", "United States", "LigTel Communications"));
        operators.add(new CarrierDesc("311990", "311", "990", "United States", "VTel Wireless"));
        // Country code 312 begins here: network code 10 becomes 312010 in the combined code.
        operators.add(new CarrierDesc("312010", "312", "10", "United States", "Missouri RSA No 5 Partnership / Charlton Valley Communication Corporation Inc"));
        operators.add(new CarrierDesc("312020", "312", "20", "United States", "Infrastructure Networks LLC"));
        operators.add(new CarrierDesc("312030", "312", "30", "United States", "Cross Wireless Telephone Co."));
        operators.add(new CarrierDesc("312040", "312", "40", "United States", "Custer Telephone Cooperative Inc."));
        operators.add(new CarrierDesc("312050", "312", "50", "United States", "Fuego Wireless LLC"));
        operators.add(new CarrierDesc("312060", "312", "60", "United States", "CoverageCo"));
        operators.add(new CarrierDesc("312070", "312", "70", "United States", "Adams Networks Inc"));
        operators.add(new CarrierDesc("312080", "312", "80", "United States", "South Georgia Regional Information Technology Authority"));
        operators.add(new CarrierDesc("312090", "312", "90", "United States", "Allied Wireless Communications Corporation"));
        operators.add(new CarrierDesc("312100", "312", "100", "United States", "ClearSky Technologies Inc"));
        operators.add(new CarrierDesc("312110", "312", "110", "United States", "Texas Energy Network LLC"));
        operators.add(new CarrierDesc("312120", "312", "120", "United States", "East Kentucky Network LLC (Bluegrass Wireless / Appalacian Wireless)"));
        // Same name as code 120 just above, so 312120 and 312130 share one name.
        operators.add(new CarrierDesc("312130", "312", "130", "United States", "East Kentucky Network LLC (Bluegrass Wireless / Appalacian Wireless)"));
        operators.add(new CarrierDesc("312140", "312", "140", "United States", "Cleveland Unlimited Inc"));
        operators.add(new CarrierDesc("312150", "312", "150", "United States", "Northwest Cell"));
        operators.add(new CarrierDesc("312160", "312", "160", "United States", "RSA 1 Limited Partnership"));
        operators.add(new CarrierDesc("312170", "312", "170", "United States", "Iowa RSA No. 2 Limited Partnership"));
        operators.add(new CarrierDesc("312180", "312", "180", "United States", "Keystone Wireless LLC"));
        operators.add(new CarrierDesc("312190", "312", "190", "United States", "Sprint Spectrum / Sprint-Nextel Communications Inc."));
        operators.add(new CarrierDesc("312200", "312", "200", "United States", "Voyager Mobility LLC"));
        operators.add(new CarrierDesc("312220", "312", "220", "United States", "Missouri RSA No 5 Partnership"));
        operators.add(new CarrierDesc("312230", "312", "230", "United States", "North Dakota Network Company"));
        operators.add(new CarrierDesc("312270", "312", "270", "United States", "Cellular Network Partnership LLC"));
        operators.add(new CarrierDesc("312280", "312", "280", "United States", "Cellular Network Partnership LLC"));
        operators.add(new CarrierDesc("312290", "312", "290", "United States", "Uintah Basin Electronics Telecommunications Inc."));
        // Country code 316 appears only in these two records, with keys 316010 and 316011.
        operators.add(new CarrierDesc("316010", "316", "10", "United States", "Sprint Spectrum / Nextel / NII Holdings"));
        operators.add(new CarrierDesc("316011", "316", "11", "United States", "Southern Communications Services Inc."));
        // These United States Virgin Islands records reuse combined codes first added under Turks
        // and Caicos Islands, with different names. A key-based search can meet either country,
        // depending on which match it stops at.
        operators.add(new CarrierDesc("376350", "376", "350", "United States Virgin Islands", "Cable & Wireless (Turks & Caicos)"));
        operators.add(new CarrierDesc("376352", "376", "352", "United States Virgin Islands", "IslandCom"));
        operators.add(new CarrierDesc("376050", "376", "50", "United States Virgin Islands", "Digicel"));
        // Uruguay's network code zero is stored as "0" again and becomes 748000 in the combined
        // code.
        operators.add(new CarrierDesc("748000", "748", "0", "Uruguay", "Ancel - TDMA"));
        operators.add(new CarrierDesc("748001", "748", "1", "Uruguay", "Ancel/Antel"));
        operators.add(new CarrierDesc("748003", "748", "3", "Uruguay", "Ancel/Antel"));
        operators.add(new CarrierDesc("748007", "748", "7", "Uruguay", "MOVISTAR (telephonica Moviles)"));
        operators.add(new CarrierDesc("748010", "748", "10", "Uruguay", "Claro / AM Wireless / CTI Movil"));
        // Uzbekistan uses country code 434, with single-digit network codes padded to 434001
        // through 434007.
        operators.add(new CarrierDesc("434001", "434", "1", "Uzbekistan", "Buztel"));
        operators.add(new CarrierDesc("434002", "434", "2", "Uzbekistan", "Uzmacom"));
        operators.add(new CarrierDesc("434004", "434", "4", "Uzbekistan", "Bee Line/Unitel"));
        operators.add(new CarrierDesc("434005", "434", "5", "Uzbekistan", "Ucell/Coscom"));
        operators.add(new CarrierDesc("434006", "434", "6", "Uzbekistan", "Perfectum Mobile / Rubion wireless Communication"));
        operators.add(new CarrierDesc("434007", "434", "7", "Uzbekistan", "MTS/Uzdunrobita"));
        // Vanuatu has two records, codes 1 and 5, giving 541001 and 541005.
        operators.add(new CarrierDesc("541001", "541", "1", "Vanuatu", "SMILE"));
        operators.add(new CarrierDesc("541005", "541", "5", "Vanuatu", "DigiCel"));
        // In Venezuela, codes 1, 2 and 3 share one name, so three keys map to the same text.
        operators.add(new CarrierDesc("734001", "734", "1", "Venezuela", "DigiTel C.A."));
        operators.add(new CarrierDesc("734002", "734", "2", "Venezuela", "DigiTel C.A."));
        operators.add(new CarrierDesc("734003", "734", "3", "Venezuela", "DigiTel C.A."));
        operators.add(new CarrierDesc("734004", "734", "4", "Venezuela", "Movistar/TelCel"));
        operators.add(new CarrierDesc("734006", "734", "6", "Venezuela", "Movilnet C.A."));
        // In Vietnam, the names at codes 6 and 8 match, and code 4 shares the start of that text,
        // so only the combined code tells these records apart.
        operators.add(new CarrierDesc("452001", "452", "1", "Vietnam", "Mobifone"));
        operators.add(new CarrierDesc("452002", "452", "2", "Vietnam", "Vinaphone"));
        operators.add(new CarrierDesc("452003", "452", "3", "Vietnam", "S-Fone/Telecom"));
        operators.add(new CarrierDesc("452004", "452", "4", "Vietnam", "Viettel Mobile"));
        operators.add(new CarrierDesc("452005", "452", "5", "Vietnam", "VietnaMobile"));
        operators.add(new CarrierDesc("452006", "452", "6", "Vietnam", "Viettel Mobile (formerly EVNTelecom)"));
        operators.add(new CarrierDesc("452007", "452", "7", "Vietnam", "Gmobile (formerly Beeline)"));
        operators.add(new CarrierDesc("452008", "452", "8", "Vietnam", "Viettel Mobile (formerly EVNTelecom)"));
        // Yemen uses country code 421 with network codes 1 to 4.
        operators.add(new CarrierDesc("421001", "421", "1", "Yemen", "Sabaphone"));
        operators.add(new CarrierDesc("421002", "421", "2", "Yemen", "MTN/Spacetel"));
        operators.add(new CarrierDesc("421003", "421", "3", "Yemen", "Yemen Mob. CDMA"));
        operators.add(new CarrierDesc("421004", "421", "4", "Yemen", "HITS/Y Unitel"));
        // Zambia uses country code 645, and each of its three records has a different name.
        operators.add(new CarrierDesc("645001", "645", "1", "Zambia", "Zain/Celtel"));
        operators.add(new CarrierDesc("645002", "645", "2", "Zambia", "MTN/Telecel"));
        operators.add(new CarrierDesc("645003", "645", "3", "Zambia", "Cell Z/MTS/Zamtel"));
        // Zimbabwe is the last group; codes 1, 3 and 4 give the keys 648001, 648003 and 648004.
        operators.add(new CarrierDesc("648001", "648", "1", "Zimbabwe", "Net One"));
        operators.add(new CarrierDesc("648003", "648", "3", "Zimbabwe", "Telecel"));
        // This is the last add. After it the list holds all 496 records, and the constructor
        // returns with no sorting or indexing step. The order built above is the order readers of
        // operators see until something changes the list.
        operators.add(new CarrierDesc("648004", "648", "4", "Zimbabwe", "Econet"));
    }
}
