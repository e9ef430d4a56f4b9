/*
 * Validates the identification part of a declaration and keeps its values, which
 * insertIdentificare later sends to the database. checkTag reads each attribute through the
 * validator, storing the raw string, its parsed number or date and its OK flag, and adds
 * period-dependent errors as it goes. aggregation then checks cross-field rules, comparing
 * totalPlata_A with agg_11b and using existaOblig and exista701, which this class only resets.
 * initialization clears the stored values so the object can take the next declaration, and
 * checkUniqueness looks for repeated obligation codes.
 */
package quavilor.v10;

import dec.DECConst;

public class Identificare extends DataObjectRoot{

	/*===========================.
	 | CONTROL TOTAL            |
	`==========================*/ 
	long agg_11b;
	
	/*===========================.
	 | LIST OF ATTRIBUTES       |
	`==========================*/
	String luna;
	/**
	 * Numeric form of luna, copied from the validator's _integerValue right after the read. Fields
	 * ending in _f hold such parsed values, and those ending in _ok hold the status of the read.
	 */
	long  luna_f;
	String an;
	long  an_f;
	String d_anulare;
	long  d_anulare_f;
	String temei;
	long  temei_f;		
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
	long  totalPlata_A_f; 
	boolean luna_ok;
	boolean an_ok;
	String _d_succ;
	long  _d_succ_f;
	boolean _d_succ_ok;
	String _cifS;
	boolean _cifS_ok;
	String _d_dizolv;
	long  _d_dizolv_f;
	boolean _d_dizolv_ok;
	
	String d_energie;
	long  d_energie_f;
	boolean d_energie_ok;
	/**
	 * Compared with 1 in aggregation; this class only ever sets it to 0.
	 */
	long existaOblig;
	String d_modif;
	long  d_modif_f;
	String cuiR; 		
	String denR;
	String adresaR;
	String telefonR;
	String faxR;
	String mailR;		
	String _Data_I;
	java.util.Date  _Data_I_f;
	boolean _Data_I_ok;
	String _Data_IC;
	java.util.Date  _Data_IC_f;
	boolean _Data_IC_ok;
	String _d_nInf;
	long _d_nInf_f;
	boolean _d_nInf_ok;
	String _d_bonif;
	long _d_bonif_f;
	boolean _d_bonif_ok;
	/**
	 * Gates Data_IC and the d_nInf and d_bonif flags in aggregation; this class only ever sets it
	 * to false.
	 */
	boolean exista701=false;
	String d_recN;
	long d_recN_f;

	/*===========================.
	 | CONSTRUCTOR              |
	`==========================*/
	
