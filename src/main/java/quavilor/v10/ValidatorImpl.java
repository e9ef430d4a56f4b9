/*
 * Validates declaratie710 documents tag by tag. It fills one reusable identification object and a
 * pool of obligation objects, then passes their values to an Info and, when _writeDB is set, to a
 * DbAccessImpl. initializareDocument must run before each document's tags. The start and end
 * handlers then fill the objects, and the closing root tag writes rows, sorts the obligations and
 * checks for duplicate codes. _cntObligatie is the shared cursor into the pool and, once the
 * document ends, its obligation count.
 */
package quavilor.v10;

import dec.DECDbAccessRoot;
import dec.DECTag;
import dec.DECValidatorRoot;
import dec.Info;

import java.util.Arrays;

public class ValidatorImpl extends DECValidatorRoot {
	static final String DEC_NAMESPACE = "mfp:anaf:dgti:d710:declaratie:v2";

	static final int ID_DECLARATIE = 0;
	static final int MIN_OCC_DECLARATIE = 1;

	/**
	 * Also sizes the pool allocated in initializareDocument, so it bounds both the obligatie count
	 * given to DECTag and the slots available to fill.
	 */
	static final int MAX_OCC_OBLIGATIE = 1300;
	static final int ID_OBLIGATIE = 1;

	private static DECTag[] _taguri = {
			new DECTag("declaratie710", ID_DECLARATIE, MIN_OCC_DECLARATIE, 1, true),
			new DECTag("obligatie", ID_OBLIGATIE, 1, MAX_OCC_OBLIGATIE)
	};

	/**
	 * Each entry is a long produced by an inherited helper from one or two tag ids; init receives
	 * this table together with the tag list and the namespace.
	 */
	private static long[] _tabelPrecedenta = new long[] {
			start(ID_DECLARATIE),
			startStart(ID_OBLIGATIE, ID_DECLARATIE),
			startEnd(ID_OBLIGATIE, ID_OBLIGATIE),
			endEnd(ID_DECLARATIE, ID_OBLIGATIE),
			endStart(ID_OBLIGATIE, ID_OBLIGATIE)
	};



	DbAccessImpl _dbObj= null;

	private Identificare _identificare = null;
	private Obligatie[] _obligatie = null;

	int _cntObligatie;

	public ValidatorImpl() {
		init(_taguri, _tabelPrecedenta, DEC_NAMESPACE);
	}

	public void initializareDocument() {
		// The first document allocates the identification object and the whole pool, each
		// obligation constructed with _identificare. Later documents reuse these objects and only
		// refresh their parameters, because validareStartTag calls initialization before each
		// object is filled.
		if( _identificare == null ) {
			_identificare = new Identificare(this, null);
			_obligatie= new Obligatie[MAX_OCC_OBLIGATIE];
			for(int i=0 ; i<MAX_OCC_OBLIGATIE ; i++)
				_obligatie[i]= new Obligatie(this, _identificare);
		}
		else {  // documente urmatoare din fisier
			_identificare.setParams();
			for(int i=0 ; i<MAX_OCC_OBLIGATIE ; i++)
				_obligatie[i].setParams();
		}
		// Resetting the cursor discards the previous document's obligations; their objects stay in
		// the pool and are overwritten slot by slot.
		_cntObligatie= 0;
	}

