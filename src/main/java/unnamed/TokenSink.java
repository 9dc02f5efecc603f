/*
 * Feeds callbacks into a Key. onError gives the exception to result.b and returns true, while
 * onToken passes a qualifying entry to result.a as a ya0 built from e, f and c, returning true,
 * and returns false otherwise.
 */
package unnamed;

public final class TokenSink implements TokenListener {
    public final dz8 filter;
    public final Key result;

    public TokenSink(dz8 filter, Key result) {
        this.filter = filter;
        this.result = result;
    }

    @Override
    public final boolean onError(Exception e) {
        this.result.b(e);
        return true;
    }

    @Override
    public final boolean onToken(gb0 entry) {
        // Only state 4 entries that the filter does not reject complete the result.
        if (entry.b == 4 && !this.filter.a(entry)) {
            String token = entry.c;
            if (token != null) {
                this.result.a(new ya0(entry.e, entry.f, token));
                return true;
            }
            // A qualifying entry whose c is null goes to Unreachable.fail instead of the result.
            Unreachable.fail("Null token");
        }
        return false;
    }
}
