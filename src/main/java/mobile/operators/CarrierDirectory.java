/*
 * Builds an in-memory table of carrier records, each a CarrierDesc made from five strings: a
 * six-character combined code, a three-character prefix, a suffix without leading zeros, a country
 * name and an operator name. The no-argument constructor appends the built-in records to the
 * public carriers list in source order, with no sorting, de-duplication or validation. The boolean
 * constructor allocates the same list but adds nothing. Nothing else in the class touches the
 * list, so its contents are whatever the chosen constructor left plus any changes callers make
 * through the field. Combined codes are not unique: several appear two or three times.
 */
package mobile.operators;

import java.util.ArrayList;

/**
Carrier Directory
*/

public final class CarrierDirectory 
			{
			/**
			 * Stores the records as a raw ArrayList, so elements come back typed as Object and a
			 * reader must cast them to CarrierDesc. The final modifier fixes only the reference,
			 * which each constructor assigns exactly once. Because the field is public, callers
			 * can still add, remove or reorder entries after construction, and every holder of the
			 * same directory instance sees those changes. Once either constructor returns, the
			 * list is non-null, though it may be empty.
			 */
			public final ArrayList carriers;

	/**
	 * Creates a directory whose list is allocated but empty. The download argument is not read
	 * anywhere in this body, so true and false give the same result. A caller using this
	 * constructor must fill carriers itself before any search over it can find a match. A search
	 * over the fresh list simply finds nothing rather than failing.
	 */
	public CarrierDirectory(boolean download)
				{
				// Allocating the list even though nothing is added keeps carriers non-null. Java
				// requires a final field to be assigned in every constructor, so this assignment
				// cannot be dropped. Iterating over the list, or asking for its size, yields zero
				// entries.
				carriers = new ArrayList();
				}

	/**
	 * Builds the full built-in table by appending each record in source order. A record's list
	 * index is its position in this body, counting from zero at the first add call. Repeated codes
	 * and out-of-order runs are kept exactly as written, and the final size equals the number of
	 * add calls. Each new instance allocates its own list and constructs its own CarrierDesc
	 * objects, so two directories never share record instances.
	 */
	public CarrierDirectory ()
				{
				// The list starts at its default capacity and grows as records are appended.
				// Because the number of add calls is fixed in this body, the growth affects
				// allocation during construction only, never the final contents or their order.
				carriers = new ArrayList();

				// Each call passes five strings in a fixed order: combined code, prefix, suffix,
				// country name and operator name. The combined code is the prefix followed by the
				// suffix left-padded with zeros to three digits. Here prefix 440 and suffix 84
				// give 440 followed by 084, which is 440084. Nothing in this class checks that the
				// three code fields agree, so an edit must keep them consistent by hand.
				carriers.add(new CarrierDesc("440084","440","84","Japan","TU-KA Phone Kansai Inc."));
                carriers.add(new CarrierDesc("440085","440","85","Japan","TU-KA Cellular Tokai Inc."));
                carriers.add(new CarrierDesc("440086","440","86","Japan","TU-KA Cellular Tokyo Inc."));
                carriers.add(new CarrierDesc("440087","440","87","Japan","NTT Docomo"));
                carriers.add(new CarrierDesc("440088","440","88","Japan","KDDI Corporation"));
                carriers.add(new CarrierDesc("440089","440","89","Japan","KDDI Corporation"));
                carriers.add(new CarrierDesc("440090","440","90","Japan","SoftBank Mobile Corp (Formerly Vodafone K. K.)"));
                carriers.add(new CarrierDesc("440092","440","92","Japan","SoftBank Mobile Corp (Formerly Vodafone K. K.)"));
                carriers.add(new CarrierDesc("440093","440","93","Japan","SoftBank Mobile Corp (Formerly Vodafone K. K.)"));
                carriers.add(new CarrierDesc("440094","440","94","Japan","SoftBank Mobile Corp (Formerly Vodafone K. K.)"));
                carriers.add(new CarrierDesc("440095","440","95","Japan","SoftBank Mobile Corp (Formerly Vodafone K. K.)"));
                carriers.add(new CarrierDesc("440096","440","96","Japan","SoftBank Mobile Corp (Formerly Vodafone K. K.)"));
                carriers.add(new CarrierDesc("440097","440","97","Japan","SoftBank Mobile Corp (Formerly Vodafone K. K.)"));
                carriers.add(new CarrierDesc("440098","440","98","Japan","SoftBank Mobile Corp (Formerly Vodafone K. K.)"));
                // Suffix 99 closes the 440 run, and the following records switch to prefix 441
                // under the same country name. One country name therefore maps to more than one
                // prefix. Grouping by prefix alone would split these records into two sets, while
                // grouping by country name keeps them together.
                carriers.add(new CarrierDesc("440099","440","99","Japan","NTT Docomo"));
                // Prefix 441 with suffix 40 pads to 040, giving the combined code 441040. The 440
                // and 441 runs reuse suffixes such as 90 through 99 under different prefixes, for
                // example 440090 and 441090. A suffix alone therefore does not identify a record;
                // both the prefix and the suffix are needed.
                carriers.add(new CarrierDesc("441040","441","40","Japan","NTT Docomo"));
                carriers.add(new CarrierDesc("441041","441","41","Japan","NTT Docomo"));
                carriers.add(new CarrierDesc("441042","441","42","Japan","NTT Docomo"));
                carriers.add(new CarrierDesc("441043","441","43","Japan","NTT Docomo Kansai"));
                carriers.add(new CarrierDesc("441044","441","44","Japan","NTT Docomo Chugoku"));
                carriers.add(new CarrierDesc("441045","441","45","Japan","NTT Docomo Shikoku"));
                carriers.add(new CarrierDesc("441050","441","50","Japan","TU-KA Cellular Tokyo Inc."));
                carriers.add(new CarrierDesc("441051","441","51","Japan","TU-KA Phone Kansai Inc."));
                carriers.add(new CarrierDesc("441061","441","61","Japan","SoftBank Mobile Corp"));
                carriers.add(new CarrierDesc("441062","441","62","Japan","SoftBank Mobile Corp"));
                carriers.add(new CarrierDesc("441063","441","63","Japan","SoftBank Mobile Corp"));
                carriers.add(new CarrierDesc("441064","441","64","Japan","SoftBank Mobile Corp"));
                carriers.add(new CarrierDesc("441065","441","65","Japan","SoftBank Mobile Corp"));
                carriers.add(new CarrierDesc("441070","441","70","Japan","KDDI Corporation"));
                carriers.add(new CarrierDesc("441090","441","90","Japan","NTT Docomo"));
                carriers.add(new CarrierDesc("441091","441","91","Japan","NTT Docomo"));
                carriers.add(new CarrierDesc("441092","441","92","Japan","NTT Docomo"));
                carriers.add(new CarrierDesc("441093","441","93","Japan","NTT Docomo Hokkaido"));
                carriers.add(new CarrierDesc("441094","441","94","Japan","NTT Docomo Tohoku"));
                carriers.add(new CarrierDesc("441098","441","98","Japan","NTT Docomo Kyushu"));
                carriers.add(new CarrierDesc("441099","441","99","Japan","NTT Docomo Kyushu"));
                // A one-digit suffix pads with two zeros: prefix 416 and suffix 1 give 416
                // followed by 001, so the combined code is 416001. Parsing the suffix string as an
                // integer gives 1 and drops the padding. Any code that rebuilds the six-character
                // key from the parts must therefore restore the zeros.
                carriers.add(new CarrierDesc("416001","416","1","Jordan","ZAIN /J.M.T.S (formerly Fastlink)"));
                carriers.add(new CarrierDesc("416002","416","2","Jordan","Xpress"));
                carriers.add(new CarrierDesc("416003","416","3","Jordan","Umniah Mobile Co."));
                // Suffix 77 pads with one zero to 077, giving 416077. The jump from suffix 3 to
                // suffix 77 shows that the suffixes under one prefix are not consecutive numbers.
                // Code that iterates suffixes by counting upward would step past most values
                // without finding a record.
                carriers.add(new CarrierDesc("416077","416","77","Jordan","Orange/Petra (MobileCom)"));
                // Under prefix 401 the suffixes 1, 2, 7, 8 and 77 give 401001, 401002, 401007,
                // 401008 and 401077. Within this run the order is ascending, so the last entry for
                // the prefix is also the highest code.
                carriers.add(new CarrierDesc("401001","401","1","Kazakhstan","Beeline/KaR-Tel LLP"));
                carriers.add(new CarrierDesc("401002","401","2","Kazakhstan","K-Cell / GSM Kazakstan"));
                carriers.add(new CarrierDesc("401007","401","7","Kazakhstan","Dalacom/Altel"));
                carriers.add(new CarrierDesc("401008","401","8","Kazakhstan","Kazakhtelecom"));
                carriers.add(new CarrierDesc("401077","401","77","Kazakhstan","NEO/MTS"));
                carriers.add(new CarrierDesc("639002","639","2","Kenya","Safaricom Ltd."));
                carriers.add(new CarrierDesc("639003","639","3","Kenya","Airtel / Zain / Celtel Ltd."));
                carriers.add(new CarrierDesc("639005","639","5","Kenya","Yu / Econet Wireless / Essar"));
                carriers.add(new CarrierDesc("639007","639","7","Kenya","Orange"));
                // Suffix 9 pads to 009, so prefix 545 gives 545009 on the next call. Both records
                // for this prefix share one country name and differ only in code and operator
                // name.
                carriers.add(new CarrierDesc("545001","545","1","Kiribati","Kiribati TSKL / Telecom Services Kiribati Ltd"));
                carriers.add(new CarrierDesc("545009","545","9","Kiribati","Kiribati Frigate Net / Telecom Services Kiribati Ltd"));
                carriers.add(new CarrierDesc("467005","467","5","GSM Dem. People's Rep.","Koryolink"));
                // A three-digit suffix needs no padding: prefix 467 and suffix 193 join directly
                // into 467193. The suffix field holds one, two or three digits. Its length alone
                // does not show how many zeros the combined code contains, since suffix 5 and
                // suffix 193 both yield six-character codes.
                carriers.add(new CarrierDesc("467193","467","193","GSM Dem. People's Rep","Sun Net"));
                // The records under this country name all use prefix 450. Suffixes 2, 4 and 8
                // carry the same operator name string, and so do suffixes 3 and 11. An operator
                // name is therefore not a key, and a search by operator name can return several
                // records.
                carriers.add(new CarrierDesc("450002","450","2","Korea S Republic of","KT Freetel Co. Ltd."));
                carriers.add(new CarrierDesc("450003","450","3","Korea S Republic of","SK Telecom"));
                carriers.add(new CarrierDesc("450004","450","4","Korea S Republic of","KT Freetel Co. Ltd."));
                carriers.add(new CarrierDesc("450005","450","5","Korea S Republic of","SK Telecom Co. Ltd"));
                carriers.add(new CarrierDesc("450006","450","6","Korea S Republic of","LG Telecom"));
                carriers.add(new CarrierDesc("450008","450","8","Korea S Republic of","KT Freetel Co. Ltd."));
                carriers.add(new CarrierDesc("450011","450","11","Korea S Republic of","SK Telecom"));
                carriers.add(new CarrierDesc("419002","419","2","Kuwait","Zain / MTC"));
                carriers.add(new CarrierDesc("419003","419","3","Kuwait","Wantaniya / National Mobile Telecommunications"));
                carriers.add(new CarrierDesc("419004","419","4","Kuwait","Viva / Kuwait Telecommunication Company"));
                // Prefix 437 has suffixes 1, 3, 5 and 9, giving 437001, 437003, 437005 and 437009.
                // Each pads with two zeros because each suffix is a single digit.
                carriers.add(new CarrierDesc("437001","437","1","Kyrgyzstan","Beeline/Bitel"));
                carriers.add(new CarrierDesc("437003","437","3","Kyrgyzstan","AkTel LLC"));
                carriers.add(new CarrierDesc("437005","437","5","Kyrgyzstan","MEGACOM"));
                carriers.add(new CarrierDesc("437009","437","9","Kyrgyzstan","O!/NUR Telecom"));
                carriers.add(new CarrierDesc("457001","457","1","Laos P.D.R.","Lao Tel"));
                carriers.add(new CarrierDesc("457002","457","2","Laos P.D.R.","ETL Mobile"));
                carriers.add(new CarrierDesc("457003","457","3","Laos P.D.R.","UNITEL/LAT"));
                carriers.add(new CarrierDesc("457008","457","8","Laos P.D.R.","Tigo/Millicom"));
                // Prefix 247 runs without gaps from suffix 1 to 9, giving nine records from 247001
                // to 247009 in ascending order. Their positions in the list follow the same
                // numeric order.
                carriers.add(new CarrierDesc("247001","247","1","Latvia","Latvian Mobile Phone"));
                carriers.add(new CarrierDesc("247002","247","2","Latvia","Tele2"));
                carriers.add(new CarrierDesc("247003","247","3","Latvia","TRIATEL/Telekom Baltija"));
                carriers.add(new CarrierDesc("247004","247","4","Latvia","Beta Telecom"));
                carriers.add(new CarrierDesc("247005","247","5","Latvia","Bite Latvija"));
                carriers.add(new CarrierDesc("247006","247","6","Latvia","SIA Rigatta"));
                carriers.add(new CarrierDesc("247007","247","7","Latvia","SIA Master Telecom / Bite / MTS"));
                carriers.add(new CarrierDesc("247008","247","8","Latvia","SIA IZZI"));
                carriers.add(new CarrierDesc("247009","247","9","Latvia","SIA Camel Mobile"));
                carriers.add(new CarrierDesc("415001","415","1","Lebanon","MIC1 (Alfa)"));
                carriers.add(new CarrierDesc("415003","415","3","Lebanon","MTC / MIC2 / LibanCell"));
                carriers.add(new CarrierDesc("415005","415","5","Lebanon","Ogero Telecom"));
                // Suffixes 32 to 39 under prefix 415 form an ascending block with codes 415032 to
                // 415039. Several neighbouring records in the block repeat one operator name
                // exactly, so within this block only the combined code tells those records apart.
                carriers.add(new CarrierDesc("415032","415","32","Lebanon","Cellis"));
                carriers.add(new CarrierDesc("415033","415","33","Lebanon","Cellis"));
                carriers.add(new CarrierDesc("415034","415","34","Lebanon","FTML Cellis"));
                carriers.add(new CarrierDesc("415035","415","35","Lebanon","Cellis"));
                carriers.add(new CarrierDesc("415036","415","36","Lebanon","MIC2/LibanCell"));
                carriers.add(new CarrierDesc("415037","415","37","Lebanon","MIC2/LibanCell"));
                carriers.add(new CarrierDesc("415038","415","38","Lebanon","MIC2/LibanCell"));
                carriers.add(new CarrierDesc("415039","415","39","Lebanon","MIC2/LibanCell"));
                carriers.add(new CarrierDesc("651001","651","1","Lesotho","Vodacom Lesotho"));
                carriers.add(new CarrierDesc("651002","651","2","Lesotho","Econet/Ezi-cel"));
                // Under prefix 618, suffixes 3 and 7 share an operator name exactly, giving two
                // codes, 618003 and 618007, for one name. Suffix 20 pads with one zero to 618020.
                carriers.add(new CarrierDesc("618001","618","1","Liberia","Lonestar"));
                carriers.add(new CarrierDesc("618002","618","2","Liberia","Libercell"));
                carriers.add(new CarrierDesc("618003","618","3","Liberia","Celcom"));
                carriers.add(new CarrierDesc("618004","618","4","Liberia","Comium BVI"));
                carriers.add(new CarrierDesc("618007","618","7","Liberia","Celcom"));
                carriers.add(new CarrierDesc("618020","618","20","Liberia","LibTelco"));
                // A suffix of 0 pads to 000, so prefix 606 and suffix 0 give 606000, the smallest
                // possible code under that prefix. The suffix string here is the single character
                // 0, which still pads to three zeros like any other one-digit suffix.
                carriers.add(new CarrierDesc("606000","606","0","Libya","Libyana"));
                carriers.add(new CarrierDesc("606001","606","1","Libya","Al-Madar"));
                carriers.add(new CarrierDesc("606002","606","2","Libya","Al-Madar"));
                carriers.add(new CarrierDesc("606003","606","3","Libya","Libyana"));
                carriers.add(new CarrierDesc("606006","606","6","Libya","Hatef"));
                // Prefix 295 runs 1, 2, 5, 6, 7 and then 77. The last suffix pads with one zero to
                // 295077; the others pad with two zeros, for example 295001.
                carriers.add(new CarrierDesc("295001","295","1","Liechtenstein","Swisscom FL AG"));
                carriers.add(new CarrierDesc("295002","295","2","Liechtenstein","Orange"));
                carriers.add(new CarrierDesc("295005","295","5","Liechtenstein","Mobilkom AG"));
                carriers.add(new CarrierDesc("295006","295","6","Liechtenstein","CUBIC (Liechtenstein"));
                carriers.add(new CarrierDesc("295007","295","7","Liechtenstein","First Mobile AG"));
                carriers.add(new CarrierDesc("295077","295","77","Liechtenstein","Alpmobile/Tele2"));
                carriers.add(new CarrierDesc("246001","246","1","Lithuania","Omnitel"));
                carriers.add(new CarrierDesc("246002","246","2","Lithuania","Bite"));
                carriers.add(new CarrierDesc("246003","246","3","Lithuania","Tele2"));
                // Prefix 270 covers suffixes 1, 2, 10, 77, 78 and 99, giving codes from 270001 to
                // 270099 in ascending order. One-digit suffixes pad with two zeros and two-digit
                // suffixes with one.
                carriers.add(new CarrierDesc("270001","270","1","Luxembourg","P+T LUXGSM"));
                carriers.add(new CarrierDesc("270002","270","2","Luxembourg","MTX Connect S.à r.l."));
                carriers.add(new CarrierDesc("270010","270","10","Luxembourg","Blue Communications"));
                carriers.add(new CarrierDesc("270077","270","77","Luxembourg","Millicom Tango GSM"));
                carriers.add(new CarrierDesc("270078","270","78","Luxembourg","IDM"));
                carriers.add(new CarrierDesc("270099","270","99","Luxembourg","Orange (formerly VOXmobile S.A.)"));
                // Suffix 0 again gives a code ending in 000, here 455000. Under prefix 455 three
                // pairs of suffixes share an operator name exactly: 0 and 6, 1 and 4, and 3 and 5.
                // Each of those names therefore maps to two codes.
                carriers.add(new CarrierDesc("455000","455","0","Macao China","Smartone Mobile"));
                carriers.add(new CarrierDesc("455001","455","1","Macao China","C.T.M. TELEMOVEL+"));
                carriers.add(new CarrierDesc("455002","455","2","Macao China","China Telecom"));
                carriers.add(new CarrierDesc("455003","455","3","Macao China","Hutchison Telephone (Macau) Company Ltd"));
                carriers.add(new CarrierDesc("455004","455","4","Macao China","C.T.M. TELEMOVEL+"));
                carriers.add(new CarrierDesc("455005","455","5","Macao China","Hutchison Telephone (Macau) Company Ltd"));
                carriers.add(new CarrierDesc("455006","455","6","Macao China","Smartone Mobile"));
                // Suffix 75 pads with one zero to give 294075. The operator names for suffixes 2
                // and 75 are different strings, so an exact name comparison treats those two
                // records separately.
                carriers.add(new CarrierDesc("294002","294","2","Macedonia","One / MTS/Cosmofone"));
                carriers.add(new CarrierDesc("294003","294","3","Macedonia","VIP Mobile"));
                carriers.add(new CarrierDesc("294075","294","75","Macedonia","One MTS/Cosmofone"));
                carriers.add(new CarrierDesc("646001","646","1","Madagascar","Airtel (Formerly Zain / Celtel / MADACOM)"));
                carriers.add(new CarrierDesc("646002","646","2","Madagascar","Orange/Soci"));
                carriers.add(new CarrierDesc("646003","646","3","Madagascar","Sacel"));
                carriers.add(new CarrierDesc("646004","646","4","Madagascar","Telma"));
                carriers.add(new CarrierDesc("650001","650","1","Malawi","Tele Networks Malawi/Telekom Network Ltd."));
                // Suffix 10 pads to 010, so prefix 650 gives 650010. The two records for this
                // prefix are the only ones under their country name.
                carriers.add(new CarrierDesc("650010","650","10","Malawi","Zain/Celtel ltd."));
                carriers.add(new CarrierDesc("502001","502","1","Malaysia","Art900"));
                carriers.add(new CarrierDesc("502010","502","10","Malaysia","Digi Telecommunications"));
                carriers.add(new CarrierDesc("502011","502","11","Malaysia","MTX Utara"));
                carriers.add(new CarrierDesc("502012","502","12","Malaysia","Maxis"));
                carriers.add(new CarrierDesc("502013","502","13","Malaysia","CelCom"));
                carriers.add(new CarrierDesc("502014","502","14","Malaysia","Telekom Malaysia Berhad"));
                // Three-digit suffixes 150 to 155 appear here, between suffix 14 and suffix 16.
                // The list is therefore not sorted by combined code: 502150 comes before 502016.
                // Code that needs ordered output or a binary search must sort a copy first,
                // because list order is simply the order of these calls.
                carriers.add(new CarrierDesc("502150","502","150","Malaysia","Tune Talk (MVNO under Celcom)"));
                carriers.add(new CarrierDesc("502151","502","151","Malaysia","Baraka Telecom Sdn Bhd (MVNO under Maxis)"));
                carriers.add(new CarrierDesc("502152","502","152","Malaysia","YES"));
                carriers.add(new CarrierDesc("502153","502","153","Malaysia","Packet One Networks (Malaysia) Sdn Bhd"));
                carriers.add(new CarrierDesc("502154","502","154","Malaysia","Talk Focus Sdn Bhd"));
                carriers.add(new CarrierDesc("502155","502","155","Malaysia","Samata Communications Sdn Bhd"));
                // The two-digit run under prefix 502 resumes at suffix 16 (502016) after the
                // three-digit block and continues to 20. The numerically highest code under this
                // prefix is 502155, not the last record, so finding a maximum requires checking
                // the whole run.
                carriers.add(new CarrierDesc("502016","502","16","Malaysia","Digi Telecommunications"));
                carriers.add(new CarrierDesc("502017","502","17","Malaysia","Maxis"));
                carriers.add(new CarrierDesc("502018","502","18","Malaysia","U Mobile"));
                carriers.add(new CarrierDesc("502019","502","19","Malaysia","CelCom"));
                carriers.add(new CarrierDesc("502020","502","20","Malaysia","Electcoms Wireless Sdn Bhd"));
                // Prefix 472 holds two records, 472001 and 472002. These are the only entries
                // under their country name.
                carriers.add(new CarrierDesc("472001","472","1","Maldives","Dhiraagu/C&W"));
                carriers.add(new CarrierDesc("472002","472","2","Maldives","Wataniya/WMOBILE"));
                carriers.add(new CarrierDesc("610001","610","1","Mali","Malitel"));
                carriers.add(new CarrierDesc("610002","610","2","Mali","Orange/IKATEL"));
                carriers.add(new CarrierDesc("278001","278","1","Malta","Vodafone"));
                carriers.add(new CarrierDesc("278021","278","21","Malta","GO/Mobisle"));
                carriers.add(new CarrierDesc("278030","278","30","Malta","GO Mobile"));
                carriers.add(new CarrierDesc("278077","278","77","Malta","Melita"));
                // This country name has a single record: prefix 551 and suffix 1 give 551001.
                // Grouping by country therefore yields a list of one here.
                carriers.add(new CarrierDesc("551001","551","1","Marshall Islands","Marshall Islands National Telecommunications Authority (MINTA)"));
                // Country names are free-form strings and may contain parentheses, as in the four
                // records under prefix 340. Matching by country name has to use the full string,
                // including the parenthesised part, for these records to be found.
                carriers.add(new CarrierDesc("340001","340","1","Martinique (French Department of)","Orange Caribe Mobiles"));
                carriers.add(new CarrierDesc("340002","340","2","Martinique (French Department of)","Outremer Telecom Martinique (AKA Only)"));
                carriers.add(new CarrierDesc("340012","340","12","Martinique (French Department of)","Telcel / United Telecommunications Services Caraibe SARL (UTS Caraibe Martinique Telephone Mobile)"));
                carriers.add(new CarrierDesc("340020","340","20","Martinique (French Department of)","DIGICEL Antilles Française Guyane SA / Bouygues Telecom Caraïbe"));
                carriers.add(new CarrierDesc("609001","609","1","Mauritania","Mattel"));
                carriers.add(new CarrierDesc("609002","609","2","Mauritania","Chinguitel SA"));
                carriers.add(new CarrierDesc("609010","609","10","Mauritania","Mauritel"));
                carriers.add(new CarrierDesc("617001","617","1","Mauritius","Orange/Cellplus"));
                carriers.add(new CarrierDesc("617002","617","2","Mauritius","Mahanagar Telephone"));
                carriers.add(new CarrierDesc("617003","617","3","Mauritius","Mahanagar Telephone"));
                carriers.add(new CarrierDesc("617010","617","10","Mauritius","Emtel Ltd"));
                // Code 334000 is added twice in a row with different operator names, so a code
                // does not identify a single record. A caller scanning from the start and stopping
                // at the first equal code would get this record and never the next. A caller
                // collecting all matches gets both, in this order.
                carriers.add(new CarrierDesc("334000","334","0","Mexico","Axtel"));
                // This is the second record for 334000, at the index right after the first.
                // Removing either record changes which name a first-match search on this code
                // returns.
                carriers.add(new CarrierDesc("334000","334","0","Mexico","SAI PCS"));
                // The same pattern repeats for 334001: two records with that code and different
                // names, in this order. A first-match search on 334001 returns this record.
                carriers.add(new CarrierDesc("334001","334","1","Mexico","COMUNICACIONES DIGITALES DEL NORTE S.A. DE C.V"));
                carriers.add(new CarrierDesc("334001","334","1","Mexico","NEXTEL (Nii Holdings)"));
                // Suffix 10 gives 334010, and it is placed before 334002. Within prefix 334 the
                // list alternates by leading digit (1, 10, 2, 20, 3, 30, 4, 40) rather than
                // following numeric order of the codes.
                carriers.add(new CarrierDesc("334010","334","10","Mexico","NEXTEL (Nii Holdings)"));
                carriers.add(new CarrierDesc("334002","334","2","Mexico","TelCel/America Movil"));
                carriers.add(new CarrierDesc("334020","334","20","Mexico","TelCel/America Movil"));
                carriers.add(new CarrierDesc("334003","334","3","Mexico","Movistar/Pegaso"));
                carriers.add(new CarrierDesc("334030","334","30","Mexico","Movistar - Telefonica Moviles (formerly Pegaso)"));
                carriers.add(new CarrierDesc("334004","334","4","Mexico","IUSACell/UneFon"));
                carriers.add(new CarrierDesc("334040","334","40","Mexico","IUSACell/UneFon"));
                // Code 334050 is added here and again as the last record under prefix 334. Both
                // calls use the same prefix, suffix, country and operator strings, so a count of
                // records for this code gives two.
                carriers.add(new CarrierDesc("334050","334","50","Mexico","IUSACell/UneFon"));
                carriers.add(new CarrierDesc("334060","334","60","Mexico","SAI PCS"));
                carriers.add(new CarrierDesc("334066","334","66","Mexico","TELÉFONOS DE MÉXICO S.A.B. DE C.V"));
                carriers.add(new CarrierDesc("334070","334","70","Mexico","Operadora Unefon SA de CV"));
                carriers.add(new CarrierDesc("334080","334","80","Mexico","Operadora Unefon SA de CV"));
                carriers.add(new CarrierDesc("334090","334","90","Mexico","NEXTEL (Nii Holdings)"));
                // This call repeats the earlier 334050 record with identical arguments. It still
                // constructs a separate CarrierDesc, so a reference comparison between the two
                // objects is false even though every argument string matches.
                carriers.add(new CarrierDesc("334050","334","50","Mexico","IUSACell/UneFon"));
                // Prefix 550 has a single record, 550001, under its country name.
                carriers.add(new CarrierDesc("550001","550","1","Micronesia","FSM Telecom"));
                carriers.add(new CarrierDesc("259001","259","1","Moldova","Orange/Voxtel"));
                carriers.add(new CarrierDesc("259002","259","2","Moldova","Moldcell"));
                carriers.add(new CarrierDesc("259003","259","3","Moldova","IDC/Unite"));
                carriers.add(new CarrierDesc("259004","259","4","Moldova","Eventis Mobile"));
                carriers.add(new CarrierDesc("259005","259","5","Moldova","IDC/Unite"));
                carriers.add(new CarrierDesc("259099","259","99","Moldova","IDC/Unite"));
                // Code 212001 is used with two different country names, here and on the next call.
                // A code can therefore map to records in different countries, and prefix 212
                // serves both names. Grouping by code mixes the two countries, while grouping by
                // country name keeps them apart.
                carriers.add(new CarrierDesc("212001","212","1","Kosovo","Vala / Dardafone LLC (Post and Telecommunications of Kosovo JSC (PTK))"));
                carriers.add(new CarrierDesc("212001","212","1","Monaco","Monaco Telecom"));
                carriers.add(new CarrierDesc("212010","212","10","Monaco","Monaco Telecom"));
                // Suffixes 0, 88, 91, 98 and 99 under prefix 428 give 428000, 428088, 428091,
                // 428098 and 428099. Suffixes 0 and 91 share an operator name exactly, so that
                // name maps to two codes that are not adjacent numerically.
                carriers.add(new CarrierDesc("428000","428","0","Mongolia","Skytel Co. Ltd"));
                carriers.add(new CarrierDesc("428088","428","88","Mongolia","Unitel"));
                carriers.add(new CarrierDesc("428091","428","91","Mongolia","Skytel Co. Ltd"));
                carriers.add(new CarrierDesc("428098","428","98","Mongolia","G-Mobile Corporation Ltd"));
                carriers.add(new CarrierDesc("428099","428","99","Mongolia","Mobicom"));
                // Prefix 297 has suffixes 1 and 3, giving 297001 and 297003. No record here uses
                // suffix 2.
                carriers.add(new CarrierDesc("297001","297","1","Montenegro","Telenor (formerly Promonte GSM)"));
                carriers.add(new CarrierDesc("297003","297","3","Montenegro","Mtel"));
                // Three-digit suffix 860 joins prefix 354 without padding, giving 354860. This is
                // the only record under its country name.
                carriers.add(new CarrierDesc("354860","354","860","Montserrat","Cable & Wireless"));
                carriers.add(new CarrierDesc("604000","604","0","Morocco","Medi Telecom"));
                carriers.add(new CarrierDesc("604001","604","1","Morocco","IAM / Itissallat / Maroc Telecom"));
                carriers.add(new CarrierDesc("604002","604","2","Morocco","WANA"));
                carriers.add(new CarrierDesc("604005","604","5","Morocco","INWI / Wana"));
                carriers.add(new CarrierDesc("643001","643","1","Mozambique","mCel (Mocambique Celular)"));
                carriers.add(new CarrierDesc("643003","643","3","Mozambique","Movitel"));
                carriers.add(new CarrierDesc("643004","643","4","Mozambique","Vodacom Sarl"));
                // Prefix 649 runs without gaps from suffix 1 to 3, giving 649001, 649002 and
                // 649003.
                carriers.add(new CarrierDesc("649001","649","1","Namibia","MTC"));
                carriers.add(new CarrierDesc("649002","649","2","Namibia","Switch/Nam. Telec."));
                carriers.add(new CarrierDesc("649003","649","3","Namibia","TN Mobile (Telecom Namibia)(formerly Leo / Orascom /Cell One / Powercom)"));
                carriers.add(new CarrierDesc("536001","536","1","Nauru","Digicell"));
                carriers.add(new CarrierDesc("536002","536","2","Nauru","Digicell"));
                carriers.add(new CarrierDesc("429001","429","1","Nepal","NT Mobile / Namaste / Nepal Mobile"));
                carriers.add(new CarrierDesc("429002","429","2","Nepal","Ncell"));
                carriers.add(new CarrierDesc("429003","429","3","Nepal","Sky / C-Phone / Nepal Telecom"));
                carriers.add(new CarrierDesc("429004","429","4","Nepal","Smart Cell"));
                // Prefix 204 ascends from suffix 1 to 69 with gaps, giving 34 records from 204001
                // to 204069. Suffixes 8, 10 and 69 carry the same operator name exactly. That name
                // therefore maps to three codes that are far apart in the run.
                carriers.add(new CarrierDesc("204001","204","1","Netherlands","Scarlet / RadioAccess Network Services B.V."));
                carriers.add(new CarrierDesc("204002","204","2","Netherlands","Tele2"));
                carriers.add(new CarrierDesc("204003","204","3","Netherlands","Voiceworks Mobile BV"));
                carriers.add(new CarrierDesc("204004","204","4","Netherlands","Vodafone Libertel"));
                carriers.add(new CarrierDesc("204005","204","5","Netherlands","Elephant Talk Communications Premium Rate Services Netherlands BV"));
                carriers.add(new CarrierDesc("204006","204","6","Netherlands","Mundio/Vectone Mobile (AKA Barablu)"));
                carriers.add(new CarrierDesc("204007","204","7","Netherlands","Teleena Holding BV"));
                carriers.add(new CarrierDesc("204008","204","8","Netherlands","KPN Telecom B.V."));
                carriers.add(new CarrierDesc("204009","204","9","Netherlands","Lycamobile Ltd"));
                carriers.add(new CarrierDesc("204010","204","10","Netherlands","KPN Telecom B.V."));
                carriers.add(new CarrierDesc("204012","204","12","Netherlands","KPN/Telfort"));
                carriers.add(new CarrierDesc("204013","204","13","Netherlands","Unica Installatietechniek B.V."));
                carriers.add(new CarrierDesc("204014","204","14","Netherlands","6GMOBILE BV"));
                carriers.add(new CarrierDesc("204015","204","15","Netherlands","Ziggo BV"));
                carriers.add(new CarrierDesc("204017","204","17","Netherlands","Intercity Mobile Communications BV"));
                carriers.add(new CarrierDesc("204018","204","18","Netherlands","UPC Nederland BV"));
                carriers.add(new CarrierDesc("204019","204","19","Netherlands","Mixe Communication Solutions BV"));
                carriers.add(new CarrierDesc("204021","204","21","Netherlands","NS Railinfrabeheer B.V."));
                carriers.add(new CarrierDesc("204022","204","22","Netherlands","Ministerie van Defensie"));
                carriers.add(new CarrierDesc("204023","204","23","Netherlands","Aspider Solutions"));
                carriers.add(new CarrierDesc("204024","204","24","Netherlands","Private Mobility Nederland BV"));
                carriers.add(new CarrierDesc("204025","204","25","Netherlands","CAPX B.V. / Private Mobile"));
                carriers.add(new CarrierDesc("204026","204","26","Netherlands","SpeakUp B.V."));
                carriers.add(new CarrierDesc("204027","204","27","Netherlands","Breezz Nederland"));
                carriers.add(new CarrierDesc("204028","204","28","Netherlands","Lancelot BV"));
                carriers.add(new CarrierDesc("204029","204","29","Netherlands","Teleware / Private Mobile Ltd"));
                carriers.add(new CarrierDesc("204060","204","60","Netherlands","Nextgen Mobile Ltd"));
                carriers.add(new CarrierDesc("204061","204","61","Netherlands","BodyTrace Netherlands B.V."));
                carriers.add(new CarrierDesc("204064","204","64","Netherlands","Zetacom B.V."));
                carriers.add(new CarrierDesc("204065","204","65","Netherlands","AGMS Netherlands B.V."));
                carriers.add(new CarrierDesc("204066","204","66","Netherlands","Utility Connect B.V."));
                carriers.add(new CarrierDesc("204067","204","67","Netherlands","RadioAccess B.V."));
                carriers.add(new CarrierDesc("204068","204","68","Netherlands","Unify Mobile"));
                carriers.add(new CarrierDesc("204069","204","69","Netherlands","KPN Telecom B.V."));
                // Codes 362051 and 362091 here are added again later under a different country
                // name, so each of these two codes belongs to two records. Suffix 951 further on
                // joins without padding into 362951.
                carriers.add(new CarrierDesc("362051","362","51","Netherlands Antilles","TELCELL GSM"));
                carriers.add(new CarrierDesc("362069","362","69","Netherlands Antilles","DigiCell"));
                carriers.add(new CarrierDesc("362091","362","91","Netherlands Antilles","SETEL GSM"));
                carriers.add(new CarrierDesc("362951","362","951","Netherlands Antilles","UTS Wireless"));
                carriers.add(new CarrierDesc("546001","546","1","New Caledonia","OPT Mobilis"));
                // Suffix 0 gives 530000, the lowest code under prefix 530. Suffixes 0 and 6 share
                // an operator name exactly, so that name maps to 530000 and 530006.
                carriers.add(new CarrierDesc("530000","530","0","New Zealand","Telecom NZ"));
                carriers.add(new CarrierDesc("530001","530","1","New Zealand","Vodafone"));
                carriers.add(new CarrierDesc("530002","530","2","New Zealand","NZ Telecom CDMA"));
                carriers.add(new CarrierDesc("530003","530","3","New Zealand","Walker Wireless Ltd."));
                carriers.add(new CarrierDesc("530004","530","4","New Zealand","Telstra"));
                carriers.add(new CarrierDesc("530005","530","5","New Zealand","Telecom Mobile Ltd"));
                carriers.add(new CarrierDesc("530006","530","6","New Zealand","Telecom NZ"));
                carriers.add(new CarrierDesc("530024","530","24","New Zealand","Two Degrees Mobile Ltd"));
                carriers.add(new CarrierDesc("530028","530","28","New Zealand","2degrees"));
                // Prefix 710 has only two-digit suffixes here (21, 30 and 73). Each one pads with
                // a single zero, for example 710021.
                carriers.add(new CarrierDesc("710021","710","21","Nicaragua","Claro (Empresa Nicaraguense de Telecomunicaciones / SA ENITEL)"));
                carriers.add(new CarrierDesc("710030","710","30","Nicaragua","Movistar / Telefonica"));
                carriers.add(new CarrierDesc("710073","710","73","Nicaragua","Claro (Empresa Nicaraguense de Telecomunicaciones / SA ENITEL) (formally Sercom / Servicios de Comunicaciones)"));
                carriers.add(new CarrierDesc("614001","614","1","Niger","Orange/Sahelc."));
                carriers.add(new CarrierDesc("614002","614","2","Niger","Zain/CelTel"));
                carriers.add(new CarrierDesc("614003","614","3","Niger","Etisalat/TeleCel"));
                carriers.add(new CarrierDesc("614004","614","4","Niger","Orange/Sahelc."));
                carriers.add(new CarrierDesc("621001","621","1","Nigeria","Visafone"));
                carriers.add(new CarrierDesc("621020","621","20","Nigeria","Airtel/Econet (formerly V-Mobile/Zain)"));
                carriers.add(new CarrierDesc("621025","621","25","Nigeria","Visafone"));
                carriers.add(new CarrierDesc("621030","621","30","Nigeria","MTN"));
                carriers.add(new CarrierDesc("621040","621","40","Nigeria","M-Tel/Nigeria Telecom. Ltd."));
                carriers.add(new CarrierDesc("621050","621","50","Nigeria","Glo Mobile (Globacom)"));
                carriers.add(new CarrierDesc("621060","621","60","Nigeria","ETISALAT (ETSM)"));
                carriers.add(new CarrierDesc("621096","621","96","Nigeria","Starcomms"));
                carriers.add(new CarrierDesc("621099","621","99","Nigeria","Starcomms"));
                // Suffixes 996, 997 and 998 are three digits and join without padding, giving
                // 621996 to 621998 after 621099. Suffix 96 (621096) and suffix 996 (621996) end in
                // the same two digits but are different strings and give different codes.
                carriers.add(new CarrierDesc("621996","621","996","Nigeria","Visafone"));
                carriers.add(new CarrierDesc("621997","621","997","Nigeria","Multi-Links"));
                carriers.add(new CarrierDesc("621998","621","998","Nigeria","Starcomms"));
                carriers.add(new CarrierDesc("555001","555","1","Niue","Niue Telecom"));
                carriers.add(new CarrierDesc("505010","505","10","Norfolk Island","Norfolk Telecom"));
                carriers.add(new CarrierDesc("242001","242","1","Norway","Telenor"));
                carriers.add(new CarrierDesc("242002","242","2","Norway","Netcom"));
                carriers.add(new CarrierDesc("242003","242","3","Norway","Teletopia"));
                carriers.add(new CarrierDesc("242004","242","4","Norway","Tele2"));
                carriers.add(new CarrierDesc("242005","242","5","Norway","Network Norway AS"));
                carriers.add(new CarrierDesc("242006","242","6","Norway","Ice / Nordisk Mobiltelefon"));
                carriers.add(new CarrierDesc("242007","242","7","Norway","Ventelo AS"));
                carriers.add(new CarrierDesc("242008","242","8","Norway","TDC Mobil A/S"));
                carriers.add(new CarrierDesc("242009","242","9","Norway","Com4 AS"));
                // Under prefix 242, suffixes 1 and 12 share an operator name exactly, as do 20 and
                // 21, and 5 and 22. Each of those names therefore maps to two codes.
                carriers.add(new CarrierDesc("242012","242","12","Norway","Telenor"));
                carriers.add(new CarrierDesc("242020","242","20","Norway","Jernbaneverket (GSM-R)"));
                carriers.add(new CarrierDesc("242021","242","21","Norway","Jernbaneverket (GSM-R)"));
                carriers.add(new CarrierDesc("242022","242","22","Norway","Network Norway AS"));
                carriers.add(new CarrierDesc("242023","242","23","Norway","Lycamobile (MVNO under Netcom / TeliaSonera)"));
                carriers.add(new CarrierDesc("242024","242","24","Norway","Mobile Norway AS"));
                // Prefix 422 has two records, 422002 and 422003. The suffixes start at 2 rather
                // than 1.
                carriers.add(new CarrierDesc("422002","422","2","Oman","Oman Mobile/GTO"));
                carriers.add(new CarrierDesc("422003","422","3","Oman","Nawras (Omani Telecommunications Company)"));
                carriers.add(new CarrierDesc("410001","410","1","Pakistan","Mobilink"));
                carriers.add(new CarrierDesc("410003","410","3","Pakistan","UFONE/PAKTel"));
                carriers.add(new CarrierDesc("410004","410","4","Pakistan","ZONG/CMPak"));
                carriers.add(new CarrierDesc("410005","410","5","Pakistan","SCO Mobile"));
                carriers.add(new CarrierDesc("410006","410","6","Pakistan","Telenor"));
                carriers.add(new CarrierDesc("410007","410","7","Pakistan","Warid Telecom"));
                carriers.add(new CarrierDesc("410008","410","8","Pakistan","Instaphone"));
                // Prefix 552 has suffixes 1 and 80, giving 552001 and 552080. The second suffix
                // pads with one zero.
                carriers.add(new CarrierDesc("552001","552","1","Palau (Republic of)","Palau National Communications Corp. (PNCC)"));
                carriers.add(new CarrierDesc("552080","552","80","Palau (Republic of)","Palau Mobile Corp. (PMC)"));
                carriers.add(new CarrierDesc("425005","425","5","Palestinian Territory","Jawwal"));
                carriers.add(new CarrierDesc("425006","425","6","Palestinian Territory","Wataniya Mobile"));
                carriers.add(new CarrierDesc("714001","714","1","Panama","Cable & Wireless S.A."));
                carriers.add(new CarrierDesc("714002","714","2","Panama","BSC de Panama S.A. / Movistar (Telefonia Moviles Panama)"));
                // Suffix 20 (714020) sits between suffixes 2 and 3, another place where list order
                // follows the leading digit rather than numeric value. A sort by combined code
                // would move it after 714004.
                carriers.add(new CarrierDesc("714020","714","20","Panama","Movistar (Telefonia Moviles Panama)"));
                carriers.add(new CarrierDesc("714003","714","3","Panama","Claro"));
                carriers.add(new CarrierDesc("714004","714","4","Panama","Digicel"));
                carriers.add(new CarrierDesc("537001","537","1","Papua New Guinea","bemobile"));
                carriers.add(new CarrierDesc("537002","537","2","Papua New Guinea","GreenCom PNG Ltd"));
                carriers.add(new CarrierDesc("537003","537","3","Papua New Guinea","Digicel"));
                // Prefix 744 runs without gaps from suffix 1 to 6, giving six records from 744001
                // to 744006 in ascending order.
                carriers.add(new CarrierDesc("744001","744","1","Paraguay","Hola/VOX"));
                carriers.add(new CarrierDesc("744002","744","2","Paraguay","Claro/Hutchison"));
                carriers.add(new CarrierDesc("744003","744","3","Paraguay","Compa"));
                carriers.add(new CarrierDesc("744004","744","4","Paraguay","Tigo/Telecel"));
                carriers.add(new CarrierDesc("744005","744","5","Paraguay","TIM (Telecom Italia) /Nucleo/Personal"));
                carriers.add(new CarrierDesc("744006","744","6","Paraguay","Copaco"));
                // Under prefix 716, three pairs of suffixes share an operator name exactly: 1 and
                // 2, 7 and 17, and 10 and 20. Each of those names maps to two codes.
                carriers.add(new CarrierDesc("716001","716","1","Peru","GlobalStar"));
                carriers.add(new CarrierDesc("716002","716","2","Peru","GlobalStar"));
                carriers.add(new CarrierDesc("716006","716","6","Peru","Movistar (Telefonia Moviles Panama)"));
                carriers.add(new CarrierDesc("716007","716","7","Peru","Nextel"));
                carriers.add(new CarrierDesc("716010","716","10","Peru","Claro /Amer.Mov./TIM (Telecom Italia)"));
                carriers.add(new CarrierDesc("716015","716","15","Peru","Viettel Mobile / Viettel Peru SAC"));
                carriers.add(new CarrierDesc("716017","716","17","Peru","Nextel"));
                carriers.add(new CarrierDesc("716020","716","20","Peru","Claro /Amer.Mov./TIM (Telecom Italia)"));
                // Suffix 0 pads to 000, giving 515000. The records under prefix 515 then rise
                // through suffixes 1, 2, 3, 5, 11, 18 and 88.
                carriers.add(new CarrierDesc("515000","515","0","Philippines","Fix Line"));
                carriers.add(new CarrierDesc("515001","515","1","Philippines","Globe Telecom"));
                carriers.add(new CarrierDesc("515002","515","2","Philippines","Globe Telecom"));
                carriers.add(new CarrierDesc("515003","515","3","Philippines","Smart"));
                carriers.add(new CarrierDesc("515005","515","5","Philippines","SUN/Digitel"));
                carriers.add(new CarrierDesc("515011","515","11","Philippines","PLDT / ACeS"));
                carriers.add(new CarrierDesc("515018","515","18","Philippines","RED Mobile/Cure"));
                carriers.add(new CarrierDesc("515088","515","88","Philippines","Next Mobile"));
                // Prefix 260 is the longest single-prefix run in the list: 36 records ascending
                // from 260001 to 260098. Suffixes 6, 7 and 98 share an operator name exactly, as
                // do 3 and 5, and 10, 13 and 14.
                carriers.add(new CarrierDesc("260001","260","1","Poland","Polkomtel/Plus"));
                carriers.add(new CarrierDesc("260003","260","3","Poland","Orange/IDEA/Centertel"));
                carriers.add(new CarrierDesc("260004","260","4","Poland","Tele2"));
                carriers.add(new CarrierDesc("260005","260","5","Poland","Orange/IDEA/Centertel"));
                carriers.add(new CarrierDesc("260006","260","6","Poland","Play/P4"));
                carriers.add(new CarrierDesc("260007","260","7","Poland","Play/P4"));
                carriers.add(new CarrierDesc("260008","260","8","Poland","e-Telko"));
                carriers.add(new CarrierDesc("260009","260","9","Poland","Lycamobile (MVNO under Polkomtel)"));
                carriers.add(new CarrierDesc("260010","260","10","Poland","Sferia"));
                carriers.add(new CarrierDesc("260011","260","11","Poland","NORDISK Polska"));
                carriers.add(new CarrierDesc("260012","260","12","Poland","Cyfrowy POLSAT S.A."));
                carriers.add(new CarrierDesc("260013","260","13","Poland","Sferia"));
                carriers.add(new CarrierDesc("260014","260","14","Poland","Sferia"));
                carriers.add(new CarrierDesc("260015","260","15","Poland","CenterNet (MVNO)"));
                carriers.add(new CarrierDesc("260016","260","16","Poland","Mobyland"));
                carriers.add(new CarrierDesc("260017","260","17","Poland","Aero2 SP."));
                carriers.add(new CarrierDesc("260018","260","18","Poland","AMD Telecom."));
                carriers.add(new CarrierDesc("260019","260","19","Poland","Teleena / Teleena Holding BV"));
                carriers.add(new CarrierDesc("260020","260","20","Poland","Mobile.Net / Mobile.Net Sp. z o.o."));
                carriers.add(new CarrierDesc("260021","260","21","Poland","Exteri / Exteri Sp. z o.o."));
                carriers.add(new CarrierDesc("260022","260","22","Poland","Arcomm / Arcomm Sp. z o.o."));
                carriers.add(new CarrierDesc("260023","260","23","Poland","Amicomm / Amicomm Sp. z o.o."));
                carriers.add(new CarrierDesc("260024","260","24","Poland","WideNet / WideNet Sp. z o.o."));
                carriers.add(new CarrierDesc("260025","260","25","Poland","BS&T / Best Solutions & Technology Sp. z o.o."));
                carriers.add(new CarrierDesc("260026","260","26","Poland","ATE / ATE-Advanced Technology & Experience Sp. z o.o."));
                carriers.add(new CarrierDesc("260027","260","27","Poland","Intertelcom / Intertelcom Sp. z o.o."));
                carriers.add(new CarrierDesc("260028","260","28","Poland","PhoneNet / PhoneNet Sp. z o.o."));
                carriers.add(new CarrierDesc("260029","260","29","Poland","Interfonica / Interfonica Sp. z o.o."));
                carriers.add(new CarrierDesc("260030","260","30","Poland","GrandTel / GrandTel Sp. z o.o."));
                carriers.add(new CarrierDesc("260031","260","31","Poland","Phone IT / Phone IT Sp. z o.o."));
                carriers.add(new CarrierDesc("260032","260","32","Poland","Compatel Ltd / COMPATEL LIMITED"));
                carriers.add(new CarrierDesc("260033","260","33","Poland","Truphone Poland / Truphone Poland Sp. Z o.o."));
                carriers.add(new CarrierDesc("260035","260","35","Poland","PKP Polskie Linie Kolejowe S.A."));
                carriers.add(new CarrierDesc("260036","260","36","Poland","Mundio Mobile Sp. z o.o."));
                carriers.add(new CarrierDesc("260038","260","38","Poland","CallFreedom Sp. z o.o."));
                carriers.add(new CarrierDesc("260098","260","98","Poland","Play/P4"));
                carriers.add(new CarrierDesc("268001","268","1","Portugal","Vodafone"));
                carriers.add(new CarrierDesc("268003","268","3","Portugal","Optimus"));
                carriers.add(new CarrierDesc("268004","268","4","Portugal","Lycamobile / CTT - Correios de Portugal SA"));
                carriers.add(new CarrierDesc("268006","268","6","Portugal","TMN"));
                carriers.add(new CarrierDesc("268007","268","7","Portugal","Optimus"));
                carriers.add(new CarrierDesc("268021","268","21","Portugal","Zapp Portugal"));
                // Under prefix 330 the order is 110, 120, 20, then 0, giving 330110, 330120,
                // 330020 and 330000. The numerically smallest code under this prefix comes last in
                // the list.
                carriers.add(new CarrierDesc("330110","330","110","Puerto Rico","Claro / America Movil / Puerto Rico Telephone Company"));
                carriers.add(new CarrierDesc("330120","330","120","Puerto Rico","PR Wireless Inc (Open Mobile)"));
                carriers.add(new CarrierDesc("330020","330","20","Puerto Rico","Sprint"));
                carriers.add(new CarrierDesc("330000","330","0","Puerto Rico","Open Mobile"));
                carriers.add(new CarrierDesc("427001","427","1","Qatar","ooredoo (formlery Qtel / Qatar Telecom)"));
                carriers.add(new CarrierDesc("427002","427","2","Qatar","Vodafone"));
                // Suffix 0 gives 647000 here. Zero suffixes occur under several prefixes in this
                // list, and each produces a combined code ending in 000.
                carriers.add(new CarrierDesc("647000","647","0","Reunion","Orange la Reunion"));
                carriers.add(new CarrierDesc("647002","647","2","Reunion","Outremer Telecom"));
                carriers.add(new CarrierDesc("647010","647","10","Reunion","SFR / SRR (Société Réunionnaise du Radiotéléphone)"));
                carriers.add(new CarrierDesc("226001","226","1","Romania","Vodafone"));
                carriers.add(new CarrierDesc("226002","226","2","Romania","Romtelecom SA"));
                carriers.add(new CarrierDesc("226003","226","3","Romania","Telekom (formerly Cosmote)"));
                carriers.add(new CarrierDesc("226004","226","4","Romania","Telemobil/Zapp"));
                carriers.add(new CarrierDesc("226005","226","5","Romania","RCS&RDS Digi Mobile"));
                carriers.add(new CarrierDesc("226006","226","6","Romania","Telemobil/Zapp"));
                carriers.add(new CarrierDesc("226010","226","10","Romania","Orange"));
                carriers.add(new CarrierDesc("226011","226","11","Romania","Enigma Systems"));
                // Prefix 250 runs from suffix 1 to 99, ascending except where a code repeats.
                // Suffixes 2 and 14 share an operator name exactly, as do 12 and 98. Operator
                // names under this prefix therefore do not identify single records.
                carriers.add(new CarrierDesc("250001","250","1","Russia","MTS (Mobile Telesystems)"));
                carriers.add(new CarrierDesc("250002","250","2","Russia","Megafon"));
                carriers.add(new CarrierDesc("250003","250","3","Russia","NCC (Nizhegorodskaya Cellular Communications"));
                carriers.add(new CarrierDesc("250004","250","4","Russia","Sibchallenge"));
                carriers.add(new CarrierDesc("250005","250","5","Russia","Yenisey Telecom (Mobile Comms System)"));
                carriers.add(new CarrierDesc("250006","250","6","Russia","Moscow Cellular Comm (Skylink)"));
                carriers.add(new CarrierDesc("250007","250","7","Russia","ZAO SMARTS (BM Telecom)"));
                carriers.add(new CarrierDesc("250008","250","8","Russia","Personnal Communicational"));
                carriers.add(new CarrierDesc("250009","250","9","Russia","Siberian Cellular Systems"));
                carriers.add(new CarrierDesc("250010","250","10","Russia","DTC/Don Telecom"));
                carriers.add(new CarrierDesc("250011","250","11","Russia","Orensot"));
                carriers.add(new CarrierDesc("250012","250","12","Russia","Baykal Westcom"));
                carriers.add(new CarrierDesc("250013","250","13","Russia","Kuban GSM"));
                carriers.add(new CarrierDesc("250014","250","14","Russia","Megafon"));
                carriers.add(new CarrierDesc("250015","250","15","Russia","ZAO SMARTS"));
                carriers.add(new CarrierDesc("250016","250","16","Russia","NTC (New Telephone Company)"));
                carriers.add(new CarrierDesc("250017","250","17","Russia","JSC/UralTel/U-Tel/Ermak RMS"));
                carriers.add(new CarrierDesc("250019","250","19","Russia","Tele2 (INDIGO / OJSC Altaysvyaz / Volgograd Mobile)"));
                // Code 250020 is added three times in a row with three different operator names.
                // This code and 293041 are the two codes that appear three times in the list. A
                // first-match search returns this record, and a count by code gives three.
                carriers.add(new CarrierDesc("250020","250","20","Russia","JSC Rostov Cellular Communications"));
                carriers.add(new CarrierDesc("250020","250","20","Russia","LLC Personal Communication Systems in the Region"));
                carriers.add(new CarrierDesc("250020","250","20","Russia","Tele2/ECC/Volgogr."));
                carriers.add(new CarrierDesc("250022","250","22","Russia","Megafon (JT)"));
                carriers.add(new CarrierDesc("250023","250","23","Russia","Mobicon-Nosibirsk"));
                carriers.add(new CarrierDesc("250028","250","28","Russia","Bee Line GSM / Extel"));
                carriers.add(new CarrierDesc("250035","250","35","Russia","Motiv LLC Ekaterinburg-2000"));
                carriers.add(new CarrierDesc("250038","250","38","Russia","Tambov GSM"));
                carriers.add(new CarrierDesc("250039","250","39","Russia","UralTel/U-Tel/Ermak RMS"));
                carriers.add(new CarrierDesc("250044","250","44","Russia","StavTelesot / Stuvtelesot"));
                carriers.add(new CarrierDesc("250050","250","50","Russia","MTS / Bezlimitno.ru"));
                carriers.add(new CarrierDesc("250092","250","92","Russia","Printelefone"));
                carriers.add(new CarrierDesc("250093","250","93","Russia","Telecom XXI"));
                carriers.add(new CarrierDesc("250098","250","98","Russia","Baykal Westcom"));
                carriers.add(new CarrierDesc("250099","250","99","Russia","Beeline / OJSC Vimpel-Communications (VimpelCom)"));
                // Prefix 635 runs without gaps from suffix 10 to 14, giving 635010 to 635014.
                carriers.add(new CarrierDesc("635010","635","10","Rwanda","MTN/Rwandacell"));
                carriers.add(new CarrierDesc("635012","635","12","Rwanda","Rwandatel"));
                carriers.add(new CarrierDesc("635013","635","13","Rwanda","TIGO"));
                carriers.add(new CarrierDesc("635014","635","14","Rwanda","Airtel Rwanda Ltd"));
                // Three-digit suffix 110 appears under prefixes 356 and 358, giving 356110 and
                // 358110. The same suffix under different prefixes yields different combined
                // codes, so both parts are needed to tell these records apart.
                carriers.add(new CarrierDesc("356050","356","50","Saint Kitts and Nevis","Digicel"));
                carriers.add(new CarrierDesc("356070","356","70","Saint Kitts and Nevis","UTS Cariglobe"));
                carriers.add(new CarrierDesc("356110","356","110","Saint Kitts and Nevis","Cable & Wireless"));
                // Prefix 358 has suffixes 50 and 110, giving 358050 and 358110. The two-digit
                // suffix pads with one zero and the three-digit one not at all.
                carriers.add(new CarrierDesc("358050","358","50","Saint Lucia","Digicel (St Lucia) Limited"));
                carriers.add(new CarrierDesc("358110","358","110","Saint Lucia","Cable & Wireless"));
                carriers.add(new CarrierDesc("549000","549","0","Samoa","Digicel"));
                carriers.add(new CarrierDesc("549001","549","1","Samoa","Telecom Samoa Cellular Ltd."));
                carriers.add(new CarrierDesc("549027","549","27","Samoa","Samoatel Mobile"));
                carriers.add(new CarrierDesc("292001","292","1","San Marino","Prima (San Marino Telecom)"));
                carriers.add(new CarrierDesc("626001","626","1","Sao Tome & Principe","CSTmovel"));
                carriers.add(new CarrierDesc("420001","420","1","Saudi Arabia","Saudi Telecoms Company/Al Jawal"));
                carriers.add(new CarrierDesc("420003","420","3","Saudi Arabia","Etihad/Etisalat/Mobily"));
                carriers.add(new CarrierDesc("420004","420","4","Saudi Arabia","Zain"));
                carriers.add(new CarrierDesc("420007","420","7","Saudi Arabia","Zain"));
                // Prefix 608 runs without gaps from suffix 1 to 3, giving 608001 to 608003.
                carriers.add(new CarrierDesc("608001","608","1","Senegal","Orange/Sonatel"));
                carriers.add(new CarrierDesc("608002","608","2","Senegal","Sentel GSM"));
                carriers.add(new CarrierDesc("608003","608","3","Senegal","Expresso/Sudatel"));
                carriers.add(new CarrierDesc("220001","220","1","Serbia","Telenor/Mobtel"));
                carriers.add(new CarrierDesc("220002","220","2","Serbia","Telenor/Mobtel"));
                carriers.add(new CarrierDesc("220003","220","3","Serbia","MTS/Telekom Srbija"));
                carriers.add(new CarrierDesc("220005","220","5","Serbia","VIP Mobile"));
                carriers.add(new CarrierDesc("633001","633","1","Seychelles","Ipko Telecommunications d. o. o."));
                carriers.add(new CarrierDesc("633002","633","2","Seychelles","Smartcom (Mediatech International Limited)"));
                carriers.add(new CarrierDesc("633010","633","10","Seychelles","Airtel (Telecom Seychells Ltd.)"));
                carriers.add(new CarrierDesc("619001","619","1","Sierra Leone","Zain/Celtel"));
                carriers.add(new CarrierDesc("619002","619","2","Sierra Leone","Tigo/Millicom"));
                carriers.add(new CarrierDesc("619003","619","3","Sierra Leone","Africel"));
                carriers.add(new CarrierDesc("619004","619","4","Sierra Leone","Comium"));
                carriers.add(new CarrierDesc("619005","619","5","Sierra Leone","Africel"));
                carriers.add(new CarrierDesc("619009","619","9","Sierra Leone","Intergroup Telecom"));
                carriers.add(new CarrierDesc("619025","619","25","Sierra Leone","Mobitel"));
                carriers.add(new CarrierDesc("619040","619","40","Sierra Leone","Datatel (SL) Ltd GSM"));
                carriers.add(new CarrierDesc("619050","619","50","Sierra Leone","Datatel (SL) Ltd CDMA"));
                // Under prefix 525, suffixes 1, 2 and 7 share an operator name exactly, and
                // suffixes 5 and 6 share another. Suffix 12 pads with one zero to 525012.
                carriers.add(new CarrierDesc("525001","525","1","Singapore","Singtel"));
                carriers.add(new CarrierDesc("525002","525","2","Singapore","Singtel"));
                carriers.add(new CarrierDesc("525003","525","3","Singapore","MobileOne Ltd"));
                carriers.add(new CarrierDesc("525005","525","5","Singapore","Starhub"));
                carriers.add(new CarrierDesc("525006","525","6","Singapore","Starhub"));
                carriers.add(new CarrierDesc("525007","525","7","Singapore","Singtel"));
                carriers.add(new CarrierDesc("525012","525","12","Singapore","GRID Communications Pte Ltd"));
                // These two calls reuse codes 362051 and 362091, which were already added under
                // another country name. Each of these codes thus has two records that differ in
                // country name as well as in operator name.
                carriers.add(new CarrierDesc("362051","362","51","Sint Maarten (Netherlands)","TelCell NV (Sint Maarten"));
                carriers.add(new CarrierDesc("362091","362","91","Sint Maarten (Netherlands)","UTS St. Maarten (Sint Maarten"));
                // Under prefix 231, suffixes 1, 5 and 15 share an operator name exactly, so that
                // name maps to 231001, 231005 and 231015.
                carriers.add(new CarrierDesc("231001","231","1","Slovakia","Orange"));
                carriers.add(new CarrierDesc("231005","231","5","Slovakia","Orange"));
                carriers.add(new CarrierDesc("231006","231","6","Slovakia","O2"));
                carriers.add(new CarrierDesc("231015","231","15","Slovakia","Orange"));
                carriers.add(new CarrierDesc("231099","231","99","Slovakia","Zeleznice Slovenskej republiky (ZSR)"));
                carriers.add(new CarrierDesc("293010","293","10","Slovenia","Slovenske zeleznice d.o.o."));
                carriers.add(new CarrierDesc("293040","293","40","Slovenia","SI.Mobil"));
                // Code 293041 is added three times in a row with different operator names. As with
                // 250020, a first-match search on the code returns the first of the three, and all
                // three share prefix 293 and suffix 41.
                carriers.add(new CarrierDesc("293041","293","41","Slovenia","Dukagjini Telecommunications Sh.P.K."));
                carriers.add(new CarrierDesc("293041","293","41","Slovenia","Ipko Telecommunications d. o. o."));
                carriers.add(new CarrierDesc("293041","293","41","Slovenia","Mobitel D. D."));
                carriers.add(new CarrierDesc("293064","293","64","Slovenia","T-2 d.o.o."));
                carriers.add(new CarrierDesc("293070","293","70","Slovenia","TusMobil/VEGA"));
                // Under prefix 540, suffixes 1 and 10 share an operator name exactly, giving
                // 540001 and 540010 for one name.
                carriers.add(new CarrierDesc("540001","540","1","Solomon Islands","BREEZE"));
                carriers.add(new CarrierDesc("540002","540","2","Solomon Islands","bemobile"));
                carriers.add(new CarrierDesc("540010","540","10","Solomon Islands","BREEZE"));
                // Prefix 637 runs from 637001 to 637082 in ascending order. Suffixes 25 and 50
                // share an operator name exactly, as do 10 and 60.
                carriers.add(new CarrierDesc("637001","637","1","Somalia","Telesom"));
                carriers.add(new CarrierDesc("637004","637","4","Somalia","Somafone"));
                carriers.add(new CarrierDesc("637010","637","10","Somalia","Nationlink"));
                carriers.add(new CarrierDesc("637019","637","19","Somalia","HorTel"));
                carriers.add(new CarrierDesc("637025","637","25","Somalia","Hormuud Telecom Somalia"));
                carriers.add(new CarrierDesc("637030","637","30","Somalia","Golis"));
                carriers.add(new CarrierDesc("637050","637","50","Somalia","Hormuud Telecom Somalia"));
                carriers.add(new CarrierDesc("637060","637","60","Somalia","Nationlink"));
                carriers.add(new CarrierDesc("637071","637","71","Somalia","Somtel"));
                carriers.add(new CarrierDesc("637082","637","82","Somalia","Telcom Mobile Somalia"));
                // Prefix 655 records rise from 655001 to 655033. Suffixes 10 and 12 share an
                // operator name exactly, so that name maps to 655010 and 655012.
                carriers.add(new CarrierDesc("655001","655","1","South Africa","Vodacom"));
                carriers.add(new CarrierDesc("655002","655","2","South Africa","8.ta"));
                carriers.add(new CarrierDesc("655006","655","6","South Africa","Sentech"));
                carriers.add(new CarrierDesc("655007","655","7","South Africa","Cell C"));
                carriers.add(new CarrierDesc("655010","655","10","South Africa","MTN"));
                carriers.add(new CarrierDesc("655011","655","11","South Africa","South African Police Service Gauteng"));
                carriers.add(new CarrierDesc("655012","655","12","South Africa","MTN"));
                carriers.add(new CarrierDesc("655016","655","16","South Africa","Phoenix Systems Integration (Pty) Ltd"));
                carriers.add(new CarrierDesc("655019","655","19","South Africa","Wireless Business Solutions (Pty) Ltd"));
                carriers.add(new CarrierDesc("655021","655","21","South Africa","Cape Town Metropolitan"));
                carriers.add(new CarrierDesc("655030","655","30","South Africa","Bokamoso Consortium"));
                carriers.add(new CarrierDesc("655031","655","31","South Africa","Karabo Telecoms"));
                carriers.add(new CarrierDesc("655032","655","32","South Africa","Ilizwi Telecommunications"));
                carriers.add(new CarrierDesc("655033","655","33","South Africa","Thinta Thinta Telecommunications"));
                // Prefix 659 runs from suffix 2 to 97 in ascending order. The two-digit suffixes
                // pad with one zero, for example 91 gives 659091, and the one-digit suffixes pad
                // with two, for example 2 gives 659002.
                carriers.add(new CarrierDesc("659002","659","2","South Sudan (Republic of)","MTN South Sudan (South Sudan"));
                carriers.add(new CarrierDesc("659003","659","3","South Sudan (Republic of)","Gemtel Ltd (South Sudan"));
                carriers.add(new CarrierDesc("659004","659","4","South Sudan (Republic of)","Network of The World Ltd (NOW) (South Sudan"));
                carriers.add(new CarrierDesc("659005","659","5","South Sudan (Republic of)","Vivacell"));
                carriers.add(new CarrierDesc("659006","659","6","South Sudan (Republic of)","Zain South Sudan (South Sudan"));
                carriers.add(new CarrierDesc("659007","659","7","South Sudan (Republic of)","Sudani"));
                carriers.add(new CarrierDesc("659012","659","12","South Sudan (Republic of)","Sudani/Sudatel"));
                carriers.add(new CarrierDesc("659091","659","91","South Sudan (Republic of)","Zain-South Sudan"));
                carriers.add(new CarrierDesc("659092","659","92","South Sudan (Republic of)","MTN-South Sudan"));
                carriers.add(new CarrierDesc("659095","659","95","South Sudan (Republic of)","Vivacel/NOW"));
                carriers.add(new CarrierDesc("659097","659","97","South Sudan (Republic of)","Gemtel"));
                // Prefix 214 records run from 214001 to 214021 in ascending order. Suffixes 9 and
                // 11 share an operator name exactly. Suffixes 5 and 7 use names that differ as
                // strings, so an exact name match finds those two separately.
                carriers.add(new CarrierDesc("214001","214","1","Spain","Vodafone (Also MVNOs Eroski Hits Lebara & PepePhone)"));
                carriers.add(new CarrierDesc("214003","214","3","Spain","Orange2 (Also MVNOs Dia CABLE CarrefourOnline Hualong Llamaya MasMovil & The Phone House)"));
                carriers.add(new CarrierDesc("214004","214","4","Spain","Yoigo"));
                carriers.add(new CarrierDesc("214005","214","5","Spain","Movistar"));
                carriers.add(new CarrierDesc("214006","214","6","Spain","Vodafone Enabler Espana SL (MVNO Pepephone)"));
                carriers.add(new CarrierDesc("214007","214","7","Spain","Movistar (Telephonica Spain)"));
                carriers.add(new CarrierDesc("214008","214","8","Spain","Euskaltel SA"));
                carriers.add(new CarrierDesc("214009","214","9","Spain","Orange"));
                carriers.add(new CarrierDesc("214010","214","10","Spain","Operadora de Telecomunicaciones Opera SL"));
                carriers.add(new CarrierDesc("214011","214","11","Spain","Orange"));
                carriers.add(new CarrierDesc("214012","214","12","Spain","Contacta Servicios Avanzados de Telecomunicaciones SL"));
                carriers.add(new CarrierDesc("214013","214","13","Spain","Incotel Ingeniera y Consultaria SL"));
                carriers.add(new CarrierDesc("214014","214","14","Spain","Incotel Servicioz Avanzados SL"));
                carriers.add(new CarrierDesc("214015","214","15","Spain","BT Espana Compania de Servicios Globales de Telecomunicaciones SAU"));
                carriers.add(new CarrierDesc("214016","214","16","Spain","Telecable de Asturias SA"));
                carriers.add(new CarrierDesc("214017","214","17","Spain","Mobile R (Cable y Telecomunicaciones Galicia SA)"));
                carriers.add(new CarrierDesc("214018","214","18","Spain","Cableuropa SAU (ONO)"));
                carriers.add(new CarrierDesc("214019","214","19","Spain","Simyo/KPN"));
                carriers.add(new CarrierDesc("214020","214","20","Spain","fonYou Wireless SL"));
                // This is the last record appended: suffix 21 under prefix 214 gives 214021. After
                // this call the constructor returns, the list's size equals the number of add
                // calls in this body including repeated codes, and this record is its final
                // element.
                carriers.add(new CarrierDesc("214021","214","21","Spain","Jazz Telecom SAU"));

				}
			}
