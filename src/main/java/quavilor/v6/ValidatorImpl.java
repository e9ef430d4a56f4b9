/*
 * Drives validation of a declaration document with one declaratie710 header and up to
 * MAX_OCC_OBLIGATIE obligatie entries. The base class is configured with the tag table and order
 * table, then calls back into the start- and end-tag handlers, which fill one reused Identificare
 * and a fixed pool of Obligatie objects. At the declaration end tag the rows are optionally
 * written through DbAccessImpl, sorted and checked for duplicates. finalizareDocument copies the
 * collected values into an Info object.
 */
package quavilor.v6;

import dec.DECDbAccessRoot;
import dec.DECTag;
import dec.DECValidatorRoot;
import dec.Info;

import java.util.Arrays;

public class ValidatorImpl extends DECValidatorRoot {

    static final String DEC_NAMESPACE = "mfp:anaf:dgti:d710:declaratie:v2";

    static final int ID_DECLARATIE = 0;
    static final int MIN_OCC_DECLARATIE = 1;
    static final int MAX_OCC_OBLIGATIE = 1300;
    static final int ID_OBLIGATIE = 1;

    /**
     * The header tag must occur exactly once; obligatie may occur from 1 to MAX_OCC_OBLIGATIE
     * times, the same size as the object pool.
     */
    private static DECTag[] _taguri = {
        new DECTag("declaratie710", ID_DECLARATIE, MIN_OCC_DECLARATIE, 1, true),
        new DECTag("obligatie", ID_OBLIGATIE, 1, MAX_OCC_OBLIGATIE)
    };

    /**
     * Passed to init together with the tags to set the allowed order of the declaration and
     * obligation start and end events.
     */
    private static long[] _tabelPrecedenta = {
        start(ID_DECLARATIE),
        startStart(ID_OBLIGATIE, ID_DECLARATIE),
        startEnd(ID_OBLIGATIE, ID_OBLIGATIE),
        endEnd(ID_DECLARATIE, ID_OBLIGATIE),
        endStart(ID_OBLIGATIE, ID_OBLIGATIE),
    };

    DbAccessImpl _dbObj = null;
    private Identificare _identificare = null;
    private Obligatie[] _obligatie = null;
    /**
     * Counts obligations that have finished; the slot at this index is the one being filled
     * between a start tag and its end tag.
     */
    int _cntObligatie;

    public ValidatorImpl() {
        init(_taguri, _tabelPrecedenta, DEC_NAMESPACE);

    }

    /**
     * The first document allocates the header and all pool objects, with the header as their
     * parent. Later documents reuse them and only reload the parameters.
     */
    public void initializareDocument() {
        if (_identificare == null) {
            _identificare = new Identificare(this, null);
            _obligatie = new Obligatie[MAX_OCC_OBLIGATIE];
          for (int i = 0; i < MAX_OCC_OBLIGATIE; i++) {
                _obligatie[i] = new Obligatie(this, _identificare);
            }
        } else {
            _identificare.setParams();
            for (int i = 0; i < MAX_OCC_OBLIGATIE; i++) {
                    _obligatie[i].setParams();
            }
        }

      _cntObligatie = 0;
    }

