/*
 * Checks the declaration header attributes as the validator reads them and later cross-checks them
 * against the totals and obligations collected for the same document. checkTag reads the
 * attributes in a fixed order, keeping each string value, its numeric or date form and its OK flag
 * copied from the validator right after each read. aggregation runs at the end tag, and
 * checkUniqueness runs on the obligations after they have been sorted. initialization clears every
 * field, because the same object is reused across documents.
 */
package quavilor.v6;

import dec.DECConst;

import java.util.Date;

public class Identificare extends DataObjectRoot {

    /**
     * Compared with the declared totalPlata_A in aggregation; inside this class it is only reset
     * to zero.
     */
    long agg_11b;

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
    boolean luna_ok;
    boolean an_ok;
    String _d_succ;
    long _d_succ_f;
    boolean _d_succ_ok;
    String _cifS;
    boolean _cifS_ok;
    String _d_dizolv;
    long _d_dizolv_f;
    boolean _d_dizolv_ok;
    String d_energie;
    long d_energie_f;
    boolean d_energie_ok;
    /**
     * Tested for the value 1 in aggregation; this class only resets it.
     */
    long existaOblig;
    String _Data_I;
    Date _Data_I_f;
    boolean _Data_I_ok;

    public Identificare(ValidatorImpl validator, DataObjectRoot parent) {
        super(validator, parent);
    }

    /**
     * The validator fields _integerValue, _dateValue and _attributeOK are copied right after each
     * read, so every copy belongs to the attribute just read.
     */
    public void checkTag(int codTag) {
        startValidation(codTag);

        luna = _validator.nextAttributeInInterval(1, 12, "luna", 0, 1, 1);
        luna_f = _validator._integerValue;
        luna_ok = _validator._attributeOK;

        an = _validator.nextAttributeInInterval(2011, 2050, "an", 0, 1, 1);
        an_f = _validator._integerValue;
        an_ok = _validator._attributeOK;

        // In extract mode only the period (luna and an) is read, and the rest of the check,
        // including endValidation, is skipped.
        if (_validator._extractValuesFlag == 1)
            return;

        // Rejects periods before month 11 of 2011: an 2011 with luna 10 raises R3, while luna 11
        // passes.
        if (an_f == 2011 && luna_f < 11) {
            _validator.addError(1, "R3", "", _validator.fillParams("Perioada incorecta (@0@.@1@) - nu se accepta declaratii cu perioada de raportare anterioara lunii 11.2011", new Object[] {luna, an} ));
        }

        d_anulare = _validator.nextAttributeInInterval(0, 1, "d_anulare", 0, 1, 1);
        d_anulare_f = _validator._integerValue; 

        temei = _validator.nextAttributeInInterval(1, 2, "temei", 0, 1, 0);
        temei_f = _validator._integerValue; 

        _d_succ = _validator.nextAttributeInInterval(0, 1, "d_succ", 0, 1, 0);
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

        totalPlata_A = _validator.nextAttributeInInterval(0, DECConst.LONG_15, "totalPlata_A", 0, 1, 1);
        totalPlata_A_f = _validator._integerValue; 

        d_energie = _validator.nextAttributeInInterval(0, 1, "d_energie", 0, 1, 0);
        d_energie_f = _validator._integerValue; 
        d_energie_ok = _validator._attributeOK;

        // d_energie is allowed only from period 9 of 2022: luna 8 with an 2022 raises the error,
        // luna 9 with an 2022 does not, and an absent value never does.
        if (d_energie != null && (an_f < 2022 || (an_f == 2022 && luna_f < 9)) )
            _validator.addError(1, "Rd_energie", "", _validator.fillParams("d_energie diferit de null incepand cu perioada de raportare 9 2022", new Object[] {} ));

        _d_dizolv = _validator.nextAttributeInInterval(0, 1, "d_dizolv", 0, 1, 0);
        _d_dizolv_f = _validator._integerValue; 
        _d_dizolv_ok = _validator._attributeOK;

        _Data_I = _validator.nextAttribute("Data_I", 0, 3, 0);
        _Data_I_f = _validator._dateValue;
        _Data_I_ok = _validator._attributeOK;

        if (_Data_I != null && _Data_I_ok)
        {
            // The substring positions expect a date laid out as dd.mm.yyyy, so they run only on a
            // date that parsed. Characters 3-4 give the month and 6-9 give the year.
            long luna_i = Long.parseLong(_Data_I.substring(3,5));
            // For example, luna_i 3 against a reported luna_f of 4 raises Rdata_I, even when the
            // years match.
            long an_i = Long.parseLong(_Data_I.substring(6,10));
            if (luna_i != luna_f || an_i != an_f)
                _validator.addError(1, "Rdata_I", "", _validator.fillParams("luna, an ( @0@, @1@ ) din data_I diferite de luna, an raportare ( @2@, @3@ )", new Object[] {_Data_I.substring(3,5), _Data_I.substring(6,10), luna, an} ));
        }

        endValidation(codTag);
    }