	public Identificare(ValidatorImpl validator, DataObjectRoot parent){
	    super(validator, parent);
	}
	
	
	/*===========================.
	 | TAG METHOD               |
	`==========================*/
	public void checkTag(int codTag) {
	       // Hands the validator the slot stored for codTag; endValidation at the end of the
	       // method stores the updated list back.
	       startValidation(codTag);
	       // Each read overwrites _integerValue and _attributeOK on the validator, so both are
	       // copied before the next read, as after every call below.
	       luna = _validator.nextAttributeInInterval( 1, 12, "luna", 0, 1, 1 );
	       luna_f = _validator._integerValue;
	       luna_ok = _validator._attributeOK;
	       
	       an = _validator.nextAttributeInInterval( 2011, 2050, "an", 0, 1, 1 );
	       an_f = _validator._integerValue;
	       an_ok = _validator._attributeOK;
	       
	       
				// With the extract flag set, only luna and an are read, and the method returns
				// before the period rules and before endValidation.
				if (_validator._extractValuesFlag == 1){
					return;
				}

				// an is limited to 2011 to 2050, so this rejects months 1 to 10 of 2011. For
				// example, luna 10 with an 2011 gives R3, while luna 11 passes.
				if ( ( an_f == 2011 ) && ( luna_f < 11 ) ) {
					_validator.addError( 1, "R3", "",
							_validator.fillParams("Perioada incorecta (@0@.@1@) - nu se accepta declaratii cu perioada de raportare anterioara lunii 11.2011",
                    new Object[]{luna, an}));
				}
	       // d_anulare and temei are kept only as numbers; aggregation pairs them in rules R2b and
	       // R2c.
	       d_anulare = _validator.nextAttributeInInterval(0, 1, "d_anulare", 0, 1, 1 );
	       d_anulare_f = _validator._integerValue;
	       
	       temei = _validator.nextAttributeInInterval(1, 2, "temei", 0, 1, 0 );
	       temei_f = _validator._integerValue;	       
	       
	       _d_succ = _validator.nextAttributeInInterval(0, 1, "d_succ", 0, 1, 0 );
	       _d_succ_f = _validator._integerValue;
	       _d_succ_ok = _validator._attributeOK; 
                    
	       // The OK flag is kept for rule R2d, which runs only when both d_succ and cifS were read
	       // OK.
	       _cifS = _validator.nextAttributeAsCif( "cifS", 0 );
	       _cifS_ok = _validator._attributeOK; 
           
	       nume_declar = _validator.nextAttribute( "nume_declar", 75, 4, 1 );
           
	       functie_declar = _validator.nextAttribute( "functie_declar", 50, 4, 1 );
           
	       prenume_declar = _validator.nextAttribute( "prenume_declar", 75, 4, 1 );
           
	       cui = _validator.nextAttributeAsCif( "cui", 1 );

	       den = _validator.nextAttribute( "den", 200, 4, 1 );
           
	       adresa = _validator.nextAttribute( "adresa", 1000, 4, 1 );
           
	       mail = _validator.nextAttributeEmail( "mail", 200, 0 );
           
	       telefon = _validator.nextAttribute( "telefon", 15, 4, 0 );
           
	       fax = _validator.nextAttribute( "fax", 15, 4, 0 );
           
	       // The upper bound is DECConst.LONG_15; aggregation checks the parsed total against
	       // agg_11b.
	       totalPlata_A = _validator.nextAttributeInInterval(0, DECConst.LONG_15, "totalPlata_A", 0, 1, 1 );
	       totalPlata_A_f = _validator._integerValue;
	       

				d_energie = _validator.nextAttributeInInterval(0, 1, "d_energie", 0, 1, 0);
				d_energie_f = _validator._integerValue;
				d_energie_ok = _validator._attributeOK;

				// A non-null d_energie is rejected for any period before month 9 of 2022: year
				// 2022 with luna 8 fails, luna 9 passes, and every earlier year fails.
				if ((d_energie != null) && ((an_f < 2022) || ((an_f == 2022) && (luna_f < 9)))) {
					_validator
							.addError(1, "Rd_energie", "",
									_validator.fillParams("d_energie diferit de null incepand cu perioada de raportare 9 2022",
                    new Object[]{}));
				}
	       
               
	       _d_dizolv = _validator.nextAttributeInInterval(0, 1, "d_dizolv", 0, 1, 0 );
	       _d_dizolv_f = _validator._integerValue;
	       _d_dizolv_ok = _validator._attributeOK;
           
		   d_modif = _validator.nextAttributeInInterval( 0, 1, "d_modif", 0, 1, 0 );
		   d_modif_f = _validator._integerValue;           
           
		   cuiR = _validator.nextAttributeAsCif( "cifR", 0 );
           
		   denR = _validator.nextAttribute( "denR", 200, 4, 0 );
                      
		   adresaR = _validator.nextAttribute( "adrR", 1000, 4, 0 );
           
		   mailR = _validator.nextAttributeEmail( "emailR", 200, 0 );
           
		   telefonR = _validator.nextAttribute( "telR", 15, 4, 0 );
           
		   faxR = _validator.nextAttribute( "faxR", 15, 4, 0 );
           
		   _Data_I = _validator.nextAttribute("Data_I", 0, 3, 0);
		   _Data_I_f = _validator._dateValue;

		   _Data_I_ok = _validator._attributeOK;
		   // The substrings expect the dd.mm.yyyy format, with the month at characters 3 to 4 and
		   // the year at 6 to 9, so they run only on a date that parsed.
		   if(_Data_I!=null && _Data_I_ok) {
			   // the date is dd.mm.yyyy: month and year must match the reporting period
			   long luna_i=Long.parseLong(_Data_I.substring(3,5));
			   // Both parts are compared as numbers, so a month written as 03 matches luna_f 3
			   // however luna itself was written.
			   long an_i=Long.parseLong(_Data_I.substring(6,10));
			   if(luna_i!=luna_f || an_i!=an_f)
					_validator.addError (1, "Rdata_I", "", 
							_validator.fillParams("luna, an ( @0@, @1@ ) din data_I diferite de luna, an raportare ( @2@, @3@ )", 
									new Object[]{_Data_I.substring(3,5), _Data_I.substring(6,10),luna,an}));   
				}
		   _Data_IC = _validator.nextAttribute("Data_IC", 0, 3, 0);
		   _Data_IC_f = _validator._dateValue;

		   _Data_IC_ok = _validator._attributeOK;
           if(_Data_IC!=null && _Data_IC_ok) {
			   // Only the year of Data_IC must equal the reporting year; its month may differ.
			   long an_i=Long.parseLong(_Data_IC.substring(6,10));
			   if(an_i != an_f)
					_validator.addError (1, "Rdata_IC", "", 
							_validator.fillParams("an ( @0@ ) din data_IC diferit de an raportare ( @1@ )", 
									new Object[]{_Data_IC.substring(6,10),an}));   
           }
		   _d_nInf = _validator.nextAttributeInInterval(0, 1, "d_nInf", 0, 1, 0 );
		   _d_nInf_f = _validator._integerValue;
		   _d_nInf_ok = _validator._attributeOK;
           
		   _d_bonif = _validator.nextAttributeInInterval(0, 1, "d_bonif", 0, 1, 0 );
		   _d_bonif_f = _validator._integerValue;
		   _d_bonif_ok = _validator._attributeOK;
           
		   d_recN = _validator.nextAttributeInInterval(0, 1, "d_recN", 0, 1, 0);
				d_recN_f = _validator._integerValue;

				// Any period before 12.2025 with d_recN set is rejected.
				if ((d_recN != null) && ((an_f < 2025) || ((an_f == 2025) && (luna_f < 12)))) {
					_validator
							.addError(1, "Rd_d_recN", "",
									_validator.fillParams("d_recN diferit de null incepand cu perioada de raportare 12.2025",
                    new Object[]{}));
				}
	       endValidation(codTag);
	}

	
	/*===========================.
	 | AGREGATION               |
	`==========================*/
	public void aggregation(int codTag) {
		//11b
		if ( totalPlata_A_f != agg_11b ) {
			// agg_11b starts at 0 after initialization and nothing in this class adds to it. R11b
			// fires whenever the two sums differ, for example a parsed total of 500 against 480.
			_validator.addError( 1, "R11b", "",
					_validator.fillParams("Suma de control totalPlata_A(@0@)= Suma de control totalPlata_A calculata cf. regulii(@1@)",
                    new Object[]{totalPlata_A, Long.toString( agg_11b )}));
		}
	
		//2b
		if ( ( d_anulare_f != 0 ) && ( temei_f == 0 ) ) {
			// Together R2b and R2c accept only both zero or both non-zero. d_anulare 1 with temei
			// 2 passes, d_anulare 1 with temei 0 gives R2b, and d_anulare 0 with temei 1 gives
			// R2c.
			_validator.addError( 1, "R2b", "",
					"atributul d_anulare este bifat (=1) si temeiul nu este bifat ");
		}
		
		// 2c
		if ( ( d_anulare_f == 0 ) && ( temei_f != 0 ) ) {
			_validator.addError( 1, "R2c", "",
					"atributul d_anulare nu este bifat (=0)  si  temeiul este bifat ( 1 sau 2 )");
		}
       
	     //2d
		if (_d_succ_ok && _cifS_ok &&_d_succ_f!=0 && _cifS==null) {
			// The rule is skipped when either read failed, so it runs only on values that were
			// read OK.
			_validator.addError( 1, "R2d", "",
					"daca atributul d_succ este diferit de zero (bifat) atunci atributul cifS trebuie sa fie completat");
		 }
		// This reuses the code Rd_energie, which checkTag also raises for its period check.
		if(d_energie_f==1 && existaOblig==1 ) {  
			_validator.addError( 1, "Rd_energie", "",
					_validator.fillParams("d_energie = 1 doar pt cod obligatie= 708 ",
                    new Object[]{}));
		}
		
		// Every flag is 0 or 1, so a sum of two flags above 1 means both are ticked.
		if( _d_nInf_f + _d_dizolv_f > 1 || _d_nInf_f + _d_bonif_f > 1 || _d_bonif_f + _d_dizolv_f > 1)
			_validator.addError( 1, "Rbife", "",
					"aceasta combinatie de bife nu este permisa");
		// Without exista701, a Data_IC value or either the d_nInf or the d_bonif flag at 1 is
		// rejected; d_dizolv plays no part in this rule.
		if( !exista701 && ( _Data_IC!=null || _d_nInf_f + _d_bonif_f > 0))
			_validator.addError( 1, "RdataIC", "",
					"dataIC, bifa nou infiintat si bifa bonificatie sunt permise doar daca exista un cod impozit 701");
	}
	

