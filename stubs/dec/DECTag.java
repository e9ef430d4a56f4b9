package dec;

/**
 * Stand-in for the host program's element description (the host, package dec, is not available):
 * an element's name, its id in the validator's callbacks and how often it may occur.
 */
public class DECTag {
    final String _name;
    final int _id;
    final int _minOcc;
    final int _maxOcc;
    final boolean _root;

    public DECTag(String name, int id, int minOcc, int maxOcc) {
        this(name, id, minOcc, maxOcc, false);
    }

    public DECTag(String name, int id, int minOcc, int maxOcc, boolean root) {
        _name = name;
        _id = id;
        _minOcc = minOcc;
        _maxOcc = maxOcc;
        _root = root;
    }
}
