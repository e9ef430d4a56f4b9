/*
 * Validates sample files over a JDBC connection, so that DbAccessImpl writes to the d710_loader
 * schema, and then reads back the rows of that declaration. It needs a reachable PostgreSQL
 * database at URL.
 */
package quavilor;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Arrays;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The load job: declarations written through DbAccessImpl to the loader stand-in on PostgreSQL. */
class DatabaseTest {
    /**
     * Can be overridden with -Dd710.db.url; the default points to a local PostgreSQL database.
     */
    static final String URL = System.getProperty("d710.db.url", "jdbc:postgresql://localhost:5432/d710?user=d710&password=d710");

    /**
     * Each row becomes its first column, a SQL array printed the way Arrays.toString prints it,
     * then a space, the second column and ';'.
     */
    static String rows(Statement st, String sql) throws SQLException {
        StringBuilder sb = new StringBuilder();
        try (ResultSet rs = st.executeQuery(sql)) {
            while (rs.next())
                sb.append(Arrays.toString((Object[]) rs.getArray(1).getArray())).append(' ').append(rs.getString(2)).append(';');
        }
        return sb.toString();
    }

    /**
     * currval returns the value last produced on this session, so the query sees only the
     * declaration just inserted through the same connection.
     */
    static final String DECLARATION = "select valori[1:8], stare from d710_loader.declaratie where id = currval('d710_loader.declaratie_id_seq')";
    static final String OBLIGATIONS = "select valori[1:3], procedura from d710_loader.obligatie"
            + " where id_declaratie = currval('d710_loader.declaratie_id_seq') order by id";

    @TempDir
    Path dir;

    @Test
    void declarationRowsAndItsFinalState() throws Exception {
        try (Connection connection = DriverManager.getConnection(URL); Statement st = connection.createStatement()) {
            Validator validator = new Validator();
            assertEquals("[]", validator.validate(PeriodsTest.DATA + "2025-12.xml", connection).errors.toString());
            assertEquals("[12, 2025, 0, null, Popescu, Ion, administrator, 12345674] 0;", rows(st, DECLARATION));
            // Ordered by id, the obligations come back in insertion order, 703 before 162, even
            // though Info lists them sorted.
            assertEquals("[703, null, 20A122000] insert_obligatie_2024;[162, null, 20A121800] insert_obligatie_2024;",
                    rows(st, OBLIGATIONS));


            // With the changed check digit there is one error; the new declaration row keeps the
            // same values, but its stare becomes 1.
            String wrong = ValidatorTest.variant(dir, PeriodsTest.DATA + "2025-12.xml", "000038\"", "000039\"");
            assertEquals(1, validator.validate(wrong, connection).errors.size());
            assertEquals("[12, 2025, 0, null, Popescu, Ion, administrator, 12345674] 1;", rows(st, DECLARATION));
        }
    }
}
