/*
 * Validates one obligation element of a declaration. checkTag reads its attributes in a fixed
 * order through the shared validator and checks them against each other and against the parent
 * Identificare's reporting period. It also looks the obligation code up in the Parameters status
 * table. That entry supplies the expected budget code, reporting periodicity, due-date type and
 * amount mode, which drive the due-date, payment-number and amount checks; every broken rule goes
 * to addError. The parent is updated as it goes: existaOblig is set and all amounts are added to
 * agg_11b. compareTo orders obligations by code, then by due date.
 */
package quavilor.v8;

import quavilor.Parameters;

import dec.DECConst;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

/**
 * Each attribute is held twice: as the text read, and in a parsed form with the _f suffix. The ok
 * flags record whether parsing succeeded, and later checks only use parsed values whose flag is
 * true.
 */
public class Obligatie extends DataObjectRoot implements Comparable {

    /**
     * The first format gives yyyy-MM-dd, which sorts as text in date order and is used by
     * compareTo and the payment-number check. The second gives dd.MM.yyyy, the same shape as every
     * expected due date built in checkTag, so the two can be compared as strings.
     */
    static SimpleDateFormat _dateFormat = new SimpleDateFormat("yyyy-MM-dd"),
                            _dateFormat1 = new SimpleDateFormat("dd.MM.yyyy");

    final String _idMask = "cod_oblig=@0@ scadenta=@1@";
    
    /**
     * _name is copied from the matched status-table entry. The two scadenta strings are filled
     * only when the due date parsed.
     */
    String _name,
           _scadentaFormatSort,
           _scadentaFormatDeclaratie;

    /**
     * The raw text is kept for use in error messages. The parsed value is what every comparison
     * and sum uses.
     */
    String cod_oblig;
    long   cod_oblig_f;

    String cota;
    long   cota_f;

    String cod_bugetar;

    String scadenta;
    Date   scadenta_f;

    String nr_evid;

    String suma_dat_I;
    long   suma_dat_I_f;

    String suma_dat_C;
    long   suma_dat_C_f;

    String suma_ded_I;
    long   suma_ded_I_f;

    String suma_ded_C;
    long   suma_ded_C_f;

    String suma_plata_I;
    long   suma_plata_I_f;

    String suma_plata_C;
    long   suma_plata_C_f;

    String suma_bonif_I;
    long   suma_bonif_I_f;

    String suma_bonif_C;
    long   suma_bonif_C_f;

    String suma_bonif2_I;
    long   suma_bonif2_I_f;

    String suma_bonif2_C;
    long   suma_bonif2_C_f;

    String suma_rest_I;
    long   suma_rest_I_f;

    String suma_rest_C;
    long   suma_rest_C_f;

    /**
     * Set from the validator's _attributeOK right after each of the three reads. They gate the
     * status lookup, the due-date checks and the payment-number checks.
     */
    boolean cod_oblig_ok,
            scadenta_ok,
            nr_evid_ok;
            
    String suma_spons_I;
    long   suma_spons_I_f;
    
    String suma_spons_C;
    long   suma_spons_C_f;
    
    String suma_AMEF_I;
    long   suma_AMEF_I_f;
    
    String suma_AMEF_C;
    long   suma_AMEF_C_f;
    String bifa_imp_minim;
    long   bifa_imp_minim_f;
    
    /**
     * The parent passed here must be an Identificare, because checkTag casts _parent to that type.
     * Any other parent gives a ClassCastException.
     */
    public Obligatie(ValidatorImpl validator,
                         DataObjectRoot parent) {
        super(validator,
              parent);
    }

