/*
 * Connects the validator to database stored functions through four callable statements, which are
 * prepared once in connectDB and reused for every declaration. There are statements to insert the
 * declaration header and each obligation, and to run the final validations and the
 * end-of-declaration step. Each call registers index 1 (the function result) and index 2 as
 * outputs and binds the data fields from index 3 onward. Any failure is caught and turned into a
 * returned message, with severity 4 in place of the database result. connectDB must run before the
 * other methods, since they use the statements it prepares.
 */
package quavilor.v9;

import dec.DECDbAccessRoot;
import dec.LogTrace;

import java.sql.CallableStatement;
import java.sql.Connection;

public class DbAccessImpl extends DECDbAccessRoot {

    /**
     * These statements are prepared in connectDB and reused across calls, so their parameters are
     * set again before every execute.
     */
    private CallableStatement cstmtIdentificare, cstmtObligatie, cstmtEndDeclaratie, cstmtValidariFinale;

    /**
     *initializarile de baza + obtinerea instructiunilor apelabile pt bd
     * @param connection
     * @return mesajul de eroare sau rezultatul conectarii
     * @see DECDbAccessRoot
     */
    @Override
    public String connectDB(Connection connection) {
        String ret = null;

        try {
            // The base class sets up _connection, which the prepareCall lines below depend on.
            ret = super.connectDB(connection);

            cstmtEndDeclaratie = _connection.prepareCall("{? = call D710_loader.end_declaratie(?, ?)}");

            /*Identificare */
            cstmtIdentificare = _connection.prepareCall("{? = call D710_loader.insert_declaratie710_2025(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)}");
            cstmtObligatie = _connection.prepareCall("{? = call D710_loader.insert_Obligatie_2024(?,?,?,?,?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?,?,?, ?)}");
            cstmtValidariFinale = _connection.prepareCall("{? = call D710_loader.validari_finale(?)}");

        } catch (Throwable ex) {

            // Any failure, including one from the base connect, replaces the result with the
            // exception message. Statements that were not prepared before the failure stay null.
            ret = ex.getMessage();
        }
        return ret;
    }
  
    /**
     * insereaza in baza de date un rand in tabela identificare
     * @param obj  _identificare
     * @return establishResults(cstmtIdentificare)
     */
    public String insertIdentificare(Identificare obj) {
        String type = "declaratie710";
        try {
            // In the "? = call" form, index 1 is the function result and index 2 is the first
            // argument, and both are outputs. Every setString index from 3 must match the argument
            // order in the call string.
            cstmtIdentificare.registerOutParameter(1, java.sql.Types.VARCHAR);
            cstmtIdentificare.registerOutParameter(2, java.sql.Types.INTEGER);
            cstmtIdentificare.setString(3, obj.luna);
            cstmtIdentificare.setString(4, obj.an);
            cstmtIdentificare.setString(5, obj.d_anulare);
            cstmtIdentificare.setString(6, obj.temei);
            cstmtIdentificare.setString(7, obj.nume_declar); 
            
            cstmtIdentificare.setString(8, obj.prenume_declar);
            cstmtIdentificare.setString(9, obj.functie_declar); 
            cstmtIdentificare.setString(10, obj.cui);
            
            cstmtIdentificare.setString(11, obj.den);
            cstmtIdentificare.setString(12, obj.adresa); 
            
            cstmtIdentificare.setString(13, obj.telefon);
            cstmtIdentificare.setString(14, obj.fax); 
            cstmtIdentificare.setString(15, obj.mail);
          
            cstmtIdentificare.setString(16, obj.totalPlata_A); 
            // The underscore-prefixed fields of Identificare go to the same argument list as the
            // plain ones.
            cstmtIdentificare.setString(17, obj._d_succ); 
            cstmtIdentificare.setString(18, obj._cifS); 
            cstmtIdentificare.setString(19, obj._d_dizolv); 
        
            //energie
            cstmtIdentificare.setString(20, obj.d_energie); 
            cstmtIdentificare.setString(21, obj.d_modif);
            cstmtIdentificare.setString(22, obj.cuiR);
            cstmtIdentificare.setString(23, obj.denR);
 
            cstmtIdentificare.setString(24, obj.adresaR);
            cstmtIdentificare.setString(25, obj.faxR);
            cstmtIdentificare.setString(26, obj.telefonR);
            cstmtIdentificare.setString(27, obj.mailR);
            //data_I
            cstmtIdentificare.setString(28, obj._Data_I);
            
            cstmtIdentificare.execute();
            // After execute, establishResults reads the statement's outputs and labels the result
            // with type.
            return establishResults(cstmtIdentificare, type);
        } catch (Throwable ex) {
            // Severity 4 is also what endDeclaratie uses for an exception.
            return establishResults(ex.getMessage(), 4, type);
        }

    }

