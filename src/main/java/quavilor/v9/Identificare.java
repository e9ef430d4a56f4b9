/*
 * Holds the header attributes of a declaratie710 element and applies the header rules. checkTag
 * reads each attribute through the validator, keeping the raw text, the parsed number or date, and
 * the validator's OK flag, and it checks the reporting period against fields that depend on it.
 * aggregation runs after the child obligations and applies the control-sum and paired-field rules.
 * initialization clears all the per-document fields before each declaration. checkUniqueness
 * checks the obligation list, which must be sorted by code, for disallowed repeats.
 */
package quavilor.v9;

import dec.DECConst;

import java.util.Date;

/**
 *
 * Identificare 
 *
 */
 public class Identificare extends DataObjectRoot
    {
                //------------------------------- 

        
        long agg_11b;
        /**
         * A numeric attribute keeps its text in the plain field and its parsed value in the
         * matching _f field. Where an _ok field exists, it copies the validator's _attributeOK for
         * that attribute.
         */
        String luna;
        long luna_f;
        String an;
        long an_f;
        String d_anulare;
        long d_anulare_f;
        String temei;
        long temei_f;
        String nume_declar;
        String functie_declar;
        String prenume_declar;
        String cui;
        String den;
        String adresa;
        String telefon;
        String fax;
        String mail;
        String totalPlata_A; 
        long totalPlata_A_f; 
        boolean luna_ok, an_ok; 
        //succesor
        String _d_succ;
        long _d_succ_f;
        boolean _d_succ_ok;
        
        //cifs
       
        String _cifS;
        boolean  _cifS_ok;
        
        String _d_dizolv;
        long _d_dizolv_f;
        boolean _d_dizolv_ok;
        
        //energie
        String d_energie;
        long d_energie_f;
        boolean d_energie_ok;
        /**
         * Compared with 1 in aggregation and set to 0 by initialization.
         */
        long existaOblig;
        //ajustare
        String cuiR;
        String denR;
        
        String adresaR;
        String telefonR;
        String faxR;
        String mailR;
        
        //dmodif
        String d_modif;
        long d_modif_f;
        
        //data_i
        String _Data_I;
        /**
         * Parsed date taken from the validator's _dateValue when Data_I is read.
         */
        Date _Data_I_f;
        boolean _Data_I_ok;
        

        public Identificare(ValidatorImpl validator, DataObjectRoot parent) 
        {
            super(validator, parent);
        }


        public void checkTag(int codTag) 
        {
           
            // startValidation must run before the first attribute read and endValidation after the
            // last, so that the attribute list for this tag index is saved.
            startValidation(codTag);
            // Right after each read, _integerValue and _attributeOK describe the attribute just
            // read, so they are copied at once.
            luna = _validator.nextAttributeInInterval( 1L, 12L, "luna",0, 1, 1);
            luna_f = _validator._integerValue;
            luna_ok = _validator._attributeOK;
            
            
            an = _validator.nextAttributeInInterval(2011L, 2050L, "an",0, 1, 1);
            an_f = _validator._integerValue;
            an_ok = _validator._attributeOK;
            
            // In extraction mode only luna and an are read. The method returns here, before the
            // remaining attributes and endValidation.
            if (_validator._extractValuesFlag == 1) 
            {
                return;
            } 
            
            //nu se accepta perioade anterioare lunii 11.2011
            if (an_f == 2011 && luna_f < 11) {
               // For example, luna 10 and an 2011 add the R3 error, while luna 11 and an 2011, or
               // any month in 2012, pass.
               _validator.addError(1, "R3", "", _validator.fillParams("Perioada incorecta (@0@.@1@) - nu se accepta declaratii cu perioada de"
                                    + " raportare anterioara lunii 11.2011",
                                    new Object[]{luna, an}));
            }

            d_anulare = _validator.nextAttributeInInterval(0L, 1L, "d_anulare", 0, 1, 1);
            d_anulare_f = _validator._integerValue;
           
            temei = _validator.nextAttributeInInterval(1L, 2L, "temei", 0, 1, 0);
            temei_f = _validator._integerValue;
           
            // The _ok flag of d_succ is later used in aggregation to decide whether R2d is
            // checked.
            _d_succ = _validator.nextAttributeInInterval(0L, 1L, "d_succ", 0, 1, 0);
            _d_succ_f = _validator._integerValue;
            _d_succ_ok = _validator._attributeOK;
           
            
            _cifS = _validator.nextAttributeAsCif("cifS", 0);
            _cifS_ok = _validator._attributeOK;
            
            nume_declar = _validator.nextAttribute("nume_declar", 75, 4, 1);
            functie_declar = _validator.nextAttribute("functie_declar", 50, 4, 1);
            prenume_declar = _validator.nextAttribute("prenume_declar", 75, 4, 1);
            cui = _validator.nextAttributeAsCif("cui", 1);
            den = _validator.nextAttribute("den", 200, 4, 1);
           
            adresa = _validator.nextAttribute("adresa", 1000, 4, 1);
            
            mail = _validator.nextAttributeEmail("mail", 200, 0); 
           
            telefon = _validator.nextAttribute("telefon", 15, 4, 0);
            fax = _validator.nextAttribute("fax", 15, 4, 0);

            // totalPlata_A is the declared control sum, which aggregation compares with agg_11b.
            totalPlata_A = _validator.nextAttributeInInterval(0L, DECConst.LONG_15, "totalPlata_A", 0, 1, 1);
            totalPlata_A_f = _validator._integerValue;
       
            d_energie = _validator.nextAttributeInInterval(0L, 1L, "d_energie", 0, 1, 0);
            d_energie_f = _validator._integerValue;
            d_energie_ok = _validator._attributeOK;
            
            //d_energie se accepta doar incepand cu perioada 9.2022
            if( null != d_energie && (an_f < 2022 || an_f == 2022 && luna_f < 9) )
                _validator.addError(1, "Rd_energie", "", _validator.fillParams("d_energie diferit de null incepand cu"
                    + " perioada de raportare 9 2022", new Object[]{}));
            
            
            _d_dizolv = _validator.nextAttributeInInterval(0L, 1L, "d_dizolv", 0, 1, 0);
            _d_dizolv_f = _validator._integerValue;
            _d_dizolv_ok = _validator._attributeOK;
            
           //ajustare
            d_modif = _validator.nextAttributeInInterval(0L, 1L, "d_modif", 0, 1, 0);
            d_modif_f = _validator._integerValue;
           
           // Several attribute names differ from their fields: cifR, adrR, emailR and telR are
           // stored in cuiR, adresaR, mailR and telefonR.
           cuiR = _validator.nextAttributeAsCif("cifR", 0);
           denR = _validator.nextAttribute("denR", 200, 4, 0);
           adresaR = _validator.nextAttribute("adrR", 1000, 4, 0);
           mailR = _validator.nextAttributeEmail("emailR", 200, 0);
           telefonR = _validator.nextAttribute("telR", 15, 4, 0);
           faxR = _validator.nextAttribute("faxR", 15, 4, 0); 
           
           //data_i
            _Data_I = _validator.nextAttribute( "Data_I", 0, 3, 0);
            // _Data_I_f and _Data_I_ok come from the same read as _Data_I, so they describe the
            // Data_I attribute.
            _Data_I_f = _validator._dateValue;
            _Data_I_ok = _validator._attributeOK;
             
            // Runs only on a date that parsed (_Data_I_ok), since it needs the form dd.mm.yyyy,
            // with digits at 3-4 and 6-9. "15.03.2024" gives month 3 and year 2024.
            if(null != _Data_I && _Data_I_ok){   
                
                //luna si anul din data_I (zz.ll.aaaa) trebuie sa fie cele ale perioadei de raportare
                long luna_i = Long.parseLong(_Data_I.substring(3, 5));
                long an_i =   Long.parseLong(_Data_I.substring(6, 10));
             
                // The comparison uses parsed numbers, so leading zeros do not matter. For example,
                // "03" parses to 3 and matches luna_f 3.
                if (luna_i != luna_f || an_i != an_f)
                    _validator.addError(1, "Rdata_I", "", _validator.fillParams("luna, an ( "
                    + "@0@, @1@ ) din data_I diferite de luna, an raportare ( @2@, @3@ )",
                                             new Object[]{_Data_I.substring(3, 5), _Data_I.substring(6, 10), luna, an }));

             } 
           
            // This saves the validator's completed attribute list in slot codTag of this object.
            endValidation(codTag);
        }

        public void aggregation(int codTag) 
        {
           
            // agg_11b is set to 0 by initialization, so the declared total is compared with
            // whatever has been added to agg_11b for this declaration. If nothing was added, any
            // nonzero totalPlata_A adds R11b.
            if (totalPlata_A_f != agg_11b) 
                {
                    _validator.addError(1, "R11b", "", _validator.fillParams("Suma de control totalPlata_A(@0@)= Suma"
                    + " de control totalPlata_A calculata cf. regulii(@1@)"
                            , new Object[]{totalPlata_A, Long.toString(agg_11b)}));
                }

          
            // d_anulare and temei must be set together. For example, d_anulare 1 with temei 0
            // fails here, and d_anulare 0 with temei 2 fails in the next check.
            if(d_anulare_f != 0 && (temei_f == 0) ) 
                {
                    _validator.addError(1, "R2b", "", "atributul d_anulare este bifat (=1) si temeiul nu este bifat ");
                }
            
           //d_anulare si temei se completeaza impreuna
            if( d_anulare_f == 0 && temei_f != 0) 
                {
                    _validator.addError(1, "R2b", "", "atributul d_anulare nu este bifat (=0)  si  temeiul este bifat"
                    + " ( 1 sau 2 )");
                }
               
            // R2d is checked only when both d_succ and cifS were read as OK. For example, d_succ 1
            // without cifS adds the error.
            if(_d_succ_ok && _cifS_ok &&  _d_succ_f != 0   &&  _cifS == null)
                {
                    _validator.addError(1, "R2d", "", "daca atributul d_succ este diferit de zero (bifat) atunci "
                    + "atributul cifS trebuie sa fie completat");
                }
                
                //d_energie
                if (d_energie_f == 1 && existaOblig == 1){
                     _validator.addError(1, "Rd_energie", "", _validator.fillParams("d_energie = 1 doar pt cod obligatie= 708 ",
                                                                        new Object[]{}));
                }
               

           
            
           
           
         
        }

        /**
         * Called at every root start tag, so a reused instance starts each document with empty
         * values. luna_ok and an_ok are not cleared here, but checkTag sets them on every call.
         */
        public void initialization() {
            luna = null;
            luna_f = 0;
            an = null;
            an_f = 0;
            d_anulare = null;
            d_anulare_f = 0;
            temei = null;
            temei_f = 0;
            nume_declar = null;
            functie_declar = null;
            prenume_declar = null;
            cui = null;
            den = null;
           
            adresa = null;
            telefon = null;
            fax = null;
            mail = null;    

            totalPlata_A = null;
            totalPlata_A_f = 0;
            agg_11b = 0;
            
            _d_succ = null;
            _d_succ_f = 0;
            _d_succ_ok = false;
            
           
            _cifS = null;
            _cifS_ok = false;
             
            _d_dizolv = null;
            _d_dizolv_f = 0;
            _d_dizolv_ok = false;
             
            d_energie = null;
            d_energie_f = 0;
            d_energie_ok = false;
            existaOblig = 0;
            d_modif = null;
            d_modif_f = 0;
             
            cuiR = null;
            denR = null;
            
            adresaR = null;
            telefonR = null;
            faxR = null;
            mailR = null;    
            
            _Data_I = null;
            _Data_I_f = null;
            _Data_I_ok = false;
        }
        
      /**
         * verifica unicitatea obligatiilor (R15); lista trebuie sa fie sortata dupa cod_oblig
         * pentru 510, 539 si codurile 200-299 se accepta repetarea doar cu scadente diferite
         */
       public void checkUniqueness(Obligatie[] oblig, int cnt)
    {
        // Only neighbouring entries are compared, so entries with the same code must be next to
        // each other, which requires the caller to sort the list first.
        Obligatie crtOblig = null, prevOblig = null; 
        int codOblig = 0; 
            for (int i = 0; i < cnt; i++){
              
               crtOblig = oblig[i];
               // The long code is narrowed to int for the range test, while the equality test
               // below compares against the previous entry's long value.
               codOblig = (int)crtOblig.cod_oblig_f;
               if( prevOblig != null && codOblig == prevOblig.cod_oblig_f){
               
                  // Codes 510 and 539, and codes from 200 to 299, may repeat, while any other
                  // repeated code adds R15. For example, two entries with 103 fail, whereas two
                  // with 205 and different scadenta pass.
                  if (codOblig !=510 && codOblig != 539 && (codOblig < 200 || codOblig > 299 )){
                     _validator.addError(1, "R15", "", _validator.fillParams("nu se accepta mai multe declaratii cu cod_oblig"
                                    + " = @0@ in aceeasi luna", new Object[]{crtOblig.cod_oblig})); 
                 
                 }else
                 {
                   
                    // For the codes that may repeat, the error is raised only when neighbouring
                    // entries have an equal _scadentaFormatSort.
                    if(prevOblig._scadentaFormatSort.equals(crtOblig._scadentaFormatSort) ) 
                      {
                         _validator.addError(1, "R15", "", _validator.fillParams("nu se accepta mai multe declaratii"
                                 + " cu cod_oblig = @0@ si avand aceeasi scadenta (@1@)"
                                    , new Object[]{crtOblig.cod_oblig , crtOblig.scadenta})); 
                      }   
                     
                 }
               
               }//sfcodiguri
           
             // The previous entry advances on every pass, so each entry is compared only with the
             // one just before it.
             prevOblig = crtOblig; 
               
            }//sfoblig
            
   }
   
    
    
   
       }
