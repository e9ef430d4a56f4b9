/*
 * Supplies one fixed set of tax-obligation reference data to the Parameters base class, with no
 * methods of its own. The only constructor assigns four inherited arrays from literals. The first
 * is a list of obligation codes, and _contUnic holds a subset of those codes. The third is a table
 * of StatusTable rows, each tying a code to a Romanian description, a legal basis and further
 * fields, and the last holds the codes in _exceptiiPerioadaDizolv. Each array is sorted in place
 * right after it is assigned, so when construction ends every field is in ascending or compareTo
 * order, not written order.
 */
package quavilor.parameters;

import quavilor.Parameters;

import java.util.Arrays;

/**
 * Extends Parameters only to supply its data. The fields assigned below are not declared in this
 * class, so they come from Parameters or an ancestor, and their element types (Long, long,
 * StatusTable, int) are fixed there. Changing the data means editing the literals in the
 * constructor. Nothing in this class cross-checks the arrays: adding a code to one of them does
 * not add it to the others, and no code here rejects a value that appears twice.
 */
public class Parameters_v28 extends Parameters {

    /**
     * The implicit super() call runs before this body, so any values Parameters gives these fields
     * during its own construction are overwritten here. Every construction allocates new arrays,
     * so two instances never share array objects created by this constructor. Each field follows
     * the same build-then-sort pattern. Keeping each sort directly after its assignment means no
     * field is left in its written order once the constructor returns, whatever order the literals
     * are typed in.
     */
    public Parameters_v28() {
        // Each element carries a (long) cast because a plain int literal such as 102 cannot be
        // boxed to Long, so without the cast this array initializer does not compile. The written
        // order is not ascending (106 comes before 105, and 780 before 111), which is why the sort
        // below is required. Every code in _contUnic also appears here. By contrast, some codes
        // that have StatusTable rows are absent from this list, such as 122, 611 and 130, and some
        // listed codes, such as 106 and 710, have no StatusTable row.
        _listaCodOblig = new Long[]{
            (long)102,
            (long)103,
            (long)106,
            (long)105,
            (long)150,
            (long)121,
            (long)710,
            (long)604,
            (long)605,
            (long)609,
            (long)617,
            (long)606,
            (long)608,
            (long)620,
            (long)690,
            (long)810,
            (long)750,
            (long)755,
            (long)756,
            (long)780,            
            (long)111,
            (long)211,
            (long)216,
            (long)212,
            (long)217,
            (long)213,
            (long)214,
            (long)215,
            (long)221,
            (long)222,
            (long)224,
            (long)225,
            (long)231,
            (long)232,
            (long)233,
            (long)234,
            (long)235,
            (long)236,
            (long)238,
            (long)237,
            (long)270,
            (long)244,
            (long)242,
            (long)243,
            (long)261,
            (long)275,
            (long)504,
            (long)945,
            (long)941,
            (long)942,
            (long)943,
            (long)944,
            (long)535,
            (long)450,
            (long)758,
            (long)621,
            (long)781,
            (long)711,
            (long)712,
            (long)713,
            (long)251,
            (long)252,
            (long)253,
            (long)254,
            (long)255,
            (long)256,
            (long)257,
            (long)258,
            (long)259,
            (long)631,
            (long)632,
            (long)633,
            (long)634,
            (long)635,
            (long)636,
            (long)637,
            (long)638,
            (long)639,
            (long)640,
            (long)536,
            (long)537,
            (long)641,
            (long)455,
            (long)456,
            (long)825,
            (long)538,
            (long)539,
            (long)226,
            (long)227,
            (long)607,
            (long)107,
            (long)127,
            (long)128,
            (long)754,
            (long)759,
            (long)541,
            (long)626,
            (long)161,
            (long)766,
            (long)767,
            (long)108,
            (long)551,
            (long)552,
            (long)553,
            (long)708,
            (long)709,
            (long)162,
            (long)642,
            (long)534,
            (long)131,
            (long)132
        };

        // Sorts the boxed values by their natural numeric order using the stable object-array
        // sort, so afterwards the array begins 102, 103, 105, 106, 107, 108, 111, 121, 127, 128,
        // 131, 132, 150. Ascending order is the precondition of Arrays.binarySearch, and a binary
        // search over the unsorted written order could miss a code that is present. Sorting
        // compares elements through Long.compareTo, so a null element placed in the literal would
        // make this call throw NullPointerException during construction.
        Arrays.sort(_listaCodOblig);

        // A primitive long array, so the int literals widen without the casts that the Long array
        // above needs. Every code here is also in _listaCodOblig, but many listed codes are left
        // out, for example 620, 750, the excise codes from 211 to 238, and 941 to 945. Nothing in
        // this class keeps the two arrays in step. Adding a code here does not add it to the list
        // above, and removing one from the list leaves it here until it is also deleted from this
        // literal.
        _contUnic = new long[]{
            102,
            103,
            106,
            105,
            150,
            121,
            710,
            604,
            605,
            609,
            617,
            606,
            608,
            690,
            810,
            780,
            111,
            621,
            631,
            632,
            633,
            634,
            635,
            636,
            637,
            638,
            639,
            640,
            641,
            825,
            538,
            539,
            626,
            642
        };
        
        // Primitive ascending sort, so the array afterwards runs 102, 103, 105, 106, 111, 121,
        // 150, 538, 539, 604, 605, 606 and ends with 690, 710, 780, 810, 825. As with the list
        // above, the written order is not ascending. Arrays.binarySearch on this array gives a
        // correct answer only because this step has run. Any entry appended to the literal,
        // wherever it is placed, ends up in its numeric position.
        Arrays.sort(_contUnic);

        // Each row passes, in this order, a row number that does not decrease down the list, then
        // the obligation code that matches the codes in the other arrays. After these come a
        // Romanian description and a legal basis text, which is empty from row 76 on. Next is a
        // string that is either all digits, starts with 20A or 26A, or is X (only the two rows for
        // 107 and 127). The last three are a single letter T, L or S and two small ints, ranging
        // from 1 to 11. The texts contain non-ASCII letters, so the source must be compiled with a
        // matching file encoding.
        _statusTable = new StatusTable[]{
            new StatusTable( 1 , 102 , "Plati anticipate, in contul impozitului pe profit anual, datorate de institutii de credit, persoane juridice romane si de sucursalele din Romania ale institutiilor de credit, persoane juridice straine" , "art.13 si art.34 din Legea nr.571/2003 privind Codul fiscal, cu modificarile si completarile ulterioare" , "20470101" , "T" , 3 , 8),
            new StatusTable( 2 , 103 , "Impozit pe profit datorat de persoane juridice romane, altele decat cele de la pct.1" , "art.13 si art.34 din Legea nr.571/2003 privind Codul fiscal, cu modificarile si completarile ulterioare" , "20470101" , "L" , 11 , 8),
            new StatusTable( 4 , 105 , "Impozit pe profit/plati anticipate in contul impozitului pe profit anual datorat/datorate de persoane juridice straine, altele decat cele prevazute la pct.1" , "art.13 lit.b), c) si d) si art.34 din Legea nr.571/2003 privind Codul fiscal, cu modificarile si completarile ulterioare" , "20470101" , "L" , 11 , 8),
            new StatusTable( 5 , 150 , "Impozit pe dividende distribuite persoanelor juridice" , "art.36 din Legea nr.571/2003 privind Codul fiscal, cu modificarile si completarile ulterioare" , "20470101" , "L" , 1 , 1),
            new StatusTable( 6 , 121 , "Impozit pe veniturile microintreprinderilor" , "art.1121 si art.1129 din Legea nr.571/2003 privind Codul fiscal, cu modificarile si completarile ulterioare" , "20470101" , "T" , 1 , 8),
            new StatusTable( 7 , 122 , "Impozit pe veniturile persoanelor fizice dintr-o asociere cu o persoana juridica microintreprindere, care nu genereaza o persoana juridica" , "art.52, art.93 si art.11210 din Legea nr.571/2003 privind Codul fiscal, cu modificarile si completarile ulterioare" , "20470101" , "T" , 1 , 1),
            new StatusTable( 9 , 611 , "Impozit pe veniturile din drepturi de proprietate intelectuala" , "art.52, art.521 si art.93 din Legea nr.571/2003 privind Codul fiscal, cu modificarile si completarile ulterioare" , "20470101" , "L" , 1 , 1),
            new StatusTable( 10 , 615 , "Impozit pe veniturile din activitatea de expertiza contabila si tehnica, judiciara si extrajudiciara " , "art.52, art.521 si art.93 din Legea nr.571/2003 privind Codul fiscal, cu modificarile si completarile ulterioare" , "20470101" , "L" , 1 , 1),
            new StatusTable( 11 , 616 , "Impozit pe veniturile din activitati desfasurate in baza contractelor/conventiilor civile incheiate potrivit Codului civil" , "art.52, art.521 si 93 din Legea nr.571/2003, cu modificarile si completarile ulterioare" , "20470101" , "L" , 1 , 1),
            new StatusTable( 12 , 614 , "Impozit pe veniturile obtinute din vanzarea bunurilor in regim de consignatie si din activitati desfasurate in baza contractelor de agent, comision sau mandat comercial" , "art.52, art.521 si art.93 din Legea nr.571/2003 privind Codul fiscal, cu modificarile si completarile ulterioare" , "20470101" , "L" , 1 , 1),
            new StatusTable( 13 , 604 , "Impozit pe veniturile din dividende distribuite persoanelor fizice" , "art.67 si art.93 din Legea nr.571/2003 privind Codul fiscal, cu modificarile si completarile ulterioare" , "20470101" , "L" , 1 , 1),
            new StatusTable( 14 , 605 , "Impozit pe veniturile din dobanzi" , "art.67 si art.93 din Legea nr.571/2003 privind Codul fiscal, cu modificarile si completarile ulterioare" , "20470101" , "L" , 1 , 1),
            new StatusTable( 17 , 606 , "Impozit pe veniturile din lichidarea unei persoane juridice" , "art.67 si art.93 din Legea nr.571/2003 privind Codul fiscal, cu modificarile si completarile ulterioare" , "20470101" , "L" , 1 , 1),
            new StatusTable( 18 , 608 , "Impozit pe veniturile din premii si din jocuri de noroc" , "art.77 si art.93 din Legea nr.571/2003 privind Codul fiscal, cu modificarile si completarile ulterioare" , "20470101" , "L" , 1 , 1),
            new StatusTable( 19 , 620 , "Impozit pe veniturile din transferul proprietatilor imobiliare din patrimoniul personal" , "art.771 si art.93 din Legea nr.571/2003 privind Codul fiscal, cu modificarile si completarile ulterioare" , "20030118" , "L" , 1 , 1),
            new StatusTable( 20 , 613 , "Impozitul pe veniturile din activitati agricole  " , "art.74 alin.(4) si art.93 din Legea nr.571/2003, cu modificarile si completarile ulterioare" , "20470101" , "L" , 1 , 1),
            new StatusTable( 21 , 690 , "Impozit pe veniturile din alte surse" , "art.78, art.79 si art.93 din Legea nr.571/2003 privind Codul fiscal, cu modificarile si completarile ulterioare" , "20470101" , "L" , 1 , 1),
            new StatusTable( 22 , 810 , "Varsaminte de la persoanele juridice, pentru persoanele cu handicap neincadrate" , "Legea nr.448/2006 privind protectia si promovarea drepturilor persoanelor cu handicap, republicata, cu modificarile si completarile ulterioare" , "20470101" , "L" , 1 , 1),
            new StatusTable( 23 , 750 , "Taxa pe activitatea de prospectiune, explorare, exploatare a resurselor minerale" , "Legea minelor nr.85/2003, cu modificarile si completarile ulterioare" , "20A160400" , "L" , 3 , 1),
            new StatusTable( 24 , 755 , "Redevente miniere" , "Legea minelor nr.85/2003, cu modificarile si completarile ulterioare " , "20A300501" , "T" , 1 , 1),
            new StatusTable( 25 , 756 , "Redevente petroliere" , "Legea petrolului nr.238/2004, cu modificarile si completarile ulterioare" , "20A300502" , "T" , 1 , 1),
            new StatusTable( 26 , 780 , "Varsaminte din profitul net al regiilor autonome, societatilor si companiilor nationale" , "Ordonanta Guvernului nr.64/2001 privind repartizarea profitului la societatiile nationale, companiile nationale si societatile comerciale cu capital integral sau majoritar de stat, precum si la regiile autonome, cu modificarile si completarile ulterioare" , "20470101" , "L" , 9 , 1),
            new StatusTable( 28 , 211 , "Accize pentru bere" , "art.20610 si art.20652 din Legea nr.571/2003 privind Codul fiscal, cu modificarile si completarile ulterioare" , "20A140205" , "L" , 2 , 5),
            new StatusTable( 29 , 216 , "Accize pentru vinuri linistite" , "art.20611 si art.20652 din Legea nr.571/2003 privind Codul fiscal, cu modificarile si completarile ulterioare" , "20A140208" , "L" , 2 , 5),
            new StatusTable( 30 , 212 , "Accize pentru vinuri spumoase" , "art.20611 si art.20652 din Legea nr.571/2003 privind Codul fiscal, cu modificarile si completarile ulterioare" , "20A140203" , "L" , 2 , 5),
            new StatusTable( 31 , 217 , "Accize pentru bauturi fermentate linistite, altele decat bere si vinuri" , "art.20612 si art.20652 din Legea nr.571/2003 privind Codul fiscal, cu modificarile si completarile ulterioare" , "20A140207" , "L" , 2 , 5),
            new StatusTable( 32 , 213 , "Accize pentru bauturi fermentate spumoase, altele decat bere si vinuri" , "art.20612 si art.20652 din Legea nr.571/2003 privind Codul fiscal, cu modificarile si completarile ulterioare" , "20A140204" , "L" , 2 , 5),
            new StatusTable( 33 , 214 , "Accize pentru produse intermediare" , "art.20613 si art.20652 din Legea nr.571/2003 privind Codul fiscal, cu modificarile si completarile ulterioare" , "20A140202" , "L" , 2 , 5),
            new StatusTable( 34 , 215 , "Accize pentru alcool etilic" , "art.20614 si art.20652 din Legea nr.571/2003 privind Codul fiscal, cu modificarile si completarile ulterioare" , "20A140201" , "L" , 2 , 5),
            new StatusTable( 35 , 221 , "Accize pentru tigarete" , "art.20615 si art.20652 din Legea nr.571/2003 privind Codul fiscal, cu modificarile si completarile ulterioare" , "20A140301" , "L" , 2 , 5),
            new StatusTable( 36 , 222 , "Accize pentru tigari si tigari de foi" , "art.20615 si art.20652 din Legea nr.571/2003 privind Codul fiscal, cu modificarile si completarile ulterioare" , "20A140302" , "L" , 2 , 5),
            new StatusTable( 37 , 224 , "Accize pentru tutun de fumat fin taiat, destinat rularii in tigarete" , "art.20615 si art.20652 din Legea nr.571/2003 privind Codul fiscal, cu modificarile si completarile ulterioare" , "20A140303" , "L" , 2 , 5),
            new StatusTable( 38 , 225 , "Accize pentru alte tutunuri de fumat" , "art.20615 si art.20652 din Legea nr.571/2003 privind Codul fiscal, cu modificarile si completarile ulterioare" , "20A140304" , "L" , 2 , 5),
            new StatusTable( 39 , 231 , "Accize pentru benzina cu plumb " , "art.20616 si art.20652 din Legea nr.571/2003 privind Codul fiscal, cu modificarile si completarile ulterioare" , "20A140101" , "L" , 2 , 5),
            new StatusTable( 40 , 232 , "Accize pentru benzina fara plumb " , "art.20616 si art.20652 din Legea nr.571/2003 privind Codul fiscal, cu modificarile si completarile ulterioare" , "20A140102" , "L" , 2 , 5),
            new StatusTable( 41 , 233 , "Accize pentru motorina " , "art.20616 si art.20652 din Legea nr.571/2003 privind Codul fiscal, cu modificarile si completarile ulterioare" , "20A140103" , "L" , 2 , 5),
            new StatusTable( 42 , 234 , "Accize pentru pacura" , "art.20616 si art.20652 din Legea nr.571/2003 privind Codul fiscal, cu modificarile si completarile ulterioare" , "20A140104" , "L" , 2 , 5),
            new StatusTable( 43 , 235 , "Accize pentru gaz petrolier lichefiat" , "art.20616 si art.20652 din Legea nr.571/2003 privind Codul fiscal, cu modificarile si completarile ulterioare" , "20A140105" , "L" , 2 , 5),
            new StatusTable( 44 , 236 , "Accize pentru gaz natural" , "art.20616 si art.20652 din Legea nr.571/2003 privind Codul fiscal, cu modificarile si completarile ulterioare" , "20A140106" , "L" , 2 , 5),
            new StatusTable( 45 , 238 , "Accize pentru kerosen" , "art.20616 si art.20652 din Legea nr.571/2003 privind Codul fiscal, cu modificarile si completarile ulterioare" , "20A140108" , "L" , 2 , 5),
            new StatusTable( 46 , 237 , "Accize pentru carbune si cocs" , "art.20616 si art.20652 din Legea nr.571/2003 privind Codul fiscal, cu modificarile si completarile ulterioare" , "20A140107" , "L" , 2 , 5),
            new StatusTable( 47 , 270 , "Accize pentru energie electrica" , "art.20619 si art.20652 din Legea nr.571/2003 privind Codul fiscal, cu modificarile si completarile ulterioare" , "20A140600" , "L" , 2 , 5),
            new StatusTable( 53 , 504 , "Taxa anuala de autorizare a jocurilor de noroc, regularizata periodic, in functie de realizari" , "art.14 alin.(2) lit.b) pct.iii) și lit.c) teza 2 din OUG nr.77/2009 privind organizarea şi exploatarea jocurilor de noroc, aprobată cu modificări şi completări prin Legea nr.246/2010, cu modificările şi completările ulterioare" , "20A160103" , "L" , 1 , 6),
            new StatusTable( 54 , 945 , "Contributia pentru finantarea unor cheltuieli de sanatate din activitati publicitare la produsele din tutun si bauturi alcoolice" , "Legea nr.95/2006 privind reforma in domeniul sanatatii, cu modificarile si completarile ulterioare si Ordinul Ministerului Sanatatii Publice nr.577/2006 si al Ministerului Finantelor Publice nr.909/2006 privind aprobarea Normelor de aplicare a prevederilor titlului XI - \"Finantarea unor cheltuieli de sanatate\" din Legea nr. 95/2006 privind reforma in domeniul sanatatii" , "20A160500" , "L" , 1 , 1),
            new StatusTable( 55 , 941 , "Contributia pentru finantarea unor cheltuieli de sanatate pentru produsele din tutun din productia interna" , "Legea nr.95/2006 privind reforma in domeniul sanatatii, cu modificarile si completarile ulterioare si Ordinul Ministerului Sanatatii Publice nr.577/2006 si al Ministerului Finantelor Publice nr.909/2006 privind aprobarea Normelor de aplicare a prevederilor titlului XI - \"Finantarea unor cheltuieli de sanatate\" din Legea nr. 95/2006 privind reforma in domeniul sanatatii" , "20A140308" , "L" , 1 , 1),
            new StatusTable( 56 , 942 , "Contributia pentru finantarea unor cheltuieli de sanatate pentru produsele din tutun din achizitii intracomunitare/import" , "Legea nr.95/2006 privind reforma in domeniul sanatatii, cu modificarile si completarile ulterioare si Ordinul Ministerului Sanatatii Publice nr.577/2006 si al Ministerului Finantelor Publice nr.909/2006 privind aprobarea Normelor de aplicare a prevederilor titlului XI - \"Finantarea unor cheltuieli de sanatate\" din Legea nr. 95/2006 privind reforma in domeniul sanatatii" , "20A141308" , "L" , 1 , 1),
            new StatusTable( 57 , 943 , "Contributia pentru finantarea unor cheltuieli de sanatate pentru bauturile alcoolice din productia interna" , "Legea nr.95/2006 privind reforma in domeniul sanatatii, cu modificarile si completarile ulterioare si Ordinul Ministerului Sanatatii Publice nr.577/2006 si al Ministerului Finantelor Publice nr.909/2006 privind aprobarea Normelor de aplicare a prevederilor titlului XI - \"Finantarea unor cheltuieli de sanatate\" din Legea nr. 95/2006 privind reforma in domeniul sanatatii" , "20A140210" , "L" , 1 , 1),
            new StatusTable( 58 , 944 , "Contributia pentru finantarea unor cheltuieli de sanatate pentru bauturile alcoolice din achizitii intracomunitare/import" , "Legea nr.95/2006 privind reforma in domeniul sanatatii, cu modificarile si completarile ulterioare si Ordinul Ministerului Sanatatii Publice nr.577/2006 si al Ministerului Finantelor Publice nr.909/2006 privind aprobarea Normelor de aplicare a prevederilor titlului XI - \"Finantarea unor cheltuieli de sanatate\" din Legea nr. 95/2006 privind reforma in domeniul sanatatii" , "20A141200" , "L" , 1 , 1),
            new StatusTable( 59 , 535 , "Taxa de acces pentru jocurile de noroc" , "art.13 alin.(4) si art.14 alin.(2) lit.d) din Ordonanta de urgenta a Guvernului nr.77/2009 si pct.4 din anexa la aceeasi ordonanta de urgenta; art.21 din Hotararea Guvernului nr.870/2009, cu modificarile si completarile ulterioare" , "20A160104" , "L" , 1 , 1),
            new StatusTable( 60 , 450 , "Contributie trimestriala datorata pentru medicamentele suportate din Fondul national unic de asigurari sociale de sanatate si din bugetul Ministerului Sanatatii" , "art.5 alin.(3) din Ordonanta de urgenta a Guvernului nr.77/2011 privind stabilirea unei contributii pentru finantarea unor cheltuieli in domeniul sanatatii" , "26A120900" , "T" , 6 , 7),
            new StatusTable( 61 , 758 , "Redevente rezultate din contractele de concesiune, arenda si alte contracte de exploatare eficienta a terenurilor cu destinatie agricola" , "Legea nr.268/2001 privind privatizarea societatilor comerciale ce detin in administrare terenuri proprietate publica si privata a statului cu destinatie agricola si infiintarea Agentiei Domeniilor Statului, cu modificarile si completarile ulterioare" , "20A300505" , "T" , 1 , 1),
            new StatusTable( 62 , 621 , "Impozit pe veniturile din jocuri de noroc" , "art.77 si art.93 din Legea nr.571/2003, cu modificarile si completarile ulterioare" , "20470101" , "L" , 1 , 1),
            new StatusTable( 63 , 781 , "Dividende de virat la bugetul de stat de catre autoritatile publice centrale" , "OG nr.64/2001 privind repartizarea profitului la societatiile nationale, companiile nationale si societatile comerciale cu capital integral sau majoritar de stat, precum si la regiile autonome, aprobata cu modificari prin Legea nr.769/2001, cu modificarile si completarile ulterioare - art. 1, alin. 4.4" , "20A300804" , "L" , 9 , 1),
            new StatusTable( 64 , 711 , "Impozit asupra veniturilor suplimentare obtinute ca urmare a dereglementarii preturilor din sectorul gazelor naturale" , "Ordonanaa Guvernului nr.7/2013 privind instituirea impozitului asupra veniturilor suplimentare obainute ca urmare a dereglementarii preaurilor din sectorul gazelor naturale" , "20A121100" , "L" , 1 , 1),
            new StatusTable( 65 , 712 , "Impozit pe veniturile din activitatile de exploatare a resurselor naturale, altele decat gazele naturale" , "Ordonanaa Guvernului nr.6/2013 privind instituirea unor masuri speciale pentru impozitarea exploatarii resurselor naturale, altele decat gazele naturale" , "20A121200" , "L" , 1 , 1),
            new StatusTable( 66 , 713 , "Impozit pe monopolul natural din sectorul energiei electrice si al gazului natural" , "Ordonanaa Guvernului nr.5/2013 privind stabilirea unor masuri speciale de impozitare a activitaailor cu caracter de monopol natural din sectorul energiei electrice ai al gazului natural" , "20A121300" , "L" , 1 , 1),
            new StatusTable( 76 , 631 , "Impozit pe veniturile din dividende obtinute din Romania de persoane nerezidente" , "" , "20470101" , "L" , 1 , 1),
            new StatusTable( 77 , 632 , "Impozit pe veniturile din dobanzi obtinute din Romania de persoane nerezidente, respectiv obtinute de persoane nerezidente care fac parte dintr-o asociere/entitate transparenta fiscal fara personalitate juridica" , "" , "20470101" , "L" , 1 , 1),
            new StatusTable( 78 , 633 , "Impozit pe veniturile din redevente obtinute din Romania de persoane nerezidente respectiv obtinute de persoane nerezidente care fac parte dintr-o asociere/entitate transparenta fiscal fara personalitate juridica" , "" , "20470101" , "L" , 1 , 1),
            new StatusTable( 79 , 634 , "Impozit pe veniturile din comisioane obtinute din Romania de persoane nerezidente, respectiv obtinute de persoane nerezidente care fac parte dintr-o asociere/entitate transparenta fiscal fara personalitate juridica" , "" , "20470101" , "L" , 1 , 1),
            new StatusTable( 80 , 635 , "Impozit pe veniturile obtinute din Romania de persoane nerezidente din activitati sportive si de divertisment, respectiv obtinute de persoane nerezidente care fac parte dintr-o asociere/entitate transparenta fiscal fara personalitate juridica" , "" , "20470101" , "L" , 1 , 1),
            new StatusTable( 81 , 636 , "Impozit pe veniturile din servicii prestate in Romania si in afara Romaniei de persoane nerezidente, respectiv obtinute de persoane nerezidente care fac parte dintr-o asociere/entitate transparenta fiscal fara personalitate juridica" , "" , "20470101" , "L" , 1 , 1),
            new StatusTable( 82 , 637 , "Impozit pe veniturile obtinute de persoane fizice nerezidente din premii acordate la concursuri organizate in Romania" , "" , "20470101" , "L" , 1 , 1),
            new StatusTable( 83 , 638 , "Impozit pe veniturile obtinute la jocuri de noroc practicate in Romania de persoane fizice nerezidente" , "" , "20470101" , "L" , 1 , 1),
            new StatusTable( 84 , 639 , "Impozit pe venituri din lichidarea unei persoane juridice romane realizate de persoane nerezidente" , "" , "20470101" , "L" , 1 , 1),
            new StatusTable( 85 , 640 , "Impozit pe veniturile reprezentand remuneratii primite de persoane juridice nerezidente care au calitatea de administrator, fondator sau membru al consiliului de administratie al unei persoane juridice romane" , "" , "20470101" , "L" , 1 , 1),
            new StatusTable( 86 , 536 , "Taxa pentru obtinerea licentei de organizare a jocurilor de noroc" , "" , "20A160107" , "L" , 5 , 1),
            new StatusTable( 87 , 537 , "Taxa aferentă autorizației de exploatare a jocurilor de noroc pentru care obligația declarării și plății este anuală/integrală " , "" , "20A160108" , "L" , 5 , 1),
            new StatusTable( 89 , 641 , "Impozit pe constructii" , "" , "20470101" , "L" , 1 , 1),
            new StatusTable( 93 , 455 , "Contributie trimestriala datorata pentru contractele cost-volum/cost-volum-rezultat" , "" , "26A121400" , "T" , 5 , 7),
            new StatusTable( 94 , 456 , "Contributie datorata pentru volume de medicamente consumate care depasesc volumele stabilite prin contracte" , "" , "26A121500" , "T" , 6 , 7),
            new StatusTable( 95 , 226 , "Accize pentru produse din tutun incalzit" , "" , "20A140306" , "L" , 2 , 5),
            new StatusTable( 96 , 227 , "Accize pentru lichidele cu continut de nicotina destinate inhalarii cu ajutorul unui dispozitiv electronic tip Tigareta electronica" , "" , "20A140307" , "L" , 2 , 5),
            new StatusTable( 97 , 825 , "Contribuție individualã la bugetul de stat (pensie militari)" , "" , "20A215000" , "L" , 2 , 1),
            new StatusTable( 98 , 538 , "Taxa pentru videoloterie" , "" , "20A160109" , "L" , 5 , 1),
            new StatusTable( 99 , 539 , "Taxa de viciu" , "" , "20A160110" , "L" , 5 , 1),
            new StatusTable( 99 , 130 , "Impozit specific unor activitati" , "" , "20470101" , "S" , 1 , 1),
            new StatusTable( 100 , 607 , "Impozit pe veniturile din pensii" , "" , "20470101" , "L" , 1 , 1),
            new StatusTable( 106 , 107 , "Impozit pe profit scutit" , "" , "X" , "T" , 1 , 4),
            new StatusTable( 107 , 127 , "Impozit pe veniturile microîntreprinderilor scutit" , "" , "X" , "T" , 1 , 4),
            new StatusTable( 108 , 128 , "Impozit asupra veniturilor suplimentare offshore" , "" , "500401" , "L" , 1 , 1),
            new StatusTable( 109 , 754 , "Compensatii aferente dreptului de trecere in schimbul limitarilor aduse dreptului de folosinta a. pentru primul an scadenta 25LU b. pentru anii urmatori scadenta 3103AC in lunile 1,2 sau 3" , "" , "20A332600" , "L" , 1 , 1),
            new StatusTable( 110 , 759 , "Despagubiri acordate pentru toate pagubele cauzate prin exercitarea dreptului de trecere" , "" , "20A332600" , "L" , 1 , 1),
            new StatusTable( 111 , 541 , "Taxa lunara calculata la totalul taxelor de participare incasate lunar, datorata de organizatorii de jocuri de noroc online prev. in OUG 77/2009 privind org. si exploatarea jocurilor de noroc" , "" , "20A160113" , "L" , 1 , 1),
            new StatusTable( 112 , 626 , "Plãți anticipate ale impozitului pentru unele venituri din activitãți independente , precum și pentru venituri din alte surse prevãzute la art.114 alin.(2) lit.k ^1)" , "" , "5503" , "L" , 1 , 1),
            new StatusTable( 113 , 626 , "Plãți anticipate ale impozitului pentru unele venituri din activitãți independente , precum și pentru venituri din alte surse prevãzute la art.114 alin.(2) lit.k ^1)" , "" , "5503" , "L" , 1 , 1),
            new StatusTable( 114 , 161 , "Impozit pe venitul suplimentar realizat de producatorii de energie electrica" , "" , "20A121700" , "L" , 1 , 1),
            new StatusTable( 115 , 766 , "Redevență obținută prin concesionare din activități de exploatare a resurselor la suprafață ale statului și a apelor minerale naturale carbogazoase sau necarbogazoase" , "" , "20A300501" , "L" , 1 , 1),
            new StatusTable( 116 , 767 , "Redevență obținută prin concesionare din activități de exploatare a resurselor la suprafață ale statului, reprezentând terenuri cu destinație agricolă" , "" , "20A300505" , "L" , 1 , 1),
            new StatusTable( 117 , 108 , "Impozit pe profit datorat in conformitate cu prevederile art.40^3 din Codul Fiscal" , "" , "20A020800" , "T" , 1 , 1),
            new StatusTable( 118 , 551 , "Taxă datorată Comitetului Olimpic și Sportiv Roman  " , "" , "5505" , "L" , 1 , 1),
            new StatusTable( 119 , 552 , "Taxă datorată Comitetului Național Paralimpic  " , "" , "5506" , "L" , 1 , 1),
            new StatusTable( 120 , 553 , "Taxa de promovare a activitãților de jocuri de noroc  " , "" , "20A160114" , "L" , 5 , 1),
            new StatusTable( 121 , 708 , "Contributie la Fondul de Tranzitie Energetica " , "" , "5508" , "L" , 1 , 1),
            new StatusTable( 122 , 709 , "Contributie de solidaritate  " , "" , "5509" , "L" , 1 , 1),
            new StatusTable( 123 , 162 , "Impozit pe veniturile din instrainarea prin vanzare a terenurilor agricole situate in extravilan " , "" , "20A121800" , "L" , 1 , 1),
            new StatusTable( 124 , 642 , "Impozit pe veniturile din transferul titlurilor de valoare si din operatiuni cu instrumente financiare derivate " , "" , "5503" , "L" , 1 , 1),
            new StatusTable( 125 , 534 , "Taxa aferentă autorizației de exploatare a jocurilor de noroc pentru care obligația declarării și plății este lunară " , "" , "20A160108" , "L" , 5 , 1),
            new StatusTable( 126 , 131 , "Impozit suplimentar" , "" , "20A020900" , "L" , 1 , 1),
            new StatusTable( 127 , 132 , "Impozit suplimentar national" , "" , "20A021000" , "L" , 1 , 1)
        };

        // Arrays.sort on an object array without a Comparator casts each element to Comparable.
        // StatusTable must therefore implement it, or this line throws ClassCastException at
        // runtime. The resulting order is whatever StatusTable.compareTo defines, so it may differ
        // from both the written row order and ascending code order. The object-array sort is
        // stable, so rows that compare as equal keep the relative order in which they are written
        // above. A null row would make this sort throw before the constructor completes.
        Arrays.sort(_statusTable);

        /* Exceptii de la perioada de dizolvare */
        _exceptiiPerioadaDizolv = new int[]{
            (int)102,
            (int)121,
            (int)130,
            (int)450,
            (int)455,
            (int)456,
            (int)755,
            (int)756,
            (int)758,
            (int)107,
            (int)127
        };

        // An int array, unlike the long-based code arrays above. The (int) casts on int literals
        // change nothing and are only there to match the style of the other arrays. After sorting
        // it reads 102, 107, 121, 127, 130, 450, 455, 456, 755, 756, 758. Each of these codes has
        // a StatusTable row above. All but 130 also appear in _listaCodOblig, and 130's row is the
        // only one whose single-letter field is S rather than T or L.
        Arrays.sort(_exceptiiPerioadaDizolv);
        
    }

}