    /**
     * Runs after all obligations are read, so totals and flags built up during the document are
     * complete.
     */
    public void aggregation(int codTag) {
        if (totalPlata_A_f != agg_11b)
            _validator.addError(1, "R11b", "", _validator.fillParams("Suma de control totalPlata_A(@0@)= Suma de control totalPlata_A calculata cf. regulii(@1@)", new Object[] {totalPlata_A, Long.toString(agg_11b)}));

        // The two R2b checks require d_anulare and temei to be set together or left unset
        // together: 1 with 0 fails, and 0 with 1 or 2 fails.
        if (d_anulare_f != 0 && temei_f == 0)
            _validator.addError(1, "R2b", "", "atributul d_anulare este bifat (=1) si temeiul nu este bifat ");
        if (d_anulare_f == 0 && temei_f != 0)
            _validator.addError(1, "R2b", "", "atributul d_anulare nu este bifat (=0)  si  temeiul este bifat ( 1 sau 2 )");

        // Both OK flags must hold, so a d_succ or cifS that already failed its own check does not
        // also raise R2d.
        if (_d_succ_ok && _cifS_ok && _d_succ_f != 0 && _cifS == null)
            _validator.addError(1, "R2d", "", "daca atributul d_succ este diferit de zero (bifat) atunci atributul cifS trebuie sa fie completat");

        if (d_energie_f == 1 && existaOblig == 1)
            _validator.addError(1, "Rd_energie", "", _validator.fillParams("d_energie = 1 doar pt cod obligatie= 708 ", new Object[]{}));
    }

    /**
     * Both string and derived fields are cleared, because leftover values from an earlier document
     * would otherwise feed the period and total checks.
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
        _Data_I = null;
        _Data_I_f = null;
        _Data_I_ok = false;
    }

    /**
     * Assumes oblig is sorted so equal codes sit next to each other, and compares each entry only
     * with the one before it. Three equal neighbours therefore give two errors, and a count of
     * zero checks nothing.
     */
    public void checkUniqueness(Obligatie[] oblig, int cnt) {
        Obligatie crtOblig = null;
        Obligatie prevOblig = null;
        int codOblig = 0;

        for (int i = 0; i < cnt; i++) {
            crtOblig = oblig[i];
            codOblig = (int)crtOblig.cod_oblig_f;

            if (prevOblig != null && codOblig == prevOblig.cod_oblig_f) {
                // Codes 510, 539 and 200 to 299 may repeat with different due dates: two 510
                // entries with the same sort-formatted due date fail, while any repeated code
                // outside these, such as two 103 entries, always fails.
                if (codOblig == 510 || codOblig == 539 || (codOblig >= 200 && codOblig <= 299)) {
                    if (prevOblig._scadentaFormatSort.equals(crtOblig._scadentaFormatSort))
                        _validator.addError(1, "R15", "", _validator.fillParams("nu se accepta mai multe declaratii cu cod_oblig = @0@ si avand aceeasi scadenta (@1@)", new Object[] {crtOblig.cod_oblig, crtOblig.scadenta} ));
                }
                else
                    _validator.addError(1, "R15", "", _validator.fillParams("nu se accepta mai multe declaratii cu cod_oblig = @0@ in aceeasi luna", new Object[] {crtOblig.cod_oblig} ));
            }
            prevOblig = crtOblig;
        }
    }
}//Identificare
