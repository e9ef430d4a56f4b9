/*
 * Validates one payment obligation record from a declaration and ties it to its parent
 * Identificare, which supplies the reporting month, year and status flags and also receives
 * results. checkTag reads every attribute through the shared validator, checks the amounts against
 * each other, and looks up the obligation code in the status table. That table row drives the
 * budget-code check, the reporting-period check, the due-date rule and the amount model. The
 * evidence number is then checked against the code, the period and the due date. The amounts are
 * added into the parent's agg_11b, and compareTo orders records by code and then by the due date
 * that checkTag formats.
 */
package quavilor.v10;

import quavilor.Parameters;

import dec.DECConst;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

/**
 * Instances sort by obligation code and then by due date. This relies on checkTag having filled
 * _scadentaFormatSort first.
 */
public class Obligatie extends DataObjectRoot implements Comparable
{
    /**
     * Sort form of the due date. Year-month-day text compares in the same order as the dates,
     * which compareTo depends on.
     */
    static SimpleDateFormat _dateFormat=new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Declaration form of the due date. Every expected due date built in checkTag uses this
     * day.month.year text, so the two can be compared as strings.
     */
    static SimpleDateFormat _dateFormat1=new SimpleDateFormat("dd.MM.yyyy");
    
    final String _idMask="cod_oblig=@0@ scadenta=@1@";
    
    /**
     * Set from the matching statusTable row only when the code is found there.
     */
    String _name;
    /**
     * Set only when scadenta parsed correctly. For example, a due date of 25 July 2023 gives
     * "2023-07-25" here and "25.07.2023" in _scadentaFormatDeclaratie.
     */
    String _scadentaFormatSort;
    String _scadentaFormatDeclaratie;
    
    /**
     * Each attribute is stored twice: the raw text, used in error messages, and an _f field
     * holding the value the validator parsed. All checks compare the _f values.
     */
    String cod_oblig;
    long cod_oblig_f;
    String cota;
    long cota_f;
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
   
   /**
    * suma_bonif_I/C hold the attributes named suma_redu_I/C, while suma_bonif2_I/C below hold the
    * attributes named suma_bonif_I/C. Error messages use the attribute names.
    */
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
    * Each flag records whether its attribute was accepted by the validator. Later checks that need
    * a parsed code, date or evidence number run only when the flag is true.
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
   long   bifa_imp_minim_f;
    /**
     * Holds suma_dat_C_f / 10.0 for the code-701 bonus check in model 6.
     */
    double sumacalc;
   
    public  Obligatie(ValidatorImpl  validator,DataObjectRoot parent)
    {
      super(validator,parent);
    } //constructor

    /**
     * Resets the read fields to null, zero and false, so a reused instance does not carry over
     * values from an earlier record.
     */
    public void initialization()
    {    
      sumacalc=0;
      cod_oblig=null;
      cod_oblig_f=0;

      cota=null;
      cota_f=0;
      
      cod_bugetar=null;
      scadenta=null;
      scadenta_f=null;
      nr_evid=null;
      suma_dat_I=null;
      suma_dat_I_f=0;
      suma_dat_C=null;
      suma_dat_C_f=0;
      suma_ded_I=null;
      suma_ded_I_f=0;
      suma_ded_C=null;
      suma_ded_C_f=0;
      suma_plata_I=null;
      suma_plata_I_f=0;
      suma_plata_C=null;
      suma_plata_C_f=0;
      suma_rest_I=null;
      suma_rest_I_f=0;
      suma_rest_C=null;
      suma_rest_C_f=0;
      
      cod_oblig_ok=false;
      scadenta_ok=false;
      nr_evid_ok=false;

      suma_bonif_I=null;
      suma_bonif_I_f=0;
      suma_bonif_C=null;
      suma_bonif_C_f=0;
      
      suma_spons_I=null;
      suma_spons_I_f=0;
      suma_spons_C=null;
      suma_spons_C_f=0;
      
      suma_AMEF_I=null;
      suma_AMEF_I_f=0;
      suma_AMEF_C=null;
      suma_AMEF_C_f=0;
    } //intialization
    