	/*===========================.
	 | INITIALIZATION           |
	`==========================*/       
	public void initialization() {
		// Clears the attribute values, parsed forms and OK flags, along with agg_11b, existaOblig
		// and exista701. luna_ok and an_ok are not reset here and keep their last values until
		// checkTag reads them again.
		luna  =  null;	
		luna_f = 0;		
		an  =  null;	
		an_f = 0;		
		d_anulare  =  null;	
		d_anulare_f = 0;		
		temei = null;
		temei_f =  0;		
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
		_Data_I_ok =  false;
		_Data_IC = null;
		_Data_IC_f = null;
		_Data_IC_ok =  false;
		_d_nInf=null;
		_d_nInf_f = 0;
		_d_nInf_ok =  false;
		_d_bonif=null;
		_d_bonif_f = 0;
		_d_bonif_ok =  false;
		exista701=false;
	       d_recN = null;
			d_recN_f = 0;

	}
	
	
	/*=============================.
	 | check_unicitate  obligatiile|									 
	 `============================*/
	
	public void checkUniqueness( Obligatie[] oblig ,int cnt) {
		// Each obligation is compared only with the one before it, so repeats are found only when
		// equal codes sit next to each other. cnt, not the array length, bounds the loop.
		Obligatie crtOblig = null;
		Obligatie prevOblig = null;
		int codOblig = 0;
		
		for ( int i = 0 ; i < cnt ; i++ ) {
			crtOblig = oblig[i];
			codOblig = (int)crtOblig.cod_oblig_f;
			
			if ( ( prevOblig != null ) && ( ( codOblig == prevOblig.cod_oblig_f ) ) ) {
				// Codes 510, 539 and 200 to 299 may repeat if their _scadentaFormatSort keys
				// differ, and any other repeated code gives R15. For example, two 201 entries with
				// different keys pass, while two 100 entries fail.
				if (codOblig!=510 && codOblig!=539 && !(codOblig>=200 && codOblig<=299))
					_validator.addError( 1, "R15", "",
							_validator.fillParams("nu se accepta mai multe declaratii cu cod_oblig = @0@ in aceeasi luna",
                    new Object[]{crtOblig.cod_oblig})); 
				else {	
					if(prevOblig._scadentaFormatSort.equals(crtOblig._scadentaFormatSort))
						_validator.addError( 1, "R15", "",
								_validator.fillParams("nu se accepta mai multe declaratii cu cod_oblig = @0@ si avand aceeasi scadenta (@1@)",
								new Object[]{crtOblig.cod_oblig,crtOblig.scadenta})); 
				}				  
			}
			
			// prevOblig moves forward on every entry, so three equal codes in a row make two
			// comparisons and can give two R15 errors.
			prevOblig = crtOblig;
		}
	}
	

	}
