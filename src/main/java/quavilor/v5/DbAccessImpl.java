/*
 * Writes a checked declaration to the database through stored procedures. connectDB opens the base
 * connection and prepares four calls once. insertIdentificare, insertobligatie, validariFinale and
 * endDeclaratie then reuse those prepared statements, so connectDB has to run before any of them.
 * All four register parameter 1 as a VARCHAR message and parameter 2 as an INTEGER code. A thrown
 * exception is never propagated: it becomes a returned message, or is passed to establishResults
 * with code 4.
 */
package quavilor.v5;

import dec.DECDbAccessRoot;
import dec.LogTrace;

import java.sql.CallableStatement;
import java.sql.Connection;

public class DbAccessImpl extends DECDbAccessRoot {

    // data
    private CallableStatement cstmtIdentificare;
    private CallableStatement cstmtObligatie;
    private CallableStatement cstmtEndDeclaratie;
    private CallableStatement cstmtValidariFinale;

    public DbAccessImpl() {
    }

    @Override
    public String connectDB(Connection connection) {

        String ret = null;

        // A failure while connecting or preparing returns the exception message instead of ret;
        // statements prepared before the failure stay set and the rest stay null.
        try {
            ret = super.connectDB(connection);

            // pentru procedura initiala pentru endDeclaratie
            cstmtEndDeclaratie = this._connection.prepareCall("{? = call D710_loader.end_declaratie(?, ?)}");

            // The identification call has 21 placeholders: 1 and 2 are outputs, and 3 to 21 are
            // the 19 inputs bound in insertIdentificare. The end_declaratie call above takes err
            // as parameter 3.
            this.cstmtIdentificare = _connection.prepareCall("{? = call D710_loader.insert_declaratie710_2022(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)}");
            // Same layout as the identification call, with inputs 3 to 21 bound by
            // insertobligatie.
            this.cstmtObligatie=_connection.prepareCall("{? = call D710_loader.insert_Obligatie_2020_12(?,?,?,?,?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?,?,?)}");
            // validari_finale takes no input; both of its placeholders are registered as outputs
            // in validariFinale.
            this.cstmtValidariFinale=_connection.prepareCall("{? = call D710_loader.validari_finale(?)}");
            return ret;
        } catch (Throwable ex) {
            return ex.getMessage();
        }

    }

    public String insertIdentificare(Identificare obj) {

        String type = "declaratie710";
        try {
            // The statement is prepared once and reused for every declaration, so each call
            // rebinds all parameters; the inputs are the raw attribute strings, not the parsed _f
            // values.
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
            cstmtIdentificare.setString(17, obj._d_succ);
            cstmtIdentificare.setString(18, obj._cifS);
            cstmtIdentificare.setString(19, obj._d_dizolv);
            cstmtIdentificare.setString(20, obj.d_energie);
            cstmtIdentificare.setString(21, obj._Data_I);
           
            cstmtIdentificare.execute();
            // The inherited establishResults reads the outputs of the executed statement and
            // labels them with type.
            return establishResults(cstmtIdentificare, type);
        } catch (Throwable ex) {
            // Any exception, including a null statement left by a failed connectDB, is reported
            // with code 4 and the exception's message.
            return establishResults(ex.getMessage(), 4, type);
        }
        
    }

    /**
     * ValidatorImpl calls this once per finished obligatie element, in document order, before the
     * array is sorted.
     */
    public String insertobligatie(Obligatie obj) {

        String type = "obligatie";
        try {
            cstmtObligatie.registerOutParameter(1, java.sql.Types.VARCHAR);
            cstmtObligatie.registerOutParameter(2, java.sql.Types.INTEGER);
            cstmtObligatie.setString(3, obj.cod_oblig);
            cstmtObligatie.setString(4, obj.cota);
            cstmtObligatie.setString(5, obj.cod_bugetar);
            cstmtObligatie.setString(6, obj.scadenta);
            cstmtObligatie.setString(7, obj.nr_evid);
            cstmtObligatie.setString(8, obj.suma_dat_I);
            cstmtObligatie.setString(9, obj.suma_ded_I);
            cstmtObligatie.setString(10,obj.suma_plata_I);
            cstmtObligatie.setString(11,obj.suma_rest_I);
            cstmtObligatie.setString(12,obj.suma_dat_C);
            cstmtObligatie.setString(13,obj.suma_ded_C);
            cstmtObligatie.setString(14,obj.suma_plata_C);
            cstmtObligatie.setString(15,obj.suma_rest_C);
            cstmtObligatie.setString(16,obj.suma_bonif_I);
            cstmtObligatie.setString(17,obj.suma_bonif_C);
            cstmtObligatie.setString(18,obj.suma_spons_I);
            cstmtObligatie.setString(19,obj.suma_spons_C);
            cstmtObligatie.setString(20,obj.suma_AMEF_I);
            cstmtObligatie.setString(21,obj.suma_AMEF_C);
            
            
             cstmtObligatie.execute();
            return establishResults(cstmtObligatie, type);
        } catch (Throwable ex) {
            return establishResults(ex.getMessage(), 4, type);
        }
        
    }

    /**
     * Sends err as the single input and returns the procedure's message directly, without
     * establishResults; on an exception the message is the exception's.
     */
    public String endDeclaratie(int err) {

        String type = "finalizari declaratie";
        String message = null;
        int typeErr = 0;
        try {
            cstmtEndDeclaratie.registerOutParameter(1, java.sql.Types.VARCHAR);
            cstmtEndDeclaratie.registerOutParameter(2, java.sql.Types.INTEGER);

            cstmtEndDeclaratie.setInt(3, err);

            cstmtEndDeclaratie.execute();
            // Reading the outputs has its own guard, so a failure after a successful execute still
            // yields a message and code 4.
            try {
                message = cstmtEndDeclaratie.getString(1);
                typeErr  = cstmtEndDeclaratie.getInt(2);
            } catch (Throwable ex) {
                typeErr = 4;
                message = ex.getMessage();
            }

        } catch (Throwable ex) {
            typeErr = 4;
            message = ex.getMessage();

        }
        // Only codes above 1 are logged, at level 2: code 4 from an exception is logged, while
        // codes 0 and 1 return their message silently.
        if (typeErr > 1) // log errors
            LogTrace.log("eroare endDeclaratie: " + message, 2);

        return message;
    }

    /**
     * ValidatorImpl calls this at the declaration end tag, after the identification and all
     * obligatie rows have been inserted.
     */
    public String validariFinale()  {

        String type = "validariFinale";
        try {
            this.cstmtValidariFinale.registerOutParameter(1, java.sql.Types.VARCHAR);
            this.cstmtValidariFinale.registerOutParameter(2, java.sql.Types.INTEGER);
            this.cstmtValidariFinale.execute();
            return this.establishResults(this.cstmtValidariFinale, type);
        }
        catch (Throwable ex) {
            return this.establishResults(ex.getMessage(), 4, type);
        }
       
    }

}
