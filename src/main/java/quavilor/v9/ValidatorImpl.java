/*
 * Validates one D710 declaration per document, driven by the tag events that the superclass
 * reports after init has given it the tags, the precedence table and the namespace.
 * initializareDocument must run before each document. The first time, it builds one Identificare
 * for the header and a pool of MAX_OCC_OBLIGATIE Obligatie objects that all share it; on later
 * documents it only resets them. Each obligatie element fills the pool slot at _cntObligatie, and
 * that counter advances when the element ends. When declaratie710 ends, the header and obligations
 * are written through DbAccessImpl if _writeDB is set, the filled slots are sorted and passed to
 * checkUniqueness, and finalizareDocument later copies everything into Info.
 */
package quavilor.v9;

import dec.DECDbAccessRoot;
import dec.DECTag;
import dec.DECValidatorRoot;
import dec.Info;

import java.util.Arrays;

/**
 *
 * validator pentru declaratia d710
 *
 */


public class ValidatorImpl extends DECValidatorRoot 
{
    
    static final String DEC_NAMESPACE = "mfp:anaf:dgti:d710:declaratie:v2";
    /**
     * MIN_OCC_DECLARATIE is also used as the maximum for declaratie710 in _taguri, so the
     * declaration element must appear exactly once.
     */
    static final int ID_DECLARATIE = 0, MIN_OCC_DECLARATIE = 1;      //ID si nr minim aparitii declaratie
    /**
     * MAX_OCC_OBLIGATIE also sets the size of the Obligatie pool in initializareDocument, so the
     * tag limit and the pool size change together.
     */
    static final int MAX_OCC_OBLIGATIE = 1300, ID_OBLIGATIE = 1;         //ID si nr max aparitii obligatie 


    /**
     * declaratie710 gets MIN_OCC_DECLARATIE as both its minimum and maximum count; obligatie
     * gets 1 to MAX_OCC_OBLIGATIE.
     */
    private static DECTag[] _taguri =
    {
        new DECTag("declaratie710", ID_DECLARATIE, MIN_OCC_DECLARATIE, MIN_OCC_DECLARATIE, true),
        new DECTag("obligatie", ID_OBLIGATIE, 1, MAX_OCC_OBLIGATIE),  
      
     


    };

    /**
     * Each entry is built by a superclass helper from the tag IDs above, and the table goes to
     * init together with _taguri.
     */
    private static long[] _tabelPrecedenta =
    {
        start(ID_DECLARATIE), startStart(ID_OBLIGATIE, ID_DECLARATIE), startEnd(ID_OBLIGATIE, ID_OBLIGATIE), endEnd(ID_DECLARATIE, ID_OBLIGATIE),  endStart(ID_OBLIGATIE, ID_OBLIGATIE) };
                                 
   
   
     // DatObj
    DbAccessImpl _dbObj = null;                           // DbAccess
    /**
     * This single header object is handed to every Obligatie in the pool, so obligation rules can
     * read header values such as the period.
     */
    private Identificare _identificare = null;                       // declaratie710
    /**
     * The pool is allocated once and reused for every later document; only the first _cntObligatie
     * slots belong to the current document.
     */
    private Obligatie[] _obligatie = null;
    /**
     * Counts the obligatie elements that have ended in the current document; it is also the index
     * of the slot being filled.
     */
    int _cntObligatie; 


    /**
     * Runs init once per instance, before any document, so the tag and precedence tables are in
     * place when the first initializareDocument is called.
     */
    public ValidatorImpl()
    {
        super();
        // apel functii din superclasa pentru initializarea datelor
        init(_taguri, _tabelPrecedenta, DEC_NAMESPACE);
        
    }
    //
    /**
     * se apeleaza inainte de inceperea procesarii unui document (fisierul cu declaratia)
     */
 
    @SuppressWarnings("null")
    public void initializareDocument()
    {
        if (_identificare == null)
        {
            // _identificare stays null only until the first document, so this branch runs once per
            // ValidatorImpl instance.
            _identificare = new Identificare(this, null);


            /**
             * obligatie
             */
            _obligatie = new Obligatie[MAX_OCC_OBLIGATIE];
            for (int i = 0; i < MAX_OCC_OBLIGATIE; i++)
            {
                // All 1300 objects are created up front, so a document with many obligations
                // allocates nothing while it is read.
                _obligatie[i] = new Obligatie(this, _identificare);
            }

       
          
        }
        else
        {
            // On later documents the same objects are reset with setParams instead of being
            // rebuilt, which keeps the pool and its shared Identificare.
            _identificare.setParams();
          
            for (int i = 0; i < MAX_OCC_OBLIGATIE; i++)
            {
                _obligatie[i].setParams();
            }
           
        }
        
        // Without this reset, a second document would append to the previous count; PeriodsTest
        // validates 2025-12 twice in one run and expects 2 codes each time.
        _cntObligatie = 0;
      
    
    }
    
