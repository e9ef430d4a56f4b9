/*
 * Drives stored functions of the D710_loader package. connectDB prepares one callable statement
 * per function, and insertIdentificare, insertobligatie, validariFinale and endDeclaratie each
 * fill and execute their own statement. Each statement field stays null until connectDB prepares
 * it, so connectDB has to run first. Every method registers a VARCHAR at position 1 and an INTEGER
 * output at position 2, and inputs start at position 3. Throwables are caught and turned into a
 * returned string instead of being thrown.
 */
package quavilor.v10;

import dec.DECDbAccessRoot;
import dec.LogTrace;

import java.sql.CallableStatement;
import java.sql.Connection;

public class DbAccessImpl extends DECDbAccessRoot {
    
	private CallableStatement cstmtIdentificare;
	private CallableStatement cstmtIdentificare2026;
	private CallableStatement cstmtObligatie;
	
  private CallableStatement cstmtEndDeclaratie;
  private CallableStatement cstmtValidariFinale;

	@Override
	public String connectDB(Connection connection){
		String ret=null;
		try{
			ret=super.connectDB(connection);
			// The prepares use _connection, so they run after super.connectDB. If one throws, its
			// message is returned in place of the base result, and the statements after it stay
			// null.
			cstmtEndDeclaratie = _connection.prepareCall("{? = call D710_loader.end_declaratie(?, ?)}");
			      cstmtIdentificare = _connection
			          .prepareCall("{? = call D710_loader.insert_declaratie710_2025(?, ?, ?, ?, ?, ?, ?, ?, ?, ?,?, ?, ?, ?, ?, ?, ?, ?,?,?, "+
			    		  "?,?, ?, ?, ?, ?, ?, ?,?,?,?)}");  
			      
			      cstmtObligatie = _connection.prepareCall("{? = call D710_loader.insert_Obligatie_2024(?,?,?,?,?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?,?,?, ?)}");
			      cstmtValidariFinale = _connection.prepareCall("{? = call D710_loader.validari_finale(?)}");
			      
			return ret;
		}catch(Throwable ex){
			return ex.getMessage() ;
		}
	}
	  public String insertIdentificare(Identificare obj) { // + date R
		    String type = "declaratie710";

		    try {
		      // In the JDBC {? = call ...} form, position 1 is the function's return value and
		      // position 2 is its first argument, read back as an output. The same statement
		      // object serves every call, so each call overwrites the inputs of the one before.
		      cstmtIdentificare.registerOutParameter(1, java.sql.Types.VARCHAR);
		      cstmtIdentificare.registerOutParameter(2, java.sql.Types.INTEGER);
		      // Inputs follow the placeholder order from position 3. All of them are strings, so
		      // swapping two setString calls sends each value to the other argument and raises no
		      // error here.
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
		      cstmtIdentificare.setString(21, obj.d_modif);
		      cstmtIdentificare.setString(22, obj.cuiR);
		      cstmtIdentificare.setString(23, obj.denR);
		      cstmtIdentificare.setString(24, obj.adresaR);
		      cstmtIdentificare.setString(25, obj.faxR);
		      cstmtIdentificare.setString(26, obj.telefonR);
		      cstmtIdentificare.setString(27, obj.mailR);
		      cstmtIdentificare.setString(28, obj._Data_I);
		      cstmtIdentificare.setString(29, obj._Data_IC);
		      cstmtIdentificare.setString(30, obj._d_nInf);
		      cstmtIdentificare.setString(31, obj._d_bonif);
		      cstmtIdentificare.setString(32, obj.d_recN);
		      cstmtIdentificare.execute();
		      // The executed statement and the type label go to establishResults. On any
		      // throwable, the message and the code 4 go to the other overload instead.
		      return establishResults(cstmtIdentificare, type);
		    } catch (Throwable ex) {
		      return establishResults(ex.getMessage(), 4, type);
		    }
		  }

	  public String insertobligatie(Obligatie obj) {
		    String type = "obligatie";

		    try {
		      cstmtObligatie.registerOutParameter(1, java.sql.Types.VARCHAR);
		      cstmtObligatie.registerOutParameter(2, java.sql.Types.INTEGER);
		      // Positions 3 to 22 follow the placeholder order of insert_Obligatie_2024, and every
		      // value is passed as a string.
		      cstmtObligatie.setString(3, obj.cod_oblig);
		      cstmtObligatie.setString(4, obj.cota);
		      cstmtObligatie.setString(5, obj.cod_bugetar);
		      cstmtObligatie.setString(6, obj.scadenta);
		      cstmtObligatie.setString(7, obj.nr_evid);
		      cstmtObligatie.setString(8, obj.suma_dat_I);
		      cstmtObligatie.setString(9, obj.suma_ded_I);
		      cstmtObligatie.setString(10, obj.suma_plata_I);
		      cstmtObligatie.setString(11, obj.suma_rest_I);
		      cstmtObligatie.setString(12, obj.suma_dat_C);
		      cstmtObligatie.setString(13, obj.suma_ded_C);
		      cstmtObligatie.setString(14, obj.suma_plata_C);
		      cstmtObligatie.setString(15, obj.suma_rest_C);
		      cstmtObligatie.setString(16, obj.suma_bonif_I);
		      cstmtObligatie.setString(17, obj.suma_bonif_C);
		      cstmtObligatie.setString(18, obj.suma_spons_I);
		      cstmtObligatie.setString(19, obj.suma_spons_C);
		      cstmtObligatie.setString(20, obj.suma_AMEF_I);
		      cstmtObligatie.setString(21, obj.suma_AMEF_C);
		      cstmtObligatie.setString(22, obj.bifa_imp_minim);

		      cstmtObligatie.execute();
		      return establishResults(cstmtObligatie, type);
		    } catch (Throwable ex) {
		      return establishResults(ex.getMessage(), 4, type);
		    }
		  }
	  public String endDeclaratie(int err) {
		    String type = "finalizari declaratie";
		    String str = null;
		    int typeErr = 0;

		    try {
		      cstmtEndDeclaratie.registerOutParameter(1, java.sql.Types.VARCHAR);
		      cstmtEndDeclaratie.registerOutParameter(2, java.sql.Types.INTEGER);
		      cstmtEndDeclaratie.setInt(3, err);
		      cstmtEndDeclaratie.execute();

		      try {
		        // The outputs are read here directly, not through establishResults. A failure
		        // while reading them is caught separately and reported like an execute failure,
		        // with code 4 and the exception message.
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

		    // Only codes above 1 are logged, at level 2, so the failure code 4 always is. str is
		    // returned either way, which means a failure returns the exception message.
		    if (typeErr > 1)
		      LogTrace.log("eroare endDeclaratie" + ": " + str, 2);
		    return (str);
		  }
	  
	  public String validariFinale() {
		    String type = "validariFinale";

		    try {
		      cstmtValidariFinale.registerOutParameter(1, java.sql.Types.VARCHAR);
		      cstmtValidariFinale.registerOutParameter(2, java.sql.Types.INTEGER);
		      // The call has one placeholder inside its parentheses, which is position 2, so there
		      // are no inputs and only the two outputs are registered.
		      cstmtValidariFinale.execute();
		      return establishResults(cstmtValidariFinale, type);
		    } catch (Throwable ex) {
		      return establishResults(ex.getMessage(), 4, type);
		    }
		  }
}
