package dec;

import java.io.File;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the host program's plug-in base (the host, package dec, is not available). The
 * plug-in hands over its declaration name and its version table; validate reads the period of a
 * declaration, picks the row that serves it, loads that row's ValidatorImpl and parameter set and
 * runs the document through them.
 */
public class ValidatorRoot {
    private String _declarationName;
    private String[] _dateVersionTable;
    private final Map<String, DECValidatorRoot> _impls = new HashMap<>();
    private final Map<DECValidatorRoot, String> _dbState = new HashMap<>();

    /** What one declaration gave: the version chosen, its errors and warnings, its data. */
    public static class Result {
        public final String file;
        public String version;
        public final List<String> errors = new ArrayList<>();
        public final List<String> warnings = new ArrayList<>();
        public final Info info = new Info();

        Result(String file) {
            this.file = file;
        }
    }

    protected void initialize(String declarationName, String[] dateVersionTable) {
        _declarationName = declarationName;
        _dateVersionTable = dateVersionTable;
    }

    public String getDeclarationName() {
        return _declarationName;
    }

    public Result validate(String file) {
        return validate(file, null);
    }

    /** Validates one declaration file; with a connection its rows are written to the database. */
    public Result validate(String file, Connection connection) {
        Result result = new Result(file);
        File xml = new File(file);
        // 1. perioada, citita in modul de extragere al celei mai noi versiuni
        String[] newest = _dateVersionTable[_dateVersionTable.length - 1].trim().split("\\s+");
        Info period = new Info();
        try {
            DECValidatorRoot impl = load(newest, result);
            if (impl == null)
                return result;
            impl._extractValuesFlag = 1;
            impl.initializareDocument();
            impl.parse(xml, true);
            impl.finalizareDocument(period);
        } catch (Exception ex) {
            result.errors.add("[1] document: declaratia nu poate fi citita: " + ex);
            return result;
        }
        int key;
        try {
            key = Integer.parseInt(period._an) * 100 + Integer.parseInt(period._luna);
        } catch (NumberFormatException ex) {
            result.errors.add("[1] perioada: luna (" + period._luna + ") si anul (" + period._an
                    + ") declaratiei nu pot fi citite");
            return result;
        }
        // 2. ultimul rand cu perioada cel mult egala cu a declaratiei
        String[] row = null;
        for (String line : _dateVersionTable) {
            String[] fields = line.trim().split("\\s+");
            String[] p = fields[0].split("-");
            if (Integer.parseInt(p[0]) * 100 + Integer.parseInt(p[1]) <= key)
                row = fields;
        }
        if (row == null) {
            result.errors.add("[1] versiune: perioada " + period._luna + "." + period._an
                    + " este anterioara primului rand al tabelei (" + _dateVersionTable[0].trim() + ")");
            return result;
        }
        result.version = row[1];
        DECValidatorRoot impl = load(row, result);
        if (impl == null)
            return result;
        // 3. validarea completa
        impl._writeDB = false;
        if (connection != null) {
            String state = _dbState.computeIfAbsent(impl, i -> {
                String message = i.getDbAccess().connectDB(connection);
                return message == null ? "" : message;
            });
            if (state.isEmpty())
                impl._writeDB = true;
            else
                result.errors.add("[4] baza de date: conectarea a esuat: " + state);
        }
        try {
            impl._extractValuesFlag = 0;
            impl.initializareDocument();
            impl.parse(xml, false);
            impl.finalizareDocument(result.info);
        } catch (Exception ex) {
            impl._errors.add("[1] document: validarea s-a oprit: " + ex);
        }
        result.errors.addAll(impl._errors);
        result.warnings.addAll(impl._warnings);
        // 4. rezultatul ajunge in baza de date
        if (impl._writeDB)
            impl.endDeclaratie(result.errors.isEmpty() ? 0 : 1);
        return result;
    }

    /** The row's ValidatorImpl, with the row's parameter set handed over; null when absent. */
    private DECValidatorRoot load(String[] row, Result result) {
        String base = getClass().getPackage().getName();
        String implName = base + ".v" + row[2] + ".ValidatorImpl";
        String paramsName = base + ".parameters.Parameters_v" + row[3];
        List<String> absent = new ArrayList<>();
        Class<?> implClass = null, paramsClass = null;
        try {
            implClass = Class.forName(implName);
        } catch (ClassNotFoundException ex) {
            absent.add(implName);
        }
        try {
            paramsClass = Class.forName(paramsName);
        } catch (ClassNotFoundException ex) {
            absent.add(paramsName);
        }
        if (!absent.isEmpty()) {
            result.errors.add("[1] versiune: randul \"" + String.join(" ", row)
                    + "\" nu poate fi folosit, lipseste din validator: " + String.join(", ", absent));
            return null;
        }
        try {
            DECValidatorRoot impl = _impls.get(row[2]);
            if (impl == null) {
                impl = (DECValidatorRoot) implClass.getDeclaredConstructor().newInstance();
                _impls.put(row[2], impl);
            }
            impl._params = paramsClass.getDeclaredConstructor().newInstance();
            return impl;
        } catch (ReflectiveOperationException ex) {
            result.errors.add("[1] versiune: randul \"" + String.join(" ", row) + "\" nu poate fi incarcat: " + ex);
            return null;
        }
    }
}
