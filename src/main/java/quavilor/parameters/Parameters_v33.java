/*
 * Builds one fixed set of numeric code tables. The constructor fills four arrays inherited from
 * Parameters and sorts each one in place right after assigning it. _listaCodOblig and _contUnic
 * hold codes as long values, and every code in _contUnic also appears in _listaCodOblig.
 * _statusTable holds StatusTable rows that pair a code with a Romanian description, a legal
 * reference and further fields. _exceptiiPerioadaDizolv holds int codes. The class adds no
 * methods, so the only guarantee it gives readers of these arrays is that each one is in sorted
 * order once construction finishes.
 */
package quavilor.parameters;

import quavilor.Parameters;

import java.util.Arrays;

/**
 * Subclass that only supplies data. It declares no fields and overrides no methods, so an instance
 * behaves as a Parameters whose inherited arrays carry the code sets written below. Code holding a
 * Parameters reference reaches these arrays without naming this subclass. Changing a code set here
 * therefore changes what that code sees, with nothing else in this class to update.
 */
public class Parameters_v33 extends Parameters {

    /**
     * Runs four assign-then-sort steps. The steps do not depend on each other, but each sort comes
     * straight after its own assignment, so it always acts on the array just built rather than on
     * whatever the field held before. Each call allocates fresh arrays for the instance being
     * built. The sorted order is therefore in place before any other code can read the fields
     * through this object.
     */
    public Parameters_v33() {
        // Boxed Long array of codes, written in loose groups. The literal's order and grouping do
        // not survive construction, because the sort below rearranges every element into ascending
        // numeric order. For example, 945L, written in the middle, ends last as the largest value,
        // and 102L, written first, stays first as the smallest. Adding a code here does not add it
        // to the other arrays or give it a StatusTable row. These sets already differ: 106 and 710
        // are listed here with no StatusTable row, while 122 and 611 have rows but are not listed
        // here.
        _listaCodOblig = new Long[]{102L, 103L, 106L, 105L, 150L,
                                    121L,
                                    710L, 604L, 605L, 609L, 617L, 606L, 608L, 
                                    620L, 690L, 810L, 750L, 755L, 756L, 780L,
                                    111L, 211L, 216L, 212L, 217L, 213L, 214L, 215L, 221L, 222L, 224L, 225L, 
                                    231L, 232L, 233L, 234L, 235L, 236L, 238L, 237L, 
                                    270L, 244L, 242L, 243L, 
                                    261L, 
                                    275L, 504L,
                                    945L, 941L, 942L, 943L, 944L,
                                    535L, 450L, 758L,
                                    621L, 781L, 711L, 712L, 713L, 251L, 252L, 253L, 
                                    254L, 255L, 256L, 257L, 258L, 259L, 631L, 632L, 
                                    633L, 634L, 635L, 636L, 637L, 638L, 639L, 640L, 
                                    536L, 537L, 641L, 455L, 456L, 825L, 538L, 539L, 
                                    226L, 227L, 607L, 107L, 127L, 128L, 754L, 759L, 
                                    541L, 626L, 161L, 766L, 767L, 108L, 551L, 552L, 
                                    553L, 708L, 709L, 162L, 642L, 534L, 115L, 125L, 
                                    116L, 117L, 707L, 706L, 228L, 245L, 246L, 628L, 
                                    229L, 131L, 132L, 629L, 117L, 116L, 714L, 715L, 
                                    716L, 717L, 718L, 719L, 701L,702L,247L,494L,703L};
        // Arrays.sort on a Long[] compares the boxed values with Long.compareTo, so the result is
        // plain numeric order. For object arrays the library uses a stable merge-based sort, which
        // differs from the algorithm used on the primitive arrays below. Any null element would
        // make this call throw NullPointerException during construction. The literal above
        // contains no null entries, because every entry is an L-suffixed constant that autoboxes
        // to a non-null Long.
        Arrays.sort(_listaCodOblig);

        // Primitive long array of 37 codes. Each of these codes also appears in _listaCodOblig, so
        // the two arrays hold a subset relation. Adding a code here without adding it to the list
        // above would break that relation. After sorting, the array begins 102, 103, 105, 106,
        // 111, 116 and ends 642, 690, 710, 780, 810, 825. Unlike _listaCodOblig, it is a primitive
        // long array, so its elements cannot be null and are never boxed.
        _contUnic = new long[]{102L, 103L, 106L, 105L, 150L, 121L, 710L, 604L, 605L, 609L, 617L, 606L, 608L, 690L, 810L, 780L, 111L,
                               621L, 631L, 632L, 633L, 634L, 635L, 636L, 637L, 638L, 639L, 640L, 641L, 825L, 538L, 539L, 626L, 642L,
                               116L, 117L, 628L};
        // Sorts the primitive array in place into ascending order. Only the written order changes;
        // the values stay the same. For example, the literal opens with 102, 103, 106, 105, and
        // after this call the first four elements read 102, 103, 105, 106, because 106 moves
        // behind 105. The sort uses numeric comparison of long values, so the digits of a code
        // carry no grouping meaning of their own.
        Arrays.sort(_contUnic);

        _statusTable = new StatusTable[]{
            new StatusTable(1, 102,
                "Plati anticipate, in contul impozitului pe profit anual, datorate de institutii de credit, persoane juridice romane si de sucursalele din Romania ale institutiilor de credit, persoane juridice straine",
                "art.13 si art.34 din Legea nr.571/2003 privind Codul fiscal, cu modificarile si completarile ulterioare",
                "20470101", "T", 3, 8),
            new StatusTable(2, 103,
                "Impozit pe profit datorat de persoane juridice romane, altele decat cele de la pct.1",
                "art.13 si art.34 din Legea nr.571/2003 privind Codul fiscal, cu modificarile si completarile ulterioare",
                "20470101", "L", 11, 8),
            new StatusTable(4, 105,
                "Impozit pe profit/plati anticipate in contul impozitului pe profit anual datorat/datorate de persoane juridice straine, altele decat cele prevazute la pct.1",
                "art.13 lit.b), c) si d) si art.34 din Legea nr.571/2003 privind Codul fiscal, cu modificarile si completarile ulterioare",
                "20470101", "L", 11, 8),
            new StatusTable(5, 150, "Impozit pe dividende distribuite persoanelor juridice",
                "art.36 din Legea nr.571/2003 privind Codul fiscal, cu modificarile si completarile ulterioare", "20470101", "L", 1, 1),
            new StatusTable(6, 121, "Impozit pe veniturile microintreprinderilor",
                "art.1121 si art.1129 din Legea nr.571/2003 privind Codul fiscal, cu modificarile si completarile ulterioare",
                "20470101", "T", 1, 8),
            new StatusTable(7, 122,
                "Impozit pe veniturile persoanelor fizice dintr-o asociere cu o persoana juridica microintreprindere, care nu genereaza o persoana juridica",
                "art.52, art.93 si art.11210 din Legea nr.571/2003 privind Codul fiscal, cu modificarile si completarile ulterioare",
                "20470101", "T", 1, 1),
            new StatusTable(9, 611, "Impozit pe veniturile din drepturi de proprietate intelectuala",
                "art.52, art.521 si art.93 din Legea nr.571/2003 privind Codul fiscal, cu modificarile si completarile ulterioare",
                "20470101", "L", 1, 1),          
            new StatusTable(10, 615, "Impozit pe veniturile din activitatea de expertiza contabila si tehnica, judiciara si extrajudiciara ",
                "art.52, art.521 si art.93 din Legea nr.571/2003 privind Codul fiscal, cu modificarile si completarile ulterioare",
                "20470101", "L", 1, 1),    
            new StatusTable(11, 616, "Impozit pe veniturile din activitati desfasurate in baza contractelor/conventiilor civile incheiate potrivit Codului civil",
                "art.52, art.521 si 93 din Legea nr.571/2003, cu modificarile si completarile ulterioare", "20470101", "L", 1, 1),
            new StatusTable(12, 614, "Impozit pe veniturile obtinute din vanzarea bunurilor in regim de consignatie si din activitati desfasurate in baza contractelor de agent, comision sau mandat comercial",
                "art.52, art.521 si art.93 din Legea nr.571/2003 privind Codul fiscal, cu modificarile si completarile ulterioare", "20470101", "L", 1, 1),
            new StatusTable(13, 604, "Impozit pe veniturile din dividende distribuite persoanelor fizice",
                "art.67 si art.93 din Legea nr.571/2003 privind Codul fiscal, cu modificarile si completarile ulterioare", "20470101", "L", 1, 1),
            new StatusTable(14, 605, "Impozit pe veniturile din dobanzi",
                "art.67 si art.93 din Legea nr.571/2003 privind Codul fiscal, cu modificarile si completarile ulterioare", "20470101", "L", 1, 1),
            new StatusTable(17, 606, "Impozit pe veniturile din lichidarea unei persoane juridice",
                "art.67 si art.93 din Legea nr.571/2003 privind Codul fiscal, cu modificarile si completarile ulterioare", "20470101", "L", 1, 1),    
            new StatusTable(18, 608, "Impozit pe veniturile din premii si din jocuri de noroc",
                "art.77 si art.93 din Legea nr.571/2003 privind Codul fiscal, cu modificarile si completarile ulterioare", "20470101", "L", 1, 1),
            new StatusTable(19, 620, "Impozit pe veniturile din transferul proprietatilor imobiliare din patrimoniul personal",
                "art.771 si art.93 din Legea nr.571/2003 privind Codul fiscal, cu modificarile si completarile ulterioare", "20A031800", "L", 1, 1),
            new StatusTable(20, 613, "Impozitul pe veniturile din activitati agricole  ",
                "art.74 alin.(4) si art.93 din Legea nr.571/2003, cu modificarile si completarile ulterioare", "20470101", "L", 1, 1),    
            new StatusTable(21, 690, "Impozit pe veniturile din alte surse",
                "art.78, art.79 si art.93 din Legea nr.571/2003 privind Codul fiscal, cu modificarile si completarile ulterioare", "20470101", "L", 1, 1),
            new StatusTable(22, 810, "Varsaminte de la persoanele juridice, pentru persoanele cu handicap neincadrate",
                "Legea nr.448/2006 privind protectia si promovarea drepturilor persoanelor cu handicap, republicata, cu modificarile si completarile ulterioare",
                "20470101", "L", 1, 1),
            new StatusTable(23, 750, "Taxa pe activitatea de prospectiune, explorare, exploatare a resurselor minerale",
                "Legea minelor nr.85/2003, cu modificarile si completarile ulterioare", "20A160400", "L", 3, 1),
            new StatusTable(24, 755, "Redevente miniere",
                "Legea minelor nr.85/2003, cu modificarile si completarile ulterioare ", "20A300501", "T", 1, 1),
            new StatusTable(25, 756, "Redevente petroliere",
                "Legea petrolului nr.238/2004, cu modificarile si completarile ulterioare", "20A300502", "T", 1, 1),
            new StatusTable(26, 780, "Varsaminte din profitul net al regiilor autonome, societatilor si companiilor nationale",
                "Ordonanta Guvernului nr.64/2001 privind repartizarea profitului la societatiile nationale, companiile nationale si societatile comerciale cu capital integral sau majoritar de stat, precum si la regiile autonome, cu modificarile si completarile ulterioare",
                "20470101", "L", 9, 1),
            

            new StatusTable(28, 211, "Accize pentru bere",
                "art.20610 si art.20652 din Legea nr.571/2003 privind Codul fiscal, cu modificarile si completarile ulterioare",
                "20A140205", "L", 2, 5),
            new StatusTable(29, 216, "Accize pentru vinuri linistite",
                "art.20611 si art.20652 din Legea nr.571/2003 privind Codul fiscal, cu modificarile si completarile ulterioare",
                "20A140208", "L", 2, 5),
            new StatusTable(30, 212, "Accize pentru vinuri spumoase",
                "art.20611 si art.20652 din Legea nr.571/2003 privind Codul fiscal, cu modificarile si completarile ulterioare",
                "20A140203", "L", 2, 5),
            new StatusTable(31, 217, "Accize pentru bauturi fermentate linistite, altele decat bere si vinuri",
                "art.20612 si art.20652 din Legea nr.571/2003 privind Codul fiscal, cu modificarile si completarile ulterioare",
                "20A140207", "L", 2, 5),
            new StatusTable(32, 213, "Accize pentru bauturi fermentate spumoase, altele decat bere si vinuri",
                "art.20612 si art.20652 din Legea nr.571/2003 privind Codul fiscal, cu modificarile si completarile ulterioare",
                "20A140204", "L", 2, 5),
            new StatusTable(33, 214, "Accize pentru produse intermediare",
                "art.20613 si art.20652 din Legea nr.571/2003 privind Codul fiscal, cu modificarile si completarile ulterioare",
                "20A140202", "L", 2, 5),
            new StatusTable(34, 215, "Accize pentru alcool etilic",
                "art.20614 si art.20652 din Legea nr.571/2003 privind Codul fiscal, cu modificarile si completarile ulterioare",
                "20A140201", "L", 2, 5),
            new StatusTable(35, 221, "Accize pentru tigarete",
                "art.20615 si art.20652 din Legea nr.571/2003 privind Codul fiscal, cu modificarile si completarile ulterioare",
                "20A140301", "L", 2, 5),
            new StatusTable(36, 222, "Accize pentru tigari si tigari de foi",
                "art.20615 si art.20652 din Legea nr.571/2003 privind Codul fiscal, cu modificarile si completarile ulterioare",
                "20A140302", "L", 2, 5),
            new StatusTable(37, 224, "Accize pentru tutun de fumat fin taiat, destinat rularii in tigarete",
                "art.20615 si art.20652 din Legea nr.571/2003 privind Codul fiscal, cu modificarile si completarile ulterioare",
                "20A140303", "L", 2, 5),
            new StatusTable(38, 225, "Accize pentru alte tutunuri de fumat",
                "art.20615 si art.20652 din Legea nr.571/2003 privind Codul fiscal, cu modificarile si completarile ulterioare",
                "20A140304", "L", 2, 5),
            new StatusTable(39, 231, "Accize pentru benzina cu plumb ",
                "art.20616 si art.20652 din Legea nr.571/2003 privind Codul fiscal, cu modificarile si completarile ulterioare",
                "20A140101", "L", 2, 5),
            new StatusTable(40, 232, "Accize pentru benzina fara plumb ",
                "art.20616 si art.20652 din Legea nr.571/2003 privind Codul fiscal, cu modificarile si completarile ulterioare",
                "20A140102", "L", 2, 5),
            new StatusTable(41, 233, "Accize pentru motorina ",
                "art.20616 si art.20652 din Legea nr.571/2003 privind Codul fiscal, cu modificarile si completarile ulterioare",
                "20A140103", "L", 2, 5),
            new StatusTable(42, 234, "Accize pentru pacura",
                "art.20616 si art.20652 din Legea nr.571/2003 privind Codul fiscal, cu modificarile si completarile ulterioare",
                "20A140104", "L", 2, 5),
            new StatusTable(43, 235, "Accize pentru gaz petrolier lichefiat",
                "art.20616 si art.20652 din Legea nr.571/2003 privind Codul fiscal, cu modificarile si completarile ulterioare",
                "20A140105", "L", 2, 5),
            new StatusTable(44, 236, "Accize pentru gaz natural",
                "art.20616 si art.20652 din Legea nr.571/2003 privind Codul fiscal, cu modificarile si completarile ulterioare",
                "20A140106", "L", 2, 5),
            new StatusTable(45, 238, "Accize pentru kerosen",
                "art.20616 si art.20652 din Legea nr.571/2003 privind Codul fiscal, cu modificarile si completarile ulterioare",
                "20A140108", "L", 2, 5),
            new StatusTable(46, 237, "Accize pentru carbune si cocs",
                "art.20616 si art.20652 din Legea nr.571/2003 privind Codul fiscal, cu modificarile si completarile ulterioare",
                "20A140107", "L", 2, 5),       
            new StatusTable(47, 270, "Accize pentru energie electrica",
                "art.20619 si art.20652 din Legea nr.571/2003 privind Codul fiscal, cu modificarile si completarile ulterioare",
                "20A140600", "L", 2, 5),
            
            
            
            
            new StatusTable(53, 504,
                "Taxa anuala de autorizare a jocurilor de noroc, regularizata periodic, in functie de realizari",
                "art.14 alin.(2) lit.b) pct.iii) \u0219i lit.c) teza 2 din OUG nr.77/2009 privind organizarea \u015fi exploatarea jocurilor de noroc, aprobat\u0103 cu modific\u0103ri \u015fi complet\u0103ri prin Legea nr.246/2010, cu modific\u0103rile \u015fi complet\u0103rile ulterioare",
                "20A160103", "L", 1, 6),
            new StatusTable(54, 945,
                "Contributia pentru finantarea unor cheltuieli de sanatate din activitati publicitare la produsele din tutun si bauturi alcoolice",
                "Legea nr.95/2006 privind reforma in domeniul sanatatii, cu modificarile si completarile ulterioare si Ordinul Ministerului Sanatatii Publice nr.577/2006 si al Ministerului Finantelor Publice nr.909/2006 privind aprobarea Normelor de aplicare a prevederilor titlului XI - \"Finantarea unor cheltuieli de sanatate\" din Legea nr. 95/2006 privind reforma in domeniul sanatatii",
                "20A160500", "L", 1, 1),
            new StatusTable(55, 941,
                "Contributia pentru finantarea unor cheltuieli de sanatate pentru produsele din tutun din productia interna",
                "Legea nr.95/2006 privind reforma in domeniul sanatatii, cu modificarile si completarile ulterioare si Ordinul Ministerului Sanatatii Publice nr.577/2006 si al Ministerului Finantelor Publice nr.909/2006 privind aprobarea Normelor de aplicare a prevederilor titlului XI - \"Finantarea unor cheltuieli de sanatate\" din Legea nr. 95/2006 privind reforma in domeniul sanatatii",
                "20A140308", "L", 1, 1),
            new StatusTable(56, 942,
                "Contributia pentru finantarea unor cheltuieli de sanatate pentru produsele din tutun din achizitii intracomunitare/import",
                "Legea nr.95/2006 privind reforma in domeniul sanatatii, cu modificarile si completarile ulterioare si Ordinul Ministerului Sanatatii Publice nr.577/2006 si al Ministerului Finantelor Publice nr.909/2006 privind aprobarea Normelor de aplicare a prevederilor titlului XI - \"Finantarea unor cheltuieli de sanatate\" din Legea nr. 95/2006 privind reforma in domeniul sanatatii",
                "20A141308", "L", 1, 1),
            new StatusTable(57, 943,
                "Contributia pentru finantarea unor cheltuieli de sanatate pentru bauturile alcoolice din productia interna",
                "Legea nr.95/2006 privind reforma in domeniul sanatatii, cu modificarile si completarile ulterioare si Ordinul Ministerului Sanatatii Publice nr.577/2006 si al Ministerului Finantelor Publice nr.909/2006 privind aprobarea Normelor de aplicare a prevederilor titlului XI - \"Finantarea unor cheltuieli de sanatate\" din Legea nr. 95/2006 privind reforma in domeniul sanatatii",
                "20A140210", "L", 1, 1),
            new StatusTable(58, 944,
                "Contributia pentru finantarea unor cheltuieli de sanatate pentru bauturile alcoolice din achizitii intracomunitare/import",
                "Legea nr.95/2006 privind reforma in domeniul sanatatii, cu modificarile si completarile ulterioare si Ordinul Ministerului Sanatatii Publice nr.577/2006 si al Ministerului Finantelor Publice nr.909/2006 privind aprobarea Normelor de aplicare a prevederilor titlului XI - \"Finantarea unor cheltuieli de sanatate\" din Legea nr. 95/2006 privind reforma in domeniul sanatatii",
                "20A141200", "L", 1, 1),     
            new StatusTable(59, 535, "Taxa de acces pentru jocurile de noroc",
                "art.13 alin.(4) si art.14 alin.(2) lit.d) din Ordonanta de urgenta a Guvernului nr.77/2009 si pct.4 din anexa la aceeasi ordonanta de urgenta; art.21 din Hotararea Guvernului nr.870/2009, cu modificarile si completarile ulterioare",
                "20A160104", "L", 1, 1),
            new StatusTable(60, 450,
                "Contributie trimestriala datorata pentru medicamentele suportate din Fondul national unic de asigurari sociale de sanatate si din bugetul Ministerului Sanatatii",
                "art.5 alin.(3) din Ordonanta de urgenta a Guvernului nr.77/2011 privind stabilirea unei contributii pentru finantarea unor cheltuieli in domeniul sanatatii",
                "26A120900", "T", 6, 7),
            new StatusTable(61, 758,
            "Redevente rezultate din contractele de concesiune, arenda si alte contracte de exploatare eficienta a terenurilor cu destinatie agricola",
            "Legea nr.268/2001 privind privatizarea societatilor comerciale ce detin in administrare terenuri proprietate publica si privata a statului cu destinatie agricola si infiintarea Agentiei Domeniilor Statului, cu modificarile si completarile ulterioare",
            "20A300505", "T", 1, 1),
            new StatusTable(62, 621, "Impozit pe veniturile din jocuri de noroc",
                        "art.77 si art.93 din Legea nr.571/2003, cu modificarile si completarile ulterioare", "20470101", "L", 1, 1),   
            new StatusTable(63, 781, "Dividende de virat la bugetul de stat de catre autoritatile publice centrale",
                    "OG nr.64/2001 privind repartizarea profitului la societatiile nationale, companiile nationale si societatile comerciale cu capital integral sau majoritar de stat, precum si la regiile autonome, aprobata cu modificari prin Legea nr.769/2001, cu modificarile si completarile ulterioare - art. 1, alin. 4.4", "20A300804", "L", 9, 1),
            new StatusTable(64, 711, "Impozit asupra veniturilor suplimentare obtinute ca urmare a dereglementarii preturilor din sectorul gazelor naturale",
                    "Ordonanaa Guvernului nr.7/2013 privind instituirea impozitului asupra veniturilor suplimentare obainute ca urmare a dereglementarii preaurilor din sectorul gazelor naturale", "20A121100", "L", 1, 1),
            new StatusTable(65, 712, "Impozit pe veniturile din activitatile de exploatare a resurselor naturale, altele decat gazele naturale",
                    "Ordonanaa Guvernului nr.6/2013 privind instituirea unor masuri speciale pentru impozitarea exploatarii resurselor naturale, altele decat gazele naturale", "20A121200", "L", 1, 1),
            new StatusTable(66, 713, "Impozit pe monopolul natural din sectorul energiei electrice si al gazului natural",
                    "Ordonanaa Guvernului nr.5/2013 privind stabilirea unor masuri speciale de impozitare a activitaailor cu caracter de monopol natural din sectorul energiei electrice ai al gazului natural", "20A121300", "L", 1, 1),
          
            
            new StatusTable(76, 631, "Impozit pe veniturile din dividende obtinute din Romania de persoane nerezidente",
                "", "20470101", "L", 1, 1),
            new StatusTable(77, 632, "Impozit pe veniturile din dobanzi obtinute din Romania de persoane nerezidente, respectiv obtinute de persoane nerezidente care fac parte dintr-o asociere/entitate transparenta fiscal fara personalitate juridica",
                "", "20470101", "L", 1, 1),
            new StatusTable(78, 633, "Impozit pe veniturile din redevente obtinute din Romania de persoane nerezidente respectiv obtinute de persoane nerezidente care fac parte dintr-o asociere/entitate transparenta fiscal fara personalitate juridica",
                "", "20470101", "L", 1, 1),
            new StatusTable(79, 634, "Impozit pe veniturile din comisioane obtinute din Romania de persoane nerezidente, respectiv obtinute de persoane nerezidente care fac parte dintr-o asociere/entitate transparenta fiscal fara personalitate juridica",
                "", "20470101", "L", 1, 1),
            new StatusTable(80, 635, "Impozit pe veniturile obtinute din Romania de persoane nerezidente din activitati sportive si de divertisment, respectiv obtinute de persoane nerezidente care fac parte dintr-o asociere/entitate transparenta fiscal fara personalitate juridica",
                "", "20470101", "L", 1, 1),
            new StatusTable(81, 636, "Impozit pe veniturile din servicii prestate in Romania si in afara Romaniei de persoane nerezidente, respectiv obtinute de persoane nerezidente care fac parte dintr-o asociere/entitate transparenta fiscal fara personalitate juridica",
                "", "20470101", "L", 1, 1),
            new StatusTable(82, 637, "Impozit pe veniturile obtinute de persoane fizice nerezidente din premii acordate la concursuri organizate in Romania",
                "", "20470101", "L", 1, 1),
            new StatusTable(83, 638, "Impozit pe veniturile obtinute la jocuri de noroc practicate in Romania de persoane fizice nerezidente",
                "", "20470101", "L", 1, 1),
            new StatusTable(84, 639, "Impozit pe venituri din lichidarea unei persoane juridice romane realizate de persoane nerezidente",
                "", "20470101", "L", 1, 1),
            new StatusTable(85, 640, "Impozit pe veniturile reprezentand remuneratii primite de persoane juridice nerezidente care au calitatea de administrator, fondator sau membru al consiliului de administratie al unei persoane juridice romane",
                "", "20470101", "L", 1, 1),
            new StatusTable(86, 536, "Taxa pentru obtinerea licentei de organizare a jocurilor de noroc", "", "20A160107", "L", 5, 1),
            new StatusTable(87, 537, "Taxa aferent\u0103 autoriza\u021biei de exploatare a jocurilor de noroc pentru care obliga\u021bia declar\u0103rii \u0219i pl\u0103\u021bii este anual\u0103/integral\u0103 ", "", "20A160108", "L", 5, 1),
            new StatusTable(88, 701, "Impozit pe constructii", "", "20A070400", "L", 10, 6),
            new StatusTable(89, 641, "Impozit pe constructii", "", "20470101", "L", 1, 1),
            new StatusTable(93, 455,
        		    "Contributie trimestriala datorata pentru contractele cost-volum/cost-volum-rezultat",
        		    "", "26A121400", "T", 5, 7),
            new StatusTable(94, 456,
        		    "Contributie datorata pentru volume de medicamente consumate care depasesc volumele stabilite prin contracte",
        		    "", "26A121500", "T", 6, 7),
            new StatusTable(95, 226,
                    "Accize pentru produse din tutun incalzit",
                    "", "20A140306", "L", 2, 5),
            new StatusTable(96, 227,
                    "Accize pentru lichidele cu continut de nicotina destinate inhalarii cu ajutorul unui dispozitiv electronic tip Tigareta electronica",
                    "", "20A140307", "L", 2, 5),
            new StatusTable(97, 825, "Contribu\u021bie individual\u00e3 la bugetul de stat (pensie militari)", "", "20A215000", "L", 2, 1),
            new StatusTable(98, 538, "Taxa pentru videoloterie", "", "20A160109", "L", 5, 1),
            new StatusTable(99, 539, "Taxa de viciu", "", "20A160110", "L", 5, 1),
            new StatusTable(100, 607, "Impozit pe veniturile din pensii", "", "20470101", "L", 1, 1),
			new StatusTable(106, 107, "Impozit pe profit scutit", "", "X", "T", 1, 4),
            new StatusTable(107, 127, "Impozit pe veniturile micro\u00eentreprinderilor scutit", "", "X", "T", 1, 4),    
            new StatusTable(108, 128, "Impozit asupra veniturilor suplimentare offshore", "", "5507", "L", 1, 1),
            new StatusTable(109, 754, "Compensatii aferente dreptului de trecere in schimbul limitarilor aduse dreptului de folosinta "+
                    "a. pentru primul an scadenta 25LU b. pentru anii urmatori scadenta 3103AC in lunile 1,2 sau 3", "", "20A332600", "L", 1, 1),
            new StatusTable(110, 759, "Despagubiri acordate pentru toate pagubele cauzate prin exercitarea dreptului de trecere", "", "20A332600", "L", 1, 1),
            new StatusTable(111, 541,
                    "Taxa lunara calculata la totalul taxelor de participare incasate lunar, datorata de organizatorii de jocuri de noroc online prev. in OUG 77/2009 privind org. si exploatarea jocurilor de noroc",
                    "", "20A160113", "L", 1, 1),
            new StatusTable(112, 626,
                    "Pl\u00e3\u021bi anticipate ale impozitului pentru unele venituri din activit\u00e3\u021bi independente , precum \u0219i pentru venituri din alte surse prev\u00e3zute la art.114 alin.(2) lit.k ^1)",
                    "", "5503", "L", 1, 1),
            new StatusTable(113, 626,
                    "Pl\u00e3\u021bi anticipate ale impozitului pentru unele venituri din activit\u00e3\u021bi independente , precum \u0219i pentru venituri din alte surse prev\u00e3zute la art.114 alin.(2) lit.k ^1)",
                    "", "5503", "L", 1, 1),
            new StatusTable(114, 161, "Impozit pe venitul suplimentar realizat de producatorii de energie electrica",
                    "", "20A121700", "L", 1, 1),
            new StatusTable(115, 766, "Redeven\u021b\u0103 ob\u021binut\u0103 prin concesionare din activit\u0103\u021bi de exploatare a resurselor la suprafa\u021b\u0103 ale statului \u0219i a apelor minerale naturale carbogazoase sau necarbogazoase",
                    "", "20A300501", "L", 1, 1),
            new StatusTable(116, 767, "Redeven\u021b\u0103 ob\u021binut\u0103 prin concesionare din activit\u0103\u021bi de exploatare a resurselor la suprafa\u021b\u0103 ale statului, reprezent\u00e2nd terenuri cu destina\u021bie agricol\u0103",
                    "", "20A300505", "L", 1, 1),
           new StatusTable(117, 108, "Impozit pe profit datorat in conformitate cu prevederile art.40^3 din Codul Fiscal", "", "20A020800", "T", 1, 1),
           new StatusTable(118, 551, "Tax\u0103 datorat\u0103 Comitetului Olimpic \u0219i Sportiv Roman  ", "", "5505", "L", 1, 1),
           new StatusTable(119, 552, "Tax\u0103 datorat\u0103 Comitetului Na\u021bional Paralimpic  ", "", "5506", "L", 1, 1),
           new StatusTable(120, 553, "Taxa de promovare a activit\u00e3\u021bilor de jocuri de noroc  ", "", "20A160114", "L", 5, 1),
           new StatusTable(121, 708, "Contributie la Fondul de Tranzitie Energetica ", "", "5508", "L", 1, 1),
           new StatusTable(122, 709, "Contributie de solidaritate  ", "", "5509", "L", 1, 1),
           new StatusTable(123, 162, "Impozit pe veniturile din instrainarea prin vanzare a terenurilor agricole situate in extravilan ", "", "20A121800", "L", 1, 1),
           new StatusTable(124, 642, "Impozit pe veniturile din transferul titlurilor de valoare si din operatiuni cu instrumente financiare derivate ", "", "5503", "L", 1, 1),
           new StatusTable(125, 534, "Taxa aferent\u0103 autoriza\u021biei de exploatare a jocurilor de noroc pentru care obliga\u021bia declar\u0103rii \u0219i pl\u0103\u021bii este lunar\u0103 ", "", "20A160108", "L", 5, 1),
           new StatusTable(126, 117, "Impozit specific pe cifra de afaceri datorat de institutiile de credit - persoane juridice rom\u00e2ne \u0219i sucursalele din Romania ale institutiilor de credit - persoane juridice straine ", "", "5503", "L", 1, 7),
           new StatusTable(127, 116, "Impozit specific pe cifra de afaceri datorat de persoanele juridice care desfasoara activitati in sectoarele petrol si gaze naturale ", "", "5503", "L", 1, 7),
           new StatusTable(128, 707, "Plati anticipate in contul taxei speciale anuale, datorate trimestrial in conformitate prevederile art. XLIV din L296/2023", "", "20A363300", "T", 1, 1),
           new StatusTable(129, 706, "Taxa speciala anuala regularizata in conformitate prevederile art. XLIV din L296/2023", "", "20A363300", "A", 1, 1),
           new StatusTable(130, 228, "Accize pt produse destinate inhalarii fara ardere, care contin inlocuitori de tutun, cu sau fara nicotina, inclusiv cele continute in rezerve livrate impreuna cu tigari electronice si alte dispozitive de vaporizare electrice personale similare", "", "20A140307", "L", 2, 5),
           new StatusTable(131, 245, "Accize pt bauturi nealcoolice cu zahar adaugat pt care nivelul total de zahar este suprins intre 5g-8g/100ml", "", "20A141000", "L", 2, 5),
           new StatusTable(132, 246, "Accize pt bauturi nealcoolice cu zahar adaugat pt care nivelul total de zahar este peste 8g/100ml", "", "20A141000", "L", 2, 5),
           new StatusTable(133, 628, "Impozit pe veniturile din cedarea folosintei bunurilor, altele decat cele din arendarea bunurilor agricole si din inchirierea in scop turistic a camerelor situate in locuinte proprietate personala, platite de pj sau alte entitati care au obligatia de a conduce evidenta contabila", "", "5503", "L", 1, 1),
           new StatusTable(136, 229, "Accize pentru produse cu nicotina, care nu contin tutun, destinate consumului pe cale orala, prezentate sub forma de pulbere sau particule sau in orice combinatie a formelor resp, comercializate in portii ambalate in pliculete", "", "20A140309", "L", 2, 5),
           new StatusTable(137, 115, "Diferenta de impozit pe profit care a fost  redirectionata in plus", "", "20A010100", "L", 1, 1),
           new StatusTable(138, 125, "Diferenta de impozit pe veniturile microintreprinderilor care a fost redirectionata in plus", "", "20A020600", "L", 1, 1),
           new StatusTable(139, 131, "Impozit suplimentar", "", "20A020900", "L", 1, 1),
           new StatusTable(140, 132, "Impozit suplimentar national", "", "20A021000", "L", 1, 1),
           new StatusTable(141, 629, "Impozit pe veniturile din transferul dezmembramintele dreptului de proprietate sub conditie suspensiva", "", "20A031800", "L", 2, 2),
           new StatusTable(142, 714, "Redeventa stabilita pentru perimetrul eolian offshore concesionat", "", "20A300506", "L", 1, 1),
           new StatusTable(143, 715, "Taxa pentru suprafata concesionata a perimetrului eolian offshore construit si pentru suprafata ocupata de cablurile electrice subacvatice de leg\u0103tur\u0103 cu punctele de racordare la retea din afara perimetrului concesionat - pentru perimetrele situate in afara apelor maritime interioare si a marii teritoriale", "", "20A165000", "L", 1, 1),
           new StatusTable(144, 716, "Taxa pentru suprafata concesionata a perimetrului eolian offshore construit - pentru perimetrele situate pe suprafata bunurilor administrate de Administratia Nationala \u00abApele Romane\u00bb", "", "20A165000", "L", 1, 1),
           new StatusTable(145, 717, "Compensatii pentru limitarile aduse dreptului de proprietate care se cuvin bugetului de stat", "", "20A332600", "L", 1, 1),
           new StatusTable(146, 718, "Despagubiri acordate pentru pagube cauzate prin exercitarea drepturilor prevazute la art. 32 alin. (3) din Legea nr. 121/2024 privind energia eoliana offshore, care se cuvin bugetului de stat", "", "20A332600", "L", 1, 1),
           new StatusTable(147, 719, "Taxa pentru activitatea de exploatare a perimetrului eolian offshore", "", "20A161200", "L", 1, 1),
           new StatusTable(148, 702, "Taxa logistica pentru gestionarea fluxurilor de bunuri extracomunitare", "", "20A333400", "L", 1, 1),
           new StatusTable(149, 247, "Accize incasate din vanzarea de tutunuri pentru mestecat si tutunuri pentru uz nazal", "", "20A140310", "L", 1, 5),
           new StatusTable(150, 494, "Contributie trimestriala temporara de solidaritate", "", "26A120900", "T", 6, 7), 
           new StatusTable(151, 703, "Contributie de solidaritate (OUG nr.24/2026)", "", "20A122000", "L", 1, 1) 
   
		};
        // Arrays.sort on an object array orders the elements by their natural ordering, so
        // StatusTable must implement Comparable. Otherwise this call would throw
        // ClassCastException while the constructor runs. The comparison StatusTable defines
        // decides the final order. The literal rises by its first argument but not by its code
        // argument, so the sorted rows may end in a different order from the one written above.
        // Adding a row anywhere in the literal is therefore enough, as long as it compares
        // correctly against the others.
        Arrays.sort(_statusTable);

        // Primitive int array of 11 codes, kept apart from the long arrays. 107 and 127 appear
        // both in _listaCodOblig and as StatusTable codes, and 450, 455, 456, 755, 756 and 758 are
        // also listed in _listaCodOblig. 130 appears in neither _listaCodOblig nor any StatusTable
        // row. Membership here is therefore set independently of the other arrays, and a code
        // added to them does not show up here.
        _exceptiiPerioadaDizolv = new int[]{102, 121, 130, 450, 455, 456, 755, 756, 758, 107, 127};
        // Sorting moves the two codes written last into earlier places. The final order is 102,
        // 107, 121, 127, 130, 450, 455, 456, 755, 756, 758, with 107 now second and 127 fourth. As
        // with the other arrays, the sort runs in place, so the array built on the line above is
        // the same object that stays in the field.
        Arrays.sort(_exceptiiPerioadaDizolv);
    }

}
