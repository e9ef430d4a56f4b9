package dec;

/**
 * Stand-in for the host program's log (the host, package dec, is not available): writes each
 * message to standard error.
 */
public final class LogTrace {
    private LogTrace() {
    }

    public static void log(String message, int level) {
        System.err.println("[log " + level + "] " + message);
    }
}