    /**
     * se apeleaza la terminarea procesarii documentului
     * @param info o instanta a clasei Info care contine, la return, informatiile extrase din document.
     */
    public void finalizareDocument(Info info)
    {
    
       /* -------identificare---------*/   

        info._tipPerioada = "L";
        info._luna =  adjustString(_identificare.luna);
        // _perioada takes the month as well, which matches _tipPerioada being fixed to L.
        info._perioada =  adjustString(_identificare.luna);
        info._an = adjustString(_identificare.an);
        info.setValue("d_anulare", _identificare.d_anulare);
        info.setValue("temei", _identificare.temei);
        info.setValue("d_succ", adjustString(_identificare._d_succ));
        info.setValue("cifS", adjustString( _identificare._cifS));
        info._numeDeclar = adjustString(_identificare.nume_declar);
        info._prenumeDeclar = adjustString(_identificare.prenume_declar);
        info._functieDeclar = adjustString(_identificare.functie_declar);
        info._cif =  adjustString(_identificare.cui);
        info._denumire = adjustString(_identificare.den);
        info._adresa =  adjustString(_identificare.adresa);
        info._telefon = adjustString(_identificare.telefon);
        info._fax =  adjustString(_identificare.fax);
        info._mail =  adjustString(_identificare.mail); 
        // _sumaControl carries the declared control total totalPlata_A, not a sum computed here.
        info._sumaControl =  adjustString(_identificare.totalPlata_A);
        info.setValue("d_energie",   adjustString(_identificare.d_energie));
     
           
        
        int cnt = _cntObligatie;

        // Every array has exactly cnt entries, so unused pool slots are never reported, and index
        // i of each array describes the same obligation.
        String[]  cod_oblig = new String[cnt], cota = new String[cnt], cod_bugetar = new String[cnt], scadenta= new String[cnt];
        String[] suma_dat_I = new String[cnt], suma_ded_I = new String[cnt], suma_plata_I= new String[cnt], suma_rest_I = new String[cnt]; 
        String[] suma_dat_C = new String[cnt], suma_ded_C = new String[cnt], suma_plata_C= new String[cnt], suma_rest_C = new String[cnt]; 
        String[] suma_bonif_I= new String[cnt], suma_bonif_C= new String[cnt]; 

        // The slots are read after the sort done at the end of declaratie710, so Info lists
        // obligations in sorted order; for the 2025-12 sample, cod_oblig is "162 - …", then "703 -
        // …", while the database rows keep the document order 703, 162.
        for (int i = 0; i < cnt; i++)
        {

              //detalii oblig
              cod_oblig[i] = adjustString(_obligatie[i].cod_oblig) + " - " + _obligatie[i]._name;
              cota[i] = adjustString(_obligatie[i].cota);
              cod_bugetar[i] = adjustString( _obligatie[i].cod_bugetar) ;
              scadenta[i] =  adjustString(_obligatie[i].scadenta) ;
              suma_dat_I[i] = adjustString(_obligatie[i].suma_dat_I);
              suma_ded_I[i] =  adjustString(_obligatie[i].suma_ded_I);
              suma_plata_I[i] = adjustString(_obligatie[i].suma_plata_I);
              suma_rest_I[i] =  adjustString(_obligatie[i].suma_rest_I);
              suma_dat_C[i] = adjustString(_obligatie[i].suma_dat_C);
              suma_ded_C[i] =  adjustString(_obligatie[i].suma_ded_C);
              suma_plata_C[i] = adjustString(_obligatie[i].suma_plata_C);
              suma_rest_C[i] =  adjustString(_obligatie[i].suma_rest_C);
              suma_bonif_I[i] =  adjustString(_obligatie[i].suma_bonif_I);        
              suma_bonif_C[i] =  adjustString(_obligatie[i].suma_bonif_C);
              
              
        }
        
        
                
            //detalii oblig
        info.setValue("cod_oblig",             cod_oblig);
        // Each key receives a String[] that callers read back by casting, as ValidatorTest does
        // with cod_oblig and suma_plata_I.
        info.setValue("cota",                 cota);
        info.setValue("cod_bugetar",           cod_bugetar);
        info.setValue("scadenta",               scadenta);
        info.setValue("suma_dat_I",             suma_dat_I);
        info.setValue("suma_ded_I",            suma_ded_I);
        info.setValue("suma_plata_I",           suma_plata_I);
        info.setValue("suma_rest_I",            suma_rest_I);
        info.setValue("suma_dat_C",            suma_dat_C);
        info.setValue("suma_ded_C",            suma_ded_C);
        info.setValue("suma_plata_C",          suma_plata_C);
        info.setValue("suma_rest_C",            suma_rest_C);
        info.setValue("suma_bonif_I",            suma_bonif_I);
        info.setValue("suma_bonif_C",            suma_bonif_C);
    
        
          
    
    }
    /**
     * se apeleaza o singura data la instantierea acestui obiect
     * @return instanta pentru clasa de DBAccess
     */