    /**
     * Runs the whole check for one element, between startValidation and endValidation. Attributes
     * are read first, in the order given, since each nextAttribute call takes the next one. Then
     * come the amount-reduction checks, the status-table checks (budget code, periodicity, due
     * date), the payment number, cota, the amount relations for the entry's mode, and the running
     * total on the parent.
     */
    public void checkTag(int codTag) {
        startValidation(codTag);

        // The parent supplies the reporting year and month (an_f, luna_f with their ok flags), the
        // dissolution date, Data_I, and the shared counters this method writes to.
        Identificare ident = (Identificare)_parent;
        
        // While the due date is derived, val0 holds the year and val the month. val is later
        // reused for the check-digit sum and for the mode 7 differences.
        long val0    = 0L,
             val     = 0L;

        // txt ends up as the expected due date compared at the end of the switch. txt2 is used
        // only by due-date type 11.
        String txt = null,
               txt2 = null;
               
        // Opens a block in which read errors are held back. They are released at exitDeferredError
        // with the obligation's code and due date filled into _idMask.
        _validator.initDeferredError(_idMask);

        // The code must be one of _params._listaCodOblig. Its numeric form and ok flag are taken
        // from the validator's shared fields straight after the call, before the next read can
        // replace them.
        cod_oblig     = _validator.nextAttributeInList(_params._listaCodOblig, "cod_oblig", 0, 1, 1);
        cod_oblig_f   = _validator._integerValue;
        cod_oblig_ok  = _validator._attributeOK;
        // Any code other than 708 marks the parent as having at least one such obligation. Nothing
        // here resets the flag to 0, so one matching element is enough.
        if (cod_oblig_f != 708L)
            ident.existaOblig = 1L;

        // The parsed Date comes from _dateValue. It is used only when scadenta_ok is true.
        scadenta      = _validator.nextAttribute("scadenta",    0, 3, 1);
        scadenta_f    = _validator._dateValue;
        scadenta_ok   = _validator._attributeOK;

        // The two values given here fill @0@ and @1@ of _idMask for any errors held back since
        // initDeferredError.
        _validator.exitDeferredError(new Object[]{cod_oblig, scadenta});

        cod_bugetar   = _validator.nextAttribute("cod_bugetar", 10, 4, 1);
        
        // cota must lie in 1..3 when given. Zero means absent, and the R17 rules near the end
        // decide whether it may be filled for this code.
        cota          = _validator.nextAttributeInInterval(1, 3, "cota", 0, 1, 0);
        cota_f        = _validator._integerValue;
        bifa_imp_minim = _validator.nextAttributeInInterval(0, 1, "bifa_impozit_minim", 0, 1, 0);
        bifa_imp_minim_f = _validator._integerValue;

        // Only the ok flag is kept. The 23-character layout is checked in detail further down.
        nr_evid       = _validator.nextAttribute( "nr_evid",   23, 4, 1);
        nr_evid_ok    = _validator._attributeOK;

        // Each amount is read as an integer in 0..DECConst.LONG_15, so none of the differences
        // below can start from a negative amount.
        suma_dat_I    = _validator.nextAttributeInInterval(0, DECConst.LONG_15, "suma_dat_I",     0, 1, 0);
        suma_dat_I_f  = _validator._integerValue;

        suma_dat_C    = _validator.nextAttributeInInterval(0, DECConst.LONG_15, "suma_dat_C",     0, 1, 0);
        suma_dat_C_f  = _validator._integerValue;

        suma_ded_I    = _validator.nextAttributeInInterval(0, DECConst.LONG_15, "suma_ded_I",     0, 1, 0);
        suma_ded_I_f  = _validator._integerValue;

        suma_ded_C    = _validator.nextAttributeInInterval(0, DECConst.LONG_15, "suma_ded_C",     0, 1, 0);
        suma_ded_C_f  = _validator._integerValue;

        suma_plata_I  = _validator.nextAttributeInInterval(0, DECConst.LONG_15, "suma_plata_I",   0, 1, 0);
        suma_plata_I_f= _validator._integerValue;

        suma_plata_C  = _validator.nextAttributeInInterval(0, DECConst.LONG_15, "suma_plata_C",   0, 1, 0);
        suma_plata_C_f= _validator._integerValue;

        suma_rest_I   = _validator.nextAttributeInInterval(0, DECConst.LONG_15, "suma_rest_I",    0, 1, 0);
        suma_rest_I_f = _validator._integerValue;

        suma_rest_C   = _validator.nextAttributeInInterval(0, DECConst.LONG_15, "suma_rest_C",    0, 1, 0);
        suma_rest_C_f = _validator._integerValue;

        // The suma_bonif_I and suma_bonif_C fields hold the suma_redu_I and suma_redu_C
        // attributes. All error messages call them suma_redu.
        suma_bonif_I   = _validator.nextAttributeInInterval(0, DECConst.LONG_15, "suma_redu_I",    0, 1, 0);
        suma_bonif_I_f = _validator._integerValue;

        suma_bonif_C   = _validator.nextAttributeInInterval(0, DECConst.LONG_15, "suma_redu_C",    0, 1, 0);
        suma_bonif_C_f = _validator._integerValue;
        
        suma_bonif2_I   = _validator.nextAttributeInInterval(0, DECConst.LONG_15, "suma_bonif_I",    0, 1, 0);
        suma_bonif2_I_f = _validator._integerValue;

        suma_bonif2_C   = _validator.nextAttributeInInterval(0, DECConst.LONG_15, "suma_bonif_C",    0, 1, 0);
        suma_bonif2_C_f = _validator._integerValue;

        // The sponsorship and AMEF amounts enter the amount rules only for code 121 under mode 8.
        // They are always added into agg_11b.
        suma_spons_I   = _validator.nextAttributeInInterval(0, DECConst.LONG_15, "suma_spons_I",    0, 1, 2);
        suma_spons_I_f = _validator._integerValue;
        
        suma_spons_C   = _validator.nextAttributeInInterval(0, DECConst.LONG_15, "suma_spons_C",    0, 1, 2);
        suma_spons_C_f = _validator._integerValue;
        
        suma_AMEF_I   = _validator.nextAttributeInInterval(0, DECConst.LONG_15, "suma_AMEF_I",    0, 1, 2);
        suma_AMEF_I_f = _validator._integerValue;
        
        suma_AMEF_C   = _validator.nextAttributeInInterval(0, DECConst.LONG_15, "suma_AMEF_C",    0, 1, 2);
        suma_AMEF_C_f = _validator._integerValue;

        // The reduction may not exceed the declared amount, on the initial side or the corrected
        // side. For example, dat_I 1000 with redu_I 1200 is reported.
        if (  suma_bonif_I_f > suma_dat_I_f  ||  suma_bonif_C_f > suma_dat_C_f)
                _validator.addError(1, "Rredu","", _validator.fillParams("suma_redu_I, suma_redu_C nu pot fi mai mari decat suma_dat_I, suma_dat_C",
                                                                             new Object[]{ suma_bonif_I, suma_bonif_C}));
        // Any non-zero suma_bonif_I or suma_bonif_C is reported, whatever the code.
        if (  suma_bonif2_I_f > 0  ||  suma_bonif2_C_f > 0)
                _validator.addError(1, "Rbonif","", _validator.fillParams("suma_bonif_I(@0@), suma_bonif_C (@1@) nu pot fi > 0",
                                                                             new Object[]{ suma_bonif2_I, suma_bonif2_C}));    

        // A reduction on either side is allowed only for codes 121 and 130. Any other code with a
        // reduction above zero is reported under Rredu.
        if (  (suma_bonif_I_f > 0  ||  suma_bonif_C_f > 0) && cod_oblig_f!=121L && cod_oblig_f!=130L )
                _validator.addError(1, "Rredu","", _validator.fillParams("suma_redu_I(@0@), suma_redu_C (@1@) nu pot fi > 0 pt cod_oblig diferit de 121, 130",
                                                                             new Object[]{ suma_bonif_I, suma_bonif_C}));                               
                                                        
        // Both strings come from the same parsed Date. For example, 25 April 2021 gives
        // "2021-04-25" for sorting and "25.04.2021" for comparison with the expected due dates.
        if (scadenta_ok) {
            _scadentaFormatSort       = _dateFormat.format(scadenta_f);
            _scadentaFormatDeclaratie = _dateFormat1.format(scadenta_f);
        }
        
        if (cod_oblig_ok) {
            // A key object with only _codOblig set. The status table's ordering must compare
            // entries by that field alone for the binary search to find the real row.
            Parameters.StatusTable entry = new Parameters.StatusTable();

            entry._codOblig = (int)cod_oblig_f;
            // Arrays.binarySearch needs _statusTable sorted by the same ordering. If it is not,
            // the result is undefined and a present code can come back as not found.
            int valI = Arrays.binarySearch(_params._statusTable, entry);
            if (valI < 0) {
                // When the code is missing, the budget-code, periodicity and due-date checks are
                // skipped. The payment-number, cota and mode checks below still run, but with the
                // key object as entry.
                _validator.addError(3, "eroare interna", "", _validator.fillParams("cod obligatie (@0@) negasit in tabela statusTable", new Object[]{ cod_oblig}));
            } else {
                entry = _params._statusTable[valI];
                // From here on, entry is the real table row, and its _codBugetar, _period,
                // _scadentaType and _mode drive the checks.
                _name = entry._name;

                valI = Arrays.binarySearch(_params._contUnic, cod_oblig_f);
                // A table budget code of "X" turns off both budget-code rules for this obligation.
                if (!entry._codBugetar.equals("X")) {
                    // R14a applies only when the table expects 5502 or 20470101. The declared
                    // code, with X and x removed, must equal it or be 5503. For example, "5502XX"
                    // becomes "5502" and passes when 5502 is expected.
                    if (!entry._codBugetar.equals(cod_bugetar.replaceAll("X", "").replaceAll("x", ""))
                    		&& !"5503".equals(cod_bugetar.replaceAll("X", "").replaceAll("x", "") )
                            && (entry._codBugetar.equals("5502")|| entry._codBugetar.equals("20470101")))
                                _validator.addError(1, "R14a","", _validator.fillParams("cod bugetar (@0@) trebuie sa fie = @1@ pt. acest cod_oblig",
                                                                                         new Object[]{cod_bugetar,
                                                                                                      entry._codBugetar}));

                    // R14b applies to every other expected budget code. Here any mismatch after
                    // removing X and x is reported, with no 5503 exception.
                    if (!entry._codBugetar.equals(cod_bugetar.replaceAll("X", "").replaceAll("x", ""))
                            && (!entry._codBugetar.equals("5502")&& !entry._codBugetar.equals("20470101")))
                                _validator.addError(1, "R14b","", _validator.fillParams("cod bugetar (@0@) trebuie sa fie = @1@ pt. acest cod_oblig",
                                                                                         new Object[]{cod_bugetar,
                                                                                                      entry._codBugetar}));
                }

                //in perioada de dizolvare, periodicitatea nu se verifica pentru anumite obligatii
                if ((ident._d_dizolv_f == 0) || (cod_oblig_f !=102L && cod_oblig_f !=121L &&  cod_oblig_f !=130L &&
                	  cod_oblig_f !=450L &&  cod_oblig_f !=455L && cod_oblig_f !=456L && cod_oblig_f !=755L &&
		    		  cod_oblig_f !=756L && cod_oblig_f !=758L ) ) {
                    // Quarterly ("T") obligations need luna 3, 6, 9 or 12. Semiannual ("S") ones
                    // need 6 or 12. In 2017, code 130 may also use luna 7. Each bad period is
                    // reported once: S under R13a from 2017 and under R13 before.
                    if (entry._period.equals("T") && (ident.luna_f % 3 != 0))
                        _validator.addError(1, "R13","", _validator.fillParams("cod obligatie (@0@) necesita raportare trimestriala si luna (@1@) trebuie sa fie 3, 6, 9 sau 12",
                                                                                new Object[]{cod_oblig, ident.luna}));
                    if (ident.an_f == 2017) {
                        if (entry._period.equals("S") && (ident.luna_f % 6 != 0) && cod_oblig_f !=130L)
                            _validator.addError(1, "R13a","", _validator.fillParams("cod obligatie (@0@) necesita raportare semestriala si luna (@1@) trebuie sa fie 6 sau 12",
                                                                                     new Object[]{cod_oblig, ident.luna}));
                        if (entry._period.equals("S") && ((ident.luna_f!=6) && (ident.luna_f!=7) && (ident.luna_f!=12)) && cod_oblig_f ==130L)
                            _validator.addError(1, "R13a1","", _validator.fillParams("pt cod obligatie (@0@), luna (@1@) trebuie sa fie 6, 7 sau 12",
                                                                                     new Object[]{cod_oblig, ident.luna}));
                         
                    }
                    if (ident.an_f > 2017) {
                    	   if (entry._period.equals("S") && (ident.luna_f % 6 != 0))
                            _validator.addError(1, "R13a","", _validator.fillParams("cod obligatie (@0@) necesita raportare semestriala si luna (@1@) trebuie sa fie 6 sau 12",
                                                                                     new Object[]{cod_oblig, ident.luna}));
                         
                    }
                    // Before 2017, a semiannual obligation in a wrong month is reported here.
                    if (entry._period.equals("S") && (ident.luna_f % 6 != 0) &&  (ident.an_f < 2017) )
                        _validator.addError(1, "R13","", _validator.fillParams("cod obligatie (@0@) necesita raportare semestriala si luna (@1@) trebuie sa fie 6 sau 12",
                                                                                new Object[]{cod_oblig, ident.luna}));
                }

                // Code 103 is refused only for the single period 12.2012. Every other period
                // passes this rule.
                if (cod_oblig_f == 103 && ((ident.an_f == 2012) && (ident.luna_f == 12)))
                    _validator.addError(1, "R15.1", "", _validator.fillParams( "cod obligatie = @0@ nu poate fi folosit pt. perioada 12.2012",
                                                                              new Object[]{cod_oblig}));

                // Due-date checks need a parsed scadenta and a parsed reporting year and month.
                // Otherwise no due-date error is raised for this element.
                if (scadenta_ok && ident.luna_ok && ident.an_ok) {
                    // valI is reused here for the due-date type. Its earlier search results are no
                    // longer needed.
                    valI = entry._scadentaType;
                    val0 = ident.an_f;
                    val  = ident.luna_f;
                    // Each case leaves in txt the date expected in dd.MM.yyyy form. Cases that
                    // check their own alternatives set txt to the declared date, so the shared
                    // comparison after the switch cannot fail. Case 5 does this without any check,
                    // so any date is accepted.
                    switch (valI) {
                        // Type 1 is the 25th of the month after the period. Several codes or
                        // periods get extra months added before the roll-over: code 121 in 12.2021
                        // gets +5 once, giving month 12+1+5=18, which rolls to month 6 of the next
                        // year. Roll-over is done once only, so any total above 24 would leave a
                        // month above 12.
                        case 1:
                            // m+1 / 25
                            val += 1;
                            // Code 130 in 06.2020 gives month 6+1+3 = 10, so "25.10.2020".
                            if ((cod_oblig_f == 130L) && (ident.an_f == 2020L)&& (ident.luna_f == 6L))
                                    val += 3;
                            if ((cod_oblig_f == 130L) && ((ident.an_f == 2021L)&& (ident.luna_f == 6L) ))
                                    val += 5;
                            // Code 709 gets +5 in every period. For example, period 08.2021 gives
                            // month 14, which rolls to "25.02.2022".
                            if (cod_oblig_f == 709L ) 
                                    val += 5;
                            if ( (cod_oblig_f == 130L) && (ident.luna_f == 12L) && (ident.an_f == 2021L) ) 
                                    val += 5;                
                            if ( (cod_oblig_f == 121L) && (ident.luna_f == 12L) && (ident.an_f == 2021L) )
                                    val += 5;  
                            if ( (cod_oblig_f == 121L) && (ident.luna_f == 12L)&& (ident.an_f == 2022L) ) 
                                    val += 5;                          
                            if ( (cod_oblig_f == 121L) && (ident.luna_f == 12L) && (ident.an_f != 2021L) && (ident.an_f != 2022L) ) 
                                    val += 5;
                            // Code 116 in December follows the same +5 rule as 121. Code 117 in
                            // December gets +2, so 12.2022 gives month 15 and the date
                            // "25.03.2023".
                            if (  (cod_oblig_f == 116L) && (ident.luna_f == 12L))
                                    val += 5;
                            if (  (cod_oblig_f == 117L) && (ident.luna_f == 12L))
                                    val += 2;
                            if (  (cod_oblig_f == 130L) && (ident.luna_f == 12L) && (ident.an_f == 2022L) ) 
                                    val += 5;  
                            // The reporting month and year are used as they stand here. Only the
                            // working copies val and val0 are moved into the next year.
                            if (val > 12) {val0 += 1; val -= 12 ;};

                            // Code 131 with Data_I present: the due date keeps Data_I's day and
                            // falls in the reporting month shifted by 3 months and 1 year from
                            // 2023 onward. For example, Data_I "31.12.2023" with period 12.2023
                            // gives month 15 of 2024, which rolls to "31.03.2025". Data_I must be
                            // in dd.MM.yyyy form, since positions 0-2 are taken as the day.
                            if ((cod_oblig_f == 131L ) && (ident._Data_I != null) && ident._Data_I_ok) { //Data incheiere ex financiar
                                // Works from the reporting period itself, not from val, so the +1
                                // and the code-specific offsets above have no effect on code 131.
                                long lunaScad = ident.luna_f,
                                     anScad   = ident.an_f;
                                //pt an >= 2023
                                if (anScad >= 2023) {lunaScad += 3;  anScad += 1;}
                                if (lunaScad > 12) {
                                    anScad += 1;
                                    lunaScad -= 12;
                                }

                                // Only the day of Data_I is reused. Its month and year play no
                                // part in the expected date.
                                String ziua     = ident._Data_I.substring(0, 2);

                                // A day that does not exist in the target month is clamped. Day 31
                                // in April, June, September or November becomes 30, and days 29 to
                                // 31 in February become 28.
                                int zile30  = 30,
                                    zileFeb = 28;
                                // aprilie, iunie, septembrie, noiembrie
                                if ("31".equals(ziua) && ((lunaScad == 4) || (lunaScad == 6) || (lunaScad == 9) || (lunaScad == 11))) {
                                    ziua = Integer.toString(zile30);
                                } else if (("31".equals(ziua) || "30".equals(ziua) || "29".equals(ziua)) && (lunaScad == 2)) {
                                    ziua = Integer.toString(zileFeb);
                                }

                                // The month is padded to two digits so the string has the same
                                // shape as _scadentaFormatDeclaratie, for example "28.02.2025".
                                txt = ziua+"."+((lunaScad<10) ? "0":"")+Long.toString(lunaScad) + "." + Long.toString(anScad);
                                if (!txt.equals(_scadentaFormatDeclaratie) )
                                    _validator.addError(1, "R15_cod131","",
                                                        _validator.fillParams("scadenta (@0@) ar fi trebuit sa fie @1@ pt. cod obligatie=@2@",
                                                        new Object[]{_scadentaFormatDeclaratie, txt, cod_oblig}));
                                // Setting txt to the declared date, then leaving the switch, stops
                                // the shared R15 check from reporting the same mismatch a second
                                // time.
                                txt = _scadentaFormatDeclaratie;
                                break;
                            }

                            if ( (cod_oblig_f == 132L) && (ident._Data_I != null) && ident._Data_I_ok ) {
                                // Two dates are accepted from 2023 onward: three and six months
                                // after the period, one year later. For example, period 12.2023
                                // with Data_I "31.12.2023" gives month 15, which rolls to
                                // "31.03.2025", and month 18, which rolls to "30.06.2025" after
                                // clamping the day.
                                long lunaScad2 = 0L,
                                     anScad    = ident.an_f,
                                     lunaScad  = ident.luna_f,
                                     anScad2   = ident.an_f;
                                //pt an >= 2023
                                if (anScad >= 2023) {lunaScad += 3;  lunaScad2 = lunaScad + 3; anScad += 1; anScad2 += 1;}
                                if (lunaScad > 12) {anScad += 1;  lunaScad -= 12;}
                                if (lunaScad2 > 12) {anScad2 += 1;  lunaScad2 -= 12;}

                                // ziua is clamped for the first candidate month and ziuaN for the
                                // second, because the same day can be valid in one month and not
                                // in the other.
                                String ziua     = ident._Data_I.substring(0, 2),
                                       ziuaN    = ident._Data_I.substring(0, 2);

                                int zile30  = 30,
                                    zile30n = 30,
                                    zileFeb = 28;
                                // aprilie, iunie, septembrie, noiembrie
                                if ("31".equals(ziua) && ((lunaScad == 4) || (lunaScad == 6) || (lunaScad == 9) || (lunaScad == 11))) {
                                    ziua = Integer.toString(zile30);
                                }
                                if ("31".equals(ziuaN) && ((lunaScad2 == 4) || (lunaScad2 == 6) || (lunaScad2 == 9) || (lunaScad2 == 11))) {
                                    ziuaN = Integer.toString(zile30n);
                                } else if (("31".equals(ziuaN) || "30".equals(ziuaN) || "29".equals(ziuaN)) && (lunaScad2 == 2)) {
                                    ziuaN = Integer.toString(zileFeb);
                                }
                                if (("31".equals(ziua) || "30".equals(ziua) || "29".equals(ziua)) && (lunaScad == 2)) {
                                    ziua = Integer.toString(zileFeb);
                                }

                                // txt is the first accepted date and txt1 the second. Both are
                                // built the same way as the code 131 date.
                                txt = ziua+"."+((lunaScad<10) ? "0":"")+Long.toString(lunaScad) + "." + Long.toString(anScad);
                                String txt1 = ziuaN+"."+((lunaScad2<10) ? "0":"")+Long.toString(lunaScad2) + "." + Long.toString(anScad2);
                                // An error is reported only when the declared date matches neither
                                // candidate.
                                if ( !txt.equals(_scadentaFormatDeclaratie) && !txt1.equals(_scadentaFormatDeclaratie)   )
                                    _validator.addError(1, "R15_cod132","", _validator.fillParams("scadenta (@0@) ar fi trebuit sa fie @1@ sau @2@ pt. cod obligatie=@3@",
                                                                                   new Object[]{_scadentaFormatDeclaratie, txt,txt1, cod_oblig}));
                                txt = _scadentaFormatDeclaratie;
                                break;
                            }

                            // Reached only when Data_I is null or did not parse, because the other
                            // paths above already broke out of the switch.
                            if ((cod_oblig_f == 131L) || (cod_oblig_f == 132L)) { //nu are data_I
                                _validator.addError(1, "R_cod131_132","", _validator.fillParams("data_I Data incheiere ex financiar nu poate fi nula pt cod obligatie in (131, 132)",
                                                                                   new Object[]{_scadentaFormatDeclaratie, txt, cod_oblig}));
                                txt = _scadentaFormatDeclaratie;
                                break;
                            }

                            // The default for type 1: the 25th of the shifted month. For example,
                            // period 03.2021 with no offset gives "25.04.2021".
                            txt = "25."+((val<10) ? "0":"")+Long.toString(val) + "." + Long.toString(val0);
                            // Code 706 ignores the month and expects 30 June of val0. That year is
                            // the next one only when the month rolled over.
                            if (cod_oblig_f == 706L) {  txt = "30.06."+ Long.toString(val0);}
                            // Code 121 also accepts 25 January of val0. For example, period
                            // 12.2023 accepts "25.06.2024" or "25.01.2024".
                            if ((cod_oblig_f == 121L)  ) {
                                String txt1;
                                txt1 = "25.01."+ Long.toString(val0);
                                if (!txt.equals(_scadentaFormatDeclaratie) &&  !txt1.equals(_scadentaFormatDeclaratie))
                                    _validator.addError(1, "R15","", _validator.fillParams("scadenta (@0@) ar fi trebuit sa fie @1@ sau @2@ pt. cod obligatie=@3@",
                                                                                   new Object[]{_scadentaFormatDeclaratie, txt, txt1, cod_oblig}));
                                txt  = _scadentaFormatDeclaratie;
                            }
                            break;
                        // The 25th of the next month, or any day in the reporting month itself.
                        case 2:
                            val += 1;
                            if (val > 12) {val0 += 1; val -= 12 ;};

                            txt = "25."+((val<10) ? "0":"")+Long.toString(val) + "." + Long.toString(val0);
                            // Positions 3 and 4 of dd.MM.yyyy are the declared month. Only that
                            // month is compared with luna_f, not the year. The trailing 0 argument
                            // selects an addError overload whose meaning this file does not show.
                            if (!txt.equals(_scadentaFormatDeclaratie) &&
                                (ident.luna_f != Integer.parseInt(_scadentaFormatDeclaratie.substring(3, 5)))
                               )
                               _validator.addError(1, "R15","", _validator.fillParams( "scadenta (@0@) ar fi trebuit sa fie @1@ sau orice data din luna @2@",
                                                                                      new Object[]{_scadentaFormatDeclaratie, txt, ident.luna}),0);
                            txt  = _scadentaFormatDeclaratie;
                            break;
                        // December stays in December of the same year. Every other month moves to
                        // the next month, which cannot pass 12, so no roll-over is needed. For
                        // example, period 12.2022 gives "25.12.2022".
                        case 3:
                            if (val!=12) val += 1;
                            txt = "25."+((val<10) ? "0":"")+Long.toString(val) + "." + Long.toString(val0);
                            break;
                        // Periods from June to December all expect 25 June of the reporting year.
                        // Earlier months expect the next month, so period 02.2021 gives
                        // "25.03.2021".
                        case 4:
                            if (val>=6) val = 6; else val += 1;
                            txt = "25."+((val<10) ? "0":"")+Long.toString(val) + "." + Long.toString(val0);
                            break;
                        // Any parsed due date is accepted for this type.
                        case 5:
                            txt  = _scadentaFormatDeclaratie;
                            break;
                        // Two months later. For example, period 11.2021 gives month 13, which
                        // rolls to "25.01.2022".
                        case 6:
                            val += 2;
                            if (val > 12) {val0 += 1; val -= 12 ;};
                            txt = "25."+((val<10) ? "0":"")+Long.toString(val) + "." + Long.toString(val0);
                            break;
                        // Type 7: the 25th of the next month.
                        case 7:
                            val += 1;
                            if (val > 12) {val0 += 1; val -= 12 ;};
                            txt = "25."+((val<10) ? "0":"")+Long.toString(val) + "." + Long.toString(val0);
                            break;
                        // The 25th of the next month. For December only, a date two months further
                        // on is also accepted. For example, period 12.2021 accepts "25.01.2022" or
                        // "25.03.2022".
                        case 8:
                            val += 1;
                            if (val > 12) {val0 += 1; val -= 12 ;};
                            txt = "25."+((val<10) ? "0":"")+Long.toString(val) + "." + Long.toString(val0);
                            if (!txt.equals(_scadentaFormatDeclaratie) && (ident.luna_f == 12)) {
                                val += 2;
                                String txt1 = "25."+((val<10) ? "0":"")+Long.toString(val) + "." + Long.toString(val0);
                                if (!txt1.equals(_scadentaFormatDeclaratie))
                                    _validator.addError(1, "R15","", _validator.fillParams("scadenta (@0@) ar fi trebuit sa fie @1@ sau @2@ pt. cod obligatie=@3@",
                                                                                   new Object[]{_scadentaFormatDeclaratie, txt, txt1, cod_oblig}));
                            }
                            txt  = _scadentaFormatDeclaratie;
                            break;
                        // Expects a fixed July date in the reporting year: day 28 when the year
                        // divides by 4, else day 29. For example, 2020 gives "28.07.2020" and 2021
                        // gives "29.07.2021".
                        case 9:
                            txt = "" + ((val0%4 == 0) ? "28" : "29") + ".07." + Long.toString(val0);
                            break;
                        // Always 25 May of the reporting year, whatever the month.
                        case 10:
                            txt = "25.05." + Long.toString(val0);
                            break;
                        // Either the 25th of the reporting month or of the next one. For example,
                        // period 12.2021 accepts "25.12.2021" or "25.01.2022".
                        case 11:
                            txt2 =  "25."+((val<10) ? "0":"")+Long.toString(val) + "." + Long.toString(val0);
                            val += 1;
                            if (val > 12) {val0 += 1; val -= 12 ;};
                            txt = "25."+((val<10) ? "0":"")+Long.toString(val) + "." + Long.toString(val0);

                            if (!txt.equals(_scadentaFormatDeclaratie) &&
                                !txt2.equals(_scadentaFormatDeclaratie)
                               )
                               _validator.addError(1, "R15","", _validator.fillParams( "scadenta (@0@) ar fi trebuit sa fie @1@ sau  @2@",
                                                                                      new Object[]{_scadentaFormatDeclaratie, txt, txt2}),0);
                            txt  = _scadentaFormatDeclaratie;
                            break;
                        // Four months later. For example, period 09.2021 gives month 13, which
                        // rolls to "25.01.2022".
                        case 12:
                            val=val+4;
                            if (val > 12) {val0 += 1; val -= 12 ;};
                            txt = "25."+((val<10) ? "0":"")+Long.toString(val) + "." + Long.toString(val0);
                            break;
                        default:
                            break;
                    }

                    // The shared mismatch report. Codes 551 and 552 are exempt. Cases that copied
                    // the declared date into txt always pass here.
                    if (!txt.equals(_scadentaFormatDeclaratie) && (cod_oblig_f != 551L) && (cod_oblig_f != 552L)) {
                        _validator.addError(1, "R15","", _validator.fillParams("scadenta (@0@) ar fi trebuit sa fie @1@",
                                                                               new Object[]{_scadentaFormatDeclaratie, txt}));
                    }
                }
            }

            // The payment number is checked only when it was read and the reporting year and month
            // parsed, since several of its parts are built from them.
            if (nr_evid_ok && ident.luna_ok && ident.an_ok) {
                // A wrong length stops all further checks on nr_evid, since the substrings below
                // need exactly 23 characters. Otherwise, the characters at 0-1, 5-6 and 17-20,
                // joined together, must equal the fixed literal.
                if (nr_evid.length() != 23) {
                    _validator.addError(1, "R16", "Nr. de evidenta a platii este eronat", _validator.fillParams("nr_evid (@0@) trebuie sa aibe lungimea de 23 caractere",
                                                                                          new Object[]{nr_evid}));
                } else {
                    //pozitii fixe
                    if (!(nr_evid.substring(0, 2) + nr_evid.substring(5, 7) + nr_evid.substring(17, 21)).
                            equals("10010000"))
                        _validator.addError(1, "R16", "Nr. de evidenta a platii este eronat", 
                        		_validator.fillParams("nr_evid (@0@) - pozitii fixe eronate", new Object[]{nr_evid}));

                    // Positions 2-4 hold the obligation code. Integer.parseInt throws
                    // NumberFormatException if they are not digits.
                    valI = Integer.parseInt(nr_evid.substring(2, 5));
                    if (valI != cod_oblig_f) {
                        _validator.addError(1, "R16", "Nr. de evidenta a platii este eronat", 
                        		_validator.fillParams("nr_evid (@0@) - cod obligatie (pozitiile 3-5) nu concorda cod_oblig (@1@)",
                                                                                                                           new Object[]{nr_evid, cod_oblig}));

                    }
                    // Positions 7-10 must be the two-digit month followed by the last two
                    // characters of ident.an. For example, period 03.2021 needs "0321".
                    if (!nr_evid.substring(7, 11).equals((ident.luna_f < 10 ? "0" : "") + Long.toString(ident.luna_f) + ident.an.substring(2)))
                        _validator.addError(1, "R16", "Nr. de evidenta a platii este eronat", _validator.fillParams("nr_evid (@0@) - perioada raportare eronata", new Object[]{nr_evid}));

                    String scadentaNrEvid;
                    if (scadenta_ok) {
                        // Turns the yyyy-MM-dd form into ddMMyy. For example, "2021-04-25" gives
                        // "25" + "04" + "21" = "250421", which must equal positions 11-16.
                        scadentaNrEvid = _scadentaFormatSort.substring(8) + _scadentaFormatSort.substring(5, 7) + _scadentaFormatSort.substring(2, 4);
                        if (!nr_evid.substring(11, 17).equals(scadentaNrEvid))
                            _validator.addError(1, "R16", "Nr. de evidenta a platii este eronat", _validator.fillParams("nr_evid (@0@) - scadenta platii eronata",
                                                                                                        new Object[]{nr_evid}));
                    }

                    // cifra control
                    char[] bin =_validator.getBinaryValues(nr_evid);

                    // Sums the values getBinaryValues gives for the first 21 characters. The last
                    // two values must form that sum as tens and units: a sum of 47 needs 4 and 7.
                    val = 0;
                    for (int i = 0; i < 21; ++i)
                        val += bin[i];
                    if (val !=(bin[21]*10 + bin[22]))
                        _validator.addError(1, "R16", "Nr. de evidenta a platii este eronat", _validator.fillParams("nr_evid (@0@) - cifra control eronata",
                                                                                     new Object[]{nr_evid}));
                }
            }

           // Code 121 must carry a cota in 1..3. An empty or zero value is reported.
           if (cota_f == 0 && cod_oblig_f==121)
                _validator.addError(1, "R17", "Cota impozitare eronata", _validator.fillParams("cota (@0@) - cota impozitare valoare eronata pt cod obligatie = 121",
                                                                                new Object[]{cota}));
		                                                    
            // For code 121, cota 2 is refused from February 2017 onward. For example, 01.2017
            // passes and 02.2017 fails.
            if (  ((ident.an_f > 2017) ||  ((ident.an_f == 2017) && (ident.luna_f > 1)) )  && cota_f == 2 && cod_oblig_f==121)                                                    
                  _validator.addError(1, "R17a", "Cota impozitare eronata", _validator.fillParams("cota (@0@) - cota impozitare nu mai este valabila incepand cu februarie 2017 pt cod obligatie 121",
                                                                                new Object[]{cota}));                                             

                 
            // Any code other than 121 must leave cota empty. A non-zero cota there is reported
            // under R17.
            if (!(cota_f==0) && !(cod_oblig_f==121))
                _validator.addError(1, "R17", "Cota impozitare eronata", _validator.fillParams("cota (@0@) - cota impozitare nu se completeaza pt cod obligatie diferit de 121",
                                                                                new Object[]{cota}));

            // Each status-table mode fixes how dat, ded, plata and rest must relate. The initial
            // (_I) and corrected (_C) amounts are checked separately.
            switch(entry._mode) {
                // Normally plata must equal dat, with ded and rest empty. For codes 121 and 130,
                // ded and rest must also be empty but plata is dat minus the reduction. For
                // example, dat 1000 with redu 100 needs plata 900.
                case 1:
                    // 121 si 130 sunt tratate separat
                    if ( ( (suma_ded_I_f > 0) || (suma_rest_I_f > 0) || (suma_plata_I_f != suma_dat_I_f))  && (cod_oblig_f != 121) && (cod_oblig_f != 130) )
                        _validator.addError(1, "R14-21","", _validator.fillParams("Cf. model 1#, la sumele initiale, suma_plata (@0@) = suma_dat (@1@) iar suma_ded (@2@) si suma_rest (@3@) nu se completeaza",
                                                                                  new Object[]{suma_plata_I, suma_dat_I, suma_ded_I, suma_rest_I}));
                    if (  ((suma_ded_C_f > 0) || (suma_rest_C_f > 0) || (suma_plata_C_f != suma_dat_C_f))  && (cod_oblig_f != 121) && (cod_oblig_f != 130) )
                        _validator.addError(1, "R14-21","", _validator.fillParams( "Cf. model 1#,  la sumele corectate, suma_plata (@0@) = suma_dat (@1@) iar suma_ded (@2@) si suma_rest (@3@) nu se completeaza",
                                                                                    new Object[]{suma_plata_C, suma_dat_C, suma_ded_C, suma_rest_C}));
                    // Because ded above 0 is already an error here, the formula in practice
                    // requires plata = dat - redu for these codes.
                    if (  ((suma_ded_I_f > 0) || (suma_rest_I_f > 0) || (suma_plata_I_f != suma_dat_I_f - suma_bonif_I_f - suma_ded_I_f))  && (cod_oblig_f == 121) )
                        _validator.addError(1, "R14-21","", _validator.fillParams("Cf. model 1# suma_plata_I (@0@) = suma_dat_I - suma_redu_I - suma_ded_I (@1@) iar suma_rest_I (@2@) nu se completeaza pt cod_oblig = 121",
                                                                                    new Object[]{suma_plata_I, Long.toString(suma_dat_I_f - suma_bonif_I_f - suma_ded_I_f), suma_rest_I}));
                    if (  ((suma_ded_I_f > 0) || (suma_rest_I_f > 0) || (suma_plata_I_f != suma_dat_I_f - suma_bonif_I_f - suma_ded_I_f))  && (cod_oblig_f == 130) )
                        _validator.addError(1, "R14-21","", _validator.fillParams("Cf. model 1# suma_plata_I (@0@) = suma_dat_I - suma_redu_I - suma_ded_I (@1@) iar suma_rest_I (@2@) nu se completeaza pt cod_oblig = 130",
                                                                                    new Object[]{suma_plata_I, Long.toString(suma_dat_I_f - suma_bonif_I_f - suma_ded_I_f), suma_rest_I}));
                    if (  ((suma_ded_C_f > 0) || (suma_rest_C_f > 0) || (suma_plata_C_f != suma_dat_C_f - suma_bonif_C_f - suma_ded_C_f))  && (cod_oblig_f == 121) )
                        _validator.addError(1, "R14-21","", _validator.fillParams("Cf. model 1# suma_plata_C (@0@) = suma_dat_C - suma_redu_C - suma_ded_C (@1@) iar suma_rest_C (@2@) nu se completeaza pt cod_oblig = 121",
                                                                                    new Object[]{suma_plata_C, Long.toString(suma_dat_C_f - suma_bonif_C_f - suma_ded_C_f), suma_rest_C}));

                    if (  ((suma_ded_C_f > 0) || (suma_rest_C_f > 0) || (suma_plata_C_f != suma_dat_C_f - suma_bonif_C_f - suma_ded_C_f))  && (cod_oblig_f == 130) )
                        _validator.addError(1, "R14-21","", _validator.fillParams("Cf. model 1# suma_plata_C (@0@) = suma_dat_C - suma_redu_C - suma_ded_C (@1@) iar suma_rest_C (@2@) nu se completeaza pt cod_oblig = 130",
                                                                                    new Object[]{suma_plata_C, Long.toString(suma_dat_C_f - suma_bonif_C_f - suma_ded_C_f), suma_rest_C}));

                    break;
                // The same rule as mode 1 without the exceptions: plata must equal dat, with ded
                // and rest empty, for every code.
                case 2:
                    if ( (suma_ded_I_f > 0) || (suma_rest_I_f > 0) || (suma_plata_I_f != suma_dat_I_f) )
                        _validator.addError(1, "R14-21","", _validator.fillParams("Cf. model 2#, la sumele initiale, suma_plata (@0@) = suma_dat (@1@) iar suma_ded (@2@) si suma_rest (@3@) nu se completeaza",
                                                                                  new Object[]{suma_plata_I, suma_dat_I, suma_ded_I, suma_rest_I}));
                    if ( (suma_ded_C_f > 0) || (suma_rest_C_f > 0) || (suma_plata_C_f != suma_dat_C_f) )
                        _validator.addError(1, "R14-21","", _validator.fillParams("Cf. model 2#, la sumele corectate, suma_plata (@0@) = suma_dat (@1@) iar suma_ded (@2@) si suma_rest (@3@) nu se completeaza",
                                                                                  new Object[]{suma_plata_C, suma_dat_C, suma_ded_C, suma_rest_C}));
                    break;
                // Either rest alone is filled, or rest is 0 and plata equals dat with no ded. The
                // amounts are never negative, so the rest == 0 branch covers every other case.
                case 3:
                    if (suma_rest_I_f > 0) {
                        if ( (suma_dat_I_f > 0) || (suma_ded_I_f > 0) || (suma_plata_I_f > 0) )
                            _validator.addError(1, "R14-21","", _validator.fillParams("Cf. model 3#, la sumele initiale, daca suma_rest (@0@) > 0 atunci suma_dat (@1@), suma_ded (@2@) si suma_plata (@3@) nu se completeaza",
                                                                         new Object[]{suma_rest_I, suma_dat_I, suma_ded_I, suma_plata_I}));
                    } else if (suma_rest_I_f == 0)
                        if ( (suma_ded_I_f > 0) || (suma_dat_I_f != suma_plata_I_f) )
                            _validator.addError(1, "R14-21","", _validator.fillParams("Cf. model 3#, la sumele initiale, daca suma_rest (@0@) = 0 atunci suma_dat (@1@) = suma_plata (@2@) si suma_ded (@3@) nu se completeaza",
                                                                         new Object[]{suma_rest_I, suma_dat_I, suma_plata_I, suma_ded_I}));
                    if (suma_rest_C_f > 0) {
                        if ( (suma_dat_C_f > 0) || (suma_ded_C_f > 0) || (suma_plata_C_f > 0) )
                            _validator.addError(1, "R14-21","", _validator.fillParams( "Cf. model 3#, la sumele corectate, daca suma_rest (@0@) > 0 atunci suma_dat (@1@), suma_ded (@2@) si suma_plata (@3@) nu se completeaza",
                                                                         new Object[]{suma_rest_C, suma_dat_C, suma_ded_C, suma_plata_C}));
                    } else if (suma_rest_C_f == 0)
                        if ( (suma_ded_C_f > 0) || (suma_dat_C_f != suma_plata_C_f) )
                            _validator.addError(1, "R14-21","", _validator.fillParams("Cf. model 3#, la sumele corectate, daca suma_rest (@0@) = 0 atunci suma_dat (@1@) = suma_plata (@2@) si suma_ded (@3@) nu se completeaza",
                                                                         new Object[]{suma_rest_C, suma_dat_C, suma_plata_C, suma_ded_C}));
                    break;
                // Only dat may be filled. Any ded, plata or rest above 0 is reported.
                case 4:
                    if ( (suma_ded_I_f > 0) || (suma_rest_I_f > 0) || (suma_plata_I_f > 0) )
                        _validator.addError(1, "R14-21","", _validator.fillParams("Cf. model 4#, la sumele initiale, suma_ded (@0@), suma_plata (@1@) si suma_rest (@2@) nu se completeaza",
                                                                                   new Object[]{suma_ded_I, suma_plata_I, suma_rest_I}));
                    if ( (suma_ded_C_f > 0) || (suma_rest_C_f > 0) || (suma_plata_C_f > 0) )
                        _validator.addError(1, "R14-21","", _validator.fillParams("Cf. model 4#, la sumele corectate, suma_ded (@0@), suma_plata (@1@) si suma_rest (@2@) nu se completeaza",
                                                                                   new Object[]{suma_ded_C, suma_plata_C, suma_rest_C}));
                    break;
                // plata must equal dat minus ded, floored at 0. For example, dat 500 with ded 700
                // needs plata 0. rest is not checked in this mode.
                case 5:
                    if ( suma_plata_I_f != Math.max(suma_dat_I_f - suma_ded_I_f, 0) )
                        _validator.addError(1, "R17-20.5","", _validator.fillParams("Cf. model 5# la sumele initiale, suma_plata (@0@) = Maximum(suma_dat (@1@) - suma_ded (@2@), 0)",
                                                                                      new Object[]{suma_plata_I, suma_dat_I, suma_ded_I}));
                    if ( suma_plata_C_f != Math.max(suma_dat_C_f - suma_ded_C_f, 0)       )
                        _validator.addError(1, "R17-20.5","", _validator.fillParams("Cf. model 5# la sumele corectate, suma_plata (@0@) = Maximum(suma_dat (@1@) - suma_ded (@2@), 0)",
                                                                                      new Object[]{suma_plata_C, suma_dat_C, suma_ded_C}));
                    break;
                // The same formula as mode 5, but rest must also be empty.
                case 6:
                    if ( (suma_rest_I_f > 0) || (suma_plata_I_f != Math.max(suma_dat_I_f - suma_ded_I_f, 0)) )
                        _validator.addError(1, "R14-21","", _validator.fillParams("Cf. model 6#, la suma initiala, suma_plata (@0@) = Maximum(suma_dat (@1@) - suma_ded (@2@), 0) si suma_rest (@3@) nu se completeaza",
                                                                                       new Object[]{suma_plata_I, suma_dat_I, suma_ded_I, suma_rest_I}));
                    if ( (suma_rest_C_f > 0) || (suma_plata_C_f != Math.max(suma_dat_C_f - suma_ded_C_f, 0)) )
                        _validator.addError(1, "R14-21","", _validator.fillParams("Cf. model 6#, la suma corectata, suma_plata (@0@) = Maximum(suma_dat (@1@) - suma_ded (@2@), 0) si suma_rest (@3@) nu se completeaza",
                                                                                       new Object[]{suma_plata_C, suma_dat_C, suma_ded_C, suma_rest_C}));
                    break;
                // plata is dat minus ded, floored at 0. When ded is at least dat, rest must carry
                // the excess. For example, dat 300 with ded 500 needs plata 0 and rest 200.
                case 7:
                    val = suma_dat_I_f - suma_ded_I_f;
                    if ( (suma_plata_I_f != Math.max(val, 0)) )
                        _validator.addError(1, "R14-21","", _validator.fillParams("Cf. model 7#, la suma initiala, suma_plata (@0@) = Maximum(suma_dat (@1@) - suma_ded (@2@), 0) si suma_rest (@3@) nu se completeaza",
                                                                                       new Object[]{suma_plata_I, suma_dat_I, suma_ded_I, suma_rest_I}));
                    // When dat equals ded, val is 0, so rest must be 0. When dat exceeds ded, rest
                    // is not checked.
                    if (val <= 0) {
                        val = Math.abs(val);
                        if (suma_rest_I_f != Math.max(val, 0))
                            _validator.addError(1, "R14-21","", _validator.fillParams("Cf. model 7#, la suma initiala, suma_rest (@0@) = Maximum(suma_ded (@1@) - suma_dat (@2@), 0) si suma_plata (@3@) nu se completeaza",
                                                                                           new Object[]{suma_rest_I, suma_ded_I, suma_dat_I, suma_plata_I}));
                    }

                    val = suma_dat_C_f - suma_ded_C_f;
                    if ( (suma_plata_C_f != Math.max(val, 0)) )
                        _validator.addError(1, "R14-21","", _validator.fillParams("Cf. model 7#, la suma corectata, suma_plata (@0@) = Maximum(suma_dat (@1@) - suma_ded (@2@), 0) si suma_rest (@3@) nu se completeaza",
                                                                                       new Object[]{suma_plata_C, suma_dat_C, suma_ded_C, suma_rest_C}));
                    if (val <= 0) {
                        val = Math.abs(val);
                        if (suma_rest_C_f != Math.max(val, 0))
                            _validator.addError(1, "R14-21","", _validator.fillParams("Cf. model 7#, la suma corectata, suma_rest (@0@) = Maximum(suma_ded (@1@) - suma_dat (@2@), 0) si suma_plata (@3@) nu se completeaza",
                                                                                           new Object[]{suma_rest_C, suma_ded_C, suma_dat_C, suma_plata_C}));
                    }
                    break;
                // The formula depends on side and code. Initial amounts, except for code 121, need
                // plata = max(dat - redu, 0). Corrected amounts need plata = dat for ordinary
                // codes and plata = max(dat - redu, 0) for code 130. Code 121's initial amounts
                // are not checked.
                case 8:
                    if ( ( (suma_ded_I_f > 0) || (suma_rest_I_f > 0) || (suma_plata_I_f != Math.max(suma_dat_I_f - suma_bonif_I_f, 0)) )  && cod_oblig_f!=121)
                        _validator.addError(1, "R14-21","", _validator.fillParams("Cf. model 8# suma_plata_I (@0@) = suma_dat_I (@1@) - suma_redu_I (@4@) iar suma_ded_I (@2@) si suma_rest_I (@3@) nu se completeaza",
                                                                                     new Object[]{suma_plata_I,  Long.toString(suma_dat_I_f), suma_ded_I, suma_rest_I, suma_bonif_I}));
                    // For code 121 the corrected payment takes off every deduction. For example,
                    // dat 1000, ded 100, redu 50, spons 20 and AMEF 30 need plata 800, with rest
                    // empty.
                    if ( ( (suma_rest_C_f > 0) || (suma_plata_C_f != Math.max(suma_dat_C_f - suma_ded_C_f - suma_bonif_C_f- suma_spons_C_f-suma_AMEF_C_f, 0)) )  && cod_oblig_f==121)
                        _validator.addError(1, "R14-21","", _validator.fillParams("Cf. model 8#, la suma corectata, suma_plata (@0@) = Maximum(suma_dat (@1@) - suma_ded (@2@)- suma_redu_C(@6@)- suma_spons (@4@)- suma_AMEF (@5@), 0) si suma_rest (@3@) nu se completeaza",
                                                                                        new Object[]{suma_plata_C, suma_dat_C, suma_ded_C, suma_rest_C, suma_spons_C, suma_AMEF_C, suma_bonif_C }));

                    if ( ( (suma_ded_C_f > 0) || (suma_rest_C_f > 0) || (suma_plata_C_f != Math.max(suma_dat_C_f , 0)) )  && cod_oblig_f!=121 && cod_oblig_f!=130)
                        _validator.addError(1, "R14-21","", _validator.fillParams("Cf. model 8# suma_plata_C (@0@) = suma_dat_C  (@1@) iar suma_ded_C (@2@) si suma_rest_C (@3@) nu se completeaza",
                                                                                  new Object[]{suma_plata_C, Long.toString(suma_dat_C_f), suma_ded_C, suma_rest_C}));

                    if ( ( (suma_ded_C_f > 0) || (suma_rest_C_f > 0) || (suma_plata_C_f != Math.max(suma_dat_C_f  - suma_bonif_C_f , 0)) )  && cod_oblig_f==130)
                        _validator.addError(1, "R14-21","", _validator.fillParams("Cf. model 8# suma_plata_C (@0@) = suma_dat_C(@1@)- suma_redu_C(@4@) iar suma_ded_C (@2@) si suma_rest_C (@3@) nu se completeaza",
                                                                                  new Object[]{suma_plata_C, Long.toString(suma_dat_C_f ), suma_ded_C, suma_rest_C, suma_bonif_C}));
                    break;
            }
        }

        // Runs for every element, whether or not the code was found. It adds 14 parsed amounts
        // into the parent's running total; the suma_bonif2 fields and cota are not included.
        ident.agg_11b += suma_dat_I_f + suma_dat_C_f +
                         suma_ded_I_f + suma_ded_C_f +
                         suma_plata_I_f + suma_plata_C_f +
                         suma_rest_I_f + suma_rest_C_f +
                         suma_bonif_I_f + suma_bonif_C_f + suma_AMEF_I_f + suma_AMEF_C_f + suma_spons_I_f + suma_spons_C_f;
        // Closes the validation opened by startValidation with the same tag code.
        endValidation(codTag);
    }

