package dec;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the host program's extracted-data holder (the host, package dec, is not
 * available): the validator fills it in finalizareDocument and the host prints it.
 */
public class Info {
    public String _tipPerioada, _luna, _perioada, _an;
    public String _numeDeclar, _prenumeDeclar, _functieDeclar;
    public String _cif, _denumire, _adresa, _telefon, _fax, _mail;
    public String _sumaControl;

    final Map<String, Object> _values = new LinkedHashMap<>();

    public void setValue(String name, String value) {
        _values.put(name, value);
    }

    public void setValue(String name, String[] values) {
        _values.put(name, values);
    }

    /** The value set under name: a String, a String[] or null. */
    public Object getValue(String name) {
        return _values.get(name);
    }
}
