package unnamed;

/** Stand-in for a renamed GMS measurement component holder: a points at the service (ana). */
public final class rma {
    public final Object a;

    public rma(Object service) {
        this.a = service;
    }
}
