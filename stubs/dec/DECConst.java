package dec;

/**
 * Stand-in for the host program's constants (the host, package dec, is not available): only what
 * the validator uses.
 */
public final class DECConst {
    /** Cel mai mare numar de 15 cifre. */
    public static final long LONG_15 = 999_999_999_999_999L;

    private DECConst() {
    }
}
