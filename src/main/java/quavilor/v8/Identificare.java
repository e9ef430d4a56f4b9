/*
 * Holds one declaration's identification attributes, read in a fixed order from the validator
 * during checkTag and checked against each other there and in aggregation. Most attributes keep
 * the raw string, the parsed value the validator leaves in _integerValue or _dateValue, and its
 * _attributeOK flag, each copied right after the call that produced it. initialization clears
 * everything, including the agg_11b and existaOblig values that aggregation compares, and must run
 * before checkTag for each document. checkUniqueness is a separate pass over the obligations and
 * needs them sorted by code.
 */
package quavilor.v8;

import dec.DECConst;

import java.util.Date;

public class Identificare extends DataObjectRoot {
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
  long existaOblig;
  String cuiR;
  String denR;
  String adresaR;
  String telefonR;
  String faxR;
  String mailR;
  String d_modif;
  long d_modif_f;
  String _Data_I;
  Date _Data_I_f;
  boolean _Data_I_ok;

  public Identificare(ValidatorImpl validator, DataObjectRoot parent)
  {
    super(validator, parent);
  }
  public void checkTag(int codTag) {
    startValidation(codTag);

    this.luna = this._validator.nextAttributeInInterval(1L, 12L, "luna", 0, 1, 1);
    this.luna_f = this._validator._integerValue;
    this.luna_ok = this._validator._attributeOK;

    this.an = this._validator.nextAttributeInInterval(2011L, 2050L, "an", 0, 1, 1);
    this.an_f = this._validator._integerValue;
    this.an_ok = this._validator._attributeOK;

    // When _extractValuesFlag is 1, only luna and an are read, and the method returns before
    // endValidation, so no attribute list is saved for this tag.
    if (this._validator._extractValuesFlag == 1) {
      return;
    }

    // Example: luna 10 with an 2011 raises R3, while month 11 of 2011 or any month of 2012 passes.
    if ((this.an_f == 2011L) && (this.luna_f < 11L)) {
      this._validator.addError(1, "R3", "", this._validator.fillParams("Perioada incorecta (@0@.@1@) - nu se accepta declaratii cu perioada de raportare anterioara lunii 11.2011", new Object[] { this.luna, this.an }));
    }
    this.d_anulare = this._validator.nextAttributeInInterval(0L, 1L, "d_anulare", 0, 1, 1);
    this.d_anulare_f = this._validator._integerValue;

    this.temei = this._validator.nextAttributeInInterval(1L, 2L, "temei", 0, 1, 0);
    this.temei_f = this._validator._integerValue;

    this._d_succ = this._validator.nextAttributeInInterval(0L, 1L, "d_succ", 0, 1, 0);
    this._d_succ_f = this._validator._integerValue;
    this._d_succ_ok = this._validator._attributeOK;

    this._cifS = this._validator.nextAttributeAsCif("cifS", 0);
    this._cifS_ok = this._validator._attributeOK;

    this.nume_declar = this._validator.nextAttribute("nume_declar", 75, 4, 1);

    this.functie_declar = this._validator.nextAttribute("functie_declar", 50, 4, 1);

    this.prenume_declar = this._validator.nextAttribute("prenume_declar", 75, 4, 1);

    this.cui = this._validator.nextAttributeAsCif("cui", 1);

    this.den = this._validator.nextAttribute("den", 200, 4, 1);

    this.adresa = this._validator.nextAttribute("adresa", 1000, 4, 1);

    this.mail = this._validator.nextAttributeEmail("mail", 200, 0);

    this.telefon = this._validator.nextAttribute("telefon", 15, 4, 0);

    this.fax = this._validator.nextAttribute("fax", 15, 4, 0);

    this.totalPlata_A = this._validator.nextAttributeInInterval(0L, DECConst.LONG_15, "totalPlata_A", 0, 1, 1);
    this.totalPlata_A_f = this._validator._integerValue;

    this.d_energie = this._validator.nextAttributeInInterval(0L, 1L, "d_energie", 0, 1, 0);
    this.d_energie_f = this._validator._integerValue;
    this.d_energie_ok = this._validator._attributeOK;

    // The attribute is allowed only from 9.2022 on: 8.2022 or 12.2021 with d_energie present
    // raises an error, while 9.2022 does not.
    if ((this.d_energie != null) && ((this.an_f < 2022L) || ((this.an_f == 2022L) && (this.luna_f < 9L)))) {
      this._validator.addError(1, "Rd_energie", "", this._validator.fillParams("d_energie diferit de null incepand cu perioada de raportare 9 2022", new Object[0]));
    }

    this._d_dizolv = this._validator.nextAttributeInInterval(0L, 1L, "d_dizolv", 0, 1, 0);
    this._d_dizolv_f = this._validator._integerValue;
    this._d_dizolv_ok = this._validator._attributeOK;

    this.d_modif = this._validator.nextAttributeInInterval(0L, 1L, "d_modif", 0, 1, 0);
    this.d_modif_f = this._validator._integerValue;

    this.cuiR = this._validator.nextAttributeAsCif("cifR", 0);

    this.denR = this._validator.nextAttribute("denR", 200, 4, 0);

    this.adresaR = this._validator.nextAttribute("adrR", 1000, 4, 0);

    this.mailR = this._validator.nextAttributeEmail("emailR", 200, 0);

    this.telefonR = this._validator.nextAttribute("telR", 15, 4, 0);

    this.faxR = this._validator.nextAttribute("faxR", 15, 4, 0);

    this._Data_I = this._validator.nextAttribute("Data_I", 0, 3, 0);
    this._Data_I_f = this._validator._dateValue;
    this._Data_I_ok = this._validator._attributeOK;

    // Slices assume dd.mm.yyyy, so they run only on a date that parsed. For example "15.03.2024"
    // gives month 3 and year 2024, which must equal luna and an.
    if ((this._Data_I != null) && this._Data_I_ok)
    {
      // luna si anul din data_I (format zz.ll.aaaa)
      long luna_i = Long.parseLong(this._Data_I.substring(3, 5));
      // Parsing drops the leading zero, so "03" yields 3 and matches luna 3; on a mismatch the
      // message shows the raw slices, e.g. ( 04, 2024 ) against ( 3, 2024 ).
      long an_i = Long.parseLong(this._Data_I.substring(6, 10));

      if ((luna_i != this.luna_f) || (an_i != this.an_f))
      {
        this._validator.addError(1, "Rdata_I", "", this._validator.fillParams("luna, an ( @0@, @1@ ) din data_I diferite de luna, an raportare ( @2@, @3@ )", new Object[] { this._Data_I.substring(3, 5), this._Data_I.substring(6, 10), this.luna, this.an }));
      }
    }

    endValidation(codTag);
  }

