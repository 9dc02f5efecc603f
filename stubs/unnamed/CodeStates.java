package unnamed;

/** Stands in for the measurement SDK's renamed consent-state parser. */
public final class CodeStates {
    public static CodeState fromChar(char code) {
        for (CodeState state : CodeState.values()) {
            if (state.code == code) {
                return state;
            }
        }
        return CodeState.UNINITIALIZED;
    }
}
