/*
 * Reads the attributes of one obligation record through the shared validator. It checks them
 * against each other, against the record's row in _params._statusTable, and against the reporting
 * month and year held by the parent Identificare, reporting every broken rule through
 * _validator.addError. checkTag does all the work in a fixed order: the code and due date first,
 * then the amounts, then cross-field rules, then the table-driven rules (budget code, reporting
 * period, due date, payment number, rate) and last the amount model chosen by the row's _mode. It
 * also writes back to the parent: existaOblig is set for most codes and agg_11b grows by this
 * record's amounts. compareTo orders records by code and then by due date, using the yyyy-MM-dd
 * copy of the due date that checkTag stores.
 */
package quavilor.v5;

import quavilor.Parameters;

import dec.DECConst;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

/**
 * Holds one obligation's raw attribute strings and their parsed values (the _f fields), both
 * filled by checkTag. compareTo takes the raw Comparable form, so its argument is cast to
 * Obligatie and any other type fails with ClassCastException.
 */
public class Obligatie extends DataObjectRoot implements Comparable {
  /**
   * Shared by every instance. Text in yyyy-MM-dd form sorts in date order as a plain string, which
   * compareTo relies on, and the nr_evid check cuts its pieces out of it.
   */
  static SimpleDateFormat _dateFormat = new SimpleDateFormat("yyyy-MM-dd");
  /**
   * Produces the dd.MM.yyyy text that every expected due date in R15 is built to match, e.g.
   * "25.04.2023".
   */
  static SimpleDateFormat _dateFormat1 = new SimpleDateFormat("dd.MM.yyyy");

  final String _idMask = "cod_oblig=@0@ scadenta=@1@";

  //Nume obligatie din tabela
  String _name;

  /**
   * The validator and parent are handed to DataObjectRoot; checkTag then reads _validator, _parent
   * and _params from it.
   */
  public Obligatie(ValidatorImpl validator, DataObjectRoot parent) {
    super(validator, parent);
  }

