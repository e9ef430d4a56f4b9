/*
 * Validates one obligation record of a declaration and adds its amounts to a running total on the
 * parent Identificare. checkTag reads the attributes in a fixed order through the shared validator
 * and copies each parsed value and success flag right after its call. It then looks the obligation
 * code up in the sorted status table from the parameters. The matching row drives the budget-code,
 * reporting-period, due-date and amount-model rules, which also use the month, year and
 * dissolution data held on the parent, and each failed rule is recorded through the validator's
 * addError. compareTo orders records by code and then by due date.
 */
package quavilor.v6;

import quavilor.Parameters;

import dec.DECConst;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

/**
 * Implements the raw Comparable, so compareTo casts its argument to Obligatie and needs another
 * Obligatie whose due date has been formatted.
 */
public class Obligatie extends DataObjectRoot implements Comparable
{
  /**
   * Formats the parsed due date as yyyy-MM-dd. compareTo sorts by the result, and the nr_evid
   * check slices it.
   */
  static SimpleDateFormat _dateFormat  = new SimpleDateFormat("yyyy-MM-dd");
  /**
   * Formats the parsed due date as dd.MM.yyyy, the same layout as every expected due date that
   * checkTag builds as a string, so the two can be compared with equals.
   */
  static SimpleDateFormat _dateFormat1 = new SimpleDateFormat("dd.MM.yyyy"); 
  final String _idMask = "cod_oblig=@0@ scadenta=@1@";
  /**
   * Obligation name copied from the matching status table row; it is only set when the code is
   * found.
   */
  String _name;
  /**
   * Sort form of the due date. It is set only when scadenta parsed, and compareTo depends on it.
   */
  String _scadentaFormatSort;
  /**
   * Declaration form of the due date. The due-date checks compare every computed expected date
   * against this string.
   */
  String _scadentaFormatDeclaratie;
    /**
     * Each attribute is kept twice: the raw string as read, used in error messages, and an _f
     * field with the value the validator parsed from it.
     */
    String cod_oblig;
    long cod_oblig_f;
    String cota;
    long cota_f;
    String cod_bugetar;
    String scadenta;
    Date scadenta_f;
    String nr_evid;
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
    /**
     * The suma_bonif pair holds the attributes named suma_redu_I and suma_redu_C, not
     * suma_bonif_*.
     */
    String suma_bonif_I;
    long suma_bonif_I_f;
    String suma_bonif_C;
    long suma_bonif_C_f;
    /**
     * The suma_bonif2 pair holds the attributes actually named suma_bonif_I and suma_bonif_C.
     * checkTag requires both to be zero.
     */
    String suma_bonif2_I;
    long suma_bonif2_I_f;
    String suma_bonif2_C;
    long suma_bonif2_C_f;    

    String suma_rest_I;
    long suma_rest_I_f;
    String suma_rest_C;
    long suma_rest_C_f;
    /**
     * Success flags from the validator. They gate the later checks that need a parsed code, due
     * date or nr_evid.
     */
    boolean cod_oblig_ok;
    boolean scadenta_ok;
    boolean nr_evid_ok;
    String suma_spons_I;
    long suma_spons_I_f;
    String suma_spons_C;
    long suma_spons_C_f;
    String suma_AMEF_I;
    long suma_AMEF_I_f;    
    String suma_AMEF_C;
    long suma_AMEF_C_f;    
  
  /**
   * The parent must be an Identificare, because checkTag casts _parent to that type and reads its
   * period data and totals.
   */
  public Obligatie(ValidatorImpl validator, DataObjectRoot parent)
  {
    super(validator, parent);
  }

