package unnamed;

/** Stand-in for XZ's renamed FinishableOutputStream; it is XZ's own. */
public abstract class FinishableStream extends org.tukaani.xz.FinishableOutputStream {
}
