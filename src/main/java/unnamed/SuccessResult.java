/*
 * A result state whose text form is the fixed string "SUCCESS".
 */
package unnamed;

public final class SuccessResult extends ResultState {
    @Override
    public final String toString() {
        return "SUCCESS";
    }

}