	// informatiile care trebuie extrase din documentul curent
	public void finalizareDocument(Info info) {
	    // Period type "L" goes with the month, which fills both _luna and _perioada.
	    info._tipPerioada= "L";
	    info._luna= adjustString(_identificare.luna);
	    info._perioada = adjustString(_identificare.luna);
	    info._an= adjustString(_identificare.an);
	    info.setValue("d_anulare", _identificare.d_anulare);   // o singura aparitie in document => info.setValue
	    info.setValue("temei", _identificare.temei);   // o singura aparitie in document => info.setValue
	    info.setValue("d_succ", adjustString(_identificare._d_succ));   // o singura aparitie in document => info.setValue
	    info.setValue("cifS", adjustString(_identificare._cifS));   // o singura aparitie in document => info.setValue

	    info._numeDeclar = adjustString(_identificare.nume_declar);
	    info._prenumeDeclar = adjustString(_identificare.prenume_declar);
	    info._functieDeclar = adjustString(_identificare.functie_declar);
	    info._cif= adjustString(_identificare.cui);
	    info._denumire = adjustString(_identificare.den);
	    info._adresa = adjustString(_identificare.adresa);
	    info._telefon = adjustString(_identificare.telefon);
	    info._fax = adjustString(_identificare.fax);
	    info._mail = adjustString(_identificare.mail);
	    info._sumaControl = adjustString(_identificare.totalPlata_A);

	    info.setValue("d_energie", adjustString(_identificare.d_energie));   // o singura aparitie in document => info.setValue

	    // Index i of each array comes from pool slot i; with no obligations every array has length
	    // 0 rather than being null.
	    String[] cod_oblig = new String[_cntObligatie];
	    String[] cota = new String[_cntObligatie];
		String[] cod_bugetar = new String[_cntObligatie];
		String[] scadenta = new String[_cntObligatie];

		String[] suma_dat_I = new String[_cntObligatie];
		String[] suma_ded_I = new String[_cntObligatie];
		String[] suma_plata_I = new String[_cntObligatie];
		String[] suma_rest_I = new String[_cntObligatie];
		String[] suma_dat_C = new String[_cntObligatie];
		String[] suma_ded_C = new String[_cntObligatie];
		String[] suma_plata_C = new String[_cntObligatie];
		String[] suma_rest_C = new String[_cntObligatie];

		String[] suma_bonif_I = new String[_cntObligatie];
		String[] suma_bonif_C = new String[_cntObligatie];

	    for(int i=0 ; i<_cntObligatie ; i++) {
	    	// Code and _name are joined with " - ", so code "102" and name "X" give "102 - X";
	    	// _name is not passed through adjustString.
	    	cod_oblig[i] = adjustString(_obligatie[i].cod_oblig)  + " - " + _obligatie[i]._name ;
	    	cota[i] = adjustString(_obligatie[i].cota);
	    	cod_bugetar[i] = adjustString(_obligatie[i].cod_bugetar);
	    	scadenta[i] = adjustString(_obligatie[i].scadenta);
		    suma_dat_I[i] = adjustString(_obligatie[i].suma_dat_I);
		    suma_ded_I[i] = adjustString(_obligatie[i].suma_ded_I);
		    suma_plata_I[i] = adjustString(_obligatie[i].suma_plata_I);
		    suma_rest_I[i] = adjustString(_obligatie[i].suma_rest_I);
		    suma_dat_C[i] = adjustString(_obligatie[i].suma_dat_C);
		    suma_ded_C[i] = adjustString(_obligatie[i].suma_ded_C);
		    suma_plata_C[i] = adjustString(_obligatie[i].suma_plata_C);
		    suma_rest_C[i] = adjustString(_obligatie[i].suma_rest_C);
		    suma_bonif_I[i] = adjustString(_obligatie[i].suma_bonif_I);
		    suma_bonif_C[i] = adjustString(_obligatie[i].suma_bonif_C);
	    }

	    info.setValue("cod_oblig", cod_oblig);   // aparitii multiple in document
	    info.setValue("cota", cota);   // aparitii multiple in document
	    info.setValue("cod_bugetar", cod_bugetar);   // aparitii multiple in document
	    info.setValue("scadenta", scadenta);   // aparitii multiple in document
	    info.setValue("suma_dat_I", suma_dat_I);   // aparitii multiple in document
	    info.setValue("suma_ded_I", suma_ded_I);   // aparitii multiple in document
	    info.setValue("suma_plata_I", suma_plata_I);   // aparitii multiple in document
	    info.setValue("suma_rest_I", suma_rest_I);   // aparitii multiple in document
	    info.setValue("suma_dat_C", suma_dat_C);   // aparitii multiple in document
	    info.setValue("suma_ded_C", suma_ded_C);   // aparitii multiple in document
	    info.setValue("suma_plata_C", suma_plata_C);   // aparitii multiple in document
	    info.setValue("suma_rest_C", suma_rest_C);   // aparitii multiple in document
	    info.setValue("suma_bonif_I", suma_bonif_I);   // aparitii multiple in document
	    info.setValue("suma_bonif_C", suma_bonif_C);   // aparitii multiple in document


	}
    protected DECDbAccessRoot getDbAccess() {
		// Each call replaces _dbObj with a new instance; validareEndTag and endDeclaratie use
		// whichever instance was created last.
		_dbObj= new DbAccessImpl();
		return _dbObj;
    }
	public int validareStartTag(int index) {
		switch(index) {
                   case ID_DECLARATIE:
                	   _identificare.initialization();
                	   // checkTag follows initialization on the same object, and the flag switch
                	   // below comes after checkTag, so this call still sees _extractValuesFlag at
                	   // 1.
                	   _identificare.checkTag(ID_DECLARATIE);

                    	// ~ pt a citi valorile luna, an
                       if(_extractValuesFlag == 1)
                       _extractValuesFlag = 2;   // opresc citirea atributelor celorlalte tag-uri
		break;

                   case ID_OBLIGATIE:
                	   // Fills the slot at the cursor without advancing it; the matching end tag
                	   // aggregates this same slot and only then increments _cntObligatie.
                	   _obligatie[_cntObligatie].initialization();
                	   _obligatie[_cntObligatie].checkTag(0);
       		break;
		}
      	return 0;
	}

	public int validareEndTag(int index) {
		switch(index) {
                       case ID_DECLARATIE:
            			_identificare.aggregation(ID_DECLARATIE);

						// Rows are written before the sort, so the database gets obligations in
						// document order while the uniqueness check sees them grouped.
						if (_writeDB) _dbObj.insertIdentificare(_identificare);

						for(int i=0 ; i<_cntObligatie ; i++)
							if (_writeDB) _dbObj.insertobligatie(_obligatie[i]);

						// sortare, ca obligatiile cu acelasi cod sa fie alaturate
						Arrays.sort(_obligatie, 0, _cntObligatie);

						// Relies on the sort above; Arrays.sort over this range needs the
						// obligation objects to be mutually comparable and leaves slots from
						// _cntObligatie onward untouched.
						_identificare.checkUniqueness(_obligatie, _cntObligatie);

						if (_writeDB) _dbObj.validariFinale();
                   break;

                   case ID_OBLIGATIE:
                	   _obligatie[_cntObligatie].aggregation(0);
                       _cntObligatie++;
                   break;
		}
      	return 0;
	}
	public void endDeclaratie(int err) {
		// Called without checking _writeDB, so _dbObj must already exist from getDbAccess.
		_dbObj.endDeclaratie(err);
	}
}