    /**
     * Does nothing. The only total this class keeps is added to the parent inside checkTag.
     */
    public void aggregation(int codTag) {
    
    }

    /**
     * Resets the read attributes and their parsed forms to null and zero, and the three ok flags
     * to false.
     */
    public void initialization() {
        cod_oblig     = null;
        cod_oblig_f   = 0L;
        
        cota          = null;
        cota_f        = 0L;

        cod_bugetar   = null;
        
        scadenta      = null;
        scadenta_f    = null;

        nr_evid       = null;

        suma_dat_I    = null;
        suma_dat_I_f  = 0L;

        suma_dat_C    = null;
        suma_dat_C_f  = 0L;

        suma_ded_I    = null;
        suma_ded_I_f  = 0L;

        suma_ded_C    = null;
        suma_ded_C_f  = 0L;

        suma_plata_I  = null;
        suma_plata_I_f= 0L;

        suma_plata_C  = null;
        suma_plata_C_f= 0L;

        suma_rest_I   = null;
        suma_rest_I_f = 0L;

        suma_rest_C   = null;
        suma_rest_C_f = 0L;

        cod_oblig_ok = false;
        scadenta_ok = false;
        nr_evid_ok = false;

        suma_bonif_I   = null;
        suma_bonif_I_f = 0L;

        suma_bonif_C   = null;
        suma_bonif_C_f = 0L;

        suma_spons_I   = null;
        suma_spons_I_f = 0L;
        
        suma_spons_C   = null;
        suma_spons_C_f = 0L;
        
        suma_AMEF_I   = null;
        suma_AMEF_I_f = 0L;
        
        suma_AMEF_C   = null;
        suma_AMEF_C_f = 0L;
    }
    
    /**
     * Orders by obligation code, then by due date. The yyyy-MM-dd string sorts as text in date
     * order, so "2021-04-25" comes before "2021-12-25". Any argument that is not an Obligatie
     * throws ClassCastException.
     */
    public int compareTo(Object o) {
        // The codes are subtracted as longs and the result narrowed to int. Its sign gives the
        // order as long as the difference fits in an int.
        int rez = (int )(cod_oblig_f - ((Obligatie)o).cod_oblig_f);
        if (rez == 0)
            rez = _scadentaFormatSort.compareTo(((Obligatie)o)._scadentaFormatSort);
        return rez;
    }

}