  public void aggregation(int codTag)
  {
    // agg_11b starts at 0 from initialization; for example, totalPlata_A 500 against an
    // accumulated 480 raises R11b.
    if (this.totalPlata_A_f != this.agg_11b)
    {
      this._validator.addError(1, "R11b", "", this._validator.fillParams("Suma de control totalPlata_A(@0@)= Suma de control totalPlata_A calculata cf. regulii(@1@)", new Object[] { this.totalPlata_A, Long.toString(this.agg_11b) }));
    }
    // d_anulare and temei must be set together: d_anulare 1 with temei 0, or d_anulare 0 with
    // temei 1 or 2, each give R2b.
    if ((this.d_anulare_f != 0L) && (this.temei_f == 0L)) {
      this._validator.addError(1, "R2b", "", "atributul d_anulare este bifat (=1) si temeiul nu este bifat ");
    }
    if ((this.d_anulare_f == 0L) && (this.temei_f != 0L)) {
      this._validator.addError(1, "R2b", "", "atributul d_anulare nu este bifat (=0)  si  temeiul este bifat ( 1 sau 2 )");
    }

    // Checked only when both attributes parsed without error; then d_succ 1 with cifS absent
    // raises R2d.
    if ((this._d_succ_ok) && (this._cifS_ok) && (this._d_succ_f != 0L) && (this._cifS == null)) {
      this._validator.addError(1, "R2d", "", "daca atributul d_succ este diferit de zero (bifat) atunci atributul cifS trebuie sa fie completat");
    }

    // existaOblig is reset to 0 by initialization, so this fires only if it is set to 1 while the
    // same document is being read.
    if ((this.d_energie_f == 1L) && (this.existaOblig == 1L))
      this._validator.addError(1, "Rd_energie", "", this._validator.fillParams("d_energie = 1 doar pt cod obligatie= 708 ", new Object[0]));
  }

