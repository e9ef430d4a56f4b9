package dec;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.AttributesImpl;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Stand-in for the host program's validator base (the host, package dec, is not available). It
 * parses one declaration, checks its structure against the tags and precedence rules that the
 * ValidatorImpl registers with init, calls the ValidatorImpl's callbacks, reads attributes for
 * them and collects the errors they add.
 */
public abstract class DECValidatorRoot {
    private static final int START = 1, START_START = 2, START_END = 3, END_END = 4, END_START = 5;
    private static final String STRUCTURE = "structura", ATTRIBUTE = "atribut";

    public int _extractValuesFlag;
    public boolean _writeDB;
    public long _integerValue;
    public Date _dateValue;
    public boolean _attributeOK;

    private DECTag[] _tags;
    private final Set<Long> _precedence = new HashSet<>();
    private String _namespace;
    Object _params;

    final List<String> _errors = new ArrayList<>();
    final List<String> _warnings = new ArrayList<>();
    private List<Object[]> _deferred;
    private String _deferredMask;

    private String _element;
    private Attributes _attributes;
    private Set<String> _read = new LinkedHashSet<>();
    private List<?> _savedList;

    // reguli de precedenta, codificate ca long: tipul, elementul curent si cel anterior
    private static long rule(int kind, int a, int b) {
        return ((long) kind << 40) | ((long) (a + 1) << 20) | (b + 1);
    }

    protected static long start(int a) {
        return rule(START, a, -1);
    }

    protected static long startStart(int a, int b) {
        return rule(START_START, a, b);
    }

    protected static long startEnd(int a, int b) {
        return rule(START_END, a, b);
    }

    protected static long endEnd(int a, int b) {
        return rule(END_END, a, b);
    }

    protected static long endStart(int a, int b) {
        return rule(END_START, a, b);
    }

    protected void init(DECTag[] tags, long[] precedence, String namespace) {
        _tags = tags;
        for (long p : precedence)
            _precedence.add(p);
        _namespace = namespace;
    }

    public abstract void initializareDocument();

    public abstract void finalizareDocument(Info info);

    public abstract int validareStartTag(int idTag);

    public abstract int validareEndTag(int idTag);

    protected abstract DECDbAccessRoot getDbAccess();

    public abstract void endDeclaratie(int err);

    public Object getParams() {
        return _params;
    }

    /**
     * Parses the file and calls the callbacks. With extractOnly the parse stops as soon as
     * _extractValuesFlag turns 2, and the occurrence minimums are not checked.
     */
    void parse(File file, boolean extractOnly) throws Exception {
        _errors.clear();
        _warnings.clear();
        SAXParserFactory factory = SAXParserFactory.newInstance();
        factory.setNamespaceAware(true);
        Handler handler = new Handler(extractOnly);
        try {
            factory.newSAXParser().parse(file, handler);
        } catch (StopParsing stop) {
            return;
        }
        if (!extractOnly)
            for (DECTag tag : _tags)
                if (handler._count[tag._id] < tag._minOcc)
                    structureError("elementul " + tag._name + " trebuie sa apara de cel putin "
                            + tag._minOcc + " ori (apare de " + handler._count[tag._id] + " ori)");
    }

    private static final class StopParsing extends SAXException {
        StopParsing() {
            super("extragere terminata");
        }
    }

    private final class Handler extends DefaultHandler {
        final boolean _extractOnly;
        final int[] _count;
        final List<int[]> _open = new ArrayList<>();  // {id sau -1, 1 cand s-au apelat callback-urile}
        int _prevKind, _prevId = -1;                  // ultimul eveniment: START sau END_END, id

        Handler(boolean extractOnly) {
            _extractOnly = extractOnly;
            int max = 0;
            for (DECTag tag : _tags)
                max = Math.max(max, tag._id + 1);
            _count = new int[max];
        }

        @Override
        public void startElement(String uri, String localName, String qName, Attributes attrs) throws SAXException {
            DECTag tag = null;
            for (DECTag t : _tags)
                if (t._name.equals(localName))
                    tag = t;
            if (_open.isEmpty() && !_namespace.equals(uri))
                structureError("elementul radacina " + localName + " nu este in spatiul de nume " + _namespace);
            if (tag == null) {
                structureError("element necunoscut: " + localName);
                _open.add(new int[] {-1, 0});
                return;
            }
            boolean call = true;
            long rule = _prevId < 0 ? start(tag._id)
                    : _prevKind == START ? startStart(tag._id, _prevId) : startEnd(tag._id, _prevId);
            if (!_precedence.contains(rule)) {
                structureError("elementul " + localName + " nu este permis in aceasta pozitie");
                call = false;
            }
            if (++_count[tag._id] > tag._maxOcc) {
                structureError("elementul " + localName + " apare de mai mult de " + tag._maxOcc + " ori");
                call = false;
            }
            _prevKind = START;
            _prevId = tag._id;
            _open.add(new int[] {tag._id, call ? 1 : 0});
            if (!call)
                return;
            _element = localName;
            _attributes = new AttributesImpl(attrs);
            validareStartTag(tag._id);
            if (_extractOnly && _extractValuesFlag == 2)
                throw new StopParsing();
        }

        @Override
        public void endElement(String uri, String localName, String qName) {
            int[] open = _open.remove(_open.size() - 1);
            int id = open[0];
            if (id < 0)
                return;
            long rule = _prevKind == START ? endStart(id, _prevId) : endEnd(id, _prevId);
            if (!_precedence.contains(rule))
                structureError("sfarsitul elementului " + localName + " nu este permis in aceasta pozitie");
            _prevKind = END_END;
            _prevId = id;
            if (open[1] == 1)
                validareEndTag(id);
        }
    }

