package dec;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;

/**
 * Stand-in for the host program's database access base (the host, package dec, is not available):
 * keeps the connection and turns a loader answer (message, severity) into the value returned.
 */
public class DECDbAccessRoot {
    protected Connection _connection;

    /** Returns null when the connection can be used, a message otherwise. */
    public String connectDB(Connection connection) {
        _connection = connection;
        try {
            if (connection == null || connection.isClosed())
                return "conexiunea la baza de date nu este deschisa";
        } catch (SQLException ex) {
            return ex.getMessage();
        }
        return null;
    }

    /** Reads out parameter 1 (message) and 2 (severity) of an executed call. */
    protected String establishResults(CallableStatement statement, String type) {
        try {
            return establishResults(statement.getString(1), statement.getInt(2), type);
        } catch (SQLException ex) {
            return establishResults(ex.getMessage(), 4, type);
        }
    }

    protected String establishResults(String message, int severity, String type) {
        if (severity > 1)
            LogTrace.log("eroare " + type + " (gravitate " + severity + "): " + message, severity);
        return message;
    }
}
