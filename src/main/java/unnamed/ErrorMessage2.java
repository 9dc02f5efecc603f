package unnamed;

import java.util.List;

/** A message for the screen: a string resource and its format arguments. */
public final class ErrorMessage2 {
    public final int resId;
    public final List args;

    public ErrorMessage2(int resId, List args) {
        this.resId = resId;
        this.args = args;
    }

    public final boolean equals(Object other) {
        return other instanceof ErrorMessage2 && ((ErrorMessage2) other).resId == resId && ((ErrorMessage2) other).args.equals(args);
    }

    public final int hashCode() {
        return resId * 31 + args.hashCode();
    }
}