    private void structureError(String message) {
        addError(1, STRUCTURE, "", message);
    }

    /* ---------------- erori ---------------- */

    public void addError(int severity, String code, String title, String message) {
        addError(severity, code, title, message, 1);
    }

    /** With counted 0 the error is kept as a warning. */
    public void addError(int severity, String code, String title, String message, int counted) {
        if (_deferred != null) {
            _deferred.add(new Object[] {severity, code, title, message, counted});
            return;
        }
        String line = "[" + severity + "] " + code + ": "
                + (title == null || title.isEmpty() ? "" : title + " - ") + message;
        (counted == 0 ? _warnings : _errors).add(line);
    }

    public void initDeferredError(String mask) {
        _deferredMask = mask;
        _deferred = new ArrayList<>();
    }

    public void exitDeferredError(Object[] values) {
        List<Object[]> held = _deferred;
        _deferred = null;
        String prefix = fillParams(_deferredMask, values);
        for (Object[] e : held)
            addError((Integer) e[0], (String) e[1], (String) e[2], prefix + ": " + e[3], (Integer) e[4]);
    }

    public String fillParams(String mask, Object[] values) {
        String result = mask;
        for (int i = 0; i < values.length; i++)
            result = result.replace("@" + i + "@", values[i] == null ? "" : values[i].toString());
        return result;
    }

    public String adjustString(String s) {
        return s == null ? "" : s;
    }

    public char[] getBinaryValues(String s) {
        char[] values = new char[s.length()];
        for (int i = 0; i < values.length; i++)
            values[i] = (char) Character.digit(s.charAt(i), 10);
        return values;
    }

    /* ---------------- atribute ---------------- */

    public void initializeAtribList(Object savedList) {
        _savedList = (List<?>) savedList;
        _read = new LinkedHashSet<>();
    }

    public Object finalizeAttribCheck() {
        for (int i = 0; i < _attributes.getLength(); i++) {
            String name = _attributes.getQName(i);
            if (!_read.contains(name) && (_savedList == null || !_savedList.contains(name)))
                addError(1, ATTRIBUTE, "", "atributul " + name + " nu este permis in elementul " + _element);
        }
        return _savedList == null ? new ArrayList<>(_read) : null;
    }

    /** Reads the attribute's text and reports it when mandatory and absent. */
    private String take(String name, int mandatory) {
        _read.add(name);
        _integerValue = 0;
        _dateValue = null;
        _attributeOK = true;
        String value = _attributes.getValue(name);
        if (value == null && mandatory == 1) {
            _attributeOK = false;
            addError(1, ATTRIBUTE, "", "atributul obligatoriu " + name + " lipseste din elementul " + _element);
        }
        return value;
    }

    private void invalid(String name, String value, String reason) {
        _attributeOK = false;
        addError(1, ATTRIBUTE, "", "atributul " + name + " (" + value + ") " + reason);
    }

    /** Type 4: text of at most maxLength characters; type 3: a date dd.MM.yyyy. */
    public String nextAttribute(String name, int maxLength, int type, int mandatory) {
        String value = take(name, mandatory);
        if (value == null)
            return null;
        if (type == 3) {
            SimpleDateFormat format = new SimpleDateFormat("dd.MM.yyyy");
            format.setLenient(false);
            try {
                if (!value.matches("\\d{2}\\.\\d{2}\\.\\d{4}"))
                    throw new ParseException(value, 0);
                _dateValue = format.parse(value);
            } catch (ParseException ex) {
                invalid(name, value, "nu este o data valida (zz.ll.aaaa)");
            }
        } else if (value.length() > maxLength) {
            invalid(name, value, "depaseste " + maxLength + " caractere");
        }
        return value;
    }

    private Long wholeNumber(String value) {
        if (!value.matches("-?\\d{1,18}"))
            return null;
        return Long.parseLong(value);
    }

    public String nextAttributeInInterval(long min, long max, String name, int x, int y, int mandatory) {
        String value = take(name, mandatory);
        if (value == null)
            return null;
        Long number = wholeNumber(value);
        if (number == null || number < min || number > max)
            invalid(name, value, "trebuie sa fie un numar intreg intre " + min + " si " + max);
        else
            _integerValue = number;
        return value;
    }

    public String nextAttributeInList(Long[] sortedList, String name, int x, int y, int mandatory) {
        String value = take(name, mandatory);
        if (value == null)
            return null;
        Long number = wholeNumber(value);
        if (number == null || Arrays.binarySearch(sortedList, number) < 0)
            invalid(name, value, "nu este o valoare din nomenclator");
        else
            _integerValue = number;
        return value;
    }

    /** A Romanian fiscal code: 2 to 10 digits, the last one a control digit (key 753217532). */
    public String nextAttributeAsCif(String name, int mandatory) {
        String value = take(name, mandatory);
        if (value == null)
            return null;
        boolean ok = value.matches("\\d{2,10}");
        if (ok) {
            String key = "753217532";
            int n = value.length() - 1, sum = 0;
            for (int i = 0; i < n; i++)
                sum += (value.charAt(i) - '0') * (key.charAt(9 - n + i) - '0');
            int control = sum * 10 % 11 % 10;
            ok = control == value.charAt(n) - '0';
        }
        if (!ok)
            invalid(name, value, "nu este un cod de identificare fiscala valid");
        return value;
    }

    public String nextAttributeEmail(String name, int maxLength, int mandatory) {
        String value = take(name, mandatory);
        if (value == null)
            return null;
        if (value.length() > maxLength || !value.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"))
            invalid(name, value, "nu este o adresa de e-mail valida");
        return value;
    }
}
