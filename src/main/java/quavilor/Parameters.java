package quavilor;

/**
 * Base of every parameter set (Parameters_vN): the lookup tables that each version's Obligatie
 * reads. A subclass fills and sorts them in its constructor.
 */
public class Parameters {

    public Long[] _listaCodOblig;           // coduri obligatie acceptate, sortate
    public long[] _contUnic;                // coduri cu cont unic, sortate
    public StatusTable[] _statusTable;      // detalii pe cod obligatie, sortate dupa cod
    public int[] _exceptiiPerioadaDizolv;   // coduri exceptate de la verificarea perioadei la dizolvare

    /**
     * One row per obligation code. Rows are ordered by _codOblig alone, so a probe holding only
     * the code finds its row with Arrays.binarySearch.
     */
    public static class StatusTable implements Comparable {
        public int _nr;
        public int _codOblig;
        public String _name;
        public String _legalBasis;
        public String _codBugetar;
        public String _period;          // L lunar, T trimestrial, S semestrial, A anual
        public int _scadentaType;
        public int _mode;

        /**
         * Leaves every field at 0 or null. Rows compare by _codOblig only, so an instance with
         * just that field set can serve as the search probe.
         */
        public StatusTable() {
        }

        public StatusTable(int nr, int codOblig, String name, String legalBasis, String codBugetar,
                String period, int scadentaType, int mode) {
            _nr = nr;
            _codOblig = codOblig;
            _name = name;
            _legalBasis = legalBasis;
            _codBugetar = codBugetar;
            _period = period;
            _scadentaType = scadentaType;
            _mode = mode;
        }

        /**
         * Integer.compare cannot overflow the way a subtraction of two codes could. An argument
         * that is not a StatusTable throws ClassCastException.
         */
        public int compareTo(Object o) {
            return Integer.compare(_codOblig, ((StatusTable) o)._codOblig);
        }
    }
}