    /**
     * Runs every rule for one obligation between startValidation and endValidation. The order is:
     * read the attributes, apply the reduction rules, look up the status table, check the budget
     * code and period, derive the due date, check the evidence number, check cota, apply the
     * amount model, then add the totals into the parent. Errors go to the validator, and no check
     * stops the later ones.
     */
    public void checkTag(int codTag)
    {      
      startValidation(codTag);
      
      // The parent must be an Identificare. Its month, year, Data_I, Data_IC and flag fields drive
      // the period and due-date rules, and this method also writes existaOblig, exista701 and
      // agg_11b on it.
      Identificare ident=(Identificare) _parent;
      long calc=0;
      long calcAn=0;
     
      String scadentaCalc=null;
      String scadentaCalc2=null;

      // Only cod_oblig and scadenta are read inside this deferred-error bracket. Errors raised
      // while reading them are tied to the identifier built from _idMask.
      _validator.initDeferredError(_idMask);
      
      // The code must come from _params._listaCodOblig. Its parsed number and OK flag are copied
      // from the validator right after this read, before the next read, so each pairing depends on
      // this order.
      cod_oblig=_validator.nextAttributeInList(_params._listaCodOblig, "cod_oblig",0,1,1);
      cod_oblig_f=_validator._integerValue;
      cod_oblig_ok=_validator._attributeOK;

      // Any code other than 708 marks the parent as having an obligation, and code 701 also sets
      // exista701. These flags are set even when the code failed validation.
      if (cod_oblig_f != 708)
      ident.existaOblig=1;

     if (cod_oblig_f==701)
        ident.exista701=true;

      
      scadenta=_validator.nextAttribute("scadenta",0,3,1);
      scadenta_f=_validator._dateValue;
      scadenta_ok=_validator._attributeOK;


      // The values are passed in the placeholder order of _idMask: cod_oblig first, then scadenta.
      _validator.exitDeferredError(new Object []{cod_oblig,scadenta});
      
      // Kept only as text. The budget-code check later strips every X and x from it before
      // comparing.
      cod_bugetar=_validator.nextAttribute("cod_bugetar",10,4,1);

      // cota is read with the interval 1 to 3 and bifa_impozit_minim with 0 to 1. Their parsed
      // values are used by the R17 checks and kept for the record.
      cota=_validator.nextAttributeInInterval(1,3,"cota",0,1,0);
      cota_f=_validator._integerValue;

      bifa_imp_minim=_validator.nextAttributeInInterval(0,1,"bifa_impozit_minim",0,1,0);
      bifa_imp_minim_f=_validator._integerValue;

      
      nr_evid=_validator.nextAttribute("nr_evid",23,4,1);
      nr_evid_ok=_validator._attributeOK;

      
      // Every amount is read with the interval 0 to DECConst.LONG_15. The _I value is the initial
      // amount and the _C value the corrected one.
      suma_dat_I=_validator.nextAttributeInInterval(0, DECConst.LONG_15,"suma_dat_I",0,1,0);
      suma_dat_I_f=_validator._integerValue;
      suma_dat_C=_validator.nextAttributeInInterval(0, DECConst.LONG_15,"suma_dat_C",0,1,0);
      suma_dat_C_f=_validator._integerValue;
 
      
      suma_ded_I=_validator.nextAttributeInInterval(0, DECConst.LONG_15,"suma_ded_I",0,1,0);
      suma_ded_I_f=_validator._integerValue;
      suma_ded_C=_validator.nextAttributeInInterval(0, DECConst.LONG_15,"suma_ded_C",0,1,0);
      suma_ded_C_f=_validator._integerValue;
      
      suma_plata_I=_validator.nextAttributeInInterval(0, DECConst.LONG_15,"suma_plata_I",0,1,0);
      suma_plata_I_f=_validator._integerValue;
      suma_plata_C=_validator.nextAttributeInInterval(0, DECConst.LONG_15,"suma_plata_C",0,1,0);
      suma_plata_C_f=_validator._integerValue;
      
      suma_rest_I=_validator.nextAttributeInInterval(0, DECConst.LONG_15,"suma_rest_I",0,1,0);
      suma_rest_I_f=_validator._integerValue;
      suma_rest_C=_validator.nextAttributeInInterval(0, DECConst.LONG_15,"suma_rest_C",0,1,0);
      suma_rest_C_f=_validator._integerValue;

      // These reads fill suma_bonif_* from the attributes suma_redu_*, and suma_bonif2_* from
      // suma_bonif_*.
      suma_bonif_I=_validator.nextAttributeInInterval(0, DECConst.LONG_15,"suma_redu_I",0,1,0);
      suma_bonif_I_f=_validator._integerValue;
      suma_bonif_C=_validator.nextAttributeInInterval(0, DECConst.LONG_15,"suma_redu_C",0,1,0);
      suma_bonif_C_f=_validator._integerValue;

      suma_bonif2_I=_validator.nextAttributeInInterval(0, DECConst.LONG_15,"suma_bonif_I",0,1,0);
      suma_bonif2_I_f=_validator._integerValue;
      suma_bonif2_C=_validator.nextAttributeInInterval(0, DECConst.LONG_15,"suma_bonif_C",0,1,0);
      suma_bonif2_C_f=_validator._integerValue;
      
      // spons and AMEF are read like the other amounts but with a different last argument. In the
      // checks, only model 8 for code 121 uses them.
      suma_spons_I=_validator.nextAttributeInInterval(0, DECConst.LONG_15,"suma_spons_I",0,1,2);
      suma_spons_I_f=_validator._integerValue;
      suma_spons_C=_validator.nextAttributeInInterval(0, DECConst.LONG_15,"suma_spons_C",0,1,2);
      suma_spons_C_f=_validator._integerValue;
      
      suma_AMEF_I=_validator.nextAttributeInInterval(0, DECConst.LONG_15,"suma_AMEF_I",0,1,2);
      suma_AMEF_I_f=_validator._integerValue;
      suma_AMEF_C=_validator.nextAttributeInInterval(0, DECConst.LONG_15,"suma_AMEF_C",0,1,2);
      suma_AMEF_C_f=_validator._integerValue;
      
      // The reduction may not exceed the amount due, checked separately for initial and corrected.
      // For example, dat_I 100 with redu_I 120 fails.
      if (suma_bonif_I_f > suma_dat_I_f || suma_bonif_C_f > suma_dat_C_f)
      _validator.addError(1,  "Rredu", "",_validator.fillParams("suma_redu_I, suma_redu_C nu pot fi mai mari decat suma_dat_I, suma_dat_C",
      new Object[]{suma_bonif_I,suma_bonif_C}));   
      
      // Any positive suma_bonif amount is rejected, so both values must be 0.
      if (suma_bonif2_I_f > 0 || suma_bonif2_C_f > 0)
      _validator.addError(1,  "Rbonif", "",_validator.fillParams("suma_bonif_I(@0@), suma_bonif_C (@1@) nu pot fi > 0",
      new Object[]{suma_bonif2_I,suma_bonif2_C}));   

      // A reduction is accepted only for codes 121 and 130. For any other code, a reduction above
      // 0 on either side raises a second Rredu error.
      if (( suma_bonif_I_f > 0 || suma_bonif_C_f > 0) && (cod_oblig_f != 121 && cod_oblig_f !=130))
      _validator.addError(1,  "Rredu", "",_validator.fillParams("suma_redu_I(@0@), suma_redu_C (@1@) nu pot fi > 0 pt cod_oblig diferit de 121, 130",
      new Object[]{suma_bonif_I,suma_bonif_C}));   


      // Both date strings exist only after a valid scadenta. Later code that reads
      // _scadentaFormatDeclaratie sits inside scadenta_ok tests.
      if (scadenta_ok)
      {
         _scadentaFormatSort=_dateFormat.format(scadenta_f);
         _scadentaFormatDeclaratie=_dateFormat1.format(scadenta_f);
      }
      
      // The status table row is found by code alone. The key object gets only _codOblig, so the
      // table's ordering must depend on that field.
      if (cod_oblig_ok)
      {
        Parameters.StatusTable r=new Parameters.StatusTable();
 
        r._codOblig=(int) cod_oblig_f;
        
        // Arrays.binarySearch gives a defined result only when _statusTable is sorted in the
        // ordering it compares with. A negative result means the code is absent, which is reported
        // as an internal error with severity 3.
        int index=Arrays.binarySearch(_params._statusTable,r);
       
        if (index < 0)
        {
         _validator.addError(3,"eroare interna", "",_validator.fillParams("cod obligatie (@0@) negasit in tabela statusTable"  ,new Object []{cod_oblig} ));  
        }
        else  
        {
        r=_params._statusTable[index];
        _name=r._name;
        
        index=Arrays.binarySearch(_params._contUnic, cod_oblig_f);
        
        
        // A row whose budget code is "X" accepts any declared budget code. Otherwise the declared
        // code is compared after removing X and x, so "55X02" counts as "5502".
        if (! r._codBugetar.equals("X"))
        {

                 // For rows expecting 5502 or 20470101, the declared code may equal the expected
                 // code or be 5503. Anything else raises R14a.
                 if ((!r._codBugetar.equals(cod_bugetar.replaceAll("X","").replaceAll("x",""))) && 
                    (!"5503".equals(cod_bugetar.replaceAll("X","").replaceAll("x","")))&&
                    (r._codBugetar.equals("5502")||r._codBugetar.equals("20470101")))      
                 _validator.addError(1, "R14a","",_validator.fillParams("cod bugetar (@0@) trebuie sa fie = @1@ pt. acest cod_oblig",new Object []{cod_bugetar,r._codBugetar}));
                 
                 // For all other rows, the stripped code must match exactly or R14b is raised.
                 if ( !r._codBugetar.equals(cod_bugetar.replaceAll("X","").replaceAll("x","")) &&
                      !(r._codBugetar.equals("5502") || r._codBugetar.equals("20470101")))
                 _validator.addError(1, "R14b","",_validator.fillParams("cod bugetar (@0@) trebuie sa fie = @1@ pt. acest cod_oblig",new Object []{cod_bugetar,r._codBugetar}));
         }

        // The period checks are skipped only for a dissolution (_d_dizolv_f non-zero) combined
        // with one of the listed codes. Without dissolution, every code is checked.
        if (ident._d_dizolv_f == 0 || !((cod_oblig_f == 102) || (cod_oblig_f == 121) || (cod_oblig_f == 130) || (cod_oblig_f == 450)
             || (cod_oblig_f == 455) || (cod_oblig_f == 456) ||(cod_oblig_f == 755) ||(cod_oblig_f == 756)||(cod_oblig_f == 758))) 
        {
                 
         // Each bad month is reported once: T under R13, S under R13a from 2017 and under R13 before.
         if (r._period.equals("T") && ident.luna_f % 3 !=0)
          _validator.addError(1, "R13","",_validator.fillParams("cod obligatie (@0@) necesita raportare trimestriala si luna (@1@) trebuie sa fie 3, 6, 9 sau 12",
           new Object[]{cod_oblig, ident.luna}));

         // In 2017, code 130 with a semiannual period is held to months 6, 7 or 12 under R13a1
         // instead of the general multiple-of-6 rule. For example, month 7 of 2017 passes for 130
         // but would fail for other S codes.
         if (ident.an_f==2017)
         {
            if (r._period.equals("S") && ident.luna_f % 6 !=0 && (cod_oblig_f !=130))
            _validator.addError(1, "R13a","",_validator.fillParams("cod obligatie (@0@) necesita raportare semestriala si luna (@1@) trebuie sa fie 6 sau 12",
            new Object[]{cod_oblig, ident.luna}));
           
            if (r._period.equals("S") && ident.luna_f !=6 && ident.luna_f !=7 &&  ident.luna_f !=12 && (cod_oblig_f ==130))
            _validator.addError(1, "R13a1","",_validator.fillParams("pt cod obligatie (@0@), luna (@1@) trebuie sa fie 6, 7 sau 12",
            new Object[]{cod_oblig, ident.luna}));  
         }

        
         if (ident.an_f>2017 && r._period.equals("S") && ident.luna_f % 6 !=0)
          _validator.addError(1, "R13a","",_validator.fillParams("cod obligatie (@0@) necesita raportare semestriala si luna (@1@) trebuie sa fie 6 sau 12",
           new Object[]{cod_oblig, ident.luna}));
          
         if (r._period.equals("S") && ident.luna_f % 6 !=0  && ident.an_f < 2017)
          _validator.addError(1, "R13","",_validator.fillParams("cod obligatie (@0@) necesita raportare semestriala si luna (@1@) trebuie sa fie 6 sau 12",
           new Object[]{cod_oblig, ident.luna}));


        }
        // Code 103 is rejected for December 2012 alone. Every other period passes this check.
        if (cod_oblig_f == 103 && ident.an_f == 2012 && ident.luna_f == 12)
        {
      _validator.addError(1, "R15.1", "",_validator.fillParams("cod obligatie = @0@ nu poate fi folosit pt. perioada 12.2012",
            new Object[]{cod_oblig}));
        }
        
            if (!((cod_oblig_f == 701)) && ident._Data_IC == null && (ident._d_nInf == null) && (ident._d_bonif != null))
            {
            }
 
            if (cod_oblig_f == 701 && ident._d_nInf == null && ident._d_bonif == null && ident._d_dizolv == null)
            {
            }  

      // The due date is derived only when the declared date and the parent's month and year are
      // all valid. Each branch leaves an expected date in scadentaCalc for the R15 comparison at
      // the end. Branches that report their own error set scadentaCalc to the declared date, so
      // the final comparison cannot report the same date again.
      if (scadenta_ok && ident.luna_ok && ident.an_ok)
      {
        
        // The statusTable row's _scadentaType picks the rule. calc and calcAn start at the
        // reporting month and year, and most rules shift the month forward and wrap it into the
        // next year.
        index=r._scadentaType;  
        calcAn=ident.an_f;
        calc=ident.luna_f;
        
        //tipul de scadenta din statusTable
        switch (index)
        {
          
            case 1:
            // Extra months for some codes and years are added before the year wrap, so the
            // combined shift can pass 12 once. For 121 in December one line adds 5, giving month 18,
            // which this single wrap leaves as 6 of the next year.
            calc=calc+1;
            
    // Both 130 adjustments apply to June only, adding 3 months in 2020 and 5 in 2021. For example,
    // June 2021 gives 6+1+5 = 12, so the due month is December 2021.
    if (cod_oblig_f == 130)
    {
        
        if (ident.an_f == 2020 && ident.luna_f == 6)
        calc=calc+3; 
    }
    
    if (cod_oblig_f == 130)
    {
        
        if (ident.an_f == 2021 && ident.luna_f == 6)
        calc=calc+5; 
    }


            // Code 709 always adds 5. For example, reporting month 9 gives 9+1+5 = 15, which wraps
            // to 3 of the next year.
            if (cod_oblig_f == 709)
            calc=calc+5;

            if (cod_oblig_f == 130 && ident.luna_f == 12 && ident.an_f == 2021)
            calc=calc+5;

            if (cod_oblig_f == 121 && ident.luna_f == 12 && ident.an_f == 2021)
            calc=calc+5;

            if (cod_oblig_f == 121 && ident.luna_f == 12 && ident.an_f == 2022)
            calc=calc+5;

            if (cod_oblig_f == 121 && ident.luna_f == 12 && ident.an_f != 2021 && ident.an_f != 2022)
            calc=calc+5;

            if (cod_oblig_f == 116 && ident.luna_f == 12 )
            calc=calc+5;

            if (cod_oblig_f == 117 && ident.luna_f == 12 )
            calc=calc+2;

            if (cod_oblig_f == 130 && ident.luna_f == 12 &&  ident.an_f == 2022)
            calc=calc+5;
               
            // A single wrap is enough because the largest total here is 12+1+5 = 18, which becomes
            // 6.
            if (calc > 12)
            {
              calcAn=calcAn+1;
              calc=calc-12; 
            }

            // Codes 131 and 132 take their day from Data_I and need it present and valid. With
            // Data_I null, or 131 with Data_I invalid, the R_cod131_132 branch below applies. Code
            // 132 with Data_I present but invalid matches neither branch, so it gets no check.
            if ((cod_oblig_f == 131 || cod_oblig_f == 132) && (ident._Data_I != null) && ident._Data_I_ok)
            {
              long luna2= ident.luna_f;
              long an2= ident.an_f;
              
              // From 2023 on, the month moves 3 ahead and the year 1 ahead before the wrap. For
              // example, month 11 of 2023 gives month 14 of 2024, which wraps to 2 of 2025. Before
              // 2023, the expected date stays in the reporting month and year.
              if (an2>=2023)
              {
                luna2+=3;
                an2++;
              }
              
            if (luna2 > 12)
            {
              an2=an2+1;
              luna2=luna2-12; 
            }
               
            if (cod_oblig_f == 131)
            {
              // The first two characters of Data_I are the day. The day is cut to 30 for April,
              // June, September and November, and days 29 to 31 become 28 in February.
              String ziua=(ident._Data_I.substring(0,2));
              
              if ("31".equals(ziua) && (luna2 == 04 || luna2 == 06 || luna2 == 9 || luna2 == 11))
              ziua="30";
              else
              if (("31".equals(ziua) || "30".equals(ziua) || "29".equals(ziua)) && luna2 == 2)
              ziua= "28";
              
              // For example, Data_I starting "31" with month 6 and year 2024 gives "30.06.2024".
              // The month is padded to two digits to match _scadentaFormatDeclaratie.
              scadentaCalc=ziua+"."+(luna2 < 10 ?"0":"")+Long.toString(luna2)+"."+Long.toString(an2);
              
              if (!scadentaCalc.equals(_scadentaFormatDeclaratie))
              _validator.addError(1, "R15_cod131", "",_validator.fillParams("scadenta (@0@) ar fi trebuit sa fie @1@ pt. cod obligatie=@2@",
              new Object []{_scadentaFormatDeclaratie,scadentaCalc,cod_oblig}));
              
              // The mismatch has already been reported as R15_cod131, so the final R15 comparison
              // is neutralised.
              scadentaCalc=_scadentaFormatDeclaratie;
            }  
            else
            if  ((cod_oblig_f == 132) && (ident._Data_I != null) )
            {
              // luna3 stays 0 before 2023, so its date string has month 00 and can never match a
              // declared date. In that case only the first date is accepted.
              long luna3=0;
              long an3=ident.an_f;
              
                luna2=ident.luna_f;
                an2=ident.an_f;
                
            if (an2 >= 2023)
              {
                luna2=luna2+3;
                // luna3 is computed from the already shifted luna2, so it lies 6 months after the
                // reporting month. For example, month 9 of 2023 gives luna2 12 of 2024 and luna3
                // 15, which wraps to 3 of 2025.
                luna3=luna2+3;
                an2=an2+1;
                an3=an3+1;
              }
                
            if (luna2 > 12)
            {
              an2=an2+1;
              luna2=luna2-12; 
            }
            
            if (luna3 > 12)
            {
              an3=an3+1;
              luna3=luna3-12; 
            }
            
            String ziua=(ident._Data_I.substring(0,2));

            String ziua_n=(ident._Data_I.substring(0,2));

            // Each day is clamped to its own month: ziua to luna2, ziua_n to luna3.
            if ("31".equals(ziua) && (luna2 == 4 || luna2 == 6 || luna2 == 9 || luna2 == 11))
            ziua="30";
            if ("31".equals(ziua_n) && (luna3 == 4 || luna3 == 6 || luna3 == 9 || luna3 == 11))
            ziua_n="30";
            else
            if (("31".equals(ziua_n) || "30".equals(ziua_n) || "29".equals(ziua_n)) && luna3 == 2)
            ziua_n= "28";
            if (("31".equals(ziua) || "30".equals(ziua) || "29".equals(ziua)) && luna2 == 2)
            ziua= "28";
            
            // The declared date passes if it equals either candidate. For example, "31.12.2024" or
            // "31.03.2025" for a Data_I day of 31.
            scadentaCalc=ziua+"."+(luna2 < 10 ?"0":"")+Long.toString(luna2)+"."+Long.toString(an2);
            String scadentaCalc1=ziua_n+"."+(luna3 < 10 ?"0":"")+Long.toString(luna3)+"."+Long.toString(an3);
            
            if (!scadentaCalc.equals(_scadentaFormatDeclaratie) && (!scadentaCalc1.equals(_scadentaFormatDeclaratie)) )
            _validator.addError(1, "R15_cod132", "",_validator.fillParams("scadenta (@0@) ar fi trebuit sa fie @1@ sau @2@ pt. cod obligatie=@3@",
            new Object []{_scadentaFormatDeclaratie,scadentaCalc,scadentaCalc1,cod_oblig}));
                          
            scadentaCalc=_scadentaFormatDeclaratie;
            }
    
          }
            else
            if (cod_oblig_f == 131 || cod_oblig_f == 132)              
            {
            // Data_I is absent, or invalid for code 131, so no date can be built. The error is
            // reported here, and the final R15 comparison is suppressed.
            _validator.addError(1, "R_cod131_132", "",_validator.fillParams("data_I Data incheiere ex financiar nu poate fi nula pt cod obligatie in (131, 132)",
            new Object []{_scadentaFormatDeclaratie,scadentaCalc,cod_oblig}));
            scadentaCalc=_scadentaFormatDeclaratie;
            }
            else
            {
               // The default for type 1 is the 25th of the shifted month. For example, reporting
               // month 5 of 2023 gives "25.06.2023". The code-specific blocks below may replace
               // this.
               scadentaCalc="25."+(calc < 10 ?"0":"")+Long.toString(calc)+"."+Long.toString(calcAn);
               
               // Code 706 has no check of its own here. Its fixed date of 30 June of calcAn is
               // checked by the final R15 comparison.
               if (cod_oblig_f == 706)
               scadentaCalc="30.06."+Long.toString(calcAn);
               
               // These codes expect 30 March of calcAn, and 718 below expects 31 March. Both
               // report under R15.2 and then neutralise the final check.
               if (cod_oblig_f == 714 || cod_oblig_f == 715 || cod_oblig_f == 716 || cod_oblig_f == 719 )
               {
                scadentaCalc="30.03."+Long.toString(calcAn);
                
                if (!scadentaCalc.equals(_scadentaFormatDeclaratie))
                _validator.addError(1, "R15.2", "",_validator.fillParams("scadenta (@0@) ar fi trebuit sa fie @1@ pt. cod obligatie=@2@",
                new Object []{_scadentaFormatDeclaratie,scadentaCalc,cod_oblig}));
                
                scadentaCalc=_scadentaFormatDeclaratie;
               }
                
               if (cod_oblig_f == 718)
               {                
                scadentaCalc="31.03."+Long.toString(calcAn);
                
                if (!scadentaCalc.equals(_scadentaFormatDeclaratie))
                _validator.addError(1, "R15.2", "",_validator.fillParams("scadenta (@0@) ar fi trebuit sa fie @1@ pt. cod obligatie=@2@",
                new Object []{_scadentaFormatDeclaratie,scadentaCalc,cod_oblig}));
               
                scadentaCalc=_scadentaFormatDeclaratie;
               }
               // Code 717 is handled just below with the same check.
               if (cod_oblig_f ==  754)
               {
                // Both 754 and 717 accept either 31 March of calcAn or the 25th of the shifted
                // month.
                scadentaCalc="31.03."+Long.toString(calcAn);
                String scadentaCalc1="25."+(calc < 10 ?"0":"")+Long.toString(calc)+"."+Long.toString(calcAn);
                if (!scadentaCalc.equals(_scadentaFormatDeclaratie) && (!scadentaCalc1.equals(_scadentaFormatDeclaratie)))
                _validator.addError(1, "R15.11", "",_validator.fillParams("scadenta (@0@) ar fi trebuit sa fie @1@ sau @2@ pt. cod obligatie=@3@",
                new Object []{_scadentaFormatDeclaratie,scadentaCalc,scadentaCalc1,cod_oblig}));
                
                scadentaCalc=_scadentaFormatDeclaratie;
               }
               if (cod_oblig_f ==  717)
               {
                scadentaCalc="31.03."+Long.toString(calcAn);
                String scadentaCalc1="25."+(calc < 10 ?"0":"")+Long.toString(calc)+"."+Long.toString(calcAn);
                if (!scadentaCalc.equals(_scadentaFormatDeclaratie) && (!scadentaCalc1.equals(_scadentaFormatDeclaratie)))
                _validator.addError(1, "R15.11", "",_validator.fillParams("scadenta (@0@) ar fi trebuit sa fie @1@ sau @2@ pt. cod obligatie=@3@",
                new Object []{_scadentaFormatDeclaratie,scadentaCalc,scadentaCalc1,cod_oblig}));
                
                scadentaCalc=_scadentaFormatDeclaratie;
               }               
               
               // Code 115 ignores the type-1 shift and uses its own offset: 6 months for years
               // 2021 to 2025, otherwise 3. For example, September 2022 gives 15, which wraps to
               // "25.03.2023".
               if (cod_oblig_f == 115)
               {
                long luna2=ident.luna_f;
                long an2=ident.an_f;
                
                if ((an2 >= 2021) && (an2 <= 2025))  
                luna2=luna2+6;
                else
                luna2=luna2+3;
         
                if (luna2 > 12)
                {
                  an2=an2+1;
                  luna2=luna2-12; 
                }
               
                scadentaCalc="25."+(luna2 < 10 ?"0":"")+Long.toString(luna2)+"."+Long.toString(an2);

                // calc was already wrapped above and is not used after this block, so this second
                // wrap changes nothing.
                if (calc > 12)
                {
                  calcAn=calcAn+1;
                  calc=calc-12;
                }

                if (!scadentaCalc.equals(_scadentaFormatDeclaratie))
                _validator.addError(1, "R15", "",_validator.fillParams("scadenta (@0@) ar fi trebuit sa fie @1@ pt. cod obligatie=@2@",
                new Object []{_scadentaFormatDeclaratie,scadentaCalc, cod_oblig}));
                
                scadentaCalc=_scadentaFormatDeclaratie;
               }
               
               // Code 125 mirrors 115, but the offset outside 2021 to 2025 is 1 month. For
               // example, December 2026 gives "25.01.2027".
               if (cod_oblig_f == 125)
               {
                long luna2=ident.luna_f;
                long an2=ident.an_f;
                
                if ((an2 >= 2021) && (an2 <= 2025))  
                luna2=luna2+6;
                else
                luna2=luna2+1;
         
                if (luna2 > 12)
                {
                  an2=an2+1;
                  luna2=luna2-12; 
                }
               
                scadentaCalc="25."+(luna2 < 10 ?"0":"")+Long.toString(luna2)+"."+Long.toString(an2);

                if (calc > 12)
                {
                  calcAn=calcAn+1;
                  calc=calc-12;
                }

                if (!scadentaCalc.equals(_scadentaFormatDeclaratie))
                _validator.addError(1, "R15", "",_validator.fillParams("scadenta (@0@) ar fi trebuit sa fie @1@ pt. cod obligatie=@2@",
                new Object []{_scadentaFormatDeclaratie,scadentaCalc, cod_oblig}));
                
                scadentaCalc=_scadentaFormatDeclaratie;
               }
               
            }    
              break;
              
            // Type 2 accepts the 25th of the next month or any date in the reporting month.
            // Characters 3 and 4 of the dd.MM.yyyy text are the month, and the year is not
            // compared. For example, April 2023 accepts "25.05.2023" or "12.04.2023".
            case 2:
            calc=calc+1;
            
            if (calc > 12)
            {
               calcAn=calcAn+1;
               calc=calc-12; 
            }  

            scadentaCalc="25."+(calc < 10 ?"0":"")+Long.toString(calc)+"."+Long.toString(calcAn);
            
            if (!scadentaCalc.equals(_scadentaFormatDeclaratie) && (ident.luna_f != Integer.parseInt(_scadentaFormatDeclaratie.substring(3,5))))
            _validator.addError(1, "R15", "",_validator.fillParams("scadenta (@0@) ar fi trebuit sa fie @1@ sau orice data din luna @2@",
            new Object []{_scadentaFormatDeclaratie,scadentaCalc,ident.luna}),0);
            
            // Type 2 reports its own R15 error, so the final check is neutralised.
            scadentaCalc=_scadentaFormatDeclaratie;
              break;
              
            case 3:
                  
            // December stays in December of the same year, and any other month moves one ahead. No
            // wrap is needed because the month never exceeds 12.
            if (calc != 12)
            calc=calc+1;
              
            scadentaCalc="25."+(calc < 10 ?"0":"")+Long.toString(calc)+"."+Long.toString(calcAn);
            break;
              
            // Months 6 and later are held at June of the reporting year, and earlier months move
            // one ahead. For example, month 9 gives "25.06" of the same year.
            case 4:
            if (calc >= 6)
            calc=6;
            else
            calc=calc+1;

            scadentaCalc="25."+(calc < 10 ?"0":"")+Long.toString(calc)+"."+Long.toString(calcAn);
            break;
              
            // Type 5 sets scadentaCalc to the declared date, so any valid date is accepted.
            case 5:
               scadentaCalc=_scadentaFormatDeclaratie;
               break;
           
            // Type 6 is two months after the reporting month. For example, month 11 of 2022 gives
            // 13, which wraps to "25.01.2023".
            case 6:
            
            calc=calc+2;
            
            if (calc > 12)
            {
               calcAn=calcAn+1;
               calc=calc-12; 
            }  
            
            scadentaCalc="25."+(calc < 10 ?"0":"")+Long.toString(calc)+"."+Long.toString(calcAn);
               
            break;     
            
            // Type 7 builds the same next-month date as the default type-1 case, with no
            // code-specific adjustments.
            case 7:
               calc=calc+1;
               if (calc > 12)
               {
                calcAn=calcAn+1;
                calc=calc-12; 
               } 
               scadentaCalc="25."+(calc < 10 ?"0":"")+Long.toString(calc)+"."+Long.toString(calcAn);
            
            break;   
     
            // The 25th of the next month is expected. For December, a date two months later also
            // passes. For example, December 2022 accepts "25.01.2023" or "25.03.2023".
            case 8:
              calc=calc+1;
              if (calc > 12)
              {
                calcAn=calcAn+1;
                calc=calc-12; 
              } 
              scadentaCalc="25."+(calc < 10 ?"0":"")+Long.toString(calc)+"."+Long.toString(calcAn);
            
              if (!scadentaCalc.equals(_scadentaFormatDeclaratie) && ident.luna_f == 12)
              {            
                // calc has already wrapped to 1, so adding 2 gives March, with no second wrap
                // needed.
                calc=calc+2;
                String scadentaCalc1="25."+(calc < 10 ?"0":"")+Long.toString(calc)+"."+Long.toString(calcAn);
                
                if (!scadentaCalc1.equals(_scadentaFormatDeclaratie))
              _validator.addError(1, "R15", "",_validator.fillParams("scadenta (@0@) ar fi trebuit sa fie @1@ sau @2@ pt. cod obligatie=@3@",
              new Object []{_scadentaFormatDeclaratie,scadentaCalc,scadentaCalc1,cod_oblig}));
              }
              
              scadentaCalc=_scadentaFormatDeclaratie;
            
            break;         
  
            case 9:
            // The day depends only on whether calcAn is divisible by 4: 28 July when it is, 29
            // July otherwise.
            scadentaCalc=((calcAn % 4 == 0 ) ? "28" : "29")+".07."+Long.toString(calcAn);
            break;
            
            case 10:
            // Only code 701 is handled under type 10, and its date comes from Data_IC and the
            // parent's flags. The blocks run in order, so a later matching flag replaces an
            // earlier result.
            if (cod_oblig_f == 701)
          {
    
           if (ident._Data_IC_f != null)
           {
             // Data_IC is read by position as dd.MM.yyyy: day at 0 and 1, month at 3 and 4, year
             // at 6 to 9.
             String anul_701S=(ident._Data_IC.substring(6,10));
             long anul_701=(Long.parseLong(anul_701S));
             
             String ziua_701=(ident._Data_IC.substring(0,2));
             String luna_701=(ident._Data_IC.substring(3,5));
             long luna_701N=(Long.parseLong(luna_701));
             long ziua_701N=(Long.parseLong(ziua_701));
             
              // With nInf set, the expected date is the 25th of the Data_IC month one year later.
              // The month text is used as it stands. For example, "15.03.2022" gives "25.03.2023".
              if (ident._d_nInf_f == 1)
              {
             anul_701=anul_701+1;
             scadentaCalc="25."+luna_701+"."+Long.toString(anul_701);
              }
             
              // With no bonus, nInf or dissolution, the expected date is the last day of the month
              // 5 months after Data_IC. For example, "15.03.2022" gives 8, August, and so
              // "31.08.2022".
              if (ident._d_bonif_f == 0 && (ident._d_nInf_f+ident._d_dizolv_f == 0))
              {
                  String prefix=null;
             luna_701N=luna_701N+5;

                 if (luna_701N > 12)
                 {
                     luna_701N=luna_701N-12;
                 anul_701=anul_701+1;
                 } 
                 
                 //ultima zi a lunii
                 if (luna_701N == 4 || luna_701N == 6 || luna_701N == 9 || luna_701N == 11)
                 prefix="30.";
                 if (luna_701N == 1 || luna_701N == 3 || 
                     luna_701N == 5 || luna_701N == 7 ||
                     luna_701N == 8 || luna_701N == 10 || luna_701N  == 12 )
                 prefix="31.";
                 if (luna_701N == 2)
                 {
                    prefix="28.";
                    // Leap years get 29 February.
                    if (anul_701 % 4 == 0 && (anul_701 % 100 != 0 || anul_701 % 400 == 0))
                     prefix="29.";
                 }
                 scadentaCalc=prefix+(luna_701N < 10 ?"0":"")+Long.toString(luna_701N)+"."+Long.toString(anul_701);
              }
              
              // With the bonus flag set, the expected date is the 25th of the month 4 months after
              // Data_IC. For example, "15.03.2022" gives "25.07.2022".
              if (ident._d_bonif_f == 1)
              {
             luna_701N=luna_701N+4;

             if (luna_701N > 12)
             {
                 luna_701N=luna_701N-12;
                 anul_701=anul_701+1;
             }
             scadentaCalc="25."+(luna_701N < 10 ?"0":"")+Long.toString(luna_701N)+"."+Long.toString(anul_701);
              }
              
              // With dissolution set, the day comes from Data_IC, and the month and year are taken
              // after any shift made above. If no other flag applied, that is Data_IC itself.
              if (ident._d_dizolv_f == 1)
              scadentaCalc=(ziua_701N < 10 ?"0":"")+Long.toString(ziua_701N)+"."+(luna_701N < 10 ?"0":"")+Long.toString(luna_701N)+"."+Long.toString(anul_701);
              
           }
          
           // Without a valid Data_IC, fixed dates in the reporting year apply; nInf moves the date
           // to January of the next year.
           if (ident._Data_IC_f == null)
           {
                  
              if (ident._d_nInf_f == 1)
               {
            calcAn=calcAn+1;
            scadentaCalc="25.01."+Long.toString(calcAn);
               }
              
               if (ident._d_bonif_f == 1)
               scadentaCalc="25.05."+Long.toString(calcAn);
               
               // Without Data_IC, having neither bonus nor nInf gives 30 June. Dissolution
               // overrides every other result by accepting the declared date.
               if (ident._d_bonif_f == 0 && ident._d_nInf_f == 0)
               scadentaCalc="30.06."+Long.toString(calcAn);
               
               if (ident._d_dizolv_f == 1)
               scadentaCalc=_scadentaFormatDeclaratie;
           }

           // Code 701 reports its mismatch as R15.7 and then suppresses the generic R15
           // comparison.
           if (!scadentaCalc.equals(_scadentaFormatDeclaratie))
              _validator.addError(1, "R15.7", "",_validator.fillParams("scadenta (@0@) ar fi trebuit sa fie @1@   pt. cod obligatie=@2@",
           new Object []{_scadentaFormatDeclaratie, scadentaCalc, cod_oblig}));
              scadentaCalc=_scadentaFormatDeclaratie;
         }
         break;

              case 11:
             // Type 11 accepts the 25th of the reporting month or of the next month. For example,
             // December 2022 accepts "25.12.2022" or "25.01.2023".
             scadentaCalc2="25."+(calc < 10 ?"0":"")+Long.toString(calc)+"."+Long.toString(calcAn);
             calc++;
             if (calc > 12)
             {
              calcAn=calcAn+1;
              calc=calc-12; 
             }

             scadentaCalc="25."+(calc < 10 ?"0":"")+Long.toString(calc)+"."+Long.toString(calcAn);

             if (!scadentaCalc.equals(_scadentaFormatDeclaratie) && !scadentaCalc2.equals(_scadentaFormatDeclaratie))
             _validator.addError(1, "R15", "",_validator.fillParams("scadenta (@0@) ar fi trebuit sa fie @1@ sau  @2@",
             new Object []{_scadentaFormatDeclaratie, scadentaCalc,scadentaCalc2}),0);

             scadentaCalc=_scadentaFormatDeclaratie;
         break;

             case 12:
             // Type 12 is four months ahead. For example, month 10 of 2022 gives 14, which wraps
             // to "25.02.2023".
             calc=calc+4;

             if (calc > 12)
             {
              calcAn=calcAn+1;
              calc=calc-12; 
             }  

             scadentaCalc="25."+(calc < 10 ?"0":"")+Long.toString(calc)+"."+Long.toString(calcAn);
             break;

             default:
             break;
         }
         
         // This is the single generic comparison. Codes 551 and 552 are exempt, and the branches
         // above that already reported a mismatch have set scadentaCalc equal to the declared
         // date.
         if(!scadentaCalc.equals(_scadentaFormatDeclaratie) && !(cod_oblig_f == 551 ||cod_oblig_f == 552 ))
         _validator.addError(1, "R15", "",_validator.fillParams("scadenta (@0@) ar fi trebuit sa fie @1@",
         new Object []{_scadentaFormatDeclaratie,scadentaCalc}));
       }  
      }
      
      if (nr_evid_ok&& ident.luna_ok&&ident.an_ok)
      {
         // The evidence number must be exactly 23 characters long. The position checks below run
         // only at that length, so every substring stays in range.
         if (nr_evid.length()!=23) 
         {
          _validator.addError(1, "R16", "Nr. de evidenta a platii este eronat",_validator.fillParams("nr_evid (@0@) trebuie sa aibe lungimea de 23 caractere",
          new Object []{nr_evid}));
           
         }
         else
         {
            // Characters 0 and 1 must be "10", characters 5 and 6 "01", and characters 17 to 20
            // "0000". Joined together, they give "10010000".
            if (!(nr_evid.substring(0,2)+nr_evid.substring(5,7)+nr_evid.substring(17,21)).equals("10010000"))
              _validator.addError(1, "R16", "Nr. de evidenta a platii este eronat",_validator.fillParams("nr_evid (@0@) - pozitii fixe eronate",
               new Object []{nr_evid}));
          
            // Characters 2 to 4 are read as a number and must equal the obligation code. For
            // example, "121" matches code 121.
            index=Integer.parseInt(nr_evid.substring(2,5));
          
            if (index!=cod_oblig_f)
              _validator.addError(1, "R16", "Nr. de evidenta a platii este eronat",_validator.fillParams("nr_evid (@0@) - cod obligatie (pozitiile 3-5) nu concorda cod_oblig (@1@)",
               new Object []{nr_evid,cod_oblig}));
          
          
            // Characters 7 to 10 must be the two-digit reporting month followed by the last two
            // characters of the year text. For example, March 2023 gives "0323".
            if (!nr_evid.substring(7,11).equals((ident.luna_f < 10 ?"0":"")+Long.toString(ident.luna_f)+ident.an.substring(2)))
              _validator.addError(1, "R16", "Nr. de evidenta a platii este eronat",_validator.fillParams("nr_evid (@0@) - perioada raportare eronata",
               new Object []{nr_evid}));
        
            if (scadenta_ok)
            {
              // The sort form yyyy-MM-dd is rearranged into ddMMyy. For example, 2023-07-25 gives
              // "250723", which must match characters 11 to 16.
              scadentaCalc=_scadentaFormatSort.substring(8)+_scadentaFormatSort.substring(5,7)+_scadentaFormatSort.substring(2,4);

              if (!nr_evid.substring(11,17).equals(scadentaCalc))
                _validator.addError(1, "R16", "Nr. de evidenta a platii este eronat",_validator.fillParams("nr_evid (@0@) - scadenta platii eronata",
                 new Object []{nr_evid}));
            }
       
            //controlul cifrei de control
          
            char bin[]=_validator.getBinaryValues(nr_evid);
          
            // The values getBinaryValues returns for the first 21 characters are summed. The sum
            // must equal the two-digit number formed by the values at positions 21 and 22.
            calc=0;
            for (int i=0;i<21;i++)
             calc+=bin[i];
          
            if (calc!=bin[21]*10+bin[22])
              _validator.addError(1, "R16", "Nr. de evidenta a platii este eronat",_validator.fillParams("nr_evid (@0@) - cifra control eronata",
               new Object []{nr_evid}));
          }
      }
  
      //cota
      
      if (cota_f==0 && (cod_oblig_f==121))
       _validator.addError(1,  "R17", "Cota impozitare eronata",_validator.fillParams("cota (@0@) - cota impozitare valoare eronata pt cod obligatie = 121",
       new Object []{cota}));
      
      // For code 121, cota must be non-zero, and cota 2 is refused from February 2017 on. For
      // example, January 2017 with cota 2 passes, but February 2017 fails. Any other code must
      // leave cota at 0.
      if ( ((ident.an_f > 2017)||(ident.an_f==2017 && ident.luna_f>1 )) && cota_f==2 && cod_oblig_f==121 )
       _validator.addError(1, "R17a", "Cota impozitare eronata",_validator.fillParams("cota (@0@) - cota impozitare nu mai este valabila incepand cu februarie 2017 pt cod obligatie 121",
       new Object []{cota}));
      
      if (cota_f!=0 && cod_oblig_f!=121)
       _validator.addError(1, "R17", "Cota impozitare eronata",_validator.fillParams("cota (@0@) - cota impozitare nu se completeaza pt cod obligatie diferit de 121",
       new Object []{cota}));

//modele      
switch   (r._mode) 
      {

         // r._mode from the statusTable row selects how the amounts relate. The switch runs only
         // inside the cod_oblig_ok block. Initial (_I) and corrected (_C) amounts are checked
         // separately, and each failing side is reported once per rule.
         case 1 :
          // Codes other than 121 and 130 need plata equal to dat, with ded and rest at 0.
          if (((suma_ded_I_f > 0 || suma_rest_I_f > 0 || suma_plata_I_f != suma_dat_I_f ) && 
          (cod_oblig_f !=121 && cod_oblig_f !=130)))        
         _validator.addError(1, "R14-21",  "",_validator.fillParams("Cf. model 1#, la sumele initiale, suma_plata (@0@) = suma_dat (@1@) iar "+
         "suma_ded (@2@) si suma_rest (@3@) nu se completeaza",
         new Object []{suma_plata_I, suma_dat_I,  suma_ded_I, suma_rest_I}));        
           
         if (((suma_ded_C_f > 0 || suma_rest_C_f > 0 ||  suma_plata_C_f != suma_dat_C_f ) &&
          (cod_oblig_f !=121 && cod_oblig_f !=130)))
         _validator.addError(1, "R14-21",  "",_validator.fillParams("Cf. model 1#,  la sumele corectate, suma_plata (@0@) = suma_dat (@1@) iar "+
         "suma_ded (@2@) si suma_rest (@3@) nu se completeaza",
         new Object []{suma_plata_C, suma_dat_C,  suma_ded_C, suma_rest_C}));
    
         // For 121 and 130, any positive ded is already an error, so in practice plata must equal
         // dat minus redu. For example, dat 1000 with redu 30 requires plata 970.
         if (((suma_ded_I_f > 0 || suma_rest_I_f > 0 || 
         suma_plata_I_f != (suma_dat_I_f-suma_bonif_I_f-suma_ded_I_f) ) && cod_oblig_f==121))
         _validator.addError(1,  "R14-21",  "",_validator.fillParams("Cf. model 1# suma_plata_I (@0@) = suma_dat_I - suma_redu_I - suma_ded_I (@1@) iar "+
         "suma_rest_I (@2@) nu se completeaza pt cod_oblig = 121",
         new Object []{suma_plata_I, Long.toString(suma_dat_I_f-suma_bonif_I_f-suma_ded_I_f),  suma_rest_I}));  

         if (((suma_ded_I_f > 0 || suma_rest_I_f > 0 || 
         suma_plata_I_f != (suma_dat_I_f-suma_bonif_I_f-suma_ded_I_f )) && cod_oblig_f==130))
         _validator.addError(1,  "R14-21",  "",_validator.fillParams("Cf. model 1# suma_plata_I (@0@) = suma_dat_I - suma_redu_I - suma_ded_I (@1@) iar "+
         "suma_rest_I (@2@) nu se completeaza pt cod_oblig = 130",
         new Object []{suma_plata_I, Long.toString(suma_dat_I_f-suma_bonif_I_f-suma_ded_I_f),  suma_rest_I}));          
         
         if (((suma_ded_C_f > 0 || suma_rest_C_f > 0 || suma_plata_C_f != (suma_dat_C_f-suma_bonif_C_f-suma_ded_C_f )) && cod_oblig_f==121 ))
         _validator.addError(1, "R14-21",  "",_validator.fillParams("Cf. model 1# suma_plata_C (@0@) = suma_dat_C - suma_redu_C - suma_ded_C (@1@) iar "+
         "suma_rest_C (@2@) nu se completeaza pt cod_oblig = 121",
         new Object []{suma_plata_C, Long.toString(suma_dat_C_f-suma_bonif_C_f-suma_ded_C_f),  suma_rest_C}));

         if (((suma_ded_C_f > 0 || suma_rest_C_f > 0 ||  suma_plata_C_f != (suma_dat_C_f-suma_bonif_C_f-suma_ded_C_f)) && (cod_oblig_f==130 )))
         _validator.addError(1, "R14-21",  "",_validator.fillParams("Cf. model 1# suma_plata_C (@0@) = suma_dat_C - suma_redu_C - suma_ded_C (@1@) iar "+
         "suma_rest_C (@2@) nu se completeaza pt cod_oblig = 130",
         new Object []{suma_plata_C, Long.toString(suma_dat_C_f-suma_bonif_C_f-suma_ded_C_f),  suma_rest_C}));
         break;
         // Model 2 applies the rule plata equals dat, with ded and rest empty, to every code, with
         // no exceptions for 121 or 130.
         case 2:
         if (((suma_ded_I_f > 0 || suma_rest_I_f > 0 ||  suma_plata_I_f != suma_dat_I_f )))
         _validator.addError(1, "R14-21",  "",_validator.fillParams("Cf. model 2#, la sumele initiale, suma_plata (@0@) = suma_dat (@1@) iar "+
         "suma_ded (@2@) si suma_rest (@3@) nu se completeaza",
         new Object []{suma_plata_I, suma_dat_I,  suma_ded_I, suma_rest_I}));        
           
         if (((suma_ded_C_f > 0 || suma_rest_C_f > 0 ||  suma_plata_C_f != suma_dat_C_f )))
         _validator.addError(1, "R14-21",  "",_validator.fillParams("Cf. model 2#, la sumele corectate, suma_plata (@0@) = suma_dat (@1@) iar "+
         "suma_ded (@2@) si suma_rest (@3@) nu se completeaza",
         new Object []{suma_plata_C, suma_dat_C,  suma_ded_C, suma_rest_C}));
         break;
         // Model 3 accepts either a rest-only record (rest above 0 with dat, ded and plata at 0)
         // or plata equal to dat with no ded and no rest.
         case 3:
         if (suma_rest_I_f > 0)
         {                       
           if (suma_dat_I_f > 0 || suma_ded_I_f > 0 || suma_plata_I_f > 0)            
          _validator.addError(1, "R14-21",  "",_validator.fillParams("Cf. model 3#, la sumele initiale, "+
         "daca suma_rest (@0@) > 0 atunci suma_dat (@1@), suma_ded (@2@) si suma_plata (@3@) nu se completeaza",
         new Object []{suma_rest_I, suma_dat_I,  suma_ded_I, suma_plata_I}));        
         }
         else
         if (suma_rest_I_f == 0 && (suma_ded_I_f > 0 || suma_dat_I_f != suma_plata_I_f))
          _validator.addError(1, "R14-21",  "",_validator.fillParams("Cf. model 3#, la sumele initiale, "+
         "daca suma_rest (@0@) = 0 atunci suma_dat (@1@) = suma_plata (@2@) si suma_ded (@3@) nu se completeaza",
         new Object []{suma_rest_I, suma_dat_I,suma_plata_I,suma_ded_I}));        
         
         if (suma_rest_C_f > 0)
         {                       
           if (suma_dat_C_f > 0 || suma_ded_C_f > 0 || suma_plata_C_f > 0)            
          _validator.addError(1, "R14-21",  "",_validator.fillParams("Cf. model 3#, la sumele corectate, "+
         "daca suma_rest (@0@) > 0 atunci suma_dat (@1@), suma_ded (@2@) si suma_plata (@3@) nu se completeaza",
         new Object []{suma_rest_C, suma_dat_C,  suma_ded_C,suma_plata_C}));                  
         }
         else
         if (suma_rest_C_f == 0 && (suma_ded_C_f > 0 || suma_dat_C_f != suma_plata_C_f))
         _validator.addError(1, "R14-21",  "",_validator.fillParams("Cf. model 3#, la sumele corectate, "+
         "daca suma_rest (@0@) = 0 atunci suma_dat (@1@) = suma_plata (@2@) si suma_ded (@3@) nu se completeaza",
         new Object []{suma_rest_C, suma_dat_C,suma_plata_C,suma_ded_C}));                          
         break;
         // Model 4 allows only dat to be filled, on both sides.
         case 4:
         if ((suma_ded_I_f > 0 || suma_rest_I_f > 0 || suma_plata_I_f > 0 ) )
          _validator.addError(1, "R14-21",  "",_validator.fillParams("Cf. model 4#, la sumele initiale, "+
         "suma_ded (@0@), suma_plata (@1@) si suma_rest (@2@) nu se completeaza",
         new Object []{suma_ded_I, suma_plata_I, suma_rest_I}));
                 
         if ((suma_ded_C_f > 0 || suma_rest_C_f > 0 || suma_plata_C_f > 0 ))
          _validator.addError(1, "R14-21",  "",_validator.fillParams("Cf. model 4#, la sumele corectate, "+
         "suma_ded (@0@), suma_plata (@1@) si suma_rest (@2@) nu se completeaza",
         new Object []{suma_ded_C, suma_plata_C, suma_rest_C}));
         break;               
         // Model 5 computes plata as dat minus ded, floored at 0. For example, dat 100 with ded
         // 150 requires plata 0. Errors here use the label R17-20.5.
         case 5:   
              if (suma_plata_I_f != Math.max(suma_dat_I_f - suma_ded_I_f, 0))
                _validator.addError(1, "R17-20.5", "",
                       _validator.fillParams("Cf. model 5# la sumele initiale, suma_plata (@0@) = Maximum(suma_dat (@1@) - suma_ded (@2@), 0)",
                       new Object[]
                { suma_plata_I, suma_dat_I, suma_ded_I }));

              if (suma_plata_C_f != Math.max(suma_dat_C_f - suma_ded_C_f, 0))
                _validator.addError(1, "R17-20.5", "",
                       _validator.fillParams("Cf. model 5# la sumele corectate, suma_plata (@0@) = Maximum(suma_dat (@1@) - suma_ded (@2@), 0)",
                       new Object[]
                { suma_plata_C, suma_dat_C, suma_ded_C }));
         break; 
           
         // Model 6 uses the model 5 rule and also requires rest to be 0.
         case 6:
         
         if (suma_rest_I_f > 0 || suma_plata_I_f != Math.max(suma_dat_I_f-suma_ded_I_f, 0) )
         _validator.addError(1, "R14-21",  "",_validator.fillParams("Cf. model 6#, la suma initiala, suma_plata (@0@) = Maximum(suma_dat (@1@) - suma_ded (@2@), 0) si suma_rest (@3@) nu se completeaza" ,
         new Object []{suma_plata_I, suma_dat_I, suma_ded_I, suma_rest_I}));
         if (suma_rest_C_f > 0 || suma_plata_C_f != Math.max(suma_dat_C_f-suma_ded_C_f, 0) )
                                   
         _validator.addError(1, "R14-21",  "",_validator.fillParams("Cf. model 6#, la suma corectata, suma_plata (@0@) = Maximum(suma_dat (@1@) - suma_ded (@2@), 0) si suma_rest (@3@) nu se completeaza" ,
         new Object []{suma_plata_C, suma_dat_C,suma_ded_C,suma_rest_C}));
         
        // For code 701 only the corrected ded is checked. It must be 0 when the bonus flag is 0,
        // and equal to the rounded tenth of dat_C when the flag is 1. For example, dat_C 1235
        // gives 123.5, which rounds to 124.
        if (cod_oblig_f==701)
        {
        if ((suma_ded_C_f>0 && ident._d_bonif_f==0))      
           _validator.addError(1,  "R17-20.7", "",_validator.fillParams("bonificatie = 0 daca nu s-a bifat bonif ",
         new Object []{suma_plata_C, suma_dat_C,suma_ded_C,suma_rest_C,suma_bonif_C}));
         
       // Division by 10.0 keeps the fraction for rounding; the error text shows the same value.
       sumacalc= suma_dat_C_f/10.0; 
       if (suma_ded_C_f != Math.round(sumacalc) && ident._d_bonif_f==1)       
      
        _validator.addError(1,  "R17-20.7", "",_validator.fillParams("bonificatie(@0@) = 0.1*suma datorata (@1@) ",
        new Object []{ suma_ded_C,Long.toString(Math.round(sumacalc))}));
        
       } 
         
         break;
          
    // Model 7 sets plata to the surplus of dat over ded, floored at 0. When ded reaches or exceeds
    // dat, rest must equal the excess. For example, dat 100 with ded 130 requires plata 0 and rest
    // 30. When dat exceeds ded, rest is not checked.
    case 7: 
        calc=suma_dat_I_f-suma_ded_I_f;

        
        if (suma_plata_I_f != Math.max(calc, 0))
         _validator.addError(1, "R14-21",  "",_validator.fillParams("Cf. model 7#, la suma initiala, suma_plata (@0@) = Maximum(suma_dat (@1@) - suma_ded (@2@), 0) si suma_rest (@3@) nu se completeaza",
         new Object []{suma_plata_I, suma_dat_I, suma_ded_I, suma_rest_I}));
         
         if (calc <= 0)
         {
          calc=Math.abs(calc);

          if (suma_rest_I_f != Math.max(calc, 0))
           _validator.addError(1, "R14-21",  "",_validator.fillParams("Cf. model 7#, la suma initiala, suma_rest (@0@) = Maximum(suma_ded (@1@) - suma_dat (@2@), 0) si suma_plata (@3@) nu se completeaza",
           new Object []{suma_rest_I, suma_ded_I, suma_dat_I, suma_plata_I}));
          }
         
         calc=suma_dat_C_f-suma_ded_C_f;
         
         if (suma_plata_C_f != Math.max(calc, 0))
         _validator.addError(1, "R14-21",  "",_validator.fillParams("Cf. model 7#, la suma corectata, suma_plata (@0@) = Maximum(suma_dat (@1@) - suma_ded (@2@), 0) si suma_rest (@3@) nu se completeaza",
         new Object []{suma_plata_C, suma_dat_C, suma_ded_C, suma_rest_C}));
         
         if (calc <= 0)
         {
          calc=Math.abs(calc);
         if (suma_rest_C_f != Math.max(calc, 0))
          _validator.addError(1, "R14-21",  "",_validator.fillParams("Cf. model 7#, la suma corectata, suma_rest (@0@) = Maximum(suma_ded (@1@) - suma_dat (@2@), 0) si suma_plata (@3@) nu se completeaza",
          new Object []{suma_rest_C, suma_ded_C, suma_dat_C, suma_plata_C}));  
         } 
         break;
          
      case 8:

         // On the initial side, codes other than 121 need plata equal to dat minus redu, floored
         // at 0, with ded and rest empty. Code 121 has no initial-side check in this model.
         if (((suma_ded_I_f > 0 || suma_rest_I_f > 0 ||  suma_plata_I_f != Math.max(suma_dat_I_f - suma_bonif_I_f, 0))
            && ( cod_oblig_f !=121 )) )
         _validator.addError(1, "R14-21", "",_validator.fillParams("Cf. model 8# suma_plata_I (@0@) = suma_dat_I (@1@) - suma_redu_I (@4@) iar suma_ded_I (@2@) si suma_rest_I (@3@) nu se completeaza",
                                new Object []{suma_plata_I,Long.toString(suma_dat_I_f),suma_ded_I,suma_rest_I,suma_bonif_I}));
         
         // Corrected code 121 allows ded but subtracts ded, redu, spons and AMEF from dat. For
         // example, dat 1000, ded 100, redu 50, spons 20 and AMEF 30 require plata 800 and rest 0.
         if ((( suma_rest_C_f > 0 ||  suma_plata_C_f != Math.max(suma_dat_C_f - suma_ded_C_f - suma_bonif_C_f-suma_spons_C_f-suma_AMEF_C_f  , 0)) 
                  && ( cod_oblig_f ==121 )) )
          _validator.addError(1, "R14-21", "",_validator.fillParams("Cf. model 8#, la suma corectata, suma_plata (@0@) = Maximum(suma_dat (@1@) - suma_ded (@2@)- suma_redu_C(@6@)- suma_spons (@4@)- suma_AMEF (@5@), 0) si suma_rest (@3@) nu se completeaza",
           new Object []{suma_plata_C, suma_dat_C, suma_ded_C, suma_rest_C,suma_spons_C,suma_AMEF_C,suma_bonif_C}));
          
         // For corrected amounts, codes other than 121 and 130 need plata equal to dat, and code
         // 130 needs plata equal to dat minus redu, floored at 0. ded and rest must be empty in
         // both cases.
         if ( (( suma_ded_C_f > 0 || suma_rest_C_f > 0 || suma_plata_C_f != Math.max(suma_dat_C_f , 0)) 
          && (cod_oblig_f !=121 && cod_oblig_f !=130)) )
         _validator.addError(1, "R14-21",  "",_validator.fillParams("Cf. model 8# suma_plata_C (@0@) = suma_dat_C  (@1@) iar suma_ded_C (@2@) si suma_rest_C (@3@) nu se completeaza",
         new Object []{suma_plata_C, Long.toString(suma_dat_C_f),  suma_ded_C, suma_rest_C}));
         
         if ((( suma_ded_C_f > 0 || suma_rest_C_f > 0 || suma_plata_C_f != Math.max(suma_dat_C_f - suma_bonif_C_f , 0)) 
         && (cod_oblig_f ==130)) )
         _validator.addError(1, "R14-21",  "",_validator.fillParams("Cf. model 8# suma_plata_C (@0@) = suma_dat_C(@1@)- suma_redu_C(@4@) iar suma_ded_C (@2@) si suma_rest_C (@3@) nu se completeaza",
         new Object []{suma_plata_C, Long.toString(suma_dat_C_f),  suma_ded_C, suma_rest_C,suma_bonif_C}));
         
         break;

      default:
         break;
      }
      }

      // Fourteen amounts are added into the parent's running agg_11b for every record, whether or
      // not its checks passed. The suma_bonif2 pair and bifa_imp_minim are not included.
      ident.agg_11b+=suma_dat_I_f+suma_dat_C_f+
                        suma_ded_I_f+suma_ded_C_f+
                        suma_plata_I_f+suma_plata_C_f+
                        suma_rest_I_f+suma_rest_C_f+
                        suma_bonif_I_f+suma_bonif_C_f+
                        suma_AMEF_I_f+suma_AMEF_C_f+
                        suma_spons_I_f+suma_spons_C_f;
      // Closes the validation that startValidation opened for the same tag code.
      endValidation(codTag);
    } //checkTag
    
    /**
     * Does nothing. Aggregation for this record happens at the end of checkTag through agg_11b.
     */
    public void aggregation(int codTag)
    {
      
    } //aggregation
    
    /**
     * Orders by the difference of the codes cast to int, then by the sort-form due date. Equal
     * codes with due dates 2023-01-25 and 2023-02-25 give a negative result, so the January record
     * comes first.
     */
    public int compareTo(Object o)
    {
      int rez=(int)(cod_oblig_f-((Obligatie)o).cod_oblig_f);
      
      if (rez==0)
        rez=_scadentaFormatSort.compareTo(((Obligatie)o)._scadentaFormatSort);
      
      return rez;
    } //compareTo
    
}
