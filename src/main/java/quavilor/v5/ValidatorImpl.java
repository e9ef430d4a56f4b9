/*
 * Drives validation of one declaration document, with one declaratie710 element holding up to 1300
 * obligatie elements. The engine calls validareStartTag and validareEndTag with a tag index. Start
 * tags reset and check the reused Identificare or the next Obligatie slot. End tags run the rule
 * aggregation and, when _writeDB is set, write rows through DbAccessImpl. _cntObligatie counts
 * finished obligatie elements and is the slot the next one uses. initializareDocument must run
 * before a document, and finalizareDocument copies the checked values into an Info.
 */
package quavilor.v5;

import dec.DECDbAccessRoot;
import dec.DECTag;
import dec.DECValidatorRoot;
import dec.Info;

import java.util.Arrays;

public class ValidatorImpl extends DECValidatorRoot {

    // data members

    //constants-----
    static final String DEC_NAMESPACE = "mfp:anaf:dgti:d710:declaratie:v2";// xml namespace

    static final int ID_DECLARATIE = 0;
    static final int MIN_OCC_DECLARATIE = 1;
    /**
     * Sets both the obligatie tag's occurrence limit and the size of the preallocated _obligatie
     * array, so the two always match.
     */
    static final int MAX_OCC_OBLIGATIE = 1300; 
    static final int ID_OBLIGATIE = 1;
    //end constants---

    //private data-----
    private static DECTag[] _taguri = {
        new DECTag("declaratie710", ID_DECLARATIE, MIN_OCC_DECLARATIE, 1, true),
        new DECTag("obligatie", ID_OBLIGATIE, 1, MAX_OCC_OBLIGATIE)
    };

    private static long[] _tabelPrecedenta = {
        start(ID_DECLARATIE),
        startStart(ID_OBLIGATIE, ID_DECLARATIE),
        startEnd(ID_OBLIGATIE, ID_OBLIGATIE),
        endEnd(ID_DECLARATIE, ID_OBLIGATIE),
        endStart(ID_OBLIGATIE, ID_OBLIGATIE) };

    //end private data---


    // utility classes reference
    DbAccessImpl _dbObj = null;


    // validation objects
    private Identificare _identificare = null;
    /**
     * Slots are reused for every document; only the first _cntObligatie entries hold the current
     * document's data.
     */
    private Obligatie[] _obligatie = null;

    int _cntObligatie;
    //end data members

    // constructor
    public ValidatorImpl() {
        // Registers the tag table, the precedence table and the namespace with the base validator.
        init(_taguri, _tabelPrecedenta, DEC_NAMESPACE);
    }

    /**
     * The first call builds the Identificare and all 1300 Obligatie objects, each with the
     * identification as parent. Later calls only make every object reread _validator.getParams(),
     * so objects built earlier see the current parameters.
     */
    public void initializareDocument() {

        // objects are created only once. At first call 
        if (_identificare == null) {
            _identificare = new Identificare(this, null);
            _obligatie = new Obligatie[MAX_OCC_OBLIGATIE];
            for (int i = 0; i < MAX_OCC_OBLIGATIE; i++)
                _obligatie[i] = new Obligatie(this, _identificare);
        } else {
            _identificare.setParams();
            for (int i = 0; i < MAX_OCC_OBLIGATIE; i++)
                _obligatie[i].setParams();
        }


        // init container objects' counters
        _cntObligatie = 0;
    }

