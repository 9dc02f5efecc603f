package unnamed;

/** Stand-in for Firebase Installations' StateListener: told of each new installation state or a failure. */
public interface TokenListener {
    boolean onError(Exception error);

    boolean onToken(gb0 entry);
}
