package dec;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the host program's start (the host, package dec, is not available): loads the
 * plug-in, validates each file given and prints the version chosen, the errors and warnings and
 * the extracted data. Usage: [--db JDBC_URL] FILE.xml... ; exits 1 when a file has errors.
 */
public final class Main {
    static final String PLUGIN = "quavilor.Validator";

    public static void main(String[] args) throws Exception {
        String url = null;
        List<String> files = new ArrayList<>();
        for (int i = 0; i < args.length; i++) {
            if (args[i].equals("--db") && i + 1 < args.length)
                url = args[++i];
            else
                files.add(args[i]);
        }
        if (files.isEmpty()) {
            System.err.println("utilizare: [--db JDBC_URL] FISIER.xml...");
            System.exit(2);
        }
        Connection connection = null;
        if (url != null) {
            try {
                connection = DriverManager.getConnection(url);
            } catch (SQLException ex) {
                LogTrace.log("eroare conectare la baza de date: " + ex.getMessage(), 4);
                System.exit(1);
            }
        }
        ValidatorRoot validator = (ValidatorRoot) Class.forName(PLUGIN).getDeclaredConstructor().newInstance();
        boolean errors = false;
        for (String file : files) {
            ValidatorRoot.Result r = validator.validate(file, connection);
            errors |= !r.errors.isEmpty();
            print(validator.getDeclarationName(), r);
        }
        if (connection != null)
            connection.close();
        System.exit(errors ? 1 : 0);
    }

    static void print(String declaration, ValidatorRoot.Result r) {
        System.out.println("== " + declaration + ": " + r.file);
        System.out.println("versiune: " + (r.version == null ? "-" : r.version));
        for (String e : r.errors)
            System.out.println("eroare " + e);
        for (String w : r.warnings)
            System.out.println("avertisment " + w);
        System.out.println("erori: " + r.errors.size() + ", avertismente: " + r.warnings.size());
        Info i = r.info;
        if (i._an == null)
            return;
        System.out.println("date extrase:");
        System.out.println("  perioada: " + i._luna + "." + i._an + " (" + i._tipPerioada + ")");
        System.out.println("  cif: " + i._cif + ", denumire: " + i._denumire + ", adresa: " + i._adresa);
        System.out.println("  telefon: " + i._telefon + ", fax: " + i._fax + ", e-mail: " + i._mail);
        System.out.println("  declarant: " + i._numeDeclar + " " + i._prenumeDeclar + ", " + i._functieDeclar);
        System.out.println("  suma de control: " + i._sumaControl);
        int count = 0;
        for (Map.Entry<String, Object> e : i._values.entrySet()) {
            if (e.getValue() instanceof String[])
                count = Math.max(count, ((String[]) e.getValue()).length);
            else
                System.out.println("  " + e.getKey() + ": " + (e.getValue() == null ? "" : e.getValue()));
        }
        for (int k = 0; k < count; k++) {
            StringBuilder line = new StringBuilder("  obligatie " + (k + 1) + ":");
            for (Map.Entry<String, Object> e : i._values.entrySet())
                if (e.getValue() instanceof String[] && !((String[]) e.getValue())[k].isEmpty())
                    line.append(' ').append(e.getKey()).append('=').append(((String[]) e.getValue())[k]);
            System.out.println(line);
        }
    }
}
