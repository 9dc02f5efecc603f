package unnamed;

/** Stands in for the measurement SDK's renamed consent state, each with its one-character code. */
public enum CodeState {
    UNINITIALIZED('-'),
    POLICY('+'),
    DENIED('0'),
    GRANTED('1');

    public final char code;

    CodeState(char code) {
        this.code = code;
    }
}
