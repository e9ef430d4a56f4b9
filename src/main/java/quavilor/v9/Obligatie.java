/*
 * Validates one obligation element of a declaration and records results on the parent
 * Identificare. checkTag reads the element's attributes through the shared ValidatorImpl in a
 * fixed order, keeping each raw string beside its parsed number or date. It then applies
 * cross-field rules: reduction limits, budget code, reporting period, the expected due date
 * (scadenta) for the code's status-table type, the 23-character nr_evid, the cota, and the amount
 * relations required by the code's mode. Status data come from _params._statusTable, found by
 * binary search on the obligation code. Rule failures are reported through _validator.addError,
 * and the amounts are added to the parent's agg_11b total. compareTo orders obligations by code
 * and then by due date.
 */
package quavilor.v9;

import quavilor.Parameters;

import dec.DECConst;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

/**
 * One instance holds the fields of a single obligation, and its parent in the data tree is
 * expected to be an Identificare, which checkTag casts to and updates. Comparable is used in its
 * raw form, so compareTo casts its argument to Obligatie.
 */
public class Obligatie extends DataObjectRoot
                       implements Comparable
{
    /**
     * Sort form of the due date. A yyyy-MM-dd string compares lexicographically in date order,
     * which compareTo relies on, and fixed slices of it feed the nr_evid check. Being static, the
     * formatter is shared by all Obligatie objects.
     */
    static SimpleDateFormat _dateFormat  = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Declaration form of the due date, dd.MM.yyyy. This is the layout of the expected-date
     * strings built in checkTag, so the two can be compared with equals. Characters 3-5 of this
     * form hold the month.
     */
    static SimpleDateFormat _dateFormat1  = new SimpleDateFormat("dd.MM.yyyy");

    final String  _idMask = "cod_oblig=@0@ scadenta=@1@";
    /**
     * Name copied from the status-table row of this code; it is set only when the code is found in
     * the table.
     */
    String _name;
    /**
     * Both formatted due dates are set from the same scadenta_f, and only when scadenta parsed
     * (scadenta_ok).
     */
    String _scadentaFormatSort;
    String _scadentaFormatDeclaratie; //pt. raportarile declaratiilor, erorile

    /**
     * Each attribute is kept twice: the raw text returned by the validator, and in the _f field
     * the parsed number or date taken from _validator right after the read. The checks compare the
     * _f values and quote the raw text in messages.
     */
    String cod_oblig;
    long   cod_oblig_f;
    String cota;
    long   cota_f;
    String   cod_bugetar;
    String scadenta;
    Date   scadenta_f;
    String   nr_evid;
    String suma_dat_I;
    long suma_dat_I_f;
    String suma_dat_C;
    long suma_dat_C_f;
    String suma_ded_I;
    long suma_ded_I_f;
    String suma_ded_C;
    long suma_ded_C_f;
    String suma_plata_I;
    long suma_plata_I_f;
    String suma_plata_C;
    long suma_plata_C_f;
    String suma_bonif_I;
    long suma_bonif_I_f;
    String suma_bonif_C;
    long suma_bonif_C_f;
    String suma_bonif2_I;
    long suma_bonif2_I_f;
    String suma_bonif2_C;
    long suma_bonif2_C_f;
    String suma_rest_I;
    long suma_rest_I_f;
    String suma_rest_C;
    long suma_rest_C_f;
    /**
     * Set from _validator._attributeOK after the matching read. Later checks that need a parsed
     * code, date or nr_evid run only when these are true.
     */
    boolean cod_oblig_ok;
    boolean scadenta_ok;
    boolean nr_evid_ok;

    String suma_spons_I;
    long   suma_spons_I_f;

    String suma_spons_C;
    long   suma_spons_C_f;

    String suma_AMEF_I;
    long   suma_AMEF_I_f;

    String suma_AMEF_C;
    long   suma_AMEF_C_f;

    String bifa_imp_minim;
    long bifa_imp_minim_f;

    /**
     * The parent passed here must be an Identificare, because checkTag casts _parent to that type
     * without a check.
     */
    public Obligatie(ValidatorImpl validator,
                     DataObjectRoot parent)
    {
        super(validator, parent);
    }


    /**
     * Runs the whole validation of one element between startValidation and endValidation for the
     * same codTag. Reads come first. The checks that follow use this object's fields together with
     * the parent's period fields (luna_f, an_f and their _ok flags), which are read as they stand
     * at this point. codTag is only passed on to those two calls.
     */
    public void checkTag(int codTag)
    {
       startValidation(codTag);
       // The parent is read for the period and dissolution fields, and written for existaOblig and
       // agg_11b.
       final Identificare ident = (Identificare)_parent;
       long month,year ;
       String txt = null, txt2 = null;


       // The deferred-error calls bracket only the cod_oblig and scadenta reads. The values for
       // the mask are not known until both are read, which is why the scope closes after them.
       _validator.initDeferredError(_idMask);
       //cod oblig
       cod_oblig = _validator.nextAttributeInList(
                        _params._listaCodOblig, "cod_oblig", 0,
                        1,
                        1);
       // The parsed code is copied right away, because later reads leave their own values in the
       // same _integerValue field. cod_oblig_ok tells whether the code was accepted against
       // _params._listaCodOblig.
       cod_oblig_f = _validator._integerValue;
       cod_oblig_ok = _validator._attributeOK;


       // Any code other than 708 sets existaOblig = 1 on the parent. A code of 708 leaves the flag
       // as it was.
       if ( cod_oblig_f != 708 )
          ident.existaOblig = 1;
       //scadenta
       scadenta = _validator.nextAttribute("scadenta", 0,
                                            3,
                                            1
                                          );
       scadenta_f = _validator._dateValue;
       scadenta_ok = _validator._attributeOK;

       // Closing here, before cod_bugetar is read, keeps the later attributes out of the deferred
       // scope.
       _validator.exitDeferredError(new Object[]{cod_oblig, scadenta});

       //cod_bugetar
       cod_bugetar = _validator.nextAttribute("cod_bugetar", 10,
                                            4,
                                            1
                                          );
       //cota
       cota = _validator.nextAttributeInInterval(1,
                                                 3,
                                              "cota", 0,
                                              1,
                                              0);
       // cota_f is later required to be nonzero for code 121 and zero for every other code (R17).
       cota_f = _validator._integerValue;


       //validare anexa cu bifa de impozit minim
       bifa_imp_minim = _validator.nextAttributeInInterval(0,
                                                 1,
                                              "bifa_impozit_minim", 0,
                                              1,
                                              0);
       bifa_imp_minim_f = _validator._integerValue;

       //nr evidenta a platii
       nr_evid = _validator.nextAttribute("nr_evid",
                                             23,
                                            4,
                                            1
                                          );
       // nr_evid_ok gates the whole R16 block further down, whose length and slice checks need a
       // successful read.
       nr_evid_ok = _validator._attributeOK;

       //suma_dat_I
       suma_dat_I = _validator.nextAttributeInInterval(0,
                                                 DECConst.LONG_15,
                                              "suma_dat_I", 0,
                                              1,
                                              0);
       // Every amount attribute is read with the range 0 to DECConst.LONG_15, and its _f field is
       // copied straight after the read.
       suma_dat_I_f = _validator._integerValue;

      //suma_dat_C
      suma_dat_C = _validator.nextAttributeInInterval(0,
                                                DECConst.LONG_15,
                                             "suma_dat_C", 0,
                                             1,
                                             0);
      suma_dat_C_f = _validator._integerValue;

      //suma_ded_I
      suma_ded_I = _validator.nextAttributeInInterval(0,
                                                DECConst.LONG_15,
                                             "suma_ded_I", 0,
                                             1,
                                             0);
      suma_ded_I_f = _validator._integerValue;

     //suma_ded_C
      suma_ded_C = _validator.nextAttributeInInterval(0,
                                                DECConst.LONG_15,
                                             "suma_ded_C", 0,
                                             1,
                                             0);
      suma_ded_C_f = _validator._integerValue;

      //suma_plata_I
      suma_plata_I = _validator.nextAttributeInInterval(0,
                                                 DECConst.LONG_15,
                                              "suma_plata_I", 0,
                                              1,
                                              0);
      suma_plata_I_f = _validator._integerValue;

     //suma_plata_C
      suma_plata_C = _validator.nextAttributeInInterval(0,
                                                 DECConst.LONG_15,
                                              "suma_plata_C", 0,
                                              1,
                                              0);
      suma_plata_C_f = _validator._integerValue;


     //suma_rest_I
      suma_rest_I = _validator.nextAttributeInInterval(0,
                                                 DECConst.LONG_15,
                                              "suma_rest_I", 0,
                                              1,
                                              0);
      suma_rest_I_f = _validator._integerValue;

     //suma_rest_C
      suma_rest_C = _validator.nextAttributeInInterval(0,
                                                 DECConst.LONG_15,
                                              "suma_rest_C", 0,
                                              1,
                                              0);
      suma_rest_C_f = _validator._integerValue;

     //suma_bonif_I
      suma_bonif_I = _validator.nextAttributeInInterval(0,
                                                 DECConst.LONG_15,
                                              "suma_redu_I", 0,
                                              1,
                                              0);
      // The field named suma_bonif holds the attribute suma_redu, and suma_bonif2 below holds the
      // attribute suma_bonif. The error messages use the attribute names, not the field names.
      suma_bonif_I_f = _validator._integerValue;

     //suma_bonif_C
      suma_bonif_C = _validator.nextAttributeInInterval(0,
                                                 DECConst.LONG_15,
                                              "suma_redu_C", 0,
                                              1,
                                              0);
      suma_bonif_C_f = _validator._integerValue;


      //suma_bonif2_I
      suma_bonif2_I = _validator.nextAttributeInInterval(0,
                                                DECConst.LONG_15,
                                             "suma_bonif_I", 0,
                                             1,
                                             0);
      suma_bonif2_I_f = _validator._integerValue;

     //suma_bonif_C
      suma_bonif2_C = _validator.nextAttributeInInterval(0,
                                                DECConst.LONG_15,
                                             "suma_bonif_C", 0,
                                             1,
                                             0);
      suma_bonif2_C_f = _validator._integerValue;



    //suma_spons_I
    suma_spons_I = _validator.nextAttributeInInterval(
                                                0,
                                                DECConst.LONG_15,
                                              "suma_spons_I", 0,
                                              1,
                                              2);
    suma_spons_I_f = _validator._integerValue;

   //suma_spons_C
   suma_spons_C = _validator.nextAttributeInInterval(
                                               0,
                                               DECConst.LONG_15,
                                            "suma_spons_C", 0,
                                            1,
                                            2);
   suma_spons_C_f = _validator._integerValue;

    //suma_AMEF_I
    suma_AMEF_I = _validator.nextAttributeInInterval(
                                                0,
                                                DECConst.LONG_15,
                                              "suma_AMEF_I", 0,
                                              1,
                                              2);
    // The spons and AMEF amounts enter only the mode 8 formula for code 121 and the agg_11b total.
    suma_AMEF_I_f = _validator._integerValue;

   //suma_AMEF_C
   suma_AMEF_C = _validator.nextAttributeInInterval(
                                               0,
                                               DECConst.LONG_15,
                                            "suma_AMEF_C", 0,
                                            1,
                                            2);
   suma_AMEF_C_f = _validator._integerValue;



    // A reduction larger than its matching suma_dat fails, for example suma_redu_I 50 with
    // suma_dat_I 40. A failure in the initial pair, the corrected pair or both gives a single
    // Rredu error.
    if ( (suma_bonif_I_f > suma_dat_I_f ) || (suma_bonif_C_f > suma_dat_C_f ) )
      _validator.addError(1, 
                          "Rredu", "",
                          _validator.fillParams("suma_redu_I, suma_redu_C nu pot fi mai mari decat suma_dat_I, suma_dat_C",
                                                new Object[]{suma_bonif_I, suma_bonif_C}));

    // Any positive value in the suma_bonif attributes is an error (Rbonif).
    if ( (suma_bonif2_I_f > 0 ) || (suma_bonif2_C_f > 0 ) )
          _validator.addError(1, 
                              "Rbonif", "",
                              _validator.fillParams("suma_bonif_I(@0@), suma_bonif_C (@1@) nu pot fi > 0",
                                                     new Object[]{suma_bonif2_I, suma_bonif2_C}));



    // Reductions are allowed only for codes 121 and 130. For any other code, a positive
    // suma_redu_I or suma_redu_C gives a second Rredu error, independent of the limit check above.
    if ( ((suma_bonif_I_f > 0 ) || (suma_bonif_C_f > 0)) && (cod_oblig_f != 121) && (cod_oblig_f != 130) )
        _validator.addError(1, 
                             "Rredu", "",
                             _validator.fillParams("suma_redu_I(@0@), suma_redu_C (@1@) nu pot fi > 0 pt cod_oblig diferit de 121, 130",
                             new Object[]{suma_bonif_I, suma_bonif_C})); 


       // Both forms are derived once here. The due-date and nr_evid checks below use them only
       // under scadenta_ok.
       if(scadenta_ok)
        {
           _scadentaFormatSort = _dateFormat.format(scadenta_f);
           _scadentaFormatDeclaratie = _dateFormat1.format(scadenta_f);
        }

       // Everything from the status-table lookup through the mode checks runs only when the code
       // itself was valid. The agg_11b total after this block is added either way.
       if(cod_oblig_ok)
           {

                // A probe object holding only the code is the search key. Arrays.binarySearch
                // needs _params._statusTable sorted by the ordering that StatusTable's comparison
                // uses; otherwise a code that is present can be reported missing.
                Parameters.StatusTable statusTable = new Parameters.StatusTable();

                statusTable._codOblig = (int)cod_oblig_f;
                int index = Arrays.binarySearch(_params._statusTable, statusTable);
                // A negative index means the code has no row. This is reported at level 3, and the
                // row-based checks (budget code, period, due date) are skipped, while the nr_evid
                // and cota checks below still run.
                if ( index <0 )
                 {
                   _validator.addError(3, 
                                       "eroare interna",
                                       "",
                                       _validator.fillParams("cod obligatie (@0@) negasit in tabela statusTable", 
                                                             new Object[]{cod_oblig}));
                 }
                else
                 {

                   // From here on, statusTable is the real row, so _period, _scadentaType,
                   // _codBugetar and _mode come from the table.
                   statusTable = _params._statusTable[index];
                   _name = statusTable._name;

                    index = Arrays.binarySearch(_params._contUnic, cod_oblig_f);

                    // A table budget code of X disables both budget-code checks. Otherwise the
                    // supplied code is compared after every X and x is removed, so a row of 5502
                    // matches a supplied 5502XX.
                    if ( statusTable._codBugetar.equals("X") == false )
                  {
                    // R14a covers rows whose code is 5502 or 20470101. A mismatch there is an
                    // error unless the stripped supplied code is 5503; for example, a row of 5502
                    // with 5503XX supplied passes.
                    if ( (statusTable._codBugetar.equals(cod_bugetar.replaceAll("X", "").replaceAll("x", "")) == false ) && ("5503".equals(cod_bugetar.replaceAll("X", "").replaceAll("x", "")) == false)  &&
                         ( (statusTable._codBugetar.equals("5502") )||(statusTable._codBugetar.equals("20470101") ) ) )
                     {
                        _validator.addError(1, 
                                            "R14a", "",
                                            _validator.fillParams("cod bugetar (@0@) trebuie sa fie = @1@ pt. acest cod_oblig",
                                                                  new Object[]{cod_bugetar, statusTable._codBugetar}));
                     }

                    // R14b covers every other row. The stripped supplied code must equal the table
                    // code exactly, with no alternative accepted.
                    if ( (statusTable._codBugetar.equals(cod_bugetar.replaceAll("X", "").replaceAll("x", "")) == false ) &&
                                            (statusTable._codBugetar.equals("5502") == false ) && 
                                             (statusTable._codBugetar.equals("20470101") == false ) )
                       {
                        _validator.addError(1, "R14b", "",
                                            _validator.fillParams("cod bugetar (@0@) trebuie sa fie = @1@ pt. acest cod_oblig",
                                                                  new Object[]{cod_bugetar, statusTable._codBugetar}));
                     }
                  } 

                 // The period checks are skipped only when the parent has a nonzero _d_dizolv_f
                 // and the code is one of the nine listed. In every other case they apply.
                 if (  (ident._d_dizolv_f == 0) ||
                       (
                         (cod_oblig_f != 102) &&
                         (cod_oblig_f != 121) &&
                         (cod_oblig_f != 130) &&
                         (cod_oblig_f != 450) &&
                         (cod_oblig_f != 455) &&
                         (cod_oblig_f != 456) &&
                         (cod_oblig_f != 755) &&
                         (cod_oblig_f != 756) &&
                         (cod_oblig_f != 758)
                       )
                    )
                    {
                      // Quarterly obligations must be reported for month 3, 6, 9 or 12.
                      if ( statusTable._period.equals("T") && ((ident.luna_f % 3) != 0) )
                            _validator.addError(1, "R13", "",
                                                _validator.fillParams("cod obligatie (@0@) necesita raportare trimestriala si luna (@1@) trebuie sa fie 3, 6, 9 sau 12",
                                                                      new Object[]{cod_oblig, ident.luna}));

                     // Semestrial rules depend on the year. In 2017, codes other than 130 get R13a
                     // unless the month is 6 or 12, and code 130 gets R13a1 unless it is 6, 7 or
                     // 12. After 2017 all codes get R13a, and before 2017 they get R13 with the
                     // same text.
                     if (ident.an_f == 2017)
                     {
                      if ( statusTable._period.equals("S") && ((ident.luna_f % 6) != 0) && !(cod_oblig_f == 130) )
                      {
                            _validator.addError(1, 
                                                "R13a",
                                                "",
                                                _validator.fillParams("cod obligatie (@0@) necesita raportare semestriala si luna (@1@) trebuie sa fie 6 sau 12",
                                                                      new Object[]{cod_oblig, ident.luna}));

                      }
                     }

                     // For example, code 130 in month 7 of 2017 passes here and is excluded from
                     // the check above, while month 9 of 2017 gives R13a1.
                     if ((ident.an_f == 2017)&& (statusTable._period.equals("S")  && (ident.luna_f != 6 ) && (ident.luna_f != 7 ) && (ident.luna_f != 12 ) && (cod_oblig_f == 130)))
                     {
                      _validator.addError(1, 
                                          "R13a1",
                                          "",
                                          _validator.fillParams("pt cod obligatie (@0@), luna (@1@) trebuie sa fie 6, 7 sau 12",
                                                                new Object[]{cod_oblig, ident.luna}));

                     }

                if ((ident.an_f > 2017)&& (statusTable._period.equals("S")  && ((ident.luna_f % 6) !=0 ) ) )
                {
                              _validator.addError(1,
                                "R13a",
                                 "",
                              _validator.fillParams("cod obligatie (@0@) necesita raportare semestriala si luna (@1@) trebuie sa fie 6 sau 12",
                            new Object[]{cod_oblig, ident.luna}));
                }

                   //daca e anul 2017 si perioada semestriala atunci eroarea R13a (deja afisata) inlocuieste eroarea R13
                      if ((statusTable._period.equals("S")  && ((ident.luna_f % 6) != 0 ) && (ident.an_f < 2017)))
                      {
                      _validator.addError(1, "R13", "",
                                          _validator.fillParams("cod obligatie (@0@) necesita raportare semestriala si luna (@1@) trebuie sa fie 6 sau 12",
                                                                new Object[]{cod_oblig, ident.luna}));
                      }

                    }

                     //R15.1
                     if (((ident._d_dizolv_f == 0) || (ident._d_dizolv == null)) && (cod_oblig_f == 121) && ( (ident.luna_f % 3) != 0))
                     {
                       // Code 121 is refused outside quarter-end months unless the parent carries
                       // a dissolution date. A zero _d_dizolv_f or a null _d_dizolv each count as
                       // none, so month 5 without one gives R15.1.
                       _validator.addError(1, 
                                                "R15.1", "",
                                                _validator.fillParams("cod obligatie = @0@ nu poate fi folosit pt. aceasta perioada decat daca exista d_dizolv",
                                                                      new Object[]{cod_oblig}));
                     }

                     // The single period 12.2012 is closed to code 103, whatever the other fields
                     // hold.
                     if (cod_oblig_f == 103 && ident.an_f == 2012 && ident.luna_f == 12){
                       _validator.addError(1,  "R15.1", "",
                                               _validator.fillParams("cod obligatie = @0@ nu poate fi folosit pt. perioada 12.2012",
                                                                     new Object[]{cod_oblig}));
                     }


          //verificare corectitudine scadenta
        if ( scadenta_ok && ident.luna_ok && ident.an_ok)
        {

            // The row's _scadentaType picks how the expected due date is built from copies of the
            // reporting month and year; index is reused for it. Most cases leave txt as the
            // expected date. A case that has already reported its own error, or that accepts any
            // date, leaves txt as the declared date itself, so the shared R15 comparison after the
            // switch passes.
            index = statusTable._scadentaType;
            year = ident.an_f;
            month = ident.luna_f;

            switch (index )
            {

                // Type 2 expects the 25th of the next month but also accepts any date inside the
                // reporting month, taken from characters 3-5 of dd.MM.yyyy. For example, March
                // 2023 expects 25.04.2023, yet 10.03.2023 passes because its month 03 equals 3.
                case  2:
                    month ++;
                    if ( month > 12 )
                    {
                        year ++;
                        month -= 12;
                    }
                    txt = "25." + (month < 10 ? "0":"") + Long.toString(month) + "." + Long.toString(year);
                    if( txt.equals(_scadentaFormatDeclaratie) == false )
                        if ( ident.luna_f != Integer.parseInt(_scadentaFormatDeclaratie.substring(3, 5) ))
                            _validator.addError(1, 
                                                "R15",
                                                "",
                                                _validator.fillParams("scadenta (@0@) ar fi trebuit sa fie @1@ sau orice data din luna @2@",
                                                                      new Object[]{_scadentaFormatDeclaratie, txt, ident.luna}),
                                                0);
                   // Setting txt to the declared date stops the R15 check after the switch from
                   // repeating the decision made here. The same step ends the other cases that run
                   // their own check.
                   txt = _scadentaFormatDeclaratie;
                    break;
                // Type 1: the 25th of the following month, with extra months added for specific
                // codes and periods, e.g. code 121 in December 2021 adds 5 once, giving month 18.
                case 1:
                    month++;
                    // For code 130 the shift depends on the period. June 2020 adds 3, giving month
                    // 10. June 2021 and December 2021 add 5, and December 2022 adds 5 in a later
                    // block. For example, June 2021 gives 7 + 5 = 12, so 25.12.2021 with no wrap.
                    if (cod_oblig_f == 130)
                    {
                        if ( (ident.an_f  == 2020) && (ident.luna_f  == 06) )
                            {
                                month = month + 3;
                            }
                        if ( (ident.an_f  == 2021) && (ident.luna_f  == 06) )
                            {
                                month = month + 5;
                            }

                       if ((ident.luna_f == 12) && (ident.an_f == 2021) )
                            {
                                 month = month + 5;
                            }
                   }

                   // Code 121 adds 5 for every December: 2021 and 2022 through their own blocks,
                   // and any other year through the third block, so exactly one shift applies. For
                   // example, December 2023 gives 13 + 5 = 18, which wraps to 25.06.2024.
                   if (cod_oblig_f == 121)
                        {
                            if ((ident.luna_f == 12) && (ident.an_f == 2021) )
                            {
                                 month = month + 5;
                            }
                        }
                   if (cod_oblig_f == 121)
                   { 
                   if ((ident.luna_f == 12) && (ident.an_f == 2022) ) {
                                month = month + 5;
                             }
                   }

                   if ((cod_oblig_f == 121) && (ident.luna_f == 12) && (ident.an_f != 2021) && (ident.an_f != 2022) )
                        {
                                month = month + 5;
                        }


                   // Code 709 adds 5 in every month, so August gives 9 + 5 = 14, which wraps to
                   // February of the next year. Codes 116 and 117 add 5 and 2 only in December,
                   // giving June and March of the next year.
                   if ((cod_oblig_f == 709))
                       {
                                month = month + 5;
                        }
                    if ((cod_oblig_f == 116) && (ident.luna_f == 12) )
                        {
                                month = month + 5;
                        }
                    if ((cod_oblig_f == 117) && (ident.luna_f == 12) )
                        {
                                month = month + 2;
                        }
                    if (cod_oblig_f == 130 )
                        {
                           if ((ident.luna_f == 12) && (ident.an_f == 2022) )
                           {
                                month = month + 5;
                            }
                        }

                    // Only one 12-month wrap is done, enough for the totals added above.
                    if ( month >  12 )
                     {
                         year ++;
                        month = month - 12;
                     }                   


                     // Codes 131 and 132 need the financial-year end date _Data_I; without one that
                     // parsed an error is raised and the case exits with txt set to the declared
                     // value so the final R15 is skipped.
                     if(((cod_oblig_f == 131) || (cod_oblig_f == 132))  && ((ident._Data_I == null) || !ident._Data_I_ok))
                      {
                         _validator.addError(1,
                        "R_cod131_132",
                         "",
                     _validator.fillParams("data_I Data incheiere ex financiar nu poate fi nula pt cod obligatie in (131, 132)",
                   new Object[]{_scadentaFormatDeclaratie, txt, cod_oblig}));
                         txt = _scadentaFormatDeclaratie;
                         break;
                      }

                 // Code 131 ignores the month computed above. From 2023 on, it moves the reporting
                 // month 3 ahead and the year 1 ahead before wrapping, so March 2023 becomes June
                 // 2024 and December 2023 becomes March 2025. Before 2023 the reporting month and
                 // year are used unchanged.
                 if((cod_oblig_f == 131) && (ident._Data_I != null))
                  {
                    long lunaConditie1 = ident.luna_f;


                    long anConditie1 = ident.an_f;


                    if (anConditie1 >= 2023)
                        {
                        lunaConditie1 = lunaConditie1 + 3;
                        anConditie1 = anConditie1 +1;
                         } 

                    if ( lunaConditie1 >  12 )
                     {
                         anConditie1 ++;
                         lunaConditie1 = lunaConditie1 - 12;
                        }

                    


                    // The first two characters of _Data_I are taken as the day, then lowered to
                    // fit the target month. A 31 becomes 30 in April, June, September and
                    // November, and 29, 30 or 31 become 28 in February. For example, day 31 with
                    // June 2024 gives 30.06.2024.
                    String ZiConditie1 =  ident._Data_I.substring(0,2);
                 
                    if ("31".equals(ZiConditie1)
                            && (lunaConditie1==04 || lunaConditie1==06 || lunaConditie1==9 || lunaConditie1==11))
                        ZiConditie1="30";
                    else if(("31".equals(ZiConditie1) || "30".equals(ZiConditie1) || "29".equals(ZiConditie1)  ) && lunaConditie1==02)
                        ZiConditie1="28";

                    txt = ZiConditie1  +"." +  (lunaConditie1 < 10 ?"0":"")+ Long.toString(lunaConditie1) +"."+ Long.toString(anConditie1);
                    if( txt.equals(_scadentaFormatDeclaratie) == false )
                      {
                        _validator.addError(1, 
                                        "R15_cod131", "",
                            _validator.fillParams("scadenta (@0@) ar fi trebuit sa fie @1@ pt. cod obligatie=@2@",
                                   new Object[]{_scadentaFormatDeclaratie, txt, cod_oblig}));
                      }
                    txt= _scadentaFormatDeclaratie;
                      break;
                  }
                  // Code 132 accepts two dates built from the same _Data_I day: from 2023 on, 3
                  // and 6 months ahead, with the year moved 1 ahead before each wrap. For example,
                  // December 2023 with day 31 yields 31.03.2025 and 30.06.2025, and a declared
                  // date matching either one passes.
                  if((cod_oblig_f == 132) && (ident._Data_I != null))
                     {
                          long lunaConditie21 = 0;
                          long anConditie2 = ident.an_f;
                          long lunaConditie2 = ident.luna_f;
                          long anConditie21 = ident.an_f;

                          if (anConditie2 >= 2023)
                               {
                                lunaConditie2 = lunaConditie2 + 3;
                                lunaConditie21 = lunaConditie2 + 3;
                                 anConditie2 = anConditie2 +1;
                                 anConditie21 = anConditie21 + 1;
                               } 

                           if ( lunaConditie2 >  12 )
                           {
                              anConditie2 ++;
                              lunaConditie2 = lunaConditie2 - 12;
                           }
                           if ( lunaConditie21 >  12 )
                           {
                             anConditie21 ++;
                             lunaConditie21 = lunaConditie21 - 12;
                           }  

                        String ZiConditie1=  ident._Data_I.substring(0,2);
                        String ziConditie21 = "";

                        ziConditie21=ident._Data_I.substring(0,2);

                        // Each candidate day is clamped to its own month.
                        if ("31".equals(ZiConditie1) && (lunaConditie2==04 || lunaConditie2==06 || lunaConditie2==9 || lunaConditie2==11))
                            ZiConditie1="30";
                        if("31".equals(ziConditie21) && (lunaConditie21==04 || lunaConditie21==06 || lunaConditie21==9 || lunaConditie21==11))
                            ziConditie21="30";
                         else if(("31".equals(ziConditie21) || "30".equals(ziConditie21) || "29".equals(ziConditie21)) && lunaConditie21==02)
                            ziConditie21="28";
                        if(("31".equals(ZiConditie1) || "30".equals(ZiConditie1) || "29".equals(ZiConditie1)  ) && lunaConditie2==02)
                            ZiConditie1="28";
                     

                        txt = ZiConditie1  +"." +  (lunaConditie2 < 10 ?"0":"")+ Long.toString(lunaConditie2) +"."+ Long.toString(anConditie2);
                        String txt1 = ziConditie21  +"." +  (lunaConditie21 < 10 ?"0":"")+ Long.toString(lunaConditie21) +"."+ Long.toString(anConditie21);
                        // R15_cod132 is raised only when the declared date matches neither
                        // candidate.
                        if( ((txt.equals(_scadentaFormatDeclaratie) == false) && (txt1.equals(_scadentaFormatDeclaratie) == false)))
                          {
                            _validator.addError(1, 
                                                "R15_cod132", "",
                            _validator.fillParams("scadenta (@0@) ar fi trebuit sa fie @1@ sau @2@ pt. cod obligatie=@3@",
                                               new Object[]{_scadentaFormatDeclaratie, txt, txt1, cod_oblig}));
                         }  
                        txt= _scadentaFormatDeclaratie;
                         break;                           
                     }

               // For the remaining type-1 codes the 25th of the wrapped month is expected. Code
               // 706 overrides this with 30 June of the wrapped year, so code 706 in December
               // expects 30.06 of the next year.
               txt = "25." + (month < 10 ?"0":"") + Long.toString(month) + "." + Long.toString(year);
              if (cod_oblig_f == 706)
                  txt = "30.06." + Long.toString(year);

               // These four codes expect 30 March, and code 718 below expects 31 March, each of
               // the wrapped year and each with its own R15.2 error. For example, code 714
               // reported in December 2023 expects 30.03.2024.
               if ((cod_oblig_f == 714) || (cod_oblig_f == 715) ||
                  (cod_oblig_f == 716) || (cod_oblig_f == 719))
               {

                  txt = "30.03." + Long.toString(year);
                  if(txt.equals(_scadentaFormatDeclaratie) == false)
                     _validator.addError(1, "R15.2", "",
                                          _validator.fillParams("scadenta (@0@) ar fi trebuit sa fie @1@ pt. cod obligatie=@2@",
                                              new Object[]{_scadentaFormatDeclaratie, txt, cod_oblig}));
                  txt= _scadentaFormatDeclaratie;

               }

               
               if (cod_oblig_f == 718) 
               {

                  txt = "31.03." + Long.toString(year);
                  if(txt.equals(_scadentaFormatDeclaratie) == false)
                     _validator.addError(1, "R15.2", "",
                                                      _validator.fillParams("scadenta (@0@) ar fi trebuit sa fie @1@ pt. cod obligatie=@2@",
                                                          new Object[]{_scadentaFormatDeclaratie, txt, cod_oblig}));
                  txt= _scadentaFormatDeclaratie;
               }


               // Codes 754 and 717 accept either 31 March or the 25th of the computed month; 717
               // is checked in the next block.
               if (cod_oblig_f == 754) 
               {

                  txt = "31.03." + Long.toString(year);
                  String txt1 = "25." + (month < 10 ?"0":"") + Long.toString(month) + "." + Long.toString(year);
                  if((txt.equals(_scadentaFormatDeclaratie) == false) && (txt1.equals(_scadentaFormatDeclaratie) == false))
                   {
                      _validator.addError(1, "R15.11", "",
                                                     _validator.fillParams("scadenta (@0@) ar fi trebuit sa fie @1@ sau @2@ pt. cod obligatie=@3@",
                                                           new Object[]{_scadentaFormatDeclaratie, txt, txt1, cod_oblig}));
                     }
                  txt= _scadentaFormatDeclaratie;
               }

               if (cod_oblig_f == 717)
               {

                   txt = "31.03." + Long.toString(year);
                   String txt1 = "25." + (month < 10 ?"0":"") + Long.toString(month) + "." + Long.toString(year);
                   if((txt.equals(_scadentaFormatDeclaratie) == false) && (txt1.equals(_scadentaFormatDeclaratie) == false))
                    {
                       _validator.addError(1, "R15.11", "",
                                                      _validator.fillParams("scadenta (@0@) ar fi trebuit sa fie @1@ sau @2@ pt. cod obligatie=@3@",
                                                            new Object[]{_scadentaFormatDeclaratie, txt, txt1, cod_oblig}));
                   }
                   
                   txt= _scadentaFormatDeclaratie;    
               }

               // Code 115 builds its date from the reporting period rather than from month. It
               // moves 6 months ahead for report years 2021 to 2025 and 3 months otherwise. For
               // example, October 2026 gives 25.01.2027, while October 2024 gives 25.04.2025.
               if (cod_oblig_f == 115)
               {

                   long lunaConditie = ident.luna_f;
                   long anConditie = ident.an_f;
                   if ((anConditie >= 2021) && (anConditie <= 2025)) {
                   lunaConditie = lunaConditie + 6;
                   } else {
                   lunaConditie = lunaConditie + 3;
                   }
                   if ( lunaConditie >  12 )
                   {
                     anConditie ++;
                     lunaConditie = lunaConditie - 12;
                   }
                   txt = "25." + (lunaConditie < 10 ?"0":"") + Long.toString(lunaConditie) + "." + Long.toString(anConditie);
                   if ( month > 12 )
           {
               year ++;
               month -= 12;
           }
                   if( txt.equals(_scadentaFormatDeclaratie) == false)
                    {
                        _validator.addError(1, "R15", "",
                                              _validator.fillParams("scadenta (@0@) ar fi trebuit sa fie @1@ pt. cod obligatie=@2@",
                                                  new Object[]{_scadentaFormatDeclaratie, txt, cod_oblig}));
                    }
                    txt= _scadentaFormatDeclaratie;
               }

               // Code 125 follows the same pattern, with 6 months for 2021 to 2025 and 1 month
               // otherwise, so December 2020 expects 25.01.2021.
               if (cod_oblig_f == 125)
               {

                   long lunaConditie = ident.luna_f;
                   long anConditie = ident.an_f;
                   if ((anConditie >= 2021) && (anConditie <= 2025)) {
                   lunaConditie = lunaConditie + 6;
                   } else {
                   lunaConditie = lunaConditie + 1;
                   }
                   if ( lunaConditie >  12 )
                   {
                     anConditie ++;
                     lunaConditie = lunaConditie - 12;
                   }
 
                   txt = "25." + (lunaConditie < 10 ?"0":"") + Long.toString(lunaConditie) + "." + Long.toString(anConditie);
                   if ( month > 12 )
           {
               year ++;
               month -= 12;
           }
                   if( txt.equals(_scadentaFormatDeclaratie) == false)
                    {
                        _validator.addError(1, "R15", "",
                                              _validator.fillParams("scadenta (@0@) ar fi trebuit sa fie @1@ pt. cod obligatie=@2@",
                                                  new Object[]{_scadentaFormatDeclaratie, txt, cod_oblig}));
                    }
                    txt= _scadentaFormatDeclaratie;
               }


                    break;

                // Type 3 adds a month except in December and never changes the year, so December
                // 2023 expects 25.12.2023.
                case 3 :

                    if(month != 12)
                        month ++;
                    txt = "25." + (month < 10 ?"0":"") + Long.toString(month) + "." + Long.toString(year);
                    break;
                // Type 4 caps the month at June of the same year. Months 6 to 12 expect 25.06, and
                // earlier months expect the 25th of the next month; for example, month 2 gives
                // 25.03 and month 9 gives 25.06.
                case 4:
                    if ( month >= 6 )
                   {
                       month = 6;
                   }
                    else
                     month ++;
                    txt = "25." + (month < 10 ?"0":"") + Long.toString(month) + "." + Long.toString(year);
                    break;
                // Type 5 accepts any declared date.
                case 5:

                   txt = _scadentaFormatDeclaratie;
                    break;
                // Two months ahead with a year wrap, so November 2023 gives 13, which wraps to
                // 25.01.2024.
                case 6:  //+ 2luni
                    month += 2;
                    if ( month > 12 )
                    {
                        year ++;
                        month -= 12;
                    }
                    txt = "25." + (month < 10 ?"0":"") + Long.toString(month) + "." + Long.toString(year);
                    break;
                // Type 7: the 25th of the next month, so 12.2023 gives 25.01.2024.
                case 7 :
                    month ++;
                    if ( month > 12 )
                    {
                        year ++;
                        month -= 12;

                    }
                    txt = "25." + (month < 10 ?"0":"") + Long.toString(month) + "." + Long.toString(year);
                    break;

        // Type 8 expects the 25th of the next month, and in December it also accepts two months
        // after that, so December 2023 accepts 25.01.2024 or 25.03.2024. Only the December path
        // can report R15 here. txt is then reset to the declared date, so the shared check after
        // the switch adds nothing.
        case 8:
            month ++;
            if ( month > 12 )
                    {
                        year ++;
                        month -= 12;
                    }
          txt = "25." + (month < 10 ?"0":"") + Long.toString(month) + "." + Long.toString(year);

          // pt. luna 12 se accepta si scadenta cu doua luni mai tarziu
          if( (txt.equals(_scadentaFormatDeclaratie) == false )
               && ((ident.luna_f == 12) ))
          {
             month = month + 2;
             String txt1 = "25." + (month < 10 ?"0":"") + Long.toString(month)+ "." + Long.toString(year);
             if( txt1.equals(_scadentaFormatDeclaratie) == false)
            {
               _validator.addError(1, "R15", "",
                                               _validator.fillParams("scadenta (@0@) ar fi trebuit sa fie @1@ sau @2@ pt. cod obligatie=@3@",
                                                   new Object[]{_scadentaFormatDeclaratie, txt, txt1, cod_oblig}));
            }
           }
           txt= _scadentaFormatDeclaratie;
          break;

      case 9:

          txt = ((year % 4) == 0 ? "28" : "29") + ".07." +  Long.toString(year);
          break;

          // Type 10 expects 25 May of the reporting year, whatever the month.
          case 10 :
                 txt = "25.05." +  Long.toString(year);
                 break;
          // Type 11 accepts the 25th of the reporting month or of the next month; txt2 is built
          // before month is advanced. For example, December 2023 accepts 25.12.2023 or 25.01.2024.
          case 11 :
               txt2 = "25." + (month < 10 ?"0":"") + Long.toString(month) + "." + Long.toString(year); //luna acum
         month ++;
                     if ( month > 12 )
                     {
                         year ++;
                         month -= 12;
                     }                        
                     txt = "25." + (month < 10 ?"0":"") + Long.toString(month) + "." + Long.toString(year); //luna urm

                     if( txt.equals(_scadentaFormatDeclaratie) == false && txt2.equals(_scadentaFormatDeclaratie) == false )
                       _validator.addError(1, "R15", "",
                                           _validator.fillParams("scadenta (@0@) ar fi trebuit sa fie @1@ sau  @2@",
                                                                   new Object[]{_scadentaFormatDeclaratie, txt, txt2}), 0);
                     txt= _scadentaFormatDeclaratie;

                     break; //case 11
          // Four months ahead with one wrap, so October 2023 gives 14, which becomes 25.02.2024.
          case 12 :
           month = month + 4;
           if ( month > 12 )
                 {
                     year ++;
                     month -= 12;
                     }
                      txt = "25." + (month < 10 ?"0":"") + Long.toString(month) + "." + Long.toString(year);
                      break;
          default:  break;

    }





            // The shared comparison reports R15 for whatever txt the case left. Codes 551 and 552
            // are never checked here.
            if(txt.equals(_scadentaFormatDeclaratie) == false && cod_oblig_f != 551 && cod_oblig_f != 552)
                _validator.addError(1,
                                    "R15", "",
                                    _validator.fillParams("scadenta (@0@) ar fi trebuit sa fie @1@",
                                                          new Object[]{_scadentaFormatDeclaratie, txt}));
      }
                 }

        //R16: verificare nr_evid
         if (nr_evid_ok && ident.luna_ok && ident.an_ok)

         {
            // nr_evid must have exactly 23 characters. The slice checks sit in the else branch
            // because they index up to position 22.
            if (nr_evid.length() != 23)
                _validator.addError(1, 
                                    "R16", "Nr. de evidenta a platii este eronat",
                                    _validator.fillParams("nr_evid (@0@) trebuie sa aibe lungimea de 23 caractere",
                                                            new Object[]{nr_evid}));
            else
            {
               // Three fixed slices, characters 0-1, 5-6 and 17-20, must equal the constant
               // literal when joined.
               if ( (nr_evid.substring(0,2) + nr_evid.substring(5,7) + nr_evid.substring(17,21)).equals("10010000") == false)
                  _validator.addError(1, 
                                      "R16", "Nr. de evidenta a platii este eronat",
                                      _validator.fillParams("nr_evid (@0@) - pozitii fixe eronate",
                                                            new Object[]{nr_evid}));

               // Characters 2-4 are parsed as a number and must equal the obligation code, so code
               // 121 needs 121 there; index is reused to hold the parsed value.
               index = Integer.parseInt(nr_evid.substring(2,5));
                if ( index != cod_oblig_f)
                              _validator.addError(1, 
                                                  "R16", "Nr. de evidenta a platii este eronat",
                                                  _validator.fillParams("nr_evid (@0@) - cod obligatie (pozitiile 3-5) nu concorda cod_oblig (@1@)",
                                                            new Object[]{nr_evid, cod_oblig}));

                // Characters 7-10 must be the two-digit reporting month followed by the last two
                // characters of the raw year text. For example, month 3 of 2023 gives 0323.
                if (nr_evid.substring(7,11).equals((ident.luna_f < 10 ?"0":"") +
                                                    Long.toString(ident.luna_f) +
                                                    ident.an.substring(2)) == false)
                              _validator.addError(1, 
                                                  "R16", "Nr. de evidenta a platii este eronat",
                                                  _validator.fillParams("nr_evid (@0@) - perioada raportare eronata",
                                                            new Object[]{nr_evid}));

               if (scadenta_ok)
               {
                  // From the sort form yyyy-MM-dd, characters 8 onward, 5-6 and 2-3 give ddMMyy,
                  // so 2023-04-25 becomes 250423, which must appear at characters 11-16.
                  txt = _scadentaFormatSort.substring(8) + _scadentaFormatSort.substring(5, 7) + _scadentaFormatSort.substring(2, 4);
                  if (nr_evid.substring(11,17).equals(txt) == false)
                                _validator.addError(1, 
                                                    "R16", "Nr. de evidenta a platii este eronat",
                                                    _validator.fillParams("nr_evid (@0@) - scadenta platii eronata",
                                                                          new Object[]{nr_evid }));

               }

               // cifra de control = suma primelor 21 de pozitii
               char []bin = _validator.getBinaryValues(nr_evid);
               // month is reused as a running sum; its earlier value is no longer needed. The sum
               // of the first 21 values from getBinaryValues must equal the number formed by the
               // last two values, taken as tens and units.
               month = 0;
               for (int i = 0; i < 21; i++)
               month += bin[i];

                if (month != bin[21]*10 + bin[22])
                _validator.addError(1, 
                        "R16", "Nr. de evidenta a platii este eronat",
                        _validator.fillParams("nr_evid (@0@) - cifra control eronata",
                                              new Object[]{nr_evid}));

            }

         }

        //R17: verificare cota
       if ( (cota_f == 0) && (cod_oblig_f == 121) )
                   _validator.addError(1, 
                                       "R17", "Cota impozitare eronata",
                                       _validator.fillParams("cota (@0@) - cota impozitare valoare eronata pt cod obligatie = 121",
                                                              new Object[]{cota}));

        // Code 121 needs a nonzero cota, and from February 2017 on cota 2 is refused for it;
        // January 2017 still accepts it. Every other code must leave cota at 0.
        if ( ((ident.an_f > 2017) || ((ident.an_f == 2017) && (ident.luna_f > 1))) && (cota_f == 2) && (cod_oblig_f == 121))
        _validator.addError(1,
                            "R17a", "Cota impozitare eronata",
                            _validator.fillParams("cota (@0@) - cota impozitare nu mai este valabila incepand cu februarie 2017 pt cod obligatie 121",
                                                  new Object[]{cota}));
       if ( (cota_f != 0) && (cod_oblig_f != 121) )
                          _validator.addError(1, 
                                              "R17", "Cota impozitare eronata",
                                              _validator.fillParams("cota (@0@) - cota impozitare nu se completeaza pt cod obligatie diferit de 121",
                                                              new Object[]{cota}));


        //verificare conditii in functie de model
        switch ( statusTable._mode)
         {

            // Mode 1 is checked separately for initial (I) and corrected (C) amounts. Codes other
            // than 121 and 130 need suma_plata equal to suma_dat, with suma_ded and suma_rest at
            // 0. Codes 121 and 130 need suma_plata = suma_dat - suma_redu - suma_ded, also with
            // suma_ded and suma_rest at 0. For example, suma_dat 1000 with suma_redu 100 requires
            // suma_plata 900.
            case 1 :
                  if ( ((suma_ded_I_f > 0) || (suma_rest_I_f > 0 ) || (suma_plata_I_f != suma_dat_I_f) ) &&
                             (cod_oblig_f != 121) && (cod_oblig_f != 130) )
                       _validator.addError(1,
                                           "R14-21", "",
                                           _validator.fillParams("Cf. model 1#, la sumele initiale, " +
                                                                 "suma_plata (@0@) = suma_dat (@1@) iar suma_ded (@2@) si " +
                                                                 "suma_rest (@3@) nu se completeaza",
                                                                 new Object[]{suma_plata_I, suma_dat_I, suma_ded_I, suma_rest_I}));


                  if ( ((suma_ded_C_f > 0) || (suma_rest_C_f > 0 ) || (suma_plata_C_f != suma_dat_C_f) ) &&
                             (cod_oblig_f != 121) && (cod_oblig_f != 130) )
                      _validator.addError(1,
                                          "R14-21", "",
                                          _validator.fillParams("Cf. model 1#, " +
                                                                " la sumele corectate, " +
                                                                "suma_plata (@0@) = suma_dat (@1@) iar suma_ded (@2@) si " +
                                                                "suma_rest (@3@) nu se completeaza",
                                                                new Object[]{suma_plata_C, suma_dat_C, suma_ded_C, suma_rest_C}));

                  if ( ((suma_ded_I_f > 0) || (suma_rest_I_f > 0 ) || (suma_plata_I_f != suma_dat_I_f - suma_bonif_I_f - suma_ded_I_f) ) &&
                         (cod_oblig_f == 121)  )
                     _validator.addError(1, 
                                         "R14-21", "",
                                         _validator.fillParams("Cf. model 1# " +
                                                               "suma_plata_I (@0@) = suma_dat_I - suma_redu_I - suma_ded_I (@1@) iar suma_rest_I (@2@) " +
                                                               "nu se completeaza pt cod_oblig = 121",
                                                               new Object[]{suma_plata_I, Long.toString(suma_dat_I_f - suma_bonif_I_f - suma_ded_I_f), suma_rest_I}));

                  if ( ((suma_ded_I_f > 0) || (suma_rest_I_f > 0 ) || (suma_plata_I_f != suma_dat_I_f - suma_bonif_I_f - suma_ded_I_f) ) &&
                         (cod_oblig_f == 130)  )
                     _validator.addError(1, 
                                         "R14-21", "",
                                         _validator.fillParams("Cf. model 1# " +
                                                               "suma_plata_I (@0@) = suma_dat_I - suma_redu_I - suma_ded_I (@1@) iar suma_rest_I (@2@) " +
                                                               "nu se completeaza pt cod_oblig = 130",
                                                               new Object[]{suma_plata_I, Long.toString(suma_dat_I_f - suma_bonif_I_f - suma_ded_I_f), suma_rest_I}));

                  if ( ((suma_ded_C_f > 0) || (suma_rest_C_f > 0 ) || (suma_plata_C_f != suma_dat_C_f - suma_bonif_C_f - suma_ded_C_f) ) &&
                         (cod_oblig_f == 121)  )
                     _validator.addError(1, 
                                         "R14-21", "",
                                         _validator.fillParams("Cf. model 1# " +
                                                               "suma_plata_C (@0@) = suma_dat_C - suma_redu_C - suma_ded_C (@1@) iar suma_rest_C (@2@) " +
                                                               "nu se completeaza pt cod_oblig = 121",
                                                               new Object[] {suma_plata_C, Long.toString(suma_dat_C_f - suma_bonif_C_f - suma_ded_C_f), suma_rest_C}));

                  if ( ((suma_ded_C_f > 0) || (suma_rest_C_f > 0 ) || (suma_plata_C_f != suma_dat_C_f - suma_bonif_C_f - suma_ded_C_f) ) &&
                         (cod_oblig_f == 130)  )
                     _validator.addError(1,
                                         "R14-21", "",
                                         _validator.fillParams("Cf. model 1# " +
                                                               "suma_plata_C (@0@) = suma_dat_C - suma_redu_C - suma_ded_C (@1@) iar suma_rest_C (@2@) " +
                                                               "nu se completeaza pt cod_oblig = 130",
                                                               new Object[]{suma_plata_C, Long.toString(suma_dat_C_f - suma_bonif_C_f - suma_ded_C_f), suma_rest_C}));

                            break;

            // Mode 2 applies mode 1's plain rule to every code, without the 121 and 130 exception.
            case 2:
                  if ( (suma_ded_I_f > 0) || (suma_rest_I_f > 0 ) ||
                                   (suma_plata_I_f != suma_dat_I_f) )
                      _validator.addError(1, "R14-21", "",
                                          _validator.fillParams("Cf. model 2#, la sumele initiale, " +
                                                                "suma_plata (@0@) = suma_dat (@1@) iar suma_ded (@2@) si " +
                                                                "suma_rest (@3@) nu se completeaza",
                                                                 new Object[]{suma_plata_I, suma_dat_I, suma_ded_I, suma_rest_I}));

                if ( (suma_ded_C_f > 0) || (suma_rest_C_f > 0 ) ||
                               (suma_plata_C_f != suma_dat_C_f) )
                  _validator.addError(1, "R14-21", "",
                                      _validator.fillParams("Cf. model 2#, la sumele corectate, " +
                                                            "suma_plata (@0@) = suma_dat (@1@) iar suma_ded (@2@) si " +
                                                            "suma_rest (@3@) nu se completeaza",
                                                            new Object[]{suma_plata_C, suma_dat_C, suma_ded_C, suma_rest_C}));

                         break;

            // Mode 3 allows one of two shapes per amount set. Either suma_rest is positive with
            // suma_dat, suma_ded and suma_plata all 0, or suma_rest is 0 with suma_plata equal to
            // suma_dat and no suma_ded. The else-if keeps a set from getting both errors.
            case 3:

                  if ((suma_rest_I_f > 0) && ((suma_dat_I_f > 0) || (suma_ded_I_f > 0) || (suma_plata_I_f > 0)))
                     _validator.addError(1, "R14-21", "",
                                         _validator.fillParams("Cf. model 3#, la sumele initiale, " +
                                                               "daca suma_rest (@0@) > 0 " +
                                                               "atunci suma_dat (@1@), suma_ded (@2@) si " +
                                                               "suma_plata (@3@) nu se completeaza",
                                                               new Object[]{suma_rest_I, suma_dat_I, suma_ded_I, suma_plata_I}));
                  else if((suma_rest_I_f == 0) && ((suma_ded_I_f > 0) || (suma_dat_I_f != suma_plata_I_f)))
                     _validator.addError(1, "R14-21", "",
                                         _validator.fillParams("Cf. model 3#, la sumele initiale, " +
                                                               "daca suma_rest (@0@) = 0 " +
                                                               "atunci suma_dat (@1@) = suma_plata (@2@) si " +
                                                               "suma_ded (@3@) nu se completeaza",
                                                               new Object[]{suma_rest_I, suma_dat_I,  suma_plata_I, suma_ded_I}));


                  if ((suma_rest_C_f > 0) && ((suma_dat_C_f > 0) || (suma_ded_C_f > 0) || (suma_plata_C_f > 0)))
                     _validator.addError(1, "R14-21", "",
                                         _validator.fillParams("Cf. model 3#, la sumele corectate, " +
                                                               "daca suma_rest (@0@) > 0 " +
                                                               "atunci suma_dat (@1@), suma_ded (@2@) si " +
                                                               "suma_plata (@3@) nu se completeaza",
                                                               new Object[]{suma_rest_C, suma_dat_C, suma_ded_C, suma_plata_C}));
                  else if((suma_rest_C_f == 0) && ((suma_ded_C_f > 0) || (suma_dat_C_f != suma_plata_C_f)))
                     _validator.addError(1, "R14-21", "",
                                         _validator.fillParams("Cf. model 3#, la sumele corectate, " +
                                                               "daca suma_rest (@0@) = 0 " +
                                                               "atunci suma_dat (@1@) = suma_plata (@2@) si " +
                                                               "suma_ded (@3@) nu se completeaza",
                                                               new Object[] {suma_rest_C, suma_dat_C, suma_plata_C, suma_ded_C}));

                        break;

            // Mode 4 allows only suma_dat; suma_ded, suma_plata and suma_rest must each be 0.
            case 4:
                  if ( (suma_ded_I_f > 0) || (suma_rest_I_f > 0 ) ||
                                  (suma_plata_I_f > 0) )
                    _validator.addError(1, "R14-21", "",
                                        _validator.fillParams("Cf. model 4#, la sumele initiale, " +
                                                              "suma_ded (@0@), suma_plata (@1@) si " +
                                                              "suma_rest (@2@) nu se completeaza",
                                                              new Object[]{suma_ded_I, suma_plata_I, suma_rest_I}));

                  if ( (suma_ded_C_f > 0) || (suma_rest_C_f > 0 ) ||
                                 (suma_plata_C_f > 0) )
                      _validator.addError(1,"R14-21","",
                                          _validator.fillParams("Cf. model 4#, la sumele corectate, " +
                                                                "suma_ded (@0@), suma_plata (@1@) si " +
                                                                "suma_rest (@2@) nu se completeaza",
                                                                new Object[]{suma_ded_C, suma_plata_C, suma_rest_C}));

                          break;

            // Mode 5 requires suma_plata = max(suma_dat - suma_ded, 0) and does not look at
            // suma_rest. For example, suma_dat 300 with suma_ded 500 requires suma_plata 0.
            case 5:
                    if (suma_plata_I_f != Math.max(suma_dat_I_f - suma_ded_I_f, 0) )
                       _validator.addError(1, "R17-20.5", "",
                                           _validator.fillParams("Cf. model 5# la sumele initiale, " +
                                                                 "suma_plata (@0@) = Maximum(suma_dat (@1@) - suma_ded (@2@), 0)",
                                                                 new Object[] {suma_plata_I, suma_dat_I, suma_ded_I}));

                    if (suma_plata_C_f != Math.max(suma_dat_C_f - suma_ded_C_f, 0))
                    _validator.addError(1,
                                        "R17-20.5", "",
                                        _validator.fillParams("Cf. model 5# la sumele corectate, " +
                                                              "suma_plata (@0@) = Maximum(suma_dat (@1@) - suma_ded (@2@), 0)",
                                                              new Object[] {suma_plata_C, suma_dat_C, suma_ded_C}));

                          break;

            // Mode 6 is mode 5 with suma_rest also required to be 0.
            case 6:
                  if ( (suma_rest_I_f > 0) ||
                       (suma_plata_I_f != Math.max(suma_dat_I_f - suma_ded_I_f, 0)) )
                      _validator.addError(1, "R14-21", "",
                                          _validator.fillParams("Cf. model 6#, la suma initiala, " +
                                                                "suma_plata (@0@) = Maximum(suma_dat (@1@) - suma_ded (@2@), 0) si " +
                                                                "suma_rest (@3@) nu se completeaza",
                                                                 new Object[]{suma_plata_I, suma_dat_I, suma_ded_I, suma_rest_I}));


                  if ((suma_rest_C_f > 0) || (suma_plata_C_f != Math.max(suma_dat_C_f - suma_ded_C_f, 0)))
                   _validator.addError(1, "R14-21", "",
                                       _validator.fillParams("Cf. model 6#, la suma corectata, " +
                                                             "suma_plata (@0@) = Maximum(suma_dat (@1@) - suma_ded (@2@), 0) si " +
                                                             "suma_rest (@3@) nu se completeaza",
                                                             new Object[]{suma_plata_C, suma_dat_C, suma_ded_C, suma_rest_C}));

                         break;

            // Mode 7 keeps the difference in month. suma_plata must be max(suma_dat - suma_ded,
            // 0), and when the difference is 0 or negative, suma_rest must equal its absolute
            // value. For example, suma_dat 300 and suma_ded 500 give -200, so suma_plata must be 0
            // and suma_rest 200.
            case 7:
                    month = suma_dat_I_f - suma_ded_I_f;
                    if (suma_plata_I_f != Math.max(month, 0) )
                       _validator.addError(1, "R14-21", "",
                                           _validator.fillParams("Cf. model 7#, la suma initiala, " +
                                                                 "suma_plata (@0@) = Maximum(suma_dat (@1@) - suma_ded (@2@), 0) si " +
                                                                 "suma_rest (@3@) nu se completeaza",
                                                                 new Object[]{suma_plata_I, suma_dat_I, suma_ded_I, suma_rest_I}));

                   if ( month <= 0)
                   {
                    month = Math.abs(month);
                     if (suma_rest_I_f != Math.max(month, 0))
                    _validator.addError(1, "R14-21", "",
                                        _validator.fillParams("Cf. model 7#, la suma initiala, " +
                                                              "suma_rest (@0@) = Maximum(suma_ded (@1@) - suma_dat (@2@), 0) si " +
                                                              "suma_plata (@3@) nu se completeaza",
                                                              new Object[]{suma_rest_I, suma_ded_I, suma_dat_I, suma_plata_I}));
                   }

                   month = suma_dat_C_f - suma_ded_C_f;
                   if (suma_plata_C_f != Math.max(month, 0))
                     _validator.addError(1, "R14-21", "",
                                         _validator.fillParams("Cf. model 7#, la suma corectata, " +
                                                               "suma_plata (@0@) = Maximum(suma_dat (@1@) - suma_ded (@2@), 0) si " +
                                                               "suma_rest (@3@) nu se completeaza",
                                                               new Object[]{suma_plata_C, suma_dat_C, suma_ded_C, suma_rest_C}));
                   if ( month <= 0)
                   {
                      month = Math.abs(month);
                     if (suma_rest_C_f != Math.max(month, 0))
                          _validator.addError(1, "R14-21", "",
                                              _validator.fillParams("Cf. model 7#, la suma corectata, " +
                                                                    "suma_rest (@0@) = Maximum(suma_ded (@1@) - suma_dat (@2@), 0) si " +
                                                                    "suma_plata (@3@) nu se completeaza",
                                                                    new Object[] {suma_rest_C, suma_ded_C, suma_dat_C, suma_plata_C}));
                   }

                         break;

            // Mode 8, initial amounts: for every code but 121, suma_plata_I must be max(suma_dat_I
            // - suma_redu_I, 0), with suma_ded_I and suma_rest_I at 0. Code 121's initial amounts
            // have no mode 8 rule.
            case 8:
               if (((suma_ded_I_f > 0) ||
                  (suma_rest_I_f > 0 ) ||
                 (suma_plata_I_f != Math.max(suma_dat_I_f - suma_bonif_I_f, 0))) &&
                 (cod_oblig_f != 121))

                   _validator.addError(1, "R14-21", "",
                                                         _validator.fillParams("Cf. model 8# suma_plata_I (@0@) = suma_dat_I (@1@) - suma_redu_I (@4@) iar suma_ded_I (@2@) si suma_rest_I (@3@) nu se completeaza",
                                                                               new Object[] {suma_plata_I, Long.toString(suma_dat_I_f),  suma_ded_I, suma_rest_I, suma_bonif_I}));


              // Code 121, corrected amounts: suma_plata_C must be max(suma_dat_C - suma_ded_C -
              // suma_redu_C - suma_spons_C - suma_AMEF_C, 0), and suma_rest_C must be 0. For
              // example, 1000 - 100 - 50 - 20 - 30 requires 800. suma_ded_C may be positive here.
              if (((suma_rest_C_f > 0 ) ||
                 (suma_plata_C_f != Math.max(suma_dat_C_f - suma_ded_C_f - suma_bonif_C_f - suma_spons_C_f - suma_AMEF_C_f, 0))) &&
                 (cod_oblig_f == 121))

                   _validator.addError(1, "R14-21", "",
                                       _validator.fillParams("Cf. model 8#, la suma corectata, " +
                                                             "suma_plata (@0@) = Maximum(suma_dat (@1@) - suma_ded (@2@)- suma_redu_C(@6@)- suma_spons (@4@)- suma_AMEF (@5@), 0) " + 
                                                                   "si suma_rest (@3@) nu se completeaza", 
                                                                   new Object[]{suma_plata_C, suma_dat_C, suma_ded_C, suma_rest_C, suma_spons_C, suma_AMEF_C, suma_bonif_C}));



                                                 // Corrected amounts for codes other than 121 and
                                                 // 130: suma_plata_C must equal suma_dat_C, since
                                                 // Math.max with 0 leaves a non-negative value
                                                 // unchanged, and suma_ded_C and suma_rest_C must be
                                                 // 0.
                                                 if (((suma_ded_C_f > 0) ||
                           (suma_rest_C_f > 0 ) ||
                          (suma_plata_C_f != Math.max(suma_dat_C_f, 0)) ) &&
                          (cod_oblig_f != 121)  && (cod_oblig_f != 130))

                            _validator.addError(1, "R14-21", "",
                                                        _validator.fillParams("Cf. model 8# suma_plata_C (@0@) = suma_dat_C  (@1@) iar suma_ded_C (@2@) si suma_rest_C (@3@) nu se completeaza",
                                                                              new Object[]{suma_plata_C, Long.toString(suma_dat_C_f), suma_ded_C, suma_rest_C}));

                 // Code 130, corrected amounts: suma_plata_C must be max(suma_dat_C - suma_redu_C,
                 // 0), with suma_ded_C and suma_rest_C at 0, matching the initial-amount rule for
                 // this code.
                 if (((suma_ded_C_f > 0) ||
                    (suma_rest_C_f > 0 ) ||
                 (suma_plata_C_f != Math.max(suma_dat_C_f - suma_bonif_C_f, 0))) &&
                 (cod_oblig_f == 130 ))

                   _validator.addError(1, "R14-21", "",
                                                                 _validator.fillParams("Cf. model 8# suma_plata_C (@0@) = suma_dat_C(@1@)- suma_redu_C(@4@) iar suma_ded_C (@2@) si suma_rest_C (@3@) nu se completeaza",
                                                                                       new Object[]{suma_plata_C,  Long.toString(suma_dat_C_f), suma_ded_C, suma_rest_C, suma_bonif_C}));



              break;

      }
           }

      //aggregation am 11b

      ident.agg_11b += suma_dat_I_f + suma_dat_C_f +
                        suma_ded_I_f + suma_ded_C_f +
                        suma_plata_I_f + suma_plata_C_f +
                        suma_rest_I_f + suma_rest_C_f +
                        suma_bonif_I_f + suma_bonif_C_f +
                        suma_AMEF_I_f + suma_AMEF_C_f +
                        suma_spons_I_f + suma_spons_C_f;

        // The agg_11b addition just above runs for every obligation, valid or not. It sums all
        // fourteen parsed amounts except the two suma_bonif2 fields; for example, suma_dat_I 1000,
        // suma_plata_I 900 and suma_redu_I 100 add 2000. endValidation closes the pair opened by
        // startValidation with the same codTag.
        endValidation(codTag);

    }


    /**
     * Nothing is aggregated here; this class's totals reach the parent inside checkTag.
     */
    public void aggregation(int codTag)
    {
  }

  /**
   * Resets the read fields to null or zero and the _ok flags to false before the object is reused.
   * _name, the two formatted due dates, bifa_imp_minim and the suma_bonif2 fields are not reset
   * here, so they keep their values until checkTag sets them again.
   */
  public void initialization()
  {
        cod_oblig = null;
        cod_oblig_f   = 0;
        cota = null   ;
        cota_f  =  0;
        cod_bugetar  =  null;
        scadenta = null;
        scadenta_f   = null;
        nr_evid  =  null;
        suma_dat_I    = null;
        suma_dat_I_f = 0;
        suma_dat_C    = null;
        suma_dat_C_f = 0;
        suma_ded_I    = null;
        suma_ded_I_f = 0;
        suma_ded_C    = null;
        suma_ded_C_f = 0;
        suma_plata_I    = null;
        suma_plata_I_f = 0;
        suma_plata_C    = null;
        suma_plata_C_f = 0;
        suma_rest_I    = null;
        suma_rest_I_f = 0;
        suma_rest_C    = null;
        suma_rest_C_f = 0;
        cod_oblig_ok=false;
        scadenta_ok=false;
        nr_evid_ok=false;


        suma_bonif_I     = null;
        suma_bonif_I_f   = 0;
         suma_bonif_C     = null;
        suma_bonif_C_f   = 0;

              suma_spons_I     = null;
              suma_spons_I_f   = 0;
              suma_spons_C     = null;
              suma_spons_C_f   = 0;

              suma_AMEF_I     = null;
              suma_AMEF_I_f   = 0;
              suma_AMEF_C     = null;
              suma_AMEF_C_f   = 0;



  }





    /**
     * Compares this object with the specified object for order. Returns a
     * negative integer, zero, or a positive integer as this object is less
     * than, equal to, or greater than the specified object.
     */
    @Override
    public int compareTo(Object o) {
      int rez;

      // Orders by obligation code first. The difference of the two codes is cast to int, so 121
      // against 130 gives -9.
      rez = (int)(cod_oblig_f - ((Obligatie)o).cod_oblig_f);
      if ( rez == 0)
        {
          // Equal codes fall back to the yyyy-MM-dd due date, whose string order is date order.
          // Both objects need _scadentaFormatSort set, which happens only in a checkTag run where
          // scadenta parsed.
          rez = _scadentaFormatSort.compareTo(((Obligatie)o)._scadentaFormatSort);
        }
      return rez;
    }
}
