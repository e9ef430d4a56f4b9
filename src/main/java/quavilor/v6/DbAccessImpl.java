/*
 * Runs the D710_loader stored procedures that store a declaration header, each obligation line and
 * the closing and final-validation steps. connectDB must run first because it prepares the four
 * callable statements that the other methods reuse on every call. Each call follows the same
 * layout: parameter 1 is a VARCHAR result and parameter 2 an INTEGER error type, both registered
 * as outputs, and inputs start at index 3. Failures come back as message strings rather than as
 * thrown exceptions.
 */
package quavilor.v6;

import dec.DECDbAccessRoot;
import dec.LogTrace;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.Types;

public class DbAccessImpl extends DECDbAccessRoot {

    /**
     * Prepared once in connectDB and reused for every row, so parameters are set again before each
     * execute.
     */
    private CallableStatement cstmtIdentificare;
    private CallableStatement cstmtObligatie;
    private CallableStatement cstmtEndDeclaratie;
    private CallableStatement cstmtValidariFinale;

    public DbAccessImpl() {
    }

    public String connectDB(Connection connection) {
        String ret = null;

        try {
            // The base connection result is returned unchanged, and the statements are prepared
            // even when that result is an error text.
            ret = super.connectDB (connection);
            cstmtEndDeclaratie = _connection.prepareCall("{? = call D710_loader.end_declaratie(?, ?)}" );
            cstmtIdentificare = _connection.prepareCall("{? = call D710_loader.insert_declaratie710_2022(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)}" );
            cstmtObligatie = _connection.prepareCall("{? = call D710_loader.insert_Obligatie_2020_12(?,?,?,?,?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?,?,?)}" );
            cstmtValidariFinale = _connection.prepareCall("{? = call D710_loader.validari_finale(?)}" );

            return(ret);
        }
        catch (Throwable ex) {
            // Any failure while preparing, including a missing base connection, is returned as its
            // message instead of being thrown.
            return(ex.getMessage());
        }
    }

    public String insertIdentificare(Identificare obj)
    {
        String type = "declaratie710";

        try {
            // The call string has 21 placeholders, two outputs followed by inputs 3 to 21, so the
            // set calls must keep this exact order and count.
            cstmtIdentificare.registerOutParameter(1, Types.VARCHAR);
            cstmtIdentificare.registerOutParameter(2, Types.INTEGER);
            cstmtIdentificare.setString(3, obj.luna );
            cstmtIdentificare.setString(4, obj.an );
            cstmtIdentificare.setString(5, obj.d_anulare );
            cstmtIdentificare.setString(6, obj.temei );
            cstmtIdentificare.setString(7, obj.nume_declar );
            cstmtIdentificare.setString(8, obj.prenume_declar ); 
            cstmtIdentificare.setString(9, obj.functie_declar ); 
            cstmtIdentificare.setString(10, obj.cui ); 
            cstmtIdentificare.setString(11, obj.den ); 
            cstmtIdentificare.setString(12, obj.adresa );
            cstmtIdentificare.setString(13, obj.telefon ); 
            cstmtIdentificare.setString(14, obj.fax ); 
            cstmtIdentificare.setString(15, obj.mail ); 
            cstmtIdentificare.setString(16, obj.totalPlata_A );
            cstmtIdentificare.setString(17, obj._d_succ ); 
            cstmtIdentificare.setString(18, obj._cifS); 
            cstmtIdentificare.setString(19, obj._d_dizolv ); 
            cstmtIdentificare.setString(20, obj.d_energie ); 
            cstmtIdentificare.setString(21, obj._Data_I);
            cstmtIdentificare.execute();

            return (establishResults(cstmtIdentificare, type));
        }
        catch (Throwable ex) {
            // Exceptions are turned into a level-4 result for this type, the same level
            // endDeclaratie uses for failures.
            return (establishResults(ex.getMessage(), 4, type));
        }
    }

    public String insertobligatie(Obligatie obj)
    {
        String type = "obligatie";

        try {
            cstmtObligatie.registerOutParameter(1, Types.VARCHAR);
            cstmtObligatie.registerOutParameter(2, Types.INTEGER);
            cstmtObligatie.setString(3, obj.cod_oblig );
            cstmtObligatie.setString(4, obj.cota );
            cstmtObligatie.setString(5, obj.cod_bugetar );
            cstmtObligatie.setString(6, obj.scadenta );
            cstmtObligatie.setString(7, obj.nr_evid );
            cstmtObligatie.setString(8, obj.suma_dat_I );
            cstmtObligatie.setString(9, obj.suma_ded_I );
            cstmtObligatie.setString(10, obj.suma_plata_I );
            cstmtObligatie.setString(11, obj.suma_rest_I );
            cstmtObligatie.setString(12, obj.suma_dat_C );
            cstmtObligatie.setString(13, obj.suma_ded_C );
            cstmtObligatie.setString(14, obj.suma_plata_C );
            cstmtObligatie.setString(15, obj.suma_rest_C );
            cstmtObligatie.setString(16, obj.suma_bonif_I );
            cstmtObligatie.setString(17, obj.suma_bonif_C );
            cstmtObligatie.setString(18, obj.suma_spons_I );
            cstmtObligatie.setString(19, obj.suma_spons_C );
            cstmtObligatie.setString(20, obj.suma_AMEF_I);
            cstmtObligatie.setString(21, obj.suma_AMEF_C);
            cstmtObligatie.execute();

            return (establishResults(cstmtObligatie, type));
        }
        catch (Throwable ex) {
            return (establishResults(ex.getMessage(), 4, type));
        }
    }

   /**
    * Unlike the other calls, this reads the two outputs itself and returns the raw result text,
    * logging only when the error type is above 1.
    */
   public String endDeclaratie(int err)
   {

       String type = "finalizari declaratie";
       String result = null;
       int typeErr = 0;

       try {
           cstmtEndDeclaratie.registerOutParameter(1, Types.VARCHAR);
           cstmtEndDeclaratie.registerOutParameter(2, Types.INTEGER);
           // The caller's error value is the procedure's only input, at index 3.
           cstmtEndDeclaratie.setInt(3, err);
           cstmtEndDeclaratie.execute();

           try {
               result = cstmtEndDeclaratie.getString(1);
               typeErr = cstmtEndDeclaratie.getInt(2);
           }
           catch (Throwable ex) {
               // A failure while reading the outputs is treated like a failed call: level 4 with
               // the exception message, so it is logged below.
               typeErr = 4;
               result = ex.getMessage();
           }
       }
       catch (Throwable ex) {
           typeErr = 4;
           result = ex.getMessage();
       }
       if (typeErr > 1)
           LogTrace.log("eroare endDeclaratie: " + result, 2);

       return (result);
   }

   /**
    * The procedure takes no inputs: its single placeholder after the return value is the second
    * output, so only indices 1 and 2 are registered.
    */
   public String  validariFinale()
   {
       String type = "validariFinale";

       try {
           cstmtValidariFinale.registerOutParameter(1, Types.VARCHAR);
           cstmtValidariFinale.registerOutParameter(2, Types.INTEGER);
           cstmtValidariFinale.execute();


           return (establishResults(cstmtValidariFinale, type));
       }
       catch (Throwable ex) {
           return (establishResults(ex.getMessage(), 4, type));
       }
    }
}
