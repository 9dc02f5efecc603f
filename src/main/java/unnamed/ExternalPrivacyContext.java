package unnamed;

public final class ExternalPrivacyContext extends PrivacyContext {

    public final PrivacyRequest request;

    public ExternalPrivacyContext(PrivacyRequest request) {
        super();
        this.request = request;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }

        return object instanceof PrivacyContext
                && request.equals(((ExternalPrivacyContext) object).request);
    }

    @Override
    public final int hashCode() {
        return request.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        return "ExternalPrivacyContext{prequest=" + request + "}";
    }
}