    public void finalizareDocument(Info info) {
        info._tipPerioada = "L";
        // _luna and _perioada both take the month, and the period type is fixed to monthly.
        info._luna = adjustString (_identificare.luna);
        info._perioada =  adjustString(_identificare.luna);
        info._an =  adjustString(_identificare.an);
        info.setValue ("d_anulare", _identificare.d_anulare);
        info.setValue ("temei", _identificare.temei);
        info.setValue ("d_succ", adjustString(_identificare._d_succ));
        info.setValue ("cifS", adjustString(_identificare._cifS));
        info._numeDeclar = adjustString(_identificare.nume_declar);
        info._prenumeDeclar =  adjustString(_identificare.prenume_declar);
        info._functieDeclar =  adjustString(_identificare.functie_declar);
        info._cif =  adjustString(_identificare.cui);
        info._denumire =  adjustString(_identificare.den);
        info._adresa =  adjustString(_identificare.adresa);
        info._telefon =  adjustString(_identificare.telefon);
        info._fax =  adjustString(_identificare.fax);
        info._mail =  adjustString(_identificare.mail);
        info._sumaControl =  adjustString(_identificare.totalPlata_A);
        info.setValue ("d_energie", adjustString(_identificare.d_energie));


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

        // Reads slots 0 to _cntObligatie - 1 in their current array order, and appends each
        // obligation's _name to its code.
        for (int i = 0; i < _cntObligatie; i++) {
            cod_oblig[i] = adjustString(_obligatie[i].cod_oblig) + " - " + _obligatie[i]._name;
            cota[i] = adjustString(_obligatie[i].cota);
            cod_bugetar[i] = adjustString(_obligatie[i].cod_bugetar);
            scadenta[i] = adjustString(_obligatie[i].scadenta);
            suma_dat_I[i] = adjustString( _obligatie[i].suma_dat_I);
            suma_ded_I[i] = adjustString( _obligatie[i].suma_ded_I);
            suma_plata_I[i] = adjustString( _obligatie[i].suma_plata_I);
            suma_rest_I[i] = adjustString( _obligatie[i].suma_rest_I);
            suma_dat_C[i] = adjustString( _obligatie[i].suma_dat_C);
            suma_ded_C[i] = adjustString( _obligatie[i].suma_ded_C);
            suma_plata_C[i] = adjustString( _obligatie[i].suma_plata_C);
            suma_rest_C[i] = adjustString( _obligatie[i].suma_rest_C);
            suma_bonif_I[i] = adjustString( _obligatie[i].suma_bonif_I);
            suma_bonif_C[i] = adjustString( _obligatie[i].suma_bonif_C);
        }
        info.setValue ("cod_oblig", cod_oblig); 
        info.setValue ("cota", cota); 
        info.setValue ("cod_bugetar", cod_bugetar); 
        info.setValue ("scadenta", scadenta); 
        info.setValue ("suma_dat_I", suma_dat_I); 
        info.setValue ("suma_ded_I", suma_ded_I); 
        info.setValue ("suma_plata_I", suma_plata_I); 
        info.setValue ("suma_rest_I", suma_rest_I); 
        info.setValue ("suma_dat_C", suma_dat_C); 
        info.setValue ("suma_ded_C", suma_ded_C); 
        info.setValue ("suma_plata_C", suma_plata_C); 
        info.setValue ("suma_rest_C", suma_rest_C); 
        info.setValue ("suma_bonif_I", suma_bonif_I); 
        info.setValue ("suma_bonif_C", suma_bonif_C); 
    }

    protected DECDbAccessRoot getDbAccess() {
        // Kept in _dbObj because the end-tag writes and endDeclaratie go through this same
        // instance.
        _dbObj = new DbAccessImpl();
        return _dbObj;
    }

    public int validareStartTag(int index) {
        switch (index) {
        case ID_DECLARATIE:
            _identificare.initialization();
            _identificare.checkTag(ID_DECLARATIE);
            // After the header check, extract mode moves from 1 to 2.
            if (_extractValuesFlag == 1)
                _extractValuesFlag = 2;
            break;
        case ID_OBLIGATIE:
            // The slot is reused and must be reset before checking. Tag index 0 matches the single
            // list slot created by the two-argument constructor.
            _obligatie[_cntObligatie].initialization();
            _obligatie[_cntObligatie].checkTag(0);
            break;
        }
        return 0;
    }

    public int validareEndTag(int index) {
        switch (index) {
        case ID_DECLARATIE:
            _identificare.aggregation(ID_DECLARATIE);

            // Rows are written in document order, before the sort below reorders the pool.
            if (_writeDB) _dbObj.insertIdentificare(_identificare);

            for (int i = 0; i < _cntObligatie; i++) {
                if (_writeDB) _dbObj.insertobligatie(_obligatie[i]);
            }

            // verificam la nivel de declaratie
            Arrays.sort(_obligatie, 0, _cntObligatie);
            // The sort brings equal codes together, which checkUniqueness relies on. It uses the
            // ordering defined by Obligatie and covers only the filled part of the pool.
            _identificare.checkUniqueness(_obligatie, _cntObligatie);

            if (_writeDB) _dbObj.validariFinale();
            break;
        case ID_OBLIGATIE:
            _obligatie[_cntObligatie].aggregation(0);
            // The count advances only after aggregation, so the start and end handlers for one
            // obligation use the same slot.
            _cntObligatie++;
            break;
        }
        return 0;
    }



    public void endDeclaratie(int val)
    {
        // Uses the instance created by getDbAccess, and the returned result text is discarded.
        _dbObj.endDeclaratie(val);
    }
}
