package unnamed;

/** Stands in for the ad SDK's renamed HTTP result: the response it got (a StatusLine), or none. */
public final class HttpResult {
    public final Object response;

    public HttpResult(Object response) {
        this.response = response;
    }
}