  /**
   * Runs the whole validation for one obligation tag, between startValidation and endValidation.
   * Errors go to the validator, and the amount total goes to the parent.
   */
  public void checkTag(int codTag)
  {
    startValidation(codTag);
    // Throws ClassCastException if the object was built with a parent of another type.
    Identificare ident = (Identificare)_parent;
    int idx = 0, k;
    long month, year;
    
    String s;
    String scadentaCalculata = null, scadentaCalculata1 = null;

    // Errors raised while cod_oblig and scadenta are read are held back, so that exitDeferredError
    // can prefix them with both values using _idMask.
    _validator.initDeferredError(_idMask); // prefix-ul din msg de eroare

    // After every nextAttribute* call, the validator's _integerValue, _dateValue and _attributeOK
    // describe only the attribute just read. Each copy into an _f or _ok field must therefore come
    // right after its call and before the next read.
    cod_oblig = _validator.nextAttributeInList(_params._listaCodOblig, // lista
    		"cod_oblig", // denumire atribut
    		0,
    		1,
    		1);
    cod_oblig_f = _validator._integerValue; // valoarea valida
    cod_oblig_ok = _validator._attributeOK; // s-a incheiat validarea cu succes 
    // Sets the parent's existaOblig flag as soon as any record carries a code other than 708.
    // Records with 708 leave the flag as it was.
    if( cod_oblig_f != 708 ) ident.existaOblig = 1; // s-a transmis o alta obligatie decat 708   
    
    scadenta = _validator.nextAttribute("scadenta", // denumire atribut
        0,
        3,
        1);
    scadenta_f = _validator._dateValue;
    scadenta_ok = _validator._attributeOK;
    
    // <-- mesaj prefixat al erorii de validare
    _validator.exitDeferredError(new Object[] {cod_oblig, scadenta}); 

    cod_bugetar = _validator.nextAttribute("cod_bugetar", 10, 4, 1);
    // cota must lie in the range 1 to 3.
    cota = _validator.nextAttributeInInterval(1, 3, "cota", 0, 1, 0);
    cota_f = _validator._integerValue;
    nr_evid = _validator.nextAttribute("nr_evid", 23, 4, 1);
    nr_evid_ok = _validator._attributeOK;
    // Each amount is limited to the range 0 to DECConst.LONG_15.
    suma_dat_I = _validator.nextAttributeInInterval(0, DECConst.LONG_15, "suma_dat_I", 0, 1, 0);
    suma_dat_I_f = _validator._integerValue;
    suma_dat_C = _validator.nextAttributeInInterval(0, DECConst.LONG_15, "suma_dat_C", 0, 1, 0);
    suma_dat_C_f = _validator._integerValue;
    suma_ded_I = _validator.nextAttributeInInterval(0, DECConst.LONG_15, "suma_ded_I", 0, 1, 0);
    suma_ded_I_f = _validator._integerValue;
    suma_ded_C = _validator.nextAttributeInInterval(0, DECConst.LONG_15, "suma_ded_C", 0, 1, 0);
    suma_ded_C_f = _validator._integerValue;
 
    suma_plata_I = _validator.nextAttributeInInterval(0, DECConst.LONG_15, "suma_plata_I", 0, 1, 0);
    suma_plata_I_f = _validator._integerValue;
    suma_plata_C = _validator.nextAttributeInInterval(0, DECConst.LONG_15, "suma_plata_C", 0, 1, 0);
    suma_plata_C_f = _validator._integerValue;
    
    suma_rest_I = _validator.nextAttributeInInterval(0, DECConst.LONG_15, "suma_rest_I", 0, 1, 0);
    suma_rest_I_f = _validator._integerValue;
    suma_rest_C = _validator.nextAttributeInInterval(0, DECConst.LONG_15, "suma_rest_C", 0, 1, 0);
    suma_rest_C_f = _validator._integerValue;
    
    suma_bonif_I = _validator.nextAttributeInInterval(0, DECConst.LONG_15, "suma_redu_I", 0, 1, 0);
    suma_bonif_I_f = _validator._integerValue;
    suma_bonif_C = _validator.nextAttributeInInterval(0, DECConst.LONG_15, "suma_redu_C", 0, 1, 0);
    suma_bonif_C_f = _validator._integerValue;
    
    suma_bonif2_I = _validator.nextAttributeInInterval(0, DECConst.LONG_15, "suma_bonif_I", 0, 1, 0);
    suma_bonif2_I_f = _validator._integerValue;
    suma_bonif2_C = _validator.nextAttributeInInterval(0, DECConst.LONG_15, "suma_bonif_C", 0, 1, 0);
    suma_bonif2_C_f = _validator._integerValue;
    
    suma_spons_I = _validator.nextAttributeInInterval(0, DECConst.LONG_15, "suma_spons_I", 0, 1, 2);
    suma_spons_I_f = _validator._integerValue;
    suma_spons_C = _validator.nextAttributeInInterval(0, DECConst.LONG_15, "suma_spons_C", 0, 1, 2);
    suma_spons_C_f = _validator._integerValue;
    suma_AMEF_I = _validator.nextAttributeInInterval(0, DECConst.LONG_15, "suma_AMEF_I", 0, 1, 2);
    suma_AMEF_I_f = _validator._integerValue;
    suma_AMEF_C = _validator.nextAttributeInInterval(0, DECConst.LONG_15, "suma_AMEF_C", 0, 1, 2);
    suma_AMEF_C_f = _validator._integerValue;
   
    // A reduced amount may not exceed the declared amount of the same kind. For example,
    // suma_redu_I 500 with suma_dat_I 400 raises Rredu.
    if( suma_bonif_I_f > suma_dat_I_f || suma_bonif_C_f > suma_dat_C_f )
  	_validator.addError(1, "Rredu", "", // eroare, cod_eroare, mesaj alternativ
  	    _validator.fillParams("suma_redu_I, suma_redu_C nu pot fi mai mari decat suma_dat_I, suma_dat_C",
  		  new Object[]{suma_bonif_I, suma_bonif_C}));
    
    // Rejects any positive value in the attributes named suma_bonif_I or suma_bonif_C, which are
    // held in the suma_bonif2 fields.
    if(  suma_bonif2_I_f > 0 || suma_bonif2_C_f > 0 ) // sumele bonificate nu se mai aloca
    	_validator.addError(1, "Rbonif", "", // eroare, cod_eroare, mesaj alternativ
  	    _validator.fillParams("suma_bonif_I(@0@), suma_bonif_C (@1@) nu pot fi > 0",
  		  new Object[]{suma_bonif2_I, suma_bonif2_C} ));  
    	
    // Reduced amounts are allowed only for codes 121 and 130. For example, code 102 with
    // suma_redu_C 10 raises Rredu.
    if( (suma_bonif_I_f > 0 || suma_bonif_C_f > 0) && cod_oblig_f != 121 && cod_oblig_f != 130 ) // sumele reduse nu se aloca decat pt 121, 130!
      _validator.addError(1, "Rredu", "", // eroare, cod_eroare, mesaj alternativ
      _validator.fillParams("suma_redu_I(@0@), suma_redu_C (@1@) nu pot fi > 0 pt cod_oblig diferit de 121, 130",
      new Object[]{suma_bonif_I, suma_bonif_C}));  

    // If the due date did not parse, both formatted strings keep their previous values. The later
    // due-date and nr_evid checks that read them are guarded by scadenta_ok.
    if(  scadenta_ok  )
    {
      _scadentaFormatSort = _dateFormat.format(scadenta_f);
      _scadentaFormatDeclaratie = _dateFormat1.format(scadenta_f);
    }
    
    Parameters.StatusTable statusTable;
    // Every rule below needs a valid obligation code; when the code failed to parse, only the
    // agg_11b total is still updated.
    if(  cod_oblig_ok  )
    {
      // verificare propriu zisa
      statusTable = new Parameters.StatusTable();
      statusTable._codOblig = (int)cod_oblig_f;
      // Arrays.binarySearch uses the natural ordering of StatusTable. It only finds the row if
      // _params._statusTable is sorted in that ordering and the ordering is decided by _codOblig,
      // the only field set on this probe object.
      idx = Arrays.binarySearch(_params._statusTable, statusTable);
      if(  idx < 0  )
      {
        _validator.addError(3, "eroare interna", "", 
                    _validator.fillParams("cod obligatie (@0@) negasit in tabela statusTable", 
                        new Object[] { cod_oblig }));
      }
      else
      {
        // setare numele obligatiei
        statusTable = _params._statusTable[idx];
        // From here on, statusTable refers to the real row found in the table.
        _name= statusTable._name;
        
        idx = Arrays.binarySearch(_params._contUnic, cod_oblig_f);
        // A row whose budget code is "X" skips the budget-code check. Otherwise the declared code
        // is compared after every "X" and "x" has been removed from it.
        if(  !statusTable._codBugetar.equals("X")  )
        {
           // R14a covers rows expecting 5502 or 20470101. The stripped declared code must equal
           // the expected one, or be 5503. For example, an expected 5502 accepts "5503XX", because
           // stripping gives "5503".
           if( !statusTable._codBugetar.equals(cod_bugetar.replaceAll("X", "").replaceAll("x", "")) && !"5503".equals(cod_bugetar.replaceAll("X", "").replaceAll("x", "")) && (statusTable._codBugetar.equals("5502") || statusTable._codBugetar.equals("20470101"))   )
            _validator.addError(1, "R14a", "", 
                    _validator.fillParams("cod bugetar (@0@) trebuie sa fie = @1@ pt. acest cod_oblig", 
                    new Object[] { cod_bugetar, statusTable._codBugetar }));

           // R14b covers every other expected code, which needs an exact match after stripping and
           // has no alternative. The conditions of R14a and R14b exclude each other, so at most
           // one of them fires.
           if( !statusTable._codBugetar.equals(cod_bugetar.replaceAll("X", "").replaceAll("x", "")) && !statusTable._codBugetar.equals("5502") && !statusTable._codBugetar.equals("20470101")  )
            _validator.addError(1, "R14b", "",
                    _validator.fillParams("cod bugetar (@0@) trebuie sa fie = @1@ pt. acest cod_oblig", 
                    new Object[] { cod_bugetar, statusTable._codBugetar }));
        }
        
        // la dizolvare, periodicitatea nu se verifica pentru obligatiile de mai jos
        if( ( ident._d_dizolv_f != 0 && 
              ( cod_oblig_f == 102 || cod_oblig_f == 121 || cod_oblig_f == 130 || 
            	cod_oblig_f == 450 || cod_oblig_f == 455 || cod_oblig_f == 456 ||
            	cod_oblig_f == 755 || cod_oblig_f == 756 || cod_oblig_f == 758) ) 
          )
          {
          	
          }
        else
        {
        // verificarea raportarilor trimestriale
        if(  statusTable._period.equals("T") &&  ident.luna_f % 3 != 0  )
          _validator.addError(1, "R13", "", // eroare, cod_eroare, mesaj alternativ
              	_validator.fillParams("cod obligatie (@0@) necesita raportare trimestriala si luna (@1@) trebuie sa fie 3, 6, 9 sau 12",
              		new Object[]{cod_oblig, ident.luna}));

        // Each bad month is reported once: S under R13a from 2017 and under R13 before. Code 130
        // in 2017 also accepts July.
        if(  ident.an_f == 2017 )
        {
          // In 2017 this rule excludes code 130, which the next condition handles. For example,
          // code 130 in month 7 passes, while month 3 raises R13a1.
          if(  statusTable._period.equals("S") && ident.luna_f % 6 != 0 && cod_oblig_f != 130)
            _validator.addError(1, "R13a", "", 
                  _validator.fillParams("cod obligatie (@0@) necesita raportare semestriala si luna (@1@) trebuie sa fie 6 sau 12",
                  new Object[]{cod_oblig, ident.luna}));   
   
          // This condition only fires for code 130. Months 6, 7 and 12 pass; any other month
          // raises R13a1.
          if(  statusTable._period.equals("S") && ident.luna_f != 6 && ident.luna_f != 7 && ident.luna_f != 12 && cod_oblig_f == 130 )
            _validator.addError(1, "R13a1", "", 
                  _validator.fillParams("pt cod obligatie (@0@), luna (@1@) trebuie sa fie 6, 7 sau 12",
                  new Object[]{cod_oblig, ident.luna}));   
      } 
      
      // From 2018 on, the July exception for code 130 no longer applies. A semiannual obligation
      // needs month 6 or 12, whatever its code.
      if(  ident.an_f > 2017 )
      {        
          if(  statusTable._period.equals("S") && ident.luna_f % 6 != 0 )
            _validator.addError(1, "R13a", "", 
                  _validator.fillParams("cod obligatie (@0@) necesita raportare semestriala si luna (@1@) trebuie sa fie 6 sau 12",
                  new Object[]{cod_oblig, ident.luna}));    
      }       
      
      // Before 2017, a bad semiannual month is reported under R13.
      if(  statusTable._period.equals("S") && ident.luna_f % 6 != 0 && ident.an_f < 2017)
          _validator.addError(1, "R13", "", // eroare, cod_eroare, mesaj alternativ
                  _validator.fillParams("cod obligatie (@0@) necesita raportare semestriala si luna (@1@) trebuie sa fie 6 sau 12",
                  new Object[]{cod_oblig, ident.luna}));     

        }

      // Code 103 is rejected only for the declaration period 12.2012.
      if ( cod_oblig_f == 103 && ident.an_f == 2012  && ident.luna_f == 12 )
         _validator.addError(1, "R15.1", "", // eroare, cod_eroare, mesaj alternativ
                _validator.fillParams("cod obligatie = @0@ nu poate fi folosit pt. perioada 12.2012",
                new Object[]{cod_oblig}));
      
      // The due date is only checked when it parsed and the parent's month and year are valid. In
      // each case, k selects the rule that builds the expected dd.MM.yyyy string in
      // scadentaCalculata.
      if(  scadenta_ok && ident.luna_ok && ident.an_ok  )
      {
        // verificarea datei de scadenta
        k = statusTable._scadentaType;
        // luna scadenta = luna declaratiei
        month = ident.luna_f;
        // anul scadenta = anul declaratiei (default)
        year = ident.an_f; 
        // The cases that do their own comparison (2, 8, 11, the 131 and 132 branches of case 1,
        // and case 5) set scadentaCalculata back to the declared date. The shared R15 check after
        // the switch then finds no difference, so no error is reported twice.
        switch(  k  )
        {
          // The base rule is the 25th of the following month. Some codes and periods get extra
          // months added before the year wrap.
          case 1:
            month+=1; // luna urmatoare
            // Each extra shift adds months for one specific code and period. For example, code 121
            // for 12.2021 gives 13 + 5 = 18, which wraps to "25.06.2022".
            if ( cod_oblig_f == 130 && ident.an_f == 2020  && ident.luna_f == 6 ) month += 3; 
            if ( cod_oblig_f == 130 && ident.an_f == 2021  && ident.luna_f == 6 ) month += 5; 
            // Code 709 always gets five extra months. For example, month 3 becomes 4 + 5 = 9,
            // giving "25.09" of the same year.
            if ( cod_oblig_f == 709 ) month += 5;
            if ( cod_oblig_f == 130 && ident.luna_f == 12  && ident.an_f == 2021  ) month += 5;
            if ( cod_oblig_f == 121 && ident.luna_f == 12  && ident.an_f == 2021  ) month += 5;
            if ( cod_oblig_f == 121 && ident.luna_f == 12  && ident.an_f == 2022  ) month += 5;
            if ( cod_oblig_f == 121 && ident.luna_f == 12  && ident.an_f == 2023  ) month += 5;
            if ( cod_oblig_f == 130 && ident.luna_f == 12  && ident.an_f == 2022  ) month += 5;
            
            // One subtraction is enough, because month here is at most 12 + 1 + 5 = 18.
            if(month>12)
            {
              year+=1;
              month-=12;
            }
            
            // For 131 and 132 the expected date comes from data_I instead of the 25th. Without
            // a data_I that parsed the declared date is reused, so only R_cod131_132 is reported.
            if ( ( cod_oblig_f == 131 || cod_oblig_f == 132 ) && ( ident._Data_I == null || !ident._Data_I_ok ) )
            {
              // The message parameters include scadentaCalculata, which is still null at this
              // point.
              _validator.addError(1, "R_cod131_132", "", // eroare, cod_eroare, mesaj alternativ
                _validator.fillParams("data_I Data incheiere ex financiar nu poate fi nula pt cod obligatie in (131, 132)",
                new Object[]{_scadentaFormatDeclaratie, scadentaCalculata, cod_oblig}));
              scadentaCalculata = _scadentaFormatDeclaratie;
            }
            else if ( cod_oblig_f == 131 && ident._Data_I != null )
            {
              // Code 131 builds its expected date from the day in data_I. From 2023 the month
              // moves on three and the year on one; before 2023 the declaration's month and year
              // are used as they are.
              long lm = ident.luna_f;
              long la = ident.an_f;
              if (la >= 2023)  { lm += 3; la = la+1; }

              if( lm > 12 ) { la += 1; lm -= 12; }            
              // Reads the day from the first two characters of data_I. That day is then clamped so
              // it fits the target month.
              String zilCalc = ident._Data_I.substring(0, 2);
              // For example, with data_I "31.12.2023" and month 6 of 2023, lm becomes 9 and la
              // 2024, and the day 31 is clamped to give "30.09.2024".
              if ( "31".equals(zilCalc) && (lm == 4 || lm == 6 || lm == 9 || lm == 11 ))
                  zilCalc = "30";
              else if ( ("31".equals(zilCalc) || "30".equals(zilCalc) || "29".equals(zilCalc)) && lm == 2 )
                  zilCalc = "28";

              // The month is padded to two digits so the string lines up with the dd.MM.yyyy
              // declared form.
              scadentaCalculata = zilCalc+"."+(lm < 10 ? "0" : "")+Long.toString(lm)+"." + Long.toString(la);
              if ( !scadentaCalculata.equals(_scadentaFormatDeclaratie) )
                _validator.addError(1, "R15_cod131", "", // eroare, cod_eroare, mesaj alternativ
                _validator.fillParams("scadenta (@0@) ar fi trebuit sa fie @1@ pt. cod obligatie=@2@",
                new Object[]{_scadentaFormatDeclaratie, scadentaCalculata, cod_oblig}));
              scadentaCalculata = _scadentaFormatDeclaratie;      
            }
            else if ( cod_oblig_f == 132 && ident._Data_I != null )
            {
              // Code 132 accepts two candidate dates: three months on and six months on, both from
              // 2023. Before 2023, lm2 stays 0, so the second candidate has month "00" and can
              // never equal a formatted date.
              long lm2 = 0;
              long la2 = ident.an_f;              
              long lm = ident.luna_f;
              long la = ident.an_f;
              // For example, month 3 of 2023 with data_I "31.03.2023" gives candidates
              // "30.06.2024" and "30.09.2024".
              if (la >= 2023)  { lm += 3; lm2 = lm + 3; la = la+1; la2 = la2+1; }

              if( lm > 12 ) { la += 1; lm -= 12; }
              if( lm2 > 12 ) { la2 += 1; lm2 -= 12; }
              String zilCalc = ident._Data_I.substring(0, 2);
                String zilCalc3 = ident._Data_I.substring(0, 2);                                                
              // Each day is clamped to its own month: zilCalc to lm, zilCalc3 to lm2.
              if ( "31".equals(zilCalc) && (lm == 4 || lm == 6 || lm == 9 || lm == 11 ))
                  zilCalc = "30";
              if ( "31".equals(zilCalc3 ) && (lm2 == 4 || lm2 == 6 || lm2 == 9 || lm2 == 11 ))                   
                  zilCalc3 = "30"; 
              else if ( ("31".equals(zilCalc3) || "30".equals(zilCalc3) || "29".equals(zilCalc3)) && lm2 == 2 )
                  zilCalc3 = "28";
              if ( ("31".equals(zilCalc) || "30".equals(zilCalc) || "29".equals(zilCalc)) && lm == 2 )
                  zilCalc = "28";

              scadentaCalculata = zilCalc+"."+(lm < 10 ? "0" : "")+Long.toString(lm)+"." + Long.toString(la);
              scadentaCalculata1 = zilCalc3 +"."+(lm2 < 10 ? "0" : "")+Long.toString(lm2)+"." + Long.toString(la2);
              // An error is raised only when the declared date matches neither candidate.
              if ( !scadentaCalculata.equals(_scadentaFormatDeclaratie) && !scadentaCalculata1.equals(_scadentaFormatDeclaratie)  )
                _validator.addError(1, "R15_cod132", "", // eroare, cod_eroare, mesaj alternativ
                _validator.fillParams("scadenta (@0@) ar fi trebuit sa fie @1@ sau @2@ pt. cod obligatie=@3@",
                new Object[]{_scadentaFormatDeclaratie, scadentaCalculata, scadentaCalculata1, cod_oblig}));
              scadentaCalculata = _scadentaFormatDeclaratie;                
            }
            else
            scadentaCalculata = "25."+(month<10?"0":"")+Long.toString(month)+"." + Long.toString(year);
            break;
          case 2:
            // Case 2 expects the 25th of the next month, but also accepts any day in the
            // declaration month.
            month+=1; // luna urmatoare
            
            if(month>12)
            {
              year+=1;
              month-=12;
            }

            scadentaCalculata = "25."+(month<10?"0":"")+Long.toString(month)+"." + Long.toString(year);
            // The month is read from characters 3 to 4 of the dd.MM.yyyy string. The year is not
            // compared, so any day in that month number passes. For example, month 4 accepts
            // "25.05.y" or "10.04.y".
            if(  
              // se admite si orice data din luna declaratiei
              ( !scadentaCalculata.equals(_scadentaFormatDeclaratie) &&
               ( ident.luna_f != Integer.parseInt(_scadentaFormatDeclaratie.substring(3, 5)) ) )
              )
            {  
              // semnalizarea erorii
              _validator.addError(1, "R15", "", // eroare, cod_eroare, mesaj alternativ
                  _validator.fillParams("scadenta (@0@) ar fi trebuit sa fie @1@ sau orice data din luna @2@",
                    new Object[]{_scadentaFormatDeclaratie, scadentaCalculata,ident.luna}), 0);

            }
            scadentaCalculata = _scadentaFormatDeclaratie; 
            break;
          case 3:
            // December stays December in the same year; any other month moves on one. For example,
            // month 12 of 2020 gives "25.12.2020".
            if(  month!=12  )
              month += 1;
            scadentaCalculata = "25."+(month<10?"0":"")+Long.toString(month)+"." + Long.toString(year);
            break;
          case 4:
              // Months 6 to 12 all map to June of the declaration year; earlier months move to the
              // next month. For example, month 9 gives "25.06" and month 3 gives "25.04".
              if( month >= 6 )
                month = 6;
              else 
                month+=1; // luna urmatoare
              
              scadentaCalculata =  "25."+(month<10?"0":"")+Long.toString(month)+"." + Long.toString(year);
              break;
          case 5:
              // Any parsed due date is accepted.
              scadentaCalculata = _scadentaFormatDeclaratie;
              break;
          case 6:
            // Two months later. For example, month 11 of 2020 gives 13, which wraps to
            // "25.01.2021".
            month+=2;
            if(  month>12  )
            {
              month-=12;
              year+=1;
            }
            scadentaCalculata = "25."+(month<10?"0":"")+Long.toString(month)+"." + Long.toString(year);
            break;
          case 7:
            // The same as the base rule of case 1, but without the code-specific shifts.
            month+=1; // luna urmatoare
                        
            if(month>12)
            {
              year+=1;
              month-=12;
            }            

            scadentaCalculata = "25."+(month<10?"0":"")+Long.toString(month)+"." + Long.toString(year);
            break;
          case 8:
            month+=1; // luna urmatoare
            if(month>12)
            {
              year+=1;
              month-=12;
            }

            // The first candidate is the 25th of the next month.
            scadentaCalculata = "25."+(month<10?"0":"")+Long.toString(month)+"." + Long.toString(year);
             // pentru luna decembrie se admite si scadenta cu doua luni mai tarziu
             if (!scadentaCalculata.equals(_scadentaFormatDeclaratie) && ident.luna_f == 12 )
            {
              // For December, month has already wrapped to 1 and the year moved on, so adding 2
              // gives March. For example, December 2022 also accepts "25.03.2023".
              month+=2;
              String scadentaCalculata2;
              scadentaCalculata2= "25."+(month<10?"0":"")+Long.toString(month)+"." + Long.toString(year);
              if ( !scadentaCalculata2.equals(_scadentaFormatDeclaratie))
              _validator.addError(1, "R15", "", // eroare, cod_eroare, mesaj alternativ
                _validator.fillParams("scadenta (@0@) ar fi trebuit sa fie @1@ sau @2@ pt. cod obligatie=@3@",
                    new Object[]{_scadentaFormatDeclaratie, scadentaCalculata, scadentaCalculata2, cod_oblig}));
            }
            
            scadentaCalculata = _scadentaFormatDeclaratie;
            break;
              case 9:
                  // The expected date is in July of the declaration year. The day is 28 when the
                  // year is divisible by 4 and 29 otherwise.
                  s = ".07." + Long.toString(year);
                  scadentaCalculata = (year % 4 == 0 ? "28" : "29") + s;
              break;
              
          case 10:
              // The expected date is 25 May of the declaration year, whatever the month.
              scadentaCalculata = "25.05." + Long.toString(year);
                  break;
               
          case 11: // se admite scadenta in luna declaratiei sau in luna urmatoare
              month+=1; // luna urmatoare
              
              if(month>12)
              {
                year+=1;
                month-=12;
              }  

              scadentaCalculata = "25."+(month<10?"0":"")+Long.toString(month)+"." + Long.toString(year);
              // The second candidate is the 25th of the declaration month itself. For example,
              // month 4 of 2023 accepts "25.04.2023" or "25.05.2023".
              s = "25."+(ident.luna_f<10?"0":"")+Long.toString(ident.luna_f)+"."+Long.toString(ident.an_f);
              if ( !scadentaCalculata.equals(_scadentaFormatDeclaratie) && !s.equals(_scadentaFormatDeclaratie)  )
              {
                // eroare!      
                    _validator.addError(1, "R15", "", // eroare, cod_eroare, mesaj alternativ
                    _validator.fillParams("scadenta (@0@) ar fi trebuit sa fie @1@ sau  @2@", 
                        new Object[]{_scadentaFormatDeclaratie, scadentaCalculata, s}), 0 );
              }
              scadentaCalculata = _scadentaFormatDeclaratie;
              break;                                                        
          case 12:
              // Four months later. For example, month 10 of 2020 gives 14, which wraps to
              // "25.02.2021".
              month+=4;
              
              if(month>12)
              {
                year+=1;
                month-=12;
              }          
              scadentaCalculata = "25."+(month<10?"0":"")+Long.toString(month)+"." + Long.toString(year);
              break;                                

          default:
            break;
        }

          // This is the shared comparison for the cases that build just one expected date. Codes
          // 551 and 552 are never checked here.
          if ( !scadentaCalculata.equals(_scadentaFormatDeclaratie) && cod_oblig_f != 551 && cod_oblig_f != 552)
          {
              _validator.addError(1, "R15", "", // eroare, cod_eroare, mesaj alternativ
                  _validator.fillParams("scadenta (@0@) ar fi trebuit sa fie @1@",
                    new Object[]{_scadentaFormatDeclaratie, scadentaCalculata}));
              
          }
      } // sf if scadenta_ok
      }

      // The nr_evid checks run only when the obligation code is valid. The layout is split into
      // slices at fixed offsets: digits 2–4 are the code, 7–10 are the period as MMYY, 11–16 are
      // the due date as DDMMYY, and 21–22 are the control pair.
      if(  nr_evid_ok && ident.luna_ok && ident.an_ok  )
      {
        // verificarea nr_evid
        if(  nr_evid.length()!=23  )
          _validator.addError(1, "R16", "Nr. de evidenta a platii este eronat", // eroare, cod_eroare, mesaj alternativ
            _validator.fillParams("nr_evid (@0@) trebuie sa aibe lungimea de 23 caractere",
              new Object[]{nr_evid}));
        else
        {
          // pozitii speciale
          if( !(nr_evid.substring(0, 2) + nr_evid.substring(5, 7) + nr_evid.substring(17, 21)).equals("10010000") )
            _validator.addError(1, "R16", "Nr. de evidenta a platii este eronat", // eroare, cod_eroare, mesaj alternativ
              _validator.fillParams("nr_evid (@0@) - pozitii fixe eronate",
                new Object[]{nr_evid})); 
          
          // verificarea obligatiei
          idx = Integer.parseInt(nr_evid.substring(2, 5));
          if(  idx!=cod_oblig_f  )
            _validator.addError(1, "R16", "Nr. de evidenta a platii este eronat", // eroare, cod_eroare, mesaj alternativ
              _validator.fillParams("nr_evid (@0@) - cod obligatie (pozitiile 3-5) nu concorda cod_oblig (@1@)",
                new Object[]{nr_evid, cod_oblig}));
          
          // perioada
          s=(ident.luna_f < 10 ? "0" : "")+Long.toString(ident.luna_f)+ident.an.substring(2);
          if(  !nr_evid.substring(7, 11).equals(s)  )
            _validator.addError(1, "R16", "Nr. de evidenta a platii este eronat", // eroare, cod_eroare, mesaj alternativ
              _validator.fillParams("nr_evid (@0@) - perioada raportare eronata",
                new Object[]{nr_evid}));
          
          // scadenta
          
         if ( scadenta_ok )
          {
              // Rebuilds the due date as DDMMYY from the yyyy-MM-dd form. For example,
              // "2023-04-25" gives "250423".
              String s1 = _scadentaFormatSort.substring(8);
              s1 += _scadentaFormatSort.substring(5, 7);
              s1 += _scadentaFormatSort.substring(2, 4);
              if ( !nr_evid.substring(11, 17).equals(s1)  )
                _validator.addError(1, "R16", "Nr. de evidenta a platii este eronat", // eroare, cod_eroare, mesaj alternativ
                  _validator.fillParams("nr_evid (@0@) - scadenta platii eronata",
                    new Object[]{nr_evid}));
          }
          
          // cifra de control
          char[] bin = _validator.getBinaryValues(nr_evid);
          long sum = 0;
          for( int i=0; i<21; i++ )
            sum+=bin[i];
          
          if( sum!=bin[21]*10+bin[22] )
            _validator.addError(1, "R16", "Nr. de evidenta a platii este eronat", // eroare, cod_eroare, mesaj alternativ
              _validator.fillParams("nr_evid (@0@) - cifra control eronata",
                new Object[]{nr_evid}));
        }
      }
      
      // Code 121 must carry a cota; its parsed value of zero is rejected.
      if(  cota_f == 0 && cod_oblig_f == 121  )
        _validator.addError(1, "R17", "Cota impozitare eronata", // eroare, cod_eroare, mesaj alternativ
          _validator.fillParams("cota (@0@) - cota impozitare valoare eronata pt cod obligatie = 121",
            new Object[]{cota})); 
                      
      // From February 2017 on, cota 2 is no longer accepted for code 121.
      if ( ( ident.an_f > 2017 || (ident.an_f == 2017 && ident.luna_f > 1) ) && cota_f == 2 && cod_oblig_f == 121 )
        _validator.addError(1, "R17a", "Cota impozitare eronata", 
          _validator.fillParams("cota (@0@) - cota impozitare nu mai este valabila incepand cu februarie 2017 pt cod obligatie 121",
            new Object[]{cota}));               
  
      // Every code other than 121 must leave cota at zero.
      if( cota_f != 0 && cod_oblig_f != 121   )
        _validator.addError(1, "R17", "Cota impozitare eronata", // eroare, cod_eroare, mesaj alternativ
          _validator.fillParams("cota (@0@) - cota impozitare nu se completeaza pt cod obligatie diferit de 121",
            new Object[]{cota}));
      
      long dif = 0;
      // The row's _mode selects the arithmetic model that relates the declared, deducted, paid and
      // remaining amounts. The initial (I) and corrected (C) amounts are checked separately.
      switch(  statusTable._mode  )
      {
        case 1: 
          // For codes other than 121 and 130, the paid amount must equal the declared amount, with
          // no deduction and no remainder.
          if ( (suma_ded_I_f > 0 || suma_rest_I_f > 0 || suma_plata_I_f != suma_dat_I_f) && cod_oblig_f != 121 && cod_oblig_f != 130)
            _validator.addError(1, "R14-21", "", // eroare, cod_eroare, mesaj alternativ
              _validator.fillParams("Cf. model 1#, la sumele initiale, suma_plata (@0@) = suma_dat (@1@) iar suma_ded (@2@) si suma_rest (@3@) nu se completeaza", 
                new Object[] { suma_plata_I, suma_dat_I, suma_ded_I, suma_rest_I}));
          if ( (suma_ded_C_f > 0 || suma_rest_C_f > 0 || suma_plata_C_f != suma_dat_C_f) && cod_oblig_f != 121 && cod_oblig_f != 130)
            _validator.addError(1, "R14-21", "", // eroare, cod_eroare, mesaj alternativ
              _validator.fillParams("Cf. model 1#,  la sumele corectate, suma_plata (@0@) = suma_dat (@1@) iar suma_ded (@2@) si suma_rest (@3@) nu se completeaza", 
                new Object[] { suma_plata_C, suma_dat_C, suma_ded_C, suma_rest_C }));

         // For codes 121 and 130, deductions must be zero, so the rule reduces to plata = dat -
         // redu. For example, dat 1000 with redu 100 needs plata 900.
         if ( (suma_ded_I_f > 0 || suma_rest_I_f > 0 || suma_plata_I_f !=  suma_dat_I_f - suma_bonif_I_f - suma_ded_I_f) && cod_oblig_f == 121  ) 
             _validator.addError(1, "R14-21", "", 
              _validator.fillParams("Cf. model 1# suma_plata_I (@0@) = suma_dat_I - suma_redu_I - suma_ded_I (@1@) iar suma_rest_I (@2@) nu se completeaza pt cod_oblig = 121", 
                new Object[] {suma_plata_I, Long.toString(suma_dat_I_f - suma_bonif_I_f - suma_ded_I_f), suma_rest_I}));

       if ( (suma_ded_I_f > 0 || suma_rest_I_f > 0 || suma_plata_I_f != suma_dat_I_f - suma_bonif_I_f - suma_ded_I_f) && cod_oblig_f == 130  )
             _validator.addError(1, "R14-21", "", 
              _validator.fillParams("Cf. model 1# suma_plata_I (@0@) = suma_dat_I - suma_redu_I - suma_ded_I (@1@) iar suma_rest_I (@2@) nu se completeaza pt cod_oblig = 130", 
                new Object[] {suma_plata_I, Long.toString(suma_dat_I_f - suma_bonif_I_f - suma_ded_I_f), suma_rest_I}));
                        
        if ( (suma_ded_C_f > 0 || suma_rest_C_f > 0 || suma_plata_C_f!= suma_dat_C_f -suma_bonif_C_f -suma_ded_C_f ) && cod_oblig_f == 121)
              _validator.addError(1, "R14-21", "", 
              _validator.fillParams("Cf. model 1# suma_plata_C (@0@) = suma_dat_C - suma_redu_C - suma_ded_C (@1@) iar suma_rest_C (@2@) nu se completeaza pt cod_oblig = 121", 
                new Object[] {suma_plata_C, Long.toString(suma_dat_C_f - suma_bonif_C_f - suma_ded_C_f), suma_rest_C}));
        
        if ( (suma_ded_C_f > 0 || suma_rest_C_f > 0 || suma_plata_C_f!= suma_dat_C_f - suma_bonif_C_f  -suma_ded_C_f) && cod_oblig_f == 130) 
              _validator.addError(1, "R14-21", "", 
              _validator.fillParams("Cf. model 1# suma_plata_C (@0@) = suma_dat_C - suma_redu_C - suma_ded_C (@1@) iar suma_rest_C (@2@) nu se completeaza pt cod_oblig = 130", 
                new Object[] {suma_plata_C, Long.toString(suma_dat_C_f - suma_bonif_C_f -suma_ded_C_f), suma_rest_C}));            
            break;
        case 2:
          // Model 2 requires the paid amount to equal the declared amount and leaves ded and rest
          // empty, for every code.
          if(  suma_ded_I_f > 0 || suma_rest_I_f > 0 || suma_plata_I_f != suma_dat_I_f  )
            _validator.addError(1, "R14-21", "", // eroare, cod_eroare, mesaj alternativ
              _validator.fillParams("Cf. model 2#, la sumele initiale, suma_plata (@0@) = suma_dat (@1@) iar suma_ded (@2@) si suma_rest (@3@) nu se completeaza", 
                new Object[] { suma_plata_I, suma_dat_I, suma_ded_I, suma_rest_I}));
          if(  suma_ded_C_f > 0 || suma_rest_C_f > 0 || suma_plata_C_f!= suma_dat_C_f  )
            _validator.addError(1, "R14-21", "", // eroare, cod_eroare, mesaj alternativ
              _validator.fillParams("Cf. model 2#, la sumele corectate, suma_plata (@0@) = suma_dat (@1@) iar suma_ded (@2@) si suma_rest (@3@) nu se completeaza", 
                new Object[] { suma_plata_C, suma_dat_C, suma_ded_C, suma_rest_C}));
          break;
        case 3:
          // Model 3 chooses between two forms. A positive remainder excludes every other amount;
          // with no remainder, plata must equal dat and ded must be empty.
          if(  suma_rest_I_f > 0  )
          {
            if(  suma_dat_I_f > 0 || suma_ded_I_f > 0 || suma_plata_I_f > 0  )
              _validator.addError(1, "R14-21", "", // eroare, cod_eroare, mesaj alternativ
                _validator.fillParams("Cf. model 3#, la sumele initiale, daca suma_rest (@0@) > 0 atunci suma_dat (@1@), suma_ded (@2@) si suma_plata (@3@) nu se completeaza",
                  new Object[]{suma_rest_I, suma_dat_I, suma_ded_I, suma_plata_I}));
          }
          else  
            if( suma_rest_I_f == 0 && (suma_ded_I_f > 0 || suma_dat_I_f != suma_plata_I_f) )
              _validator.addError(1, "R14-21", "", // eroare, cod_eroare, mesaj alternativ
                _validator.fillParams("Cf. model 3#, la sumele initiale, daca suma_rest (@0@) = 0 atunci suma_dat (@1@) = suma_plata (@2@) si suma_ded (@3@) nu se completeaza",
                  new Object[]{suma_rest_I, suma_dat_I, suma_plata_I,suma_ded_I}));
          if(  suma_rest_C_f > 0  )
          {
            if(  suma_dat_C_f > 0 || suma_ded_C_f > 0 || suma_plata_C_f > 0  )
              _validator.addError(1, "R14-21", "", // eroare, cod_eroare, mesaj alternativ
                _validator.fillParams("Cf. model 3#, la sumele corectate, daca suma_rest (@0@) > 0 atunci suma_dat (@1@), suma_ded (@2@) si suma_plata (@3@) nu se completeaza",
                  new Object[]{suma_rest_C, suma_dat_C, suma_ded_C, suma_plata_C}));
          }
          else
            if( suma_rest_C_f == 0 && (suma_ded_C_f > 0 || suma_dat_C_f != suma_plata_C_f) )
              _validator.addError(1, "R14-21", "", // eroare, cod_eroare, mesaj alternativ
                _validator.fillParams("Cf. model 3#, la sumele corectate, daca suma_rest (@0@) = 0 atunci suma_dat (@1@) = suma_plata (@2@) si suma_ded (@3@) nu se completeaza",
                  new Object[]{suma_rest_C, suma_dat_C, suma_plata_C,suma_ded_C}));            
          break;
        case 4:
          // Model 4 allows only the declared amount. Any positive deduction, payment or remainder
          // is rejected.
          if(  suma_ded_I_f > 0 || suma_rest_I_f > 0 || suma_plata_I_f > 0  )
            _validator.addError(1, "R14-21", "", // eroare, cod_eroare, mesaj alternativ
              _validator.fillParams("Cf. model 4#, la sumele initiale, suma_ded (@0@), suma_plata (@1@) si suma_rest (@2@) nu se completeaza",
                new Object[]{suma_ded_I, suma_plata_I, suma_rest_I}));
          if(  suma_ded_C_f > 0 || suma_rest_C_f > 0 || suma_plata_C_f > 0  )
            _validator.addError(1, "R14-21", "", // eroare, cod_eroare, mesaj alternativ
              _validator.fillParams("Cf. model 4#, la sumele corectate, suma_ded (@0@), suma_plata (@1@) si suma_rest (@2@) nu se completeaza",
                new Object[]{suma_ded_C, suma_plata_C, suma_rest_C}));
          break;
        case 5:
          // The payment is the declared amount minus the deduction, floored at zero. For example,
          // dat 300 and ded 500 need plata 0.
          dif = Math.max(suma_dat_I_f - suma_ded_I_f, 0);
          if( suma_plata_I_f != dif )
            _validator.addError(1, "R17-20.5", "", // eroare, cod_eroare, mesaj alternativ
              _validator.fillParams("Cf. model 5# la sumele initiale, suma_plata (@0@) = Maximum(suma_dat (@1@) - suma_ded (@2@), 0)",
                new Object[]{suma_plata_I, suma_dat_I, suma_ded_I}));
          dif = Math.max(suma_dat_C_f - suma_ded_C_f, 0);
          if( suma_plata_C_f != dif )
            _validator.addError(1, "R17-20.5", "", // eroare, cod_eroare, mesaj alternativ
              _validator.fillParams("Cf. model 5# la sumele corectate, suma_plata (@0@) = Maximum(suma_dat (@1@) - suma_ded (@2@), 0)",
                new Object[]{suma_plata_C, suma_dat_C, suma_ded_C}));
          break;
        case 6:
          // Model 6 uses the same floored formula as model 5 and also forbids a remainder.
          if ( suma_rest_I_f > 0 || ( suma_plata_I_f != Math.max(suma_dat_I_f - suma_ded_I_f, 0) ) )
            _validator.addError(1, "R14-21", "", // eroare, cod_eroare, mesaj alternativ
              _validator.fillParams("Cf. model 6#, la suma initiala, suma_plata (@0@) = Maximum(suma_dat (@1@) - suma_ded (@2@), 0) si suma_rest (@3@) nu se completeaza",
                new Object[]{suma_plata_I, suma_dat_I, suma_ded_I, suma_rest_I}));
          if ( suma_rest_C_f > 0 || ( suma_plata_C_f != Math.max(suma_dat_C_f - suma_ded_C_f, 0) ) )
            _validator.addError(1, "R14-21", "", // eroare, cod_eroare, mesaj alternativ
              _validator.fillParams("Cf. model 6#, la suma corectata, suma_plata (@0@) = Maximum(suma_dat (@1@) - suma_ded (@2@), 0) si suma_rest (@3@) nu se completeaza",
                new Object[]{suma_plata_C, suma_dat_C, suma_ded_C, suma_rest_C}));
          break;
        case 7:
          // Model 7 first requires plata = max(dat - ded, 0). When the deduction covers the
          // declared amount, rest must then equal ded - dat. For example, dat 300 and ded 500 need
          // plata 0 and rest 200. A positive difference leaves rest unchecked.
          dif = suma_dat_I_f - suma_ded_I_f;
          if( suma_plata_I_f != Math.max(dif, 0) )
            _validator.addError(1, "R14-21", "", // eroare, cod_eroare, mesaj alternativ
              _validator.fillParams("Cf. model 7#, la suma initiala, suma_plata (@0@) = Maximum(suma_dat (@1@) - suma_ded (@2@), 0) si suma_rest (@3@) nu se completeaza",
                new Object[]{suma_plata_I, suma_dat_I, suma_ded_I, suma_rest_I}));
          if( dif <= 0 )
          {
            dif = Math.abs(dif);
              dif = Math.max(dif, 0);
 
            if (suma_rest_I_f != dif )
              _validator.addError(1, "R14-21", "", // eroare, cod_eroare, mesaj alternativ
                _validator.fillParams("Cf. model 7#, la suma initiala, suma_rest (@0@) = Maximum(suma_ded (@1@) - suma_dat (@2@), 0) si suma_plata (@3@) nu se completeaza",
                new Object[]{suma_rest_I, suma_ded_I, suma_dat_I, suma_plata_I}));
          }
          dif = suma_dat_C_f - suma_ded_C_f;
          if( suma_plata_C_f != Math.max(dif, 0))
            _validator.addError(1, "R14-21", "", // eroare, cod_eroare, mesaj alternativ
              _validator.fillParams("Cf. model 7#, la suma corectata, suma_plata (@0@) = Maximum(suma_dat (@1@) - suma_ded (@2@), 0) si suma_rest (@3@) nu se completeaza",
                new Object[]{suma_plata_C, suma_dat_C, suma_ded_C, suma_rest_C}));
          if( dif <= 0 )
          {
            dif = Math.abs(dif);
            dif = Math.max(dif, 0);
                  
            if (suma_rest_C_f != dif )
              _validator.addError(1, "R14-21", "", // eroare, cod_eroare, mesaj alternativ
                _validator.fillParams("Cf. model 7#, la suma corectata, suma_rest (@0@) = Maximum(suma_ded (@1@) - suma_dat (@2@), 0) si suma_plata (@3@) nu se completeaza",
                new Object[]{suma_rest_C, suma_ded_C, suma_dat_C, suma_plata_C}));
          }
          break;
        case 8:
          // For the initial amounts of codes other than 121, plata must be max(dat - redu, 0),
          // with no ded and no rest. Code 121 is left out of this condition.
          if( (suma_ded_I_f > 0 || suma_rest_I_f > 0 || suma_plata_I_f != Math.max(suma_dat_I_f - suma_bonif_I_f,0)) && cod_oblig_f != 121 )
            _validator.addError(1, "R14-21", "", // eroare, cod_eroare, mesaj alternativ
              _validator.fillParams("Cf. model 8# suma_plata_I (@0@) = suma_dat_I (@1@) - suma_redu_I (@4@) iar suma_ded_I (@2@) si suma_rest_I (@3@) nu se completeaza", 
                new Object[]{suma_plata_I, Long.toString(suma_dat_I_f), suma_ded_I, suma_rest_I, suma_bonif_I}));
            
        // For the corrected amounts of code 121, plata must be max(dat - ded - redu - spons -
        // AMEF, 0) and rest must be empty. For example, 1000 - 100 - 50 - 20 - 30 gives 800.
        if( (suma_rest_C_f > 0 || suma_plata_C_f != Math.max(suma_dat_C_f - suma_ded_C_f - suma_bonif_C_f - suma_spons_C_f - suma_AMEF_C_f   ,0)) && cod_oblig_f == 121 )
            _validator.addError(1, "R14-21", "", // eroare, cod_eroare, mesaj alternativ
              _validator.fillParams("Cf. model 8#, la suma corectata, suma_plata (@0@) = Maximum(suma_dat (@1@) - suma_ded (@2@)- suma_redu_C(@6@)- suma_spons (@4@)- suma_AMEF (@5@), 0) si suma_rest (@3@) nu se completeaza", 
                new Object[]{suma_plata_C, suma_dat_C, suma_ded_C, suma_rest_C, suma_spons_C, suma_AMEF_C, suma_bonif_C }));        
        
        // Corrected amounts of codes other than 121 and 130 must have plata equal to dat, with no
        // ded and no rest.
        if(  (   suma_ded_C_f > 0 || suma_rest_C_f > 0 || suma_plata_C_f != Math.max(suma_dat_C_f,0)) && cod_oblig_f != 121 && cod_oblig_f != 130)  
            _validator.addError(1, "R14-21", "", // eroare, cod_eroare, mesaj alternativ
              _validator.fillParams("Cf. model 8# suma_plata_C (@0@) = suma_dat_C  (@1@) iar suma_ded_C (@2@) si suma_rest_C (@3@) nu se completeaza",
                new Object[]{suma_plata_C, Long.toString(suma_dat_C_f), suma_ded_C, suma_rest_C}));

         // For the corrected amounts of code 130, plata must be max(dat - redu, 0), with no ded
         // and no rest.
         if ( (suma_ded_C_f > 0 || suma_rest_C_f > 0 || suma_plata_C_f != Math.max(suma_dat_C_f - suma_bonif_C_f, 0)) && cod_oblig_f == 130  )
             _validator.addError(1, "R14-21", "", 
              _validator.fillParams("Cf. model 8# suma_plata_C (@0@) = suma_dat_C(@1@)- suma_redu_C(@4@) iar suma_ded_C (@2@) si suma_rest_C (@3@) nu se completeaza", 
                new Object[] {suma_plata_C, Long.toString(suma_dat_C_f), suma_ded_C, suma_rest_C, suma_bonif_C}));        
            break;
        default: break;
      }
    }
    
    // Adds all fourteen parsed amounts to the parent's agg_11b. The two suma_bonif2 amounts are
    // not included. This runs even when the obligation code was invalid, so amounts that failed to
    // parse still count with whatever the validator left in _integerValue.
    ident.agg_11b += suma_dat_I_f+suma_dat_C_f+suma_ded_I_f+suma_ded_C_f+suma_plata_I_f+
                      suma_plata_C_f+suma_rest_I_f+suma_rest_C_f+
                      suma_bonif_I_f+suma_bonif_C_f+suma_AMEF_I_f+suma_AMEF_C_f+suma_spons_I_f+suma_spons_C_f; 
    
    endValidation(codTag);
  }