    /**
     * Values pass through adjustString; luna fills both _luna and _perioada, with period type "L".
     * Each per-obligatie array has exactly _cntObligatie entries in the current order of
     * _obligatie, which is the sorted order once the declaration end tag has run.
     */
    public void finalizareDocument(Info info) {

        String[] cod_oblig;
        String[] cota;
        String[] cod_bugetar;
        String[] scadenta;
        String[] suma_dat_I;
        String[] suma_ded_I;
        String[] suma_plata_I;
        String[] suma_rest_I;
        String[] suma_dat_C;
        String[] suma_ded_C;
        String[] suma_plata_C;
        String[] suma_rest_C;
        String[] suma_bonif_I;
        String[] suma_bonif_C;

        info._tipPerioada = "L";
        info._luna = adjustString(_identificare.luna);
        info._perioada = adjustString(_identificare.luna);
        info._an = adjustString(_identificare.an);

        info.setValue("d_anulare", _identificare.d_anulare);
        info.setValue("temei", _identificare.temei);
        info.setValue("d_succ", adjustString(_identificare._d_succ));
        info.setValue("cifS", adjustString(_identificare._cifS));
        info._numeDeclar = adjustString(_identificare.nume_declar);
        info._prenumeDeclar = adjustString(_identificare.prenume_declar);
        info._functieDeclar = adjustString(_identificare.functie_declar);

        info._cif = adjustString(_identificare.cui);
        info._denumire = adjustString(_identificare.den);
        info._adresa = adjustString(_identificare.adresa);
        info._telefon = adjustString(_identificare.telefon);
        info._fax = adjustString(_identificare.fax);

        info._mail = adjustString(_identificare.mail);

        info._sumaControl = adjustString(_identificare.totalPlata_A);

        cod_oblig = new String[_cntObligatie];
        cota = new String[_cntObligatie];
        cod_bugetar = new String[_cntObligatie];
        scadenta = new String[_cntObligatie];
        suma_dat_I = new String[_cntObligatie];
        suma_ded_I = new String[_cntObligatie];
        suma_plata_I = new String[_cntObligatie];
        suma_rest_I = new String[_cntObligatie];

        suma_dat_C = new String[_cntObligatie];
        suma_ded_C = new String[_cntObligatie];
        suma_plata_C = new String[_cntObligatie];
        suma_rest_C = new String[_cntObligatie];

        suma_bonif_I = new String[_cntObligatie];
        suma_bonif_C = new String[_cntObligatie];

        for (int i = 0; i < _cntObligatie; i++) {
            // For example, an obligatie with code 510 gives "510 - " followed by that object's
            // _name.
            cod_oblig[i] = adjustString(_obligatie[i].cod_oblig) + " - " + _obligatie[i]._name;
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
        info.setValue("cod_oblig", cod_oblig);
        info.setValue("cota", cota);
        info.setValue("cod_bugetar", cod_bugetar);
        info.setValue("scadenta", scadenta);
        info.setValue("suma_dat_I", suma_dat_I);
        info.setValue("suma_ded_I", suma_ded_I);
        info.setValue("suma_plata_I", suma_plata_I);
        info.setValue("suma_rest_I", suma_rest_I);
        info.setValue("suma_dat_C", suma_dat_C);
        info.setValue("suma_ded_C", suma_ded_C);
        info.setValue("suma_plata_C", suma_plata_C);
        info.setValue("suma_rest_C", suma_rest_C);
        info.setValue("suma_bonif_I", suma_bonif_I);
        info.setValue("suma_bonif_C", suma_bonif_C);
    }

    /**
     * Each call replaces _dbObj with a new DbAccessImpl; the _writeDB branches and endDeclaratie
     * use whichever one was created last.
     */
    protected DECDbAccessRoot getDbAccess() {
        _dbObj = new DbAccessImpl();
        return _dbObj;
    }

    /** Validation engine entry point - start tag
     * @param index 0 based array index
     */
    public int validareStartTag(int index) {

        // Always returns 0. Extraction flag 1 becomes 2 once the identification is read, so a
        // later checkTag no longer stops after luna and an.
        switch (index) {
            case ID_DECLARATIE:
                _identificare.initialization();
                _identificare.checkTag(ID_DECLARATIE);
                if (_extractValuesFlag == 1)
                    _extractValuesFlag = 2;
                break;
            case ID_OBLIGATIE:
                // The slot index equals the number of obligatie elements already ended, so the
                // first obligatie uses slot 0.
                _obligatie[_cntObligatie].initialization();
                _obligatie[_cntObligatie].checkTag(0);
                break;
        }
        return 0;
    }

    /** Validation engine entry point - end tag
     * @param index 0 based array index
     */
    public int validareEndTag(int index) {

        // Always returns 0; an index other than the two tag ids does nothing.
        switch (index) {
            case ID_DECLARATIE:
                _identificare.aggregation(ID_DECLARATIE);
                if (_writeDB)
                    _dbObj.insertIdentificare(_identificare);
                // Rows are inserted in document order, before the sort below reorders the array.
                for (int i = 0; i < _cntObligatie; i++) {
                    if (_writeDB)
                        _dbObj.insertobligatie(_obligatie[i]);
                }
                // sort elemente
                Arrays.sort(_obligatie, 0, _cntObligatie); // by objects comparison

                // Runs on the sorted prefix only; R15 errors are added after the rows have already
                // been written.
                _identificare.checkUniqueness(_obligatie, _cntObligatie);

                // The final database checks run last, after every insert for this declaration.
                if (_writeDB)
                    _dbObj.validariFinale();
                break;

            case ID_OBLIGATIE:
                // Aggregation runs on the current slot before the count advances, so the next
                // obligatie start takes a fresh slot.
                _obligatie[_cntObligatie].aggregation(0);
                _cntObligatie++;
        }
        return 0;
    }

    public void endDeclaratie(int val) {
        // val becomes the err input of the end_declaratie call; the message it returns is not
        // passed on.
        _dbObj.endDeclaratie(val);
        return;
    }

}