  public void initialization()
  {
    // Every value, parsed form and flag returns to null, 0 or false, so a reused object carries
    // nothing from the previous document.
    this.luna = null; this.luna_f = 0L;
    this.an = null; this.an_f = 0L;
    this.d_anulare = null; this.d_anulare_f = 0L;
    this.temei = null; this.temei_f = 0L;
    this.nume_declar = null;
    this.functie_declar = null;
    this.prenume_declar = null;
    this.cui = null;
    this.den = null;
    this.adresa = null;
    this.telefon = null;
    this.fax = null;
    this.mail = null;
    this.totalPlata_A = null; this.totalPlata_A_f = 0L;
    this.agg_11b = 0L;
    this._d_succ = null; this._d_succ_f = 0L; this._d_succ_ok = false;
    this._cifS = null; this._cifS_ok = false;
    this._d_dizolv = null; this._d_dizolv_f = 0L; this._d_dizolv_ok = false;
    this.d_energie = null; this.d_energie_f = 0L; this.d_energie_ok = false;
    this.existaOblig = 0L;

    this.d_modif = null; this.d_modif_f = 0L;

    this.cuiR = null;
    this.denR = null;
    this.adresaR = null;
    this.telefonR = null;
    this.faxR = null;
    this.mailR = null;

    this._Data_I = null; this._Data_I_f = null; this._Data_I_ok = false;
  }

  // obligatiile sunt sortate, deci duplicatele sunt alaturate
  public void checkUniqueness(Obligatie[] oblig, int cnt)
  {
    Obligatie crtOblig = null; Obligatie prevOblig = null;
    int codOblig = 0;
    // Each obligation is compared only with the one just before it, so three equal codes in a row
    // report two errors.
    for (int i = 0; i < cnt; i++) {
      crtOblig = oblig[i];
      codOblig = (int)crtOblig.cod_oblig_f;

      if ((prevOblig != null) && (codOblig == prevOblig.cod_oblig_f))
      {
        // Codes 510, 539 and 200 to 299 may repeat with different due dates, compared on
        // _scadentaFormatSort: two 510 entries with the same date raise R15, while different dates
        // pass. Any other code, e.g. two 102 entries, raises R15 on the second entry whatever its
        // date.
        if ((codOblig == 510) || (codOblig == 539) || ((codOblig >= 200) && (codOblig <= 299))) {
          if (prevOblig._scadentaFormatSort.equals(crtOblig._scadentaFormatSort))
            this._validator.addError(1, "R15", "", this._validator.fillParams("nu se accepta mai multe declaratii cu cod_oblig = @0@ si avand aceeasi scadenta (@1@)", new Object[] { crtOblig.cod_oblig, crtOblig.scadenta }));
        }
        else this._validator.addError(1, "R15", "", this._validator.fillParams("nu se accepta mai multe declaratii cu cod_oblig = @0@ in aceeasi luna", new Object[] { crtOblig.cod_oblig }));

      }

      prevOblig = crtOblig;
    }
  }
}