  /**
   * Does nothing for this tag; the only accumulation happens inside checkTag.
   */
  public void aggregation(int codTag)
  {
  }
  
  
  /**
   * Clears the attribute strings, parsed values and ok flags. The suma_bonif2 pair, _name and the
   * two formatted due dates are not touched here, so they keep their last values until checkTag
   * overwrites them.
   */
  public void initialization()
  {
    cod_oblig = null;
    cod_oblig_f = 0L;
    cota = null;
    cota_f = 0L;
    cod_bugetar = null;
    scadenta = null;
    scadenta_f = null;
    nr_evid = null;
    suma_dat_I = null;
    suma_dat_I_f = 0L;
    suma_dat_C = null;
    suma_dat_C_f = 0L;
    suma_ded_I = null;
    suma_ded_I_f = 0L;
    suma_ded_C = null;
    suma_ded_C_f = 0;
    suma_plata_I = null;
    suma_plata_I_f = 0L;
    suma_plata_C = null;
    suma_plata_C_f = 0L;
    suma_rest_I = null;
    suma_rest_I_f = 0L;
    suma_rest_C = null;
    suma_rest_C_f = 0L;
    cod_oblig_ok = false;
    scadenta_ok = false;
    nr_evid_ok = false;
    suma_bonif_I = null;
    suma_bonif_I_f  = 0L;
    suma_bonif_C  = null;
    suma_bonif_C_f = 0L;
    suma_spons_I = null;
    suma_spons_I_f = 0;
    suma_spons_C = null;
    suma_spons_C_f = 0;
    suma_AMEF_I = null;
    suma_AMEF_I_f = 0;
    suma_AMEF_C = null;
    suma_AMEF_C_f = 0;
    }    
  
  @Override
  public int compareTo(Object o)
  {
    int rez;
    
    // ordonare dupa cod_oblig, apoi dupa scadenta
    rez = (int)(cod_oblig_f - ((Obligatie)o).cod_oblig_f);
    if(  rez==0  )
      rez = _scadentaFormatSort.compareTo(((Obligatie)o)._scadentaFormatSort);
    
    return rez;
  }
}