  /**
   * _parent must be an Identificare whose month, year and _d_dizolv_f fields are already parsed,
   * because the period, due date and nr_evid rules read them; otherwise the cast below fails.
   * Attributes are read in a fixed sequence because each value is copied from
   * _validator._integerValue, _dateValue or _attributeOK right after its own next… call, before
   * the next call replaces it.
   */
  public void checkTag(int codTag) {
    // Paired with endValidation at the end with the same codTag; no return sits between the two,
    // so both always run.
    startValidation(codTag);
    Identificare ident = (Identificare) _parent;

    // variabile temporale
    long val = 0, val0 = 0;
    // txt holds the expected due date built in R15 and is later reused for pieces of nr_evid; txt2
    // holds a second accepted date for the types that allow two.
    String txt = null, txt2 = null;

    // Opened just before cod_oblig and scadenta are read and closed right after them, so errors on
    // these two attributes carry the identifying label.
    _validator.initDeferredError(_idMask);

      //atribut cod_oblig
    cod_oblig = _validator.nextAttributeInList (_params._listaCodOblig, "cod_oblig", 0,1,1);
    // Copied at once because the next nextAttribute call overwrites _integerValue and
    // _attributeOK.
    cod_oblig_f = _validator._integerValue;
        cod_oblig_ok = _validator._attributeOK;
    // Any code except 708 marks the parent as having an obligation; this file only ever sets the
    // flag, never clears it.
    if (cod_oblig_f != 708)
      ident.existaOblig = 1L;
    
    // atribut scadenta
    scadenta = _validator.nextAttribute("scadenta", 0,3,1);
    // The due date arrives as a Date in _dateValue; scadenta_ok guards every later use of it.
    scadenta_f = _validator._dateValue;
        scadenta_ok = _validator._attributeOK;

    // Closes the labelled section; the array order must match @0@ and @1@ in _idMask.
    _validator.exitDeferredError(new Object[]{cod_oblig,scadenta});
    
     
    //atribut cod_bugetar
    cod_bugetar = _validator.nextAttribute("cod_bugetar", 10,4,1);
    //atribut cota
    cota = _validator.nextAttributeInInterval(1, 3, "cota", 0,1,0);
    // cota is limited to 1 to 3 by the interval; a cota_f of 0 is what the R17 rules treat as not
    // filled.
    cota_f = _validator._integerValue;
    //atribut nr_evid
    nr_evid = _validator.nextAttribute("nr_evid",23,4,1);
        // Gates the whole R16 block, which cuts fixed positions out of nr_evid.
        nr_evid_ok = _validator._attributeOK;
    //atribut suma_dat_I
    suma_dat_I = _validator.nextAttributeInInterval(0,
        DECConst.LONG_15, "suma_dat_I", 0,1,0);
    // Every amount attribute shares the range 0 to DECConst.LONG_15 and is kept as a long in its
    // _f field, which all the arithmetic rules below use.
    suma_dat_I_f = _validator._integerValue;
    //atribut suma_dat_C
    suma_dat_C = _validator.nextAttributeInInterval(0,
        DECConst.LONG_15, "suma_dat_C", 0,1,0);
    suma_dat_C_f = _validator._integerValue;
    //atribut suma_ded_I
    suma_ded_I = _validator.nextAttributeInInterval(0,
        DECConst.LONG_15, "suma_ded_I", 0,1,0);
    suma_ded_I_f = _validator._integerValue;
    //atribut suma_ded_C
    suma_ded_C = _validator.nextAttributeInInterval(0,
        DECConst.LONG_15, "suma_ded_C", 0,1,0);
    suma_ded_C_f = _validator._integerValue;
    //atribut suma_plata_I
    suma_plata_I = _validator.nextAttributeInInterval(0,
        DECConst.LONG_15, "suma_plata_I", 0,1,0);
    suma_plata_I_f = _validator._integerValue;
    //atribut suma_plata_C
    suma_plata_C = _validator.nextAttributeInInterval(0,
        DECConst.LONG_15, "suma_plata_C", 0,1,0);
    suma_plata_C_f = _validator._integerValue;
    //atribut suma_rest_I
    suma_rest_I = _validator.nextAttributeInInterval(0,
        DECConst.LONG_15, "suma_rest_I", 0,1,0);
    suma_rest_I_f = _validator._integerValue;
    //atribut suma_rest_C
    suma_rest_C = _validator.nextAttributeInInterval(0,
        DECConst.LONG_15, "suma_rest_C", 0,1,0);
    suma_rest_C_f = _validator._integerValue;

    //atribut suma_bonif_I
    suma_bonif_I = _validator.nextAttributeInInterval(0,
        DECConst.LONG_15, "suma_redu_I", 0,1,0);
    // The suma_bonif_I/C fields are read from the attributes named suma_redu_I/C, which is why the
    // messages below speak of suma_redu while the code tests suma_bonif_*.
    suma_bonif_I_f = _validator._integerValue;
    //atribut suma_bonif_C
    suma_bonif_C = _validator.nextAttributeInInterval(0,
        DECConst.LONG_15, "suma_redu_C", 0,1,0);
    suma_bonif_C_f = _validator._integerValue;

    //atribut suma_bonif2_I
    suma_bonif2_I = _validator.nextAttributeInInterval(0,
        DECConst.LONG_15, "suma_bonif_I", 0,1,0);
    // The suma_bonif2_I/C fields hold the attributes named suma_bonif_I/C; they are only tested
    // for being positive and are not part of agg_11b.
    suma_bonif2_I_f = _validator._integerValue;
    //atribut suma_bonif2_C
    suma_bonif2_C = _validator.nextAttributeInInterval(0,
        DECConst.LONG_15, "suma_bonif_C", 0,1,0);
    suma_bonif2_C_f = _validator._integerValue;

    //atribut suma_spons_I
    suma_spons_I = _validator.nextAttributeInInterval(0,
        DECConst.LONG_15, "suma_spons_I", 0,1,0);
    suma_spons_I_f = _validator._integerValue;
    //atribut suma_spons_C
    suma_spons_C = _validator.nextAttributeInInterval(0,
        DECConst.LONG_15, "suma_spons_C", 0,1,0);
    suma_spons_C_f = _validator._integerValue;

    //atribut suma_AMEF_I
    suma_AMEF_I = _validator.nextAttributeInInterval(0,
        DECConst.LONG_15, "suma_AMEF_I", 0,1,0);
    // spons and AMEF amounts enter only the model 8 formula for code 121 and the agg_11b total.
    suma_AMEF_I_f = _validator._integerValue;
    //atribut suma_AMEF_C
    suma_AMEF_C = _validator.nextAttributeInInterval(0,
        DECConst.LONG_15, "suma_AMEF_C", 0,1,0);
    suma_AMEF_C_f = _validator._integerValue;

    //R... suma_redu_I/C nu poate sa fie mai mare decat suma_dat_I/C
    if (suma_bonif_I_f > suma_dat_I_f || suma_bonif_C_f > suma_dat_C_f) {
      // Raised when either the initial or the corrected reduction exceeds its own declared amount,
      // e.g. suma_dat_I 100 with suma_redu_I 120; both reductions are quoted whichever side
      // failed.
      _validator.addError(1, "Rredu", "",
          _validator.fillParams("suma_redu_I, suma_redu_C nu pot fi mai mari decat suma_dat_I, suma_dat_C",
                                new Object[] {
                                suma_bonif_I, suma_bonif_C}));
    }

    //R... suma_bonif_I/C trebuie sa fie = 0
    if (suma_bonif2_I_f > 0 || suma_bonif2_C_f > 0) {
      // Any positive value in either attribute fails, so these two must be 0 or absent.
      _validator.addError(1, "Rbonif", "",
          _validator.fillParams("suma_bonif_I(@0@), suma_bonif_C (@1@) nu pot fi > 0",
                                new Object[] {
                                suma_bonif2_I, suma_bonif2_C}));
    }

    //R... suma_redu_I/C trebuie sa fie = 0 cu exceptia cod_oblig 121 si 130
    if ((suma_bonif_I_f > 0 || suma_bonif_C_f > 0) && (cod_oblig_f != 121 && cod_oblig_f != 130)) {
      // Reductions are allowed only under codes 121 and 130; a reduction above the declared amount
      // under another code gets both this error and the one above.
      _validator.addError(1, "Rredu", "",
          _validator.fillParams("suma_redu_I(@0@), suma_redu_C (@1@) nu pot fi > 0 pt cod_oblig diferit de 121, 130",
                                new Object[] {
                                suma_bonif_I, suma_bonif_C}));
    }

    // Both formatted copies are made only from a due date that parsed, and the R15 and nr_evid
    // checks also read them only under scadenta_ok.
    if (scadenta_ok) {
      _scadentaFormatSort = _dateFormat.format(scadenta_f);
      _scadentaFormatDeclaratie = _dateFormat1.format(scadenta_f);
    }

    // The table lookup and every rule inside this block work on the parsed code, so they all need
    // cod_oblig to have validated.
    if (cod_oblig_ok) {
      //Daca exista cod_oblig in tabela
      int valI;// tmp
      // A blank StatusTable used only as the search key. binarySearch compares it with the rows
      // through their natural ordering, so _params._statusTable must already be sorted in that
      // order.
      Parameters.StatusTable entry = new Parameters.StatusTable();

      //R... Exista cod_oblig in tabela
      entry._codOblig = (int) cod_oblig_f;
      // A negative result means the code has no row. The budget code, period and due date rules
      // are then skipped, but R16, R17 and the model switch further down still run.
      valI = Arrays.binarySearch (_params._statusTable, entry);
      if (valI < 0) {
        _validator.addError(3, "eroare interna", "",
                            _validator.fillParams("cod obligatie (@0@) negasit in tabela statusTable",
            new Object[] {cod_oblig}));
      }
      else {
        //Exista cod_obligatie in tabela statusTable
        entry = _params._statusTable[valI];

        //Nume obligatie
        _name = entry._name;

        //Daca cod_oblig exista In tabela CONT_UNIC
        valI = Arrays.binarySearch (_params._contUnic, cod_oblig_f);
        //R14a cod bugetar
        if (!entry._codBugetar.equals("X")) {
          // R14a covers rows whose budget code is 5502 or 20470101: the declared code, with every
          // X and x removed, must equal the row's code, and 5503 is also accepted. Example: row
          // 5502 with declared "5502XX" strips to "5502" and passes. A row code of "X" skips both
          // R14a and R14b.
          if (!entry._codBugetar.equals(cod_bugetar.replaceAll("X","").replaceAll("x","")) && !"5503".equals(cod_bugetar.replaceAll("X","").replaceAll("x","")) &&
              (entry._codBugetar.equals("5502") || entry._codBugetar.equals("20470101"))) {
            _validator.addError(1, "R14a", "",
                                _validator.fillParams("cod bugetar (@0@) trebuie sa fie = @1@ pt. acest cod_oblig",new Object[] {
                cod_bugetar, entry._codBugetar}), 0);
          }
        }

        //R14b cod bugetar
        if (!entry._codBugetar.equals("X")) {
          // R14b covers every other row: the stripped declared code must equal the row's code
          // exactly, e.g. row 5511 with declared "5510X" fails.
          if (!entry._codBugetar.equals(cod_bugetar.replaceAll("X","").replaceAll("x","")) && !entry._codBugetar.equals("5502") && !entry._codBugetar.equals("20470101")) {
            _validator.addError(1, "R14b", "",
                  _validator.fillParams("cod bugetar (@0@) trebuie sa fie = @1@ pt. acest cod_oblig",new Object[] {
              cod_bugetar, entry._codBugetar}), 0);
          }
        }

        //R13 perioada raportare
        if (ident._d_dizolv_f != 0 && (cod_oblig_f == 102 || cod_oblig_f == 121 || cod_oblig_f == 130 || cod_oblig_f == 450 ||
                                       cod_oblig_f == 455 || cod_oblig_f == 456 || cod_oblig_f == 755 || cod_oblig_f == 756 || cod_oblig_f == 758)) {}
        else {
          // "T" needs a month divisible by 3, and "S" a month divisible by 6. In 2017, cod 130
          // under "S" accepts 6, 7 or 12. Each bad month is reported once.
          if (entry._period.equals("T") && (ident.luna_f % 3) != 0) {
            // The period rules run only when _d_dizolv_f is 0 or the code is outside the nine
            // listed; otherwise the listed codes pass for any month. For T, month 5 gives 5 % 3 =
            // 2 and fails.
            _validator.addError(1, "R13", "",
                                _validator.fillParams("cod obligatie (@0@) necesita raportare trimestriala si luna (@1@) trebuie sa fie 3, 6, 9 sau 12",
                                                      new Object[] {
                                                      cod_oblig,
                                                      ident.luna}));
          }
            // In 2017, code 130 is left out of the 6-or-12 rule and checked against its own months
            // under R13a1; other S codes use R13a.
            if(ident.an_f == 2017) {
                if (entry._period.equals("S") && (ident.luna_f % 6) != 0 && cod_oblig_f != 130) {
                    _validator.addError(1, "R13a", "",
                            _validator.fillParams("cod obligatie (@0@) necesita raportare semestriala si luna (@1@) trebuie sa fie 6 sau 12",
                                    new Object[]{
                                            cod_oblig,
                                            ident.luna}));
                }

                // Example: code 130 reported for month 7 of 2017 passes here, while month 9 fails.
                if (entry._period.equals("S") && ident.luna_f != 6 && ident.luna_f != 7 && ident.luna_f != 12 && cod_oblig_f == 130) {
                    _validator.addError(1, "R13a1", "",
                            _validator.fillParams("pt cod obligatie (@0@), luna (@1@) trebuie sa fie 6, 7 sau 12",
                                    new Object[]{
                                            cod_oblig,
                                            ident.luna}));
                }
            }
          // From 2018 on, the 6-or-12 rule applies to every S code, code 130 included.
          if (ident.an_f > 2017 && entry._period.equals("S") && (ident.luna_f % 6) != 0) {
            _validator.addError(1, "R13a", "",
                                 _validator.fillParams("cod obligatie (@0@) necesita raportare semestriala si luna (@1@) trebuie sa fie 6 sau 12",
                                                       new Object[] {
                                                       cod_oblig,
                                                       ident.luna}));
          }// R13a dupa 2017

          //R13 perioada raportare
          if (entry._period.equals("S") && (ident.luna_f % 6) != 0 && ident.an_f < 2017) {
            // Years before 2017 report the same 6-or-12 failure under R13 instead of R13a; exactly
            // one of the three year branches fits a given year.
            _validator.addError(1, "R13", "",
                                _validator.fillParams("cod obligatie (@0@) necesita raportare semestriala si luna (@1@) trebuie sa fie 6 sau 12",
                                                      new Object[] {
                                                      cod_oblig,
                                                      ident.luna}));
          }
        }

        //R15.1
        if (cod_oblig_f == 103 && ident.an_f == 2012 && ident.luna_f == 12) {
          // Only the single period 12.2012 is refused for code 103.
          _validator.addError(1, "R15.1", "",
                              _validator.fillParams("cod obligatie = @0@ nu poate fi folosit pt. perioada 12.2012",
                                                    new Object[] {
                                                    cod_oblig}));
        }

        // R15
       if (scadenta_ok && ident.luna_ok && ident.an_ok) {
          // The row's _scadentaType picks how the expected date txt is built. val is the month and
          // val0 the year; each case shifts them and, where it does so, wraps the month past 12
          // into the next year.
          valI = entry._scadentaType;
          val0 = ident.an_f;
          val = ident.luna_f;
          switch (valI) {

            case 1: //pana pe data de 25 a lunii urmatoare celei pentru care se depune declaratia
              // Next month after the reporting month: month 12 of 2022 becomes 13, then wraps to
              // 25.01.2023.
              val++;

              // These extensions apply only to the exact code, year and month named. Code 130 for
              // 6.2020 moves from month 7 to 10 (25.10.2020). For 12.2021, month 13 plus 5 becomes
              // 18, which wraps to 25.06.2022.
              if (cod_oblig_f == 130 && ident.an_f == 2020 && ident.luna_f == 6) {val = val + 3;}
              if (cod_oblig_f == 130 && ident.an_f == 2021 && ident.luna_f == 6) {val = val + 5;}
              if (cod_oblig_f == 130 && ident.luna_f == 12 && ident.an_f == 2021 ) {val = val + 5;}
              if (cod_oblig_f == 121 && ident.luna_f == 12 && ident.an_f == 2021 ) {val = val + 5;}

              // A single subtraction is enough because the largest month reached here is 18.
              if (val > 12) {
                val0++;
                val -= 12;
              }

                // Codes 131 and 132 take their due date from the financial-year end date _Data_I
                // instead of the 25th. When _Data_I is null or did not parse, one error is raised
                // and txt is set to the declared date, so the common R15 check at the end does not
                // fire a second time.
                if((cod_oblig_f== 131 || cod_oblig_f==132) && (ident._Data_I == null || !ident._Data_I_ok)){
                    _validator.addError(1, "R_cod131_132", "",
                            _validator.fillParams("data_I Data incheiere ex financiar nu poate fi nula pt cod obligatie in (131, 132)",
                                    new Object[] {
                                            _scadentaFormatDeclaratie,
                                            txt,
                                            cod_oblig}));
                    txt = _scadentaFormatDeclaratie;
                }
                else if (cod_oblig_f == 131 && ident._Data_I != null ) {
                    // For code 131, the expected date keeps the day of _Data_I and uses the
                    // reporting month and year. From 2023 on, it moves three months and one year
                    // later, e.g. reporting 6.2023 gives month 9 of 2024.
                    long val2 = ident.luna_f;
                    long val20 = ident.an_f;

                    // pentru ex_financiar ≥2023 apare o modificare a termenului de depunere
                    if (val20 >= 2023) {
                        val2 = val2 + 3;
                        val20++;
                    }
                    //daca luna+3 > 12
                    if (val2 > 12) {
                        // With the +3 shift, a month of 11 becomes 14, wraps to 2, and the year is
                        // raised once more.
                        val20++;
                        val2 -= 12;
                    }
                    String ziua;

                    // The day is taken from positions 1-2 of _Data_I. Only the day is used in the
                    // expected date.
                    ziua = ident._Data_I.substring(0, 2);

                    // The day is clamped to the target month: 31 becomes 30 for April, June,
                    // September and November, and 29 to 31 become 28 for February. So a _Data_I
                    // day of 31 with target month 9 yields "30.09.2024".
                    if ( "31".equals(ziua) && (val2 == 4 || val2 == 6 || val2 == 9 || val2 == 11))
                    { ziua = "30";
                    }
                    else if (("31".equals(ziua) || "30".equals(ziua) || "29".equals(ziua)) && val2 == 2) {
                        ziua = "28";
                    }
                    //R15

                    txt = ziua + "." + (val2 < 10 ? "0" : "") + Long.toString(
                        val2) + "." +
                        Long.toString(val20);
                    // The comparison is on text, so the built dd.MM.yyyy value, with its
                    // zero-padded month, must equal the declared date character for character.
                    if (! (txt.equals(_scadentaFormatDeclaratie))) {
                        _validator.addError(1,
                                            "R15_cod131",
                                            "",
                                            _validator.
                                            fillParams(
                                                "scadenta (@0@) ar fi trebuit sa fie @1@ pt. cod obligatie=@2@",
                                                new Object[] {
                                                _scadentaFormatDeclaratie,
                                                txt,
                                                cod_oblig}));
                    }

                    // Reset so the shared R15 check after the switch matches and does not report a
                    // second time.
                    txt = _scadentaFormatDeclaratie;
                }

                else if (cod_oblig_f == 132 && ident._Data_I != null) {
                    // Code 132 accepts either of two dates sharing the _Data_I day. From 2023 on,
                    // txt uses the reporting month plus three and txt1 the month plus six, both
                    // starting one year later: reporting 6.2023 gives month 9 of 2024 or month 12
                    // of 2024.
                    long val2 = 0;
                    long val3 = 0;
                    long val20 = 0;
                    long val30 = 0;
                    val2 = ident.luna_f;
                    val30 = ident.an_f;
                    val20 = ident.an_f;
                    String ziua_n, ziua;

                    // pentru ex_financiar ≥2023 apare o modificare a termenului de depunere

                    if (val20 >= 2023) {
                        val2 = val2 + 3;
                        val3 = val2 + 3;
                        val20++;
                        val30++;
                    }

                    //daca luna+3 > 12

                    if (val2 > 12) {
                        val20++;
                        val2 -= 12;
                    }

                    // txt1's month can go past 12 on its own, so it wraps separately: reporting
                    // 9.2023 gives val2 12 and val3 15, and val3 then becomes 3 of 2025.
                    if (val3 > 12) {
                        val30++;
                        val3 -= 12;
                    }

                    //substring din ex financiar
                    ziua = ident._Data_I.substring(0, 2);

                    //substring ultima zi din ex financiar
                    ziua_n = ident._Data_I.substring(0, 2);

                    // Each day is clipped to its own month: ziua to val2, ziua_n to val3.
                    if ( "31".equals(ziua) && (val2 == 4 || val2 == 6 || val2 == 9 || val2 == 11))
                    { ziua = "30";
                    }
                    // ziua_n is clamped against val3 here; ziua's February clamp against val2
                    // comes just after.
                    if ( "31".equals(ziua_n) && (val3 == 4 || val3 == 6 || val3 == 9 || val3 == 11))
                    { ziua_n = "30";
                    }
                    else if (("31".equals(ziua_n) || "30".equals(ziua_n) || "29".equals(ziua_n)) && val3 == 2) {
                        ziua_n = "28";
                    }

                    if (("31".equals(ziua) || "30".equals(
                        ziua) || "29".equals(ziua)) && val2 == 2) {
                        ziua = "28";
                    }

                    txt = ziua + "." + (val2 < 10 ? "0" : "") + Long.toString(
                        val2) + "." +
                        Long.toString(val20);
                    String txt1 = ziua_n + "." + (val3 < 10 ? "0" : "") +
                        Long.toString(val3) + "." + Long.toString(val30);

                    // R15
                    if ((!txt.equals(_scadentaFormatDeclaratie) && (!txt1.equals(_scadentaFormatDeclaratie))))
                    {
                        // Reported only when the declared date matches neither candidate.
                        _validator.addError(1,"R15_cod132", "",
                                _validator.fillParams(
                                        "scadenta (@0@) ar fi trebuit sa fie @1@ sau @2@ pt. cod obligatie=@3@",
                                        new Object[] {_scadentaFormatDeclaratie,txt, txt1,cod_oblig}));


                    }


                    txt = _scadentaFormatDeclaratie;

                }



              
             else {
              // Every code other than 131 and 132 under type 1 expects the 25th of the shifted
              // month, e.g. "25.01.2023".
              txt = "25." + (val < 10 ? "0" : "") +
                  Long.toString(val) + "." + Long.toString(val0);}
              break;

            case 2: //pana pe data de 25 a lunii urmatoare celei pentru care se depune declaratia, toate suma de plata se datoreaza in aceeasi luna

              // Type 2 accepts the 25th of the next month, or any date whose month, read from
              // positions 4-5 of the dd.MM.yyyy text, equals the reporting month. Only the month
              // is compared for that second option: month 3 of 2023 accepts 25.04.2023 or
              // 10.03.2023.
              val++;
              if (val > 12) {
                val0++;
                val -= 12;
              }
              txt = "25." + (val < 10 ? "0" : "") + Long.toString(val) + "." +
                  Long.toString(val0);

              //R15
              if (! (txt.equals(_scadentaFormatDeclaratie)) &&
                  (ident.luna_f != Integer.parseInt(_scadentaFormatDeclaratie.
                  substring(3, 5)))) {
                // Reported with its own message and a trailing argument of 0. txt is then set to
                // the declared date so the closing check stays quiet.
                _validator.addError(1, "R15", "",
                                    _validator.fillParams(
                    "scadenta (@0@) ar fi trebuit sa fie @1@ sau orice data din luna @2@",
                    new Object[] {
                    _scadentaFormatDeclaratie, txt, ident.luna}), 0);
              }
              txt = _scadentaFormatDeclaratie;
              break;

            case 3: //pana pe 25 a lunii urmatoare, fara trecere in anul urmator
              // Type 3 never leaves the reporting year: month 12 stays 12 and gives 25.12 of the
              // same year, while month 5 gives 25.06.
              if (val != 12)
                val++;
              txt = "25." + (val < 10 ? "0" : "") + Long.toString(val) + "." +
                  Long.toString(val0);
              break;
            case 4: //pana pe 25 a lunii urmatoare, cel tarziu 25 iunie

              // Type 4 caps at June: months 6 to 12 all expect 25.06 of the reporting year, while
              // month 3 expects 25.04.
              if (val >= 6) {
                val = 6;
              }
              else {
                val++;
              }
              txt = "25." + (val < 10 ? "0" : "") + Long.toString(val) + "." +
                  Long.toString(val0);

              break;

            case 5: //scadenta declarata nu se verifica
              // Type 5 accepts any declared date by making txt equal to it.
              txt = _scadentaFormatDeclaratie;
              break;

            case 6: //pana pe 25 + 2 luni

              // Type 6 adds two months: month 11 of 2022 becomes 13 and wraps to 25.01.2023.
              val = val + 2;
              if (val > 12) {
                val0++;
                val -= 12;
              }

              txt = "25." + (val < 10 ? "0" : "") + Long.toString(val) + "." +
                  Long.toString(val0);

              break;

            case 7: //pana pe 25 a lunii urmatoare celei pentru care s-a depus declaratia
              // Type 7 builds the same next-month date as the general type 1 path, without the
              // code-specific extensions.
              val++;
              if (val > 12) {
                val0++;
                val -= 12;
              }
              txt = "25." + (val < 10 ? "0" : "") + Long.toString(val) + "." +
                  Long.toString(val0);
              break;

            case 8: //pana pe 25 a lunii urmatoare; pt luna 12 se accepta si 25 martie
              // Type 8 compares against the 25th of the next month only when the reporting month
              // is 12, and then accepts 25.01 or 25.03 of the next year: 12.2022 allows 25.01.2023
              // or 25.03.2023.
              val++;
              if (val > 12) {
                val0++;
                val -= 12;
              }
              txt = "25." + (val < 10 ? "0" : "") + Long.toString(val) + "." +
                  Long.toString(val0);
              //R15
              if (! (txt.equals(_scadentaFormatDeclaratie)) && ident.luna_f == 12) {
                // val has already wrapped to 1 here, so adding 2 gives 3 with no further wrap.
                val += 2;
                txt2 = "25." + (val < 10 ? "0" : "") + Long.toString(val) + "." +
                    Long.toString(val0);
                if (! (txt2.equals(_scadentaFormatDeclaratie))) {
                  _validator.addError(1, "R15", "",
                                      _validator.fillParams("scadenta (@0@) ar fi trebuit sa fie @1@ sau @2@ pt. cod obligatie=@3@",
                      new Object[] {
                      _scadentaFormatDeclaratie, txt, txt2, cod_oblig}));

                }
              }
              txt = _scadentaFormatDeclaratie;
              break;

            case 9: //pana pe 28 iulie/29 iulie
              // Type 9 ignores the month: years divisible by 4 give 28 July and other years 29
              // July, e.g. 28.07.2024 and 29.07.2023.
              txt =
                  ( (val0 % 4) == 0 ? "28" : "29") + ".07." + Long.toString(val0);
              break;

            case 10: //pana pe data de 25 mai
              // Type 10 expects 25 May of the reporting year, whatever the month.
              txt = "25.05." + Long.toString(val0);
              break;

            case 11: //pana pe data de 25 a lunii curente sau a lunii urmatoare
              // Type 11 accepts the 25th of the reporting month (txt2, built before val moves) or
              // of the next month (txt): month 12 of 2022 allows 25.12.2022 or 25.01.2023.
              txt2 = "25." + (val < 10 ? "0" : "") + Long.toString(val) + "." +
                  Long.toString(val0);
              val++;
              if (val > 12) {
                val0++;
                val -= 12;
              }

              txt = "25." + (val < 10 ? "0" : "") + Long.toString(val) + "." +
                  Long.toString(val0);
              //R15
              if (! (txt.equals(_scadentaFormatDeclaratie)) &&
                  ! (txt2.equals(_scadentaFormatDeclaratie))) {
                _validator.addError(1, "R15", "",
                                    _validator.fillParams("scadenta (@0@) ar fi trebuit sa fie @1@ sau  @2@",
                                                          new Object[] {
                                                          _scadentaFormatDeclaratie, txt, txt2}), 0);
              }
              txt = _scadentaFormatDeclaratie;
              break;

            case 12: //pana pe 25 + 4 luni
              // Type 12 adds four months: month 10 of 2022 becomes 14 and wraps to 25.02.2023.
              val = val + 4;
              if (val > 12) {
                val0++;
                val -= 12;
              }
              txt = "25." + (val < 10 ? "0" : "") + Long.toString(val) + "." +
                  Long.toString(val0);
              break;
          }

          // Shared check for the types that left their expected date in txt; codes 551 and 552 are
          // exempt. Types that did their own comparison reset txt to the declared date first, so
          // they pass here.
          if (! (txt.equals(_scadentaFormatDeclaratie))
              && cod_oblig_f != 551 && cod_oblig_f != 552
          ) {
            _validator.addError(1, "R15", "",
                                _validator.fillParams("scadenta (@0@) ar fi trebuit sa fie @1@",
                                                      new Object[] {
                                                      _scadentaFormatDeclaratie, txt}));
          }
        }
      }

        //R16 nr_evid
        if (nr_evid_ok && ident.luna_ok && ident.an_ok) {
          // nr_evid must be exactly 23 characters, since every position cut below depends on that;
          // all other R16 checks run only in the else branch.
          if (nr_evid.length() != 23) {
            _validator.addError (1, "R16",
                                 "Nr. de evidenta a platii este eronat",
                                 _validator.fillParams("nr_evid (@0@) trebuie sa aibe lungimea de 23 caractere",new Object[]{nr_evid}));
          } else {
            // The characters at positions 0-1, 5-6 and 17-20 are joined and must equal the fixed
            // string below.
            txt = nr_evid.substring(0,2) + nr_evid.substring(5,7) + nr_evid.substring(17,21);
            if (! txt.equals("10010000")) {
              _validator.addError (1, "R16",
                                   "Nr. de evidenta a platii este eronat",
                _validator.fillParams("nr_evid (@0@) - pozitii fixe eronate",new Object[]{nr_evid}));
            }
            // Positions 2-4 hold the obligation code, compared as a number, so "102" matches code
            // 102.
            valI = Integer.parseInt(nr_evid.substring(2,5));
            if (valI != cod_oblig_f) {
              _validator.addError (1, "R16",
                                   "Nr. de evidenta a platii este eronat",
                  _validator.fillParams("nr_evid (@0@) - cod obligatie (pozitiile 3-5) nu concorda cod_oblig (@1@)",new Object[]{nr_evid, cod_oblig}));
            }
            // Positions 7-10 must be the reporting period as MMyy: month 3 with an "2023" gives
            // "0323". The year part comes from the raw an string.
            txt = (ident.luna_f < 10 ? "0" :"") + Long.toString(ident.luna_f) + ident.an.substring(2);
            if (! nr_evid.substring(7,11).equals(txt)) {
              _validator.addError (1, "R16",
                                   "Nr. de evidenta a platii este eronat",
                  _validator.fillParams("nr_evid (@0@) - perioada raportare eronata",new Object[]{nr_evid}));
            }

            if (scadenta_ok) {
              // Positions 11-16 must be the due date as ddMMyy, cut from the yyyy-MM-dd copy:
              // "2023-04-25" gives "25" + "04" + "23" = "250423".
              txt = _scadentaFormatSort.substring(8) + _scadentaFormatSort.substring(5,7) +
                  _scadentaFormatSort.substring(2,4);
              if (! nr_evid.substring(11,17).equals(txt)) {
                _validator.addError (1, "R16",
                                     "Nr. de evidenta a platii este eronat",
                    _validator.fillParams("nr_evid (@0@) - scadenta platii eronata",new Object[]{nr_evid}));
              }
            }

            // The values getBinaryValues returns for the first 21 characters are summed. The sum
            // must equal the two-digit number formed by the last two, e.g. a sum of 47 needs 4 and
            // 7 at positions 21 and 22.
            char[] bin = _validator.getBinaryValues(nr_evid);
            val = 0;
            for (int i=0; i<21; i++)val += bin[i];
            if (val != bin[21]*10+bin[22]) {
              _validator.addError (1, "R16",
                                   "Nr. de evidenta a platii este eronat",
                  _validator.fillParams("nr_evid (@0@) - cifra control eronata",new Object[]{nr_evid}));
            }
          }
        }

        // R17 cota
        // cota trebuie completata pt. cod_oblig 121
        if (cota_f == 0 && cod_oblig_f == 121 ){
          // A cota_f of 0 counts as missing, and that is an error for code 121 only.
          _validator.addError(1, "R17", "Cota impozitare eronata",
              _validator.fillParams(
                  "cota (@0@) - cota impozitare valoare eronata pt cod obligatie = 121",
                  new Object[]{cota}));

        }

        // cota 2 nu mai este valabila incepand cu februarie 2017 pt cod_oblig 121
        if (cota_f == 2 && cod_oblig_f == 121) {
          // Cota 2 under code 121 stays valid through January 2017: 1.2017 passes, while 2.2017
          // and any later year fail.
          long val1 = ident.an_f;
          if (val1 > 2017 || (val1 == 2017 && ident.luna_f > 1))
            _validator.addError(1, "R17a", "Cota impozitare eronata",
                                _validator.fillParams(
                "cota (@0@) - cota impozitare nu mai este valabila incepand cu februarie 2017 pt cod obligatie 121",
                new Object[] {
                cota}));
        }

        // The reverse rule: no other code may carry a cota, so a cota under code 130 is rejected.
        if (cota_f != 0 && cod_oblig_f != 121) {
          _validator.addError(1, "R17", "Cota impozitare eronata",
                              _validator.fillParams(
              "cota (@0@) - cota impozitare nu se completeaza pt cod obligatie diferit de 121",
              new Object[] {
              cota}));
        }

        // The row's _mode picks which relation among the dat, ded, plata and rest amounts must
        // hold, checked separately for the _I and _C values. When the code was not found, entry is
        // still the blank search key, so its _mode is whatever a new StatusTable starts with.
        switch (entry._mode) {
          case 1: //DATE ORIGINALE                //DATE CORECTATE

                  //R14-21
            if ((suma_ded_I_f > 0 || suma_rest_I_f > 0 || suma_plata_I_f != suma_dat_I_f) && cod_oblig_f != 121 && cod_oblig_f !=130) {
              // Mode 1 for codes other than 121 and 130: plata must equal dat, while ded and rest
              // stay 0.
              _validator.addError(1, "R14-21", "",

                                  _validator.
                                  fillParams(
                  "Cf. model 1#, la sumele initiale, suma_plata (@0@) = suma_dat (@1@) iar suma_ded (@2@) si suma_rest (@3@) nu se completeaza",
                  new Object[] {
                  suma_plata_I, suma_dat_I, suma_ded_I, suma_rest_I}));
            }
            if ((suma_ded_C_f > 0 || suma_rest_C_f > 0 || suma_plata_C_f != suma_dat_C_f) && cod_oblig_f != 121 && cod_oblig_f !=130) {
              _validator.addError(1, "R14-21", "",
                                  _validator.
                                  fillParams(
                  "Cf. model 1#,  la sumele corectate, suma_plata (@0@) = suma_dat (@1@) iar suma_ded (@2@) si suma_rest (@3@) nu se completeaza",
                                      new Object[] {
                                  suma_plata_C, suma_dat_C, suma_ded_C, suma_rest_C}));
            }

            //R14-21
            if ((suma_ded_I_f > 0 || suma_rest_I_f > 0 ||
                suma_plata_I_f !=
                      suma_dat_I_f - suma_bonif_I_f - suma_ded_I_f) && cod_oblig_f == 121) {
              // For code 121 (and 130 just below), the reduction is subtracted: ded and rest must
              // be 0 and plata must equal dat minus redu, e.g. dat 1000 with redu 50 needs plata
              // 950. The required figure is passed as text so the message shows it.
              _validator.addError(1, "R14-21", "",
                                  _validator.
                                  fillParams(
                  "Cf. model 1# suma_plata_I (@0@) = suma_dat_I - suma_redu_I - suma_ded_I (@1@) iar suma_rest_I (@2@) nu se completeaza pt cod_oblig = 121",
                  new Object[] {
                  suma_plata_I,
                  Long.toString(suma_dat_I_f - suma_bonif_I_f - suma_ded_I_f),
                  suma_rest_I}));
            }

            if ((suma_ded_I_f > 0 || suma_rest_I_f > 0 ||
                suma_plata_I_f !=
                suma_dat_I_f - suma_bonif_I_f - suma_ded_I_f) && cod_oblig_f == 130) {
              _validator.addError(1, "R14-21", "",
                                  _validator.
                                  fillParams(
                  "Cf. model 1# suma_plata_I (@0@) = suma_dat_I - suma_redu_I - suma_ded_I (@1@) iar suma_rest_I (@2@) nu se completeaza pt cod_oblig = 130",
                  new Object [] {
                  suma_plata_I,
                  Long.toString(suma_dat_I_f - suma_bonif_I_f - suma_ded_I_f),
                  suma_rest_I}));
            }


            if ((suma_ded_C_f > 0 || suma_rest_C_f > 0 ||
                 suma_plata_C_f !=
                 suma_dat_C_f - suma_bonif_C_f - suma_ded_C_f) && cod_oblig_f == 121) {
              _validator.addError(1, "R14-21", "",
                                  _validator.
                                  fillParams(
                  "Cf. model 1# suma_plata_C (@0@) = suma_dat_C - suma_redu_C - suma_ded_C (@1@) iar suma_rest_C (@2@) nu se completeaza pt cod_oblig = 121",
                  new Object [] {
                  suma_plata_C,
                  Long.toString(suma_dat_C_f - suma_bonif_C_f - suma_ded_C_f),
                  suma_rest_C}));
            }

            if ((suma_ded_C_f > 0 || suma_rest_C_f > 0 ||
                    suma_plata_C_f !=
                            suma_dat_C_f - suma_bonif_C_f - suma_ded_C_f) && cod_oblig_f == 130) {
              _validator.addError(1, "R14-21", "",
                      _validator.
                              fillParams(
                              "Cf. model 1# suma_plata_C (@0@) = suma_dat_C - suma_redu_C - suma_ded_C (@1@) iar suma_rest_C (@2@) nu se completeaza pt cod_oblig = 130",
                              new Object [] {
                                      suma_plata_C,
                                      Long.toString(suma_dat_C_f - suma_bonif_C_f - suma_ded_C_f),
                                      suma_rest_C}));
            }
            break;

          case 2: //DATE ORIGINALE
                  //R14-21
            if ((suma_ded_I_f > 0 || suma_rest_I_f > 0 || suma_plata_I_f != suma_dat_I_f)) {
              // Mode 2 applies the plata = dat rule to every code, with no exception for 121 or
              // 130.
              _validator.addError(1, "R14-21", "",

                                  _validator.
                                  fillParams(
                  "Cf. model 2#, la sumele initiale, suma_plata (@0@) = suma_dat (@1@) iar suma_ded (@2@) si suma_rest (@3@) nu se completeaza",
                  new Object[] {
                  suma_plata_I, suma_dat_I, suma_ded_I, suma_rest_I}));
            }

                  //DATE CORECTATE
            if ((suma_ded_C_f > 0 || suma_rest_C_f > 0 || suma_plata_C_f != suma_dat_C_f)) {
              _validator.addError(1, "R14-21", "",
                                  _validator.
                                  fillParams(
                  "Cf. model 2#, la sumele corectate, suma_plata (@0@) = suma_dat (@1@) iar suma_ded (@2@) si suma_rest (@3@) nu se completeaza",
                  new Object[] {
                  suma_plata_C, suma_dat_C, suma_ded_C, suma_rest_C}));
            }
            break;

          case 3: //DATE ORIGINALE
                  //R14-21
            if (suma_rest_I_f > 0) {
              // Mode 3 allows two shapes per side. Either rest stands alone with dat, ded and
              // plata all 0, or rest is 0 with plata equal to dat and no ded. Example: rest 200
              // with dat 200 fails the first shape.
              if (suma_dat_I_f > 0 || suma_ded_I_f > 0 || suma_plata_I_f > 0) {
                _validator.addError(1, "R14-21", "",
                                    _validator.
                                    fillParams(
                    "Cf. model 3#, la sumele initiale, daca suma_rest (@0@) > 0 atunci suma_dat (@1@), suma_ded (@2@) si suma_plata (@3@) nu se completeaza",
                    new Object[] {
                    suma_rest_I, suma_dat_I, suma_ded_I, suma_plata_I}));
              }
            } else if (suma_rest_I_f == 0) {
              if (suma_ded_I_f > 0 || suma_dat_I_f != suma_plata_I_f) {
                _validator.addError(1, "R14-21", "",
                                    _validator.
                                    fillParams(
                    "Cf. model 3#, la sumele initiale, daca suma_rest (@0@) = 0 atunci suma_dat (@1@) = suma_plata (@2@) si suma_ded (@3@) nu se completeaza",
                    new Object[] {
                    suma_rest_I, suma_dat_I, suma_plata_I, suma_ded_I}));
              }
            }
                  //DATE CORECTATE
            if (suma_rest_C_f > 0) {
              if (suma_dat_C_f > 0 || suma_ded_C_f > 0 || suma_plata_C_f > 0) {
                _validator.addError(1, "R14-21", "",
                                    _validator.
                                    fillParams(
                    "Cf. model 3#, la sumele corectate, daca suma_rest (@0@) > 0 atunci suma_dat (@1@), suma_ded (@2@) si suma_plata (@3@) nu se completeaza",
                    new Object[] {
                    suma_rest_C, suma_dat_C, suma_ded_C, suma_plata_C}));
              }
            } else if (suma_rest_C_f == 0) {
              if (suma_ded_C_f > 0 || suma_dat_C_f != suma_plata_C_f) {
                _validator.addError(1, "R14-21", "",
                                    _validator.
                                    fillParams(
                    "Cf. model 3#, la sumele corectate, daca suma_rest (@0@) = 0 atunci suma_dat (@1@) = suma_plata (@2@) si suma_ded (@3@) nu se completeaza",
                    new Object[] {
                    suma_rest_C, suma_dat_C, suma_plata_C, suma_ded_C}));
              }
            }
            break;

          case 4: //DATE ORIGINALE
            // Mode 4 forbids any ded, plata or rest on either side; dat is not constrained.
            if (suma_ded_I_f > 0 || suma_rest_I_f > 0 || suma_plata_I_f > 0) {
              _validator.addError(1, "R14-21", "",
                                  _validator.
                                  fillParams(
                  "Cf. model 4#, la sumele initiale, suma_ded (@0@), suma_plata (@1@) si suma_rest (@2@) nu se completeaza",
                  new Object[] {
                  suma_ded_I, suma_plata_I, suma_rest_I}));
            }
                  //DATE CORECTATE
            if (suma_ded_C_f > 0 || suma_rest_C_f > 0 || suma_plata_C_f > 0) {
              _validator.addError(1, "R14-21", "",
                                  _validator.
                                  fillParams(
                  "Cf. model 4#, la sumele corectate, suma_ded (@0@), suma_plata (@1@) si suma_rest (@2@) nu se completeaza",
                  new Object[] {
                  suma_ded_C, suma_plata_C, suma_rest_C}));
            }
            break;

          case 5: //DATE ORIGINALE
                  //R17-20.5
            if (suma_plata_I_f != Math.max(suma_dat_I_f - suma_ded_I_f, 0)) {
              // Mode 5: plata must be dat minus ded, floored at 0. So dat 100 with ded 150 needs
              // plata 0, and dat 150 with ded 100 needs 50; rest is not checked.
              _validator.addError(1, "R17-20.5", "",
                                  _validator.
                                  fillParams(
                  "Cf. model 5# la sumele initiale, suma_plata (@0@) = Maximum(suma_dat (@1@) - suma_ded (@2@), 0)",
                  new Object[] {
                  suma_plata_I, suma_dat_I, suma_ded_I
              }));
            }
                  //DATE CORECTATE
                  //R17-20.5
            if (suma_plata_C_f != Math.max(suma_dat_C_f - suma_ded_C_f, 0)) {
              _validator.addError(1, "R17-20.5", "",
                                  _validator.
                                  fillParams(
                  "Cf. model 5# la sumele corectate, suma_plata (@0@) = Maximum(suma_dat (@1@) - suma_ded (@2@), 0)",
                  new Object[] {
                  suma_plata_C, suma_dat_C, suma_ded_C
              }));
            }
            break;

          case 6: //DATE ORIGINALE
                  //R14-21
            if (suma_rest_I_f > 0 ||
                suma_plata_I_f != Math.max(suma_dat_I_f - suma_ded_I_f, 0)) {
              // Mode 6 uses the mode 5 formula and also requires rest to stay 0.
              _validator.addError(1, "R14-21", "",
                                  _validator.
                                  fillParams(
                  "Cf. model 6#, la suma initiala, suma_plata (@0@) = Maximum(suma_dat (@1@) - suma_ded (@2@), 0) si suma_rest (@3@) nu se completeaza",
                  new Object[] {
                  suma_plata_I, suma_dat_I, suma_ded_I, suma_rest_I}));
            }
                  //DATE CORECTATE
            if (suma_rest_C_f > 0 ||
                suma_plata_C_f != Math.max(suma_dat_C_f - suma_ded_C_f, 0)) {
              _validator.addError(1, "R14-21", "",
                                  _validator.
                                  fillParams(
                  "Cf. model 6#, la suma corectata, suma_plata (@0@) = Maximum(suma_dat (@1@) - suma_ded (@2@), 0) si suma_rest (@3@) nu se completeaza",
                  new Object[] {
                  suma_plata_C, suma_dat_C, suma_ded_C, suma_rest_C}));
            }
            break;

          case 7: //DATE ORIGINALE
                  //R14-21
            if (suma_plata_I_f != Math.max(val = suma_dat_I_f - suma_ded_I_f, 0)) {
              // In mode 7, dat - ded is stored in val inside the comparison, and val is read again
              // right below.
              _validator.addError(1, "R14-21", "",
                                  _validator.
                                  fillParams(
                  "Cf. model 7#, la suma initiala, suma_plata (@0@) = Maximum(suma_dat (@1@) - suma_ded (@2@), 0) si suma_rest (@3@) nu se completeaza",
                  new Object[] {
                  suma_plata_I, suma_dat_I, suma_ded_I, suma_rest_I}));
            }
            // When ded covers dat, rest must equal the excess: dat 100 with ded 150 gives val -50,
            // so plata must be 0 and rest 50. When val is positive, rest is not checked.
            if (val <= 0) {
                      //R14-21
              if (suma_rest_I_f != Math.max( Math.abs(val), 0)) {
                _validator.addError (1, "R14-21", "",
                   _validator.fillParams("Cf. model 7#, la suma initiala, suma_rest (@0@) = Maximum(suma_ded (@1@) - suma_dat (@2@), 0) "+
"si suma_plata (@3@) nu se completeaza",new Object[] {suma_rest_I, suma_ded_I, suma_dat_I, suma_plata_I}));
              }
                      }

                  //R14-21
            if (suma_plata_C_f != Math.max(val = suma_dat_C_f - suma_ded_C_f, 0)) {
              _validator.addError(1, "R14-21", "",
                                  _validator.
                                  fillParams(
                  "Cf. model 7#, la suma corectata, suma_plata (@0@) = Maximum(suma_dat (@1@) - suma_ded (@2@), 0) si suma_rest (@3@) nu se completeaza",
                  new Object[] {
                  suma_plata_C, suma_dat_C, suma_ded_C, suma_rest_C}));
            }
            // val was reassigned by the corrected-side comparison just above, so here it holds
            // dat_C - ded_C.
            if (val <= 0) {
                  //R14-21
              if (suma_rest_C_f != Math.max(Math.abs(val), 0)) {
                _validator.addError (1, "R14-21", "",
                   _validator.fillParams("Cf. model 7#, la suma corectata, suma_rest (@0@) = Maximum(suma_ded (@1@) - suma_dat (@2@), 0) "+
"si suma_plata (@3@) nu se completeaza",new Object[] {suma_rest_C, suma_ded_C, suma_dat_C, suma_plata_C}));
              }
                    }
            break;

          case 8: //DATE ORIGINALE
                  //R14-21
            if ((suma_ded_I_f > 0 || suma_rest_I_f > 0 || suma_plata_I_f != Math.max(suma_dat_I_f -
                suma_bonif_I_f, 0)) && cod_oblig_f != 121) {
              // Mode 8, initial side, every code except 121: plata must be max(dat - redu, 0),
              // with ded and rest 0. Code 121 gets no initial-side check under this mode.
              _validator.addError(1, "R14-21", "",
                                  _validator.
                                  fillParams(
                  "Cf. model 8# suma_plata_I (@0@) = suma_dat_I (@1@) - suma_redu_I (@4@) iar suma_ded_I (@2@) si suma_rest_I (@3@) nu se completeaza",
                  new Object[] {
                  suma_plata_I,
                  Long.toString(suma_dat_I_f),
                  suma_ded_I,
                  suma_rest_I,
                  suma_bonif_I}));
            }
            if ((suma_rest_C_f > 0 || suma_plata_C_f !=
                 Math.max(suma_dat_C_f - suma_ded_C_f - suma_bonif_C_f - suma_spons_C_f - suma_AMEF_C_f,
                          0)) && cod_oblig_f == 121
                ) {
              // For code 121, the corrected plata subtracts ded, redu, spons and AMEF, floored at
              // 0: dat 1000, ded 100, redu 50, spons 20 and AMEF 30 give 800. rest must be 0,
              // while ded may be filled.
              _validator.addError(1, "R14-21", "",
                                  _validator.
                                  fillParams(
                  "Cf. model 8#, la suma corectata, suma_plata (@0@) = Maximum(suma_dat (@1@) - suma_ded (@2@)- suma_redu_C(@6@)- suma_spons (@4@)- suma_AMEF (@5@), 0) si suma_rest (@3@) nu se completeaza",
                  new Object[] {
                  suma_plata_C, suma_dat_C, suma_ded_C,
                  suma_rest_C, suma_spons_C, suma_AMEF_C, suma_bonif_C}));
            }
                  //R14-21
            if ((suma_ded_C_f > 0 || suma_rest_C_f > 0 || suma_plata_C_f !=
                Math.max(suma_dat_C_f, 0))
                && cod_oblig_f != 121 && cod_oblig_f !=130
                ) {
              // Codes other than 121 and 130: corrected plata must equal dat, with ded and rest 0.
              _validator.addError(1, "R14-21", "",
                                  _validator.
                                  fillParams(
                  "Cf. model 8# suma_plata_C (@0@) = suma_dat_C  (@1@) iar suma_ded_C (@2@) si suma_rest_C (@3@) nu se completeaza",
                  new Object[] {
                  suma_plata_C, Long.toString(suma_dat_C_f), suma_ded_C,
                  suma_rest_C}));
            }

            //R14-21
            if ((suma_ded_C_f > 0 || suma_rest_C_f > 0 || suma_plata_C_f !=
                 Math.max(suma_dat_C_f - suma_bonif_C_f , 0))
                && cod_oblig_f == 130
                ) {
               // Code 130: corrected plata is dat minus redu, floored at 0, with ded and rest 0.
               _validator.addError(1, "R14-21", "",
                                          _validator.
                               fillParams(
                           "Cf. model 8# suma_plata_C (@0@) = suma_dat_C(@1@)- suma_redu_C(@4@) iar suma_ded_C (@2@) si suma_rest_C (@3@) nu se completeaza",
                           new Object[] {
                          suma_plata_C, Long.toString(suma_dat_C_f), suma_ded_C,
                          suma_rest_C, suma_bonif_C}));
                     }

            break;
        } //End case
    } //end "cod_oblig_ok"

    //Agregare
    ident.agg_11b += (suma_dat_I_f + suma_dat_C_f + suma_ded_I_f + suma_ded_C_f + suma_plata_I_f +
                      suma_plata_C_f + suma_rest_I_f + suma_rest_C_f) +
        (suma_bonif_I_f + suma_bonif_C_f + suma_AMEF_I_f +
         suma_AMEF_C_f + suma_spons_I_f + suma_spons_C_f);

    // The agg_11b update just above runs whether or not the code validated. It adds the dat, ded,
    // plata, rest, bonif, spons and AMEF amounts of both sides, but not the bonif2 fields.
    endValidation (codTag);
  }
  /**
   * Does nothing; this record's totals are added to the parent inside checkTag.
   */
  public void aggregation(int codTag) {
  }
  /**
   * Resets the attribute strings to null, their parsed counterparts to 0 (scadenta_f to null) and
   * the three _ok flags to false.
   */
  public void initialization() {
    cod_oblig = null; cod_oblig_f = 0;
    cota = null; cota_f = 0; cod_bugetar = null;
    scadenta = null; scadenta_f = null; nr_evid = null;
    suma_dat_I = null; suma_dat_I_f = 0;
    suma_dat_C = null; suma_dat_C_f = 0;
    suma_ded_I = null; suma_ded_I_f = 0;
    suma_ded_C = null; suma_ded_C_f = 0;
    suma_plata_I = null; suma_plata_I_f = 0;
    suma_plata_C = null; suma_plata_C_f = 0;
    suma_rest_I = null; suma_rest_I_f = 0;
    suma_rest_C = null; suma_rest_C_f = 0;
    cod_oblig_ok = false; scadenta_ok = false; nr_evid_ok = false;
    suma_bonif_I = null; suma_bonif_I_f = 0; suma_bonif_C = null;
    suma_bonif_C_f = 0; suma_spons_I = null; suma_spons_I_f = 0;
    suma_spons_C = null; suma_spons_C_f = 0; suma_AMEF_I = null;
    suma_AMEF_I_f = 0; suma_AMEF_C = null; suma_AMEF_C_f = 0;
  }