    protected DECDbAccessRoot getDbAccess()
    {
        // The reference is kept so the end-tag handlers and endDeclaratie can call DbAccessImpl.
        _dbObj = new DbAccessImpl();
        return _dbObj;
    }

    
    /**
     * trateaza inceputul de tag si eventualele atribute
     * @param idTag - id-ul tag-ului
     */
    public int validareStartTag(int idTag)
    {
        // Tag IDs other than the two declared ones fall through to default, and the method returns
        // 0 in every case.
        switch (idTag)
        {
            case ID_DECLARATIE:
                // initialization runs before checkTag, so the checks see the attributes of this
                // element rather than values left from the previous document.
                _identificare.initialization();
                //luna,an...
                _identificare.checkTag(ID_DECLARATIE);
                // The superclass field moves from 1 to 2 only here, at the start of the
                // declaration, and is left unchanged for any other value.
                if (_extractValuesFlag == 1)
                {
                    _extractValuesFlag = 2;
                    }
                 break;

            case ID_OBLIGATIE:
                  // _cntObligatie is incremented only at the end tag, so the start and the end of
                  // one obligatie address the same slot.
                  _obligatie[_cntObligatie].initialization();
                  _obligatie[_cntObligatie].checkTag(0);
                 
                   
                    
                  break;

            default:
                break;
        }

        return 0;
    }
    //
    
        public int validareEndTag(int idTag)
{
    switch (idTag)
    {
        case ID_DECLARATIE:
            // When declaratie710 closes, every obligatie inside it has already ended and been
            // counted, so the header aggregation can use all of them.
            _identificare.aggregation(ID_DECLARATIE);
            

                   if (_writeDB)
                     {
                      // The header is inserted before its obligations, all while they are still in
                      // document order.
                      _dbObj.insertIdentificare(_identificare);
                     }
                
                //oblig
                for(int i=0;i<_cntObligatie;i++)
                    {
                        if (_writeDB)  
                            {
                            // The inserts run before the sort, which is why DatabaseTest reads the
                            // obligations back as 703, then 162.
                            _dbObj.insertobligatie(_obligatie[i]);
                            }
                    }
                 
                 // Only the range 0 to _cntObligatie (exclusive) is sorted, using Obligatie's own
                 // ordering; swapping pool objects does no harm because every slot is reset before
                 // reuse.
                 Arrays.sort(_obligatie, 0,  _cntObligatie);
                 // checkUniqueness receives the array already sorted, together with the count of
                 // valid slots.
                 _identificare.checkUniqueness(_obligatie, _cntObligatie);

            
                // validariFinale runs only after the header and every obligation have been
                // inserted.
                if (_writeDB)   _dbObj.validariFinale();
                
               

                
            break;
            
         case ID_OBLIGATIE:
             
             // Aggregation must happen before the increment; the other way round, it would work on
             // the next, still empty, slot.
             _obligatie[_cntObligatie].aggregation(ID_OBLIGATIE);
             _cntObligatie++;
             
             break;
        default:
            break;
}

return 0;
}
    /**
     * se apeleaza la terminarea procesarii unui document
     * @param err - indicatorul de erori transmis bazei de date
     */
    public void endDeclaratie(int err)
    {
        // _dbObj is assigned only in getDbAccess, so this call depends on that method having run.
        // DatabaseTest reads stare 0 after a clean file and 1 after a file with one error.
        _dbObj.endDeclaratie(err);
    }
}
