package unnamed;

/** Stands in for Play Core's renamed service provider: makes the service on first use. */
public interface ServiceProvider {
    Object provide();
}