  /**
   * Orders by code, then by the yyyy-MM-dd due date text, which compares in date order. Two code
   * 102 records due 2023-04-25 and 2023-05-25 give a negative result.
   */
  public int compareTo(Object o) {
    int rez = (int) (cod_oblig_f - ((Obligatie) o).cod_oblig_f);
    if (rez == 0) {
      rez = this._scadentaFormatSort.compareTo(((Obligatie) o)._scadentaFormatSort);
    }
    return rez;
  }

  //Variabile pentru tag Obligatie
 	String cod_oblig; long  cod_oblig_f;
 	String cota; long  cota_f;
 	String cod_bugetar;
 	/**
 	 * scadenta_f is the parsed due date; it is meaningful only when scadenta_ok is true.
 	 */
 	String scadenta; Date  scadenta_f;
  String _scadentaFormatSort; // scadenta in formatul yyyy-MM-dd
  String _scadentaFormatDeclaratie; // scadenta in formatul dd.MM.yyyy
 	String nr_evid;
 	String suma_dat_I;  long  suma_dat_I_f;
 	String suma_dat_C;  long  suma_dat_C_f;
 	String suma_ded_I;  long  suma_ded_I_f;
 	String suma_ded_C;  long  suma_ded_C_f;
 	String suma_plata_I;  long  suma_plata_I_f;
 	String suma_plata_C;  long  suma_plata_C_f;
 	String suma_bonif_I;  long  suma_bonif_I_f;
 	String suma_bonif_C;  long  suma_bonif_C_f;
  String suma_bonif2_I;  long  suma_bonif2_I_f;
  String suma_bonif2_C;  long  suma_bonif2_C_f;
 	String suma_rest_I;  long  suma_rest_I_f;
 	String suma_rest_C;  long  suma_rest_C_f;
 	/**
 	 * Each flag copies _validator._attributeOK right after its attribute is read, and gates the
 	 * rules that parse or compare that value.
 	 */
 	boolean cod_oblig_ok; boolean scadenta_ok; boolean nr_evid_ok;
 	String suma_spons_I;  long  suma_spons_I_f;
 	String suma_spons_C;  long  suma_spons_C_f;
 	String suma_AMEF_I;  long  suma_AMEF_I_f;
 	String suma_AMEF_C;  long  suma_AMEF_C_f;
}