    /**
     * insereaza un rand in tabela Obligatie
     * @param obj
     * @return establishResults(cstmtObligatie)
    
     */
    public String insertobligatie(Obligatie obj) {
        String type = "obligatie";
        try {

            // The outputs sit at indexes 1 and 2 as in insertIdentificare. The obligation fields
            // start at 3 and follow the argument order of the insert_Obligatie call.
            cstmtObligatie.registerOutParameter(1, java.sql.Types.VARCHAR);
            cstmtObligatie.registerOutParameter(2, java.sql.Types.INTEGER);
            cstmtObligatie.setString(3, obj.cod_oblig); 
            cstmtObligatie.setString( 4, obj.cota); 
            cstmtObligatie.setString(5, obj.cod_bugetar); 
            //atr - _name nu se mai trimite la server
            cstmtObligatie.setString(6, obj.scadenta); 
            // nr_evid is sent to the database, although finalizareDocument does not copy it into
            // Info.
            cstmtObligatie.setString(7, obj.nr_evid); 
            
            cstmtObligatie.setString( 8, obj.suma_dat_I); 
            cstmtObligatie.setString( 9, obj.suma_ded_I); 
            cstmtObligatie.setString(10,  obj.suma_plata_I); 
            cstmtObligatie.setString(11, obj.suma_rest_I); 

            cstmtObligatie.setString(12,  obj.suma_dat_C); 
            cstmtObligatie.setString( 13, obj.suma_ded_C); 
            cstmtObligatie.setString( 14, obj.suma_plata_C); 
            cstmtObligatie.setString( 15, obj.suma_rest_C); 

            //bonificatii
            cstmtObligatie.setString(16, obj.suma_bonif_I); 
            cstmtObligatie.setString(17, obj.suma_bonif_C); 
            
            //sponsorizari
            cstmtObligatie.setString(18, obj.suma_spons_I); 
            cstmtObligatie.setString(19, obj.suma_spons_C); 
            
            //amef
            cstmtObligatie.setString(20, obj.suma_AMEF_I); 
            cstmtObligatie.setString(21, obj.suma_AMEF_C); 
            
            //bifa impozit minim
            cstmtObligatie.setString(22, obj.bifa_imp_minim);
            
            cstmtObligatie.execute();
            return establishResults(cstmtObligatie, type);
        } catch (Throwable ex) {
            return establishResults(ex.getMessage(), 4, type);
        }
    }
   
    
  
    
    /**
     * The outputs are read here directly, without establishResults. Index 1 becomes the returned
     * text and index 2 the error level.
     */
    public String endDeclaratie(int err) {
        String type = "finalizari declaratie", str = null;
        int typeErr = 0;
        try {
            
            cstmtEndDeclaratie.registerOutParameter(1, java.sql.Types.VARCHAR);
            cstmtEndDeclaratie.registerOutParameter(2, java.sql.Types.INTEGER);

            // The validator's error flag is the only input argument.
            cstmtEndDeclaratie.setInt(3, err);

            cstmtEndDeclaratie.execute();

            // A failure while reading the outputs is caught separately, so the execute result and
            // the read are each reported as level 4 with the exception message.
            try {
                str = cstmtEndDeclaratie.getString(1);
                typeErr = cstmtEndDeclaratie.getInt(2);
            } catch (Throwable ex) {
                typeErr = 4;
                str = ex.getMessage();
            }
        } catch (Throwable ex) {
            typeErr = 4;
            str = ex.getMessage();
        }
        // Only levels above 1 are logged, so results of level 0 or 1 pass silently. The text is
        // returned in every case and may be null.
        if (typeErr > 1) {
            LogTrace.log("eroare endDeclaratie: " + str, 2);
        }
        return str;
    }

    public String validariFinale() {
        String type = "validariFinale";
        try {
            cstmtValidariFinale.registerOutParameter(1, java.sql.Types.VARCHAR);
            cstmtValidariFinale.registerOutParameter(2, java.sql.Types.INTEGER);

            // No input arguments are bound; only the two outputs are registered.
            cstmtValidariFinale.execute();
            return establishResults(cstmtValidariFinale, type);
        } catch (Throwable ex) {
            return establishResults(ex.getMessage(), 4, type);
        }
    }
    
}
