/*
 * Fills four data fields of Parameters with fixed values: an array of numeric obligation codes, a
 * smaller array of codes, a table of StatusTable rows, and a short array of exception codes. Each
 * StatusTable row pairs a code with Romanian descriptive and legal-reference text plus further
 * fields. All the work happens in the single constructor, which assigns each structure and then
 * sorts it in place before moving on to the next. The four structures are independent, so a code
 * added to one is not added to any other and must be entered in each place it belongs. Every value
 * is a literal, and nothing is read from input.
 */
package quavilor.parameters;

import quavilor.Parameters;

import java.util.Arrays;

/**
 * Subclass of Parameters that declares no fields or methods of its own; its only effect comes from
 * its constructor overwriting the inherited fields. Java runs the Parameters constructor before
 * this one, so any values Parameters assigns to these fields are replaced here.
 */
public class Parameters_v22 extends Parameters
{
    /**
     * Each code is written as (long)n because the array is Long[]. A bare int literal would box to
     * Integer, which a Long[] initializer rejects, so the cast widens it first and autoboxing then
     * yields a Long. No written value repeats. Boxed Long values above 127 are not guaranteed to
     * be the same object, so two boxings of 150 can be distinct. Any membership test on this array
     * must therefore compare by value, with equals or by unboxing, and never with ==.
     */
    public Parameters_v22()
    {
        //!Important: sa nu fie duplicate!
        _listaCodOblig = new Long[]{(long)102,   //1
                                 (long)103,   //2
                                 (long)106,   //3
                                 (long)105,   //4
                                 (long)150,   //5
                                 (long)121,   //6
                                 (long)710,   //7
                                 (long)604,   //8
                                 (long)605,   //9
                                 (long)609,   //10
                                 (long)617,   //11
                                 (long)606,   //12
                                 (long)608,   //13
                                 (long)620,   //14
                                 (long)690,   //15
                                 (long)810,   //16
                                 (long)750,   //17
                                 (long)755,   //18
                                 (long)756,   //19
                                 (long)780,   //20
                                 (long)111,   //21
                                 (long)211,   //22
                                 (long)216,   //23
                                 (long)212,   //24
                                 (long)217,   //25
                                 (long)213,   //26
                                 (long)214,   //27
                                 (long)215,   //28
                                 (long)221,   //29
                                 (long)222,   //30
                                 (long)224,   //31
                                 (long)225,   //32
                                 (long)231,   //33
                                 (long)232,   //34
                                 (long)233,   //35
                                 (long)234,   //36
                                 (long)235,   //37
                                 (long)236,   //38
                                 (long)238,   //39
                                 (long)237,   //40
                                 (long)270,   //41
                                 (long)244,   //42
                                 (long)242,   //43
                                 (long)243,   //44
                                 (long)261,   //45
                                 (long)275,   //46
                                 (long)504,   //47  
                                 (long)945,   //48
                                 (long)941,   //49
                                 (long)942,   //50
                                 (long)943,   //51
                                 (long)944,   //52
                                 (long)535,   //53
                                 (long)450,   //54
                                 (long)758,   //55
                                 (long)621,   //56
                                 (long)781,   //57
                                 (long)711,   //58
                                 (long)712,   //59
                                 (long)713,   //60
                                 (long)251,   //61
                                 (long)252,   //62
                                 (long)253,   //63
                                 (long)254,   //64
                                 (long)255,   //65
                                 (long)256,   //66
                                 (long)257,   //67
                                 (long)258,   //68
                                 (long)259,   //69
                                 (long)631,   //70
                                 (long)632,   //71
                                 (long)633,   //72
                                 (long)634,   //73
                                 (long)635,   //74
                                 (long)636,   //75
                                 (long)637,   //76
                                 (long)638,   //77
                                 (long)639,   //78
                                 (long)640,   //79
                                 (long)536,   //80
                                 (long)537,   //81
                                 (long)641,   //82  
                                 (long)455,   //83
                                 (long)456,   //84
                                 (long)825,   //85
                                 (long)538,   //86
                                 (long)539,   //87
                                 (long)226,   //88
                                 (long)227,   //89
                                 (long)130,   //90
                                 (long)607,   //91
                                 (long)107,   //92
                                 (long)127,   //93
                                 (long)128,   //94
                                 (long)754,   //95
                                 (long)759,   //96
                                 (long)541,   //97
                                 (long)626,   //98
                                 (long)161,   //99
                                 (long)766,   //100
                                 (long)767,   //101
			     (long)108,   //102
                    };
        // Long.compareTo sorts the array in ascending order, which rearranges the written order.
        // The first entries become 102, 103, 105, 106, 107, 108, 111 instead of the written 102,
        // 103, 106, 105, so after this line a position taken from the //n comments no longer
        // points at that code. A null element would make this sort throw NullPointerException, so
        // every entry in the literal must be a real value.
        Arrays.sort(_listaCodOblig);
        
        
        //IMPORTANT: o anualitate unica în an, lista cu coduri sa fie distincte
        _contUnic = new long[]{102,  //1
                            103,     //2
                            106,     //3
                            105,     //4
                            150,     //5
                            121,     //6
                            710,     //7
                            604,     //8
                            605,     //9
                            609,     //10
                            617,     //11
                            606,     //12
                            608,     //13
                            690,     //14
                            810,     //15

                            780,     //16
                            111,     //17
                            621,     //18
                            631,     //19
                            632,     //20
                            633,     //21
                            634,     //22
                            635,     //23
                            636,     //24
                            637,     //25
                            638,     //26
                            639,     //27
                            640,     //28 
                            641,     //29
                            825,     //30
                            538,     //31
                            539,     //32
                            626,     //33
                    };
        // _contUnic is a primitive long[], so plain int literals widen without casts and
        // Arrays.sort uses the numeric primitive sort. Each of its codes also appears in
        // _listaCodOblig, but not the reverse: 620 and the excise codes such as 211 are in that
        // list and absent here. After sorting, the order begins 102, 103, 105, 106, 111, 121, 150,
        // so the //n numbering again describes only the written order.
        Arrays.sort(_contUnic);
        
        _statusTable = new StatusTable[]
        {
            new StatusTable(1, 102, "Plati anticipate, in contul impozitului pe profit anual, datorate de institutii de credit, persoane juridice romane si de sucursalele din Romania ale institutiilor de credit, persoane juridice straine",
				    "art.13 si art.34 din Legea nr.571/2003 privind Codul fiscal, cu modificarile si completarile ulterioare", "20470101", "T", 3, 8),
            new StatusTable(2, 103, "Impozit pe profit datorat de persoane juridice romane, altele decat cele de la pct.1",
                    "art.13 si art.34 din Legea nr.571/2003 privind Codul fiscal, cu modificarile si completarile ulterioare", "20470101", "L", 11, 8),
            
            new StatusTable(4, 105, "Impozit pe profit/plati anticipate in contul impozitului pe profit anual datorat/datorate de persoane juridice straine, altele decat cele prevazute la pct.1",
                    "art.13 lit.b), c) si d) si art.34 din Legea nr.571/2003 privind Codul fiscal, cu modificarile si completarile ulterioare","20470101", "L", 11, 8),
            new StatusTable(5, 150, "Impozit pe dividende distribuite persoanelor juridice",
                    "art.36 din Legea nr.571/2003 privind Codul fiscal, cu modificarile si completarile ulterioare", "20470101", "L", 1,1),           
            
			new StatusTable(6, 121, "Impozit pe veniturile microintreprinderilor", 
                    "art.1121 si art.1129 din Legea nr.571/2003 privind Codul fiscal, cu modificarile si completarile ulterioare",
                    "20470101", "T", 1 , 8),
            new StatusTable(7, 122, "Impozit pe veniturile persoanelor fizice dintr-o asociere cu o persoana juridica microintreprindere, care nu genereaza o persoana juridica",
                    "art.52, art.93 si art.11210 din Legea nr.571/2003 privind Codul fiscal, cu modificarile si completarile ulterioare", "20470101", "T", 1,1),
                    
            
            new StatusTable(9, 611, "Impozit pe veniturile din drepturi de proprietate intelectuala",
                    "art.52, art.521 si art.93 din Legea nr.571/2003 privind Codul fiscal, cu modificarile si completarile ulterioare", "20470101", "L", 1,1),
            new StatusTable(10, 615, "Impozit pe veniturile din activitatea de expertiza contabila si tehnica, judiciara si extrajudiciara ",
                    "art.52, art.521 si art.93 din Legea nr.571/2003 privind Codul fiscal, cu modificarile si completarile ulterioare", "20470101", "L", 1,1),
            new StatusTable(11, 616, "Impozit pe veniturile din activitati desfasurate in baza contractelor/conventiilor civile incheiate potrivit Codului civil",
                    "art.52, art.521 si 93 din Legea nr.571/2003, cu modificarile si completarile ulterioare", "20470101", "L", 1,1),            
            new StatusTable(12, 614, "Impozit pe veniturile obtinute din vanzarea bunurilor in regim de consignatie si din activitati desfasurate in baza contractelor de agent, comision sau mandat comercial",
                    "art.52, art.521 si art.93 din Legea nr.571/2003 privind Codul fiscal, cu modificarile si completarile ulterioare", "20470101", "L", 1,1),
            new StatusTable(13, 604, "Impozit pe veniturile din dividende distribuite persoanelor fizice",
                    "art.67 si art.93 din Legea nr.571/2003 privind Codul fiscal, cu modificarile si completarile ulterioare", "20470101", "L", 1,1),
            new StatusTable(14, 605, "Impozit pe veniturile din dobanzi",
                    "art.67 si art.93 din Legea nr.571/2003 privind Codul fiscal, cu modificarile si completarile ulterioare", "20470101", "L", 1,1),
            new StatusTable(17, 606, "Impozit pe veniturile din lichidarea unei persoane juridice",
                    "art.67 si art.93 din Legea nr.571/2003 privind Codul fiscal, cu modificarile si completarile ulterioare", "20470101", "L", 1,1),
            new StatusTable(18, 608, "Impozit pe veniturile din premii si din jocuri de noroc",
                    "art.77 si art.93 din Legea nr.571/2003 privind Codul fiscal, cu modificarile si completarile ulterioare", "20470101", "L", 1,1),
            new StatusTable(19, 620, "Impozit pe veniturile din transferul proprietatilor imobiliare din patrimoniul personal",
                    "art.771 si art.93 din Legea nr.571/2003 privind Codul fiscal, cu modificarile si completarile ulterioare", "20030118", "L", 1,1),
            new StatusTable(20, 613, "Impozitul pe veniturile din activitati agricole  ",
                    "art.74 alin.(4) si art.93 din Legea nr.571/2003, cu modificarile si completarile ulterioare", "20470101", "L", 1,1),
            new StatusTable(21, 690, "Impozit pe veniturile din alte surse",
                     "art.78, art.79 si art.93 din Legea nr.571/2003 privind Codul fiscal, cu modificarile si completarile ulterioare", "20470101", "L", 1,1),
            
            
             new StatusTable(22, 810, "Varsaminte de la persoanele juridice, pentru persoanele cu handicap neincadrate",
                    "Legea nr.448/2006 privind protectia si promovarea drepturilor persoanelor cu handicap, republicata, cu modificarile si completarile ulterioare", "20470101", "L", 1,1),
            new StatusTable(23, 750, "Taxa pe activitatea de prospectiune, explorare, exploatare a resurselor minerale",
                    "Legea minelor nr.85/2003, cu modificarile si completarile ulterioare",  "20A160400", "L", 3,1),
            
            new StatusTable(24, 755, "Redevente miniere",
                    "Legea minelor nr.85/2003, cu modificarile si completarile ulterioare ", "20A300501", "T", 1,1),
            new StatusTable(25, 756, "Redevente petroliere",
                    "Legea petrolului nr.238/2004, cu modificarile si completarile ulterioare", "20A300502", "T", 1,1),
            new StatusTable(26, 780, "Varsaminte din profitul net al regiilor autonome, societatilor si companiilor nationale",
                    "Ordonanta Guvernului nr.64/2001 privind repartizarea profitului la societatiile nationale, companiile nationale"
                    + " si societatile comerciale cu capital integral sau majoritar de stat, precum si la regiile autonome"
                    + ", cu modificarile si completarile ulterioare", "20470101", "L", 9,1),
            
    
            
            new StatusTable(28, 211, "Accize pentru bere",
                    "art.20610 si art.20652 din Legea nr.571/2003 privind Codul fiscal, cu modificarile si completarile ulterioare","20A140205", "L", 2,5),
            new StatusTable(29, 216, "Accize pentru vinuri linistite",
                    "art.20611 si art.20652 din Legea nr.571/2003 privind Codul fiscal, cu modificarile si completarile ulterioare","20A140208", "L", 2,5),
            new StatusTable(30, 212, "Accize pentru vinuri spumoase",
                    "art.20611 si art.20652 din Legea nr.571/2003 privind Codul fiscal, cu modificarile si completarile ulterioare","20A140203", "L", 2,5),
            new StatusTable(31, 217, "Accize pentru bauturi fermentate linistite, altele decat bere si vinuri",
                    "art.20612 si art.20652 din Legea nr.571/2003 privind Codul fiscal, cu modificarile si completarile ulterioare","20A140207", "L", 2,5),
            new StatusTable(32, 213, "Accize pentru bauturi fermentate spumoase, altele decat bere si vinuri",
                    "art.20612 si art.20652 din Legea nr.571/2003 privind Codul fiscal, cu modificarile si completarile ulterioare","20A140204", "L", 2,5),
            new StatusTable(33, 214, "Accize pentru produse intermediare",
                    "art.20613 si art.20652 din Legea nr.571/2003 privind Codul fiscal, cu modificarile si completarile ulterioare","20A140202", "L", 2,5),
            new StatusTable(34, 215, "Accize pentru alcool etilic",
                    "art.20614 si art.20652 din Legea nr.571/2003 privind Codul fiscal, cu modificarile si completarile ulterioare","20A140201", "L", 2,5),
            new StatusTable(35, 221, "Accize pentru tigarete",
                    "art.20615 si art.20652 din Legea nr.571/2003 privind Codul fiscal, cu modificarile si completarile ulterioare","20A140301","L", 2,5),
            new StatusTable(36, 222, "Accize pentru tigari si tigari de foi",
                    "art.20615 si art.20652 din Legea nr.571/2003 privind Codul fiscal, cu modificarile si completarile ulterioare", "2014010302", "L", 2,5),
            new StatusTable(37, 224, "Accize pentru tutun de fumat fin taiat, destinat rularii in tigarete",
                    "art.20615 si art.20652 din Legea nr.571/2003 privind Codul fiscal, cu modificarile si completarile ulterioare","20A140303","L", 2,5),
            new StatusTable(38, 225, "Accize pentru alte tutunuri de fumat",
                    "art.20615 si art.20652 din Legea nr.571/2003 privind Codul fiscal, cu modificarile si completarile ulterioare","20A140304","L", 2,5),
            new StatusTable(39, 231, "Accize pentru benzina cu plumb ",
                    "art.20616 si art.20652 din Legea nr.571/2003 privind Codul fiscal, cu modificarile si completarile ulterioare","20A140101","L", 2,5),
            new StatusTable(40, 232, "Accize pentru benzina fara plumb ",
                    "art.20616 si art.20652 din Legea nr.571/2003 privind Codul fiscal, cu modificarile si completarile ulterioare","20A140102","L", 2,5),
            new StatusTable(41, 233, "Accize pentru motorina ",
                    "art.20616 si art.20652 din Legea nr.571/2003 privind Codul fiscal, cu modificarile si completarile ulterioare","20A140103","L", 2,5),
            new StatusTable(42, 234, "Accize pentru pacura",
                    "art.20616 si art.20652 din Legea nr.571/2003 privind Codul fiscal, cu modificarile si completarile ulterioare","20A140104","L", 2,5),
            new StatusTable(43, 235, "Accize pentru gaz petrolier lichefiat",
                    "art.20616 si art.20652 din Legea nr.571/2003 privind Codul fiscal, cu modificarile si completarile ulterioare","20A140105","L", 2,5),
            new StatusTable(44, 236, "Accize pentru gaz natural",
                    "art.20616 si art.20652 din Legea nr.571/2003 privind Codul fiscal, cu modificarile si completarile ulterioare","20A140106","L", 2,5),
            new StatusTable(45, 238, "Accize pentru kerosen",
                    "art.20616 si art.20652 din Legea nr.571/2003 privind Codul fiscal, cu modificarile si completarile ulterioare","20A140108","L", 2,5),
            new StatusTable(46, 237, "Accize pentru carbune si cocs",
                    "art.20616 si art.20652 din Legea nr.571/2003 privind Codul fiscal, cu modificarile si completarile ulterioare","20A140107","L", 2,5),
            new StatusTable(47, 270, "Accize pentru energie electrica",
                    "art.20619 si art.20652 din Legea nr.571/2003 privind Codul fiscal, cu modificarile si completarile ulterioare","20A140600","L", 2,5),
			
			
            new StatusTable(53, 504, "Taxa anuala de autorizare a jocurilor de noroc, regularizata periodic, in functie de realizari",
                     "art.14 alin.(2) lit.b) subpct.(iii) din Ordonanta de urgenta a Guvernului nr.77/2009 "+
                     "privind organizarea si exploatarea jocurilor de noroc, cu modificarile "+ 
                     "si completarile ulterioare ", "20A160103", "L", 1,6),
            new StatusTable(54, 945, "Contributia pentru finantarea unor cheltuieli de sanatate din activitati publicitare la produsele din tutun si bauturi alcoolice",
                    "Legea nr.95/2006 privind reforma in domeniul sanatatii, cu modificarile si completarile ulterioare"+
                    " si Ordinul Ministerului Sanatatii Publice nr.577/2006 si al Ministerului Finantelor Publice "+
                    "nr.909/2006 privind aprobarea Normelor de aplicare a prevederilor titlului XI - \"Finantarea "+
                    "unor cheltuieli de sanatate\" din Legea nr. 95/2006 privind reforma in domeniul sanatatii", "20A160500", "L", 1,1),
            new StatusTable(55, 941, "Contributia pentru finantarea unor cheltuieli de sanatate pentru produsele din tutun din productia interna",
                    "Legea nr.95/2006 privind reforma in domeniul sanatatii, cu modificarile si completarile ulterioare"+
                    " si Ordinul Ministerului Sanatatii Publice nr.577/2006 si al Ministerului Finantelor Publice "+
                    "nr.909/2006 privind aprobarea Normelor de aplicare a prevederilor titlului XI - \"Finantarea "+
                    "unor cheltuieli de sanatate\" din Legea nr. 95/2006 privind reforma in domeniul sanatatii", "20A140308", "L", 1,1),
            new StatusTable(56, 942, "Contributia pentru finantarea unor cheltuieli de sanatate pentru produsele din tutun din achizitii intracomunitare/import",
                    "Legea nr.95/2006 privind reforma in domeniul sanatatii, cu modificarile si completarile ulterioare"+
                    " si Ordinul Ministerului Sanatatii Publice nr.577/2006 si al Ministerului Finantelor Publice "+
                    "nr.909/2006 privind aprobarea Normelor de aplicare a prevederilor titlului XI - \"Finantarea "+
                    "unor cheltuieli de sanatate\" din Legea nr. 95/2006 privind reforma in domeniul sanatatii", "20A141308", "L", 1,1),
            new StatusTable(57, 943, "Contributia pentru finantarea unor cheltuieli de sanatate pentru bauturile alcoolice din productia interna",
                    "Legea nr.95/2006 privind reforma in domeniul sanatatii, cu modificarile si completarile ulterioare"+
                    " si Ordinul Ministerului Sanatatii Publice nr.577/2006 si al Ministerului Finantelor Publice "+
                    "nr.909/2006 privind aprobarea Normelor de aplicare a prevederilor titlului XI - \"Finantarea "+
                    "unor cheltuieli de sanatate\" din Legea nr. 95/2006 privind reforma in domeniul sanatatii", "20A140210", "L", 1,1),
            new StatusTable(58, 944, "Contributia pentru finantarea unor cheltuieli de sanatate pentru bauturile alcoolice din achizitii intracomunitare/import",
                    "Legea nr.95/2006 privind reforma in domeniul sanatatii, cu modificarile si completarile ulterioare"+
                    " si Ordinul Ministerului Sanatatii Publice nr.577/2006 si al Ministerului Finantelor Publice "+
                    "nr.909/2006 privind aprobarea Normelor de aplicare a prevederilor titlului XI - \"Finantarea "+
                    "unor cheltuieli de sanatate\" din Legea nr. 95/2006 privind reforma in domeniul sanatatii", "20A141200", "L", 1,1),
            new StatusTable(59, 535, "Taxa de acces pentru jocurile de noroc",
                    "art.13 alin.(4) si art.14 alin.(2) lit.d) din Ordonanta de urgenta a Guvernului nr.77/2009 " +
                    "si pct.4 din anexa la aceeasi ordonanta de urgenta; art.21 din Hotararea Guvernului nr.870/2009, " +
                    "cu modificarile si completarile ulterioare", "20A160104", "L", 1,1),                                   
            new StatusTable(60, 450, "Contributie trimestriala datorata pentru medicamentele suportate din Fondul national unic de asigurari sociale de sanatate si din bugetul Ministerului Sanatatii",
                    "art.5 alin.(3) din Ordonanta de urgenta a Guvernului nr.77/2011 privind stabilirea unei contributii pentru finantarea unor cheltuieli in domeniul sanatatii", "26A120900", "T", 6,7),
            new StatusTable(61, 758, "Redevente rezultate din contractele de concesiune, arenda si alte contracte de exploatare eficienta a terenurilor cu destinatie agricola",
                    "Legea nr.268/2001 privind privatizarea societatilor comerciale ce detin in administrare terenuri " +
                    "proprietate publica si privata a statului cu destinatie agricola si infiintarea Agentiei " +
                    "Domeniilor Statului, cu modificarile si completarile ulterioare", "20A300505", "T", 1,1),   
            new StatusTable(62, 621, "Impozit pe veniturile din jocuri de noroc",
                    "art.77 si art.93 din Legea nr.571/2003, cu modificarile si completarile ulterioare", "20470101", "L", 1,1),
            new StatusTable(63, 781, "Dividende de virat la bugetul de stat de catre autoritatile publice centrale",
                    "OG nr.64/2001 privind repartizarea profitului la societatiile nationale, companiile nationale " +
                    "si societatile comerciale cu capital integral sau majoritar de stat, precum si la regiile autonome, " +
                    "aprobata cu modificari prin Legea nr.769/2001, cu modificarile si completarile " +
                    "ulterioare - art. 1, alin. 4.4", "20A300804", "L", 9,1),
            new StatusTable(64, 711, "Impozit asupra veniturilor suplimentare obtinute ca urmare a dereglementarii preturilor din sectorul gazelor naturale",
                    "Ordonanaa Guvernului nr.7/2013 privind instituirea impozitului asupra veniturilor suplimentare obainute "+
                    "ca urmare a dereglementarii preaurilor din sectorul gazelor naturale", "20A121100", "L", 1,1),
            new StatusTable(65, 712, "Impozit pe veniturile din activitatile de exploatare a resurselor naturale, altele decat gazele naturale",
                    "Ordonanaa Guvernului nr.6/2013 privind instituirea unor masuri speciale pentru impozitarea "+
                    "exploatarii resurselor naturale, altele decat gazele naturale", "20A121200", "L", 1,1),
            new StatusTable(66, 713, "Impozit pe monopolul natural din sectorul energiei electrice si al gazului natural",
                    "Ordonanaa Guvernului nr.5/2013 privind stabilirea unor masuri speciale de impozitare a activitaailor cu caracter de monopol natural "+
                    "din sectorul energiei electrice ai al gazului natural", "20A121300", "L", 1,1),
            
            new StatusTable(76, 631, "Impozit pe veniturile din dividende obtinute din Romania de persoane nerezidente",
                    "", "20470101", "L", 1,1),
            new StatusTable(77, 632, "Impozit pe veniturile din dobanzi obtinute din Romania de persoane nerezidente, " +
                    "respectiv obtinute de persoane nerezidente care fac parte dintr-o asociere/entitate transparenta fiscal fara personalitate juridica",
                    "", "20470101", "L", 1,1),    
                   
            new StatusTable(78, 633, "Impozit pe veniturile din redevente obtinute din Romania de persoane nerezidente " +
                    "respectiv obtinute de persoane nerezidente care fac parte dintr-o asociere/entitate transparenta fiscal fara personalitate juridica",
                    "", "20470101", "L", 1,1),    
            new StatusTable(79, 634, "Impozit pe veniturile din comisioane obtinute din Romania de persoane nerezidente, " +
                    "respectiv obtinute de persoane nerezidente care fac parte dintr-o asociere/entitate transparenta fiscal fara personalitate juridica",
                    "", "20470101", "L", 1,1),    

                                                           
            new StatusTable(80, 635, "Impozit pe veniturile obtinute din Romania de persoane nerezidente din activitati sportive si de divertisment, " +
                    "respectiv obtinute de persoane nerezidente care fac parte dintr-o asociere/entitate transparenta fiscal fara personalitate juridica",
                    "", "20470101", "L", 1,1),
            new StatusTable(81, 636, "Impozit pe veniturile din servicii prestate in Romania si in afara Romaniei de persoane nerezidente, " +
                    "respectiv obtinute de persoane nerezidente care fac parte dintr-o asociere/entitate transparenta fiscal fara personalitate juridica",
                    "", "20470101", "L", 1,1),
            new StatusTable(82, 637, "Impozit pe veniturile obtinute de persoane fizice nerezidente din premii " +
                    "acordate la concursuri organizate in Romania",
                    "", "20470101", "L", 1,1),
            new StatusTable(83, 638, "Impozit pe veniturile obtinute la jocuri de noroc practicate in Romania de persoane fizice nerezidente",
                    "", "20470101", "L", 1,1),
            new StatusTable(84, 639, "Impozit pe venituri din lichidarea unei persoane juridice romane realizate de persoane nerezidente",
                    "", "20470101", "L", 1,1),
            new StatusTable(85, 640, "Impozit pe veniturile reprezentand remuneratii primite de persoane juridice nerezidente " +
                    "care au calitatea de administrator, fondator sau membru al consiliului de administratie al unei persoane juridice romane",
                    "", "20470101", "L", 1,1),
            new StatusTable(86, 536, "Taxa pentru obtinerea licentei de organizare a jocurilor de noroc",
                    "", "20A160107", "L", 5,1),
            new StatusTable(87, 537, "Taxa anuala pentru obtinerea autorizatiei de exploatare a jocurilor de noroc",
                    "", "20A160108", "L", 5,1),
            new StatusTable(89, 641, "Impozit pe constructii",
                    "", "20470101", "L", 1,1),
            new StatusTable(93, 455, "Contributie trimestriala datorata pentru contractele " +
                    "cost-volum/cost-volum-rezultat", "", "26A121400", "T", 5,7),    
            new StatusTable(94, 456, "Contributie datorata pentru volume de medicamente consumate care depasesc " +
                    "volumele stabilite prin contracte",
                    "", "26A121500", "T", 6,7),  
            new StatusTable(95, 226, "Accize pentru produse din tutun incalzit",
                    "", "20A140306", "L", 2,5), 
            new StatusTable(96, 227, "Accize pentru lichidele cu continut de nicotina destinate inhalarii cu ajutorul unui dispozitiv electronic tip Tigareta electronica",
                    "", "20A140307", "L", 2,5),
            new StatusTable(97, 825, "Contribu\u021bie individual\u00e3 la bugetul de stat (pensie militari)",
                    "", "20A215000", "L", 2,1),    
            new StatusTable(98, 538, "Taxa pentru videoloterie",
                    "", "20A160109", "L", 5,1),
            new StatusTable(99, 539, "Taxa de viciu",
                    "", "20A160110", "L", 5,1),
            new StatusTable(99, 130, "Impozit specific unor activitati",
                    "", "20470101", "S", 1,1),
            new StatusTable(100, 607, "Impozit pe veniturile din pensii",
                    "", "20470101", "L", 1,1),    
            new StatusTable(106, 107, "Impozit pe profit scutit",
                    "", "X", "T", 1,4),    
            new StatusTable(107, 127, "Impozit pe veniturile micro\u00eentreprinderilor scutit",
                    "", "X", "T", 1,4),    
             new StatusTable(108, 128, "Impozit asupra veniturilor suplimentare offshore",
                   "", "500401", "L", 1,1),
             new StatusTable(109, 754, "Compensatii aferente dreptului de trecere in schimbul limitarilor aduse dreptului de folosinta a. pentru primul an scadenta 25LU b. pentru anii urmatori scadenta 3103AC in lunile 1,2 sau 3",
                   "", "20A332600", "L", 1,1),
             new StatusTable(110, 759, "Despagubiri acordate pentru toate pagubele cauzate prin exercitarea dreptului de trecere",
                   "", "20A332600", "L", 1,1),    
             new StatusTable(111, 541, "Taxa lunara calculata la totalul taxelor de participare incasate lunar, "+
                    "datorata de organizatorii de jocuri de noroc online prev. in OUG 77/2009 privind org. si exploatarea jocurilor de noroc",
                   "", "20A160113", "L", 1,1),
             new StatusTable(112, 626, "Pl\u00e3\u021bi anticipate ale impozitului pentru unele venituri din activit\u00e3\u021bi independente , precum \u0219i pentru venituri din alte surse prev\u00e3zute la art.114 alin.(2) lit.k ^1)",
                   "", "5503", "L", 1,1),
            new StatusTable(113, 626, "Pl\u00e3\u021bi anticipate ale impozitului pentru unele venituri din activit\u00e3\u021bi independente , precum \u0219i pentru venituri din alte surse prev\u00e3zute la art.114 alin.(2) lit.k ^1)",
                   "", "5503", "L", 1,1),
	    new StatusTable(114, 161, "Impozit pe venitul suplimentar realizat de producatorii de energie electrica",
                   "", "20A121700", "L", 1,1),
	    new StatusTable(115, 766, "Redeven\u021b\u0103 ob\u021binut\u0103 prin concesionare din activit\u0103\u021bi de exploatare a resurselor la suprafa\u021b\u0103 ale statului \u0219i a apelor minerale naturale carbogazoase sau necarbogazoase",
                   "", "20A300501", "L", 1,1),
	    new StatusTable(116, 767, "Redeven\u021b\u0103 ob\u021binut\u0103 prin concesionare din activit\u0103\u021bi de exploatare a resurselor la suprafa\u021b\u0103 ale statului, reprezent\u00e2nd terenuri cu destina\u021bie agricol\u0103",
                   "", "20A300505", "L", 1,1),
	    new StatusTable(117, 108, "Impozit pe profit datorat in conformitate cu prevederile art.40^3 din Codul Fiscal",
                   "", "20A020800", "T", 1,1),    
			   
        };
        // Arrays.sort on an object array orders the rows with StatusTable's own compareTo, so that
        // comparison defines the resulting order, not the sequence written above. If StatusTable
        // did not implement Comparable, this call would throw ClassCastException. The sort is
        // stable, so rows that compare equal keep their written relative order. Every row in the
        // literal is non-null, which the sort requires.
        Arrays.sort(_statusTable);
        
        //Exceptie la dezvalidarea perioadei pentru declaratii dizolvate
        _exceptiiPerioadaDizolv = new int[]{102,
                                 121,
                                 130,
                                 450,
                                 455,
                                 456,
                                 755,
                                 756,
                                 758,
						 	 107,
						 	 127
                    };
        // _exceptiiPerioadaDizolv is a primitive int[], unlike the long-typed arrays above.
        // Comparing a long code with == against one of its elements widens the int and matches by
        // value, but Arrays.binarySearch on this array needs an int key. After sorting, it reads
        // 102, 107, 121, 127, 130, 450, 455, 456, 755, 756, 758. Each of these codes is in
        // _listaCodOblig and has a _statusTable row, but only 102 and 121 are also in _contUnic.
        Arrays.sort(_exceptiiPerioadaDizolv);
    }
}
