package unnamed;

/** Stand-in for the library's default service that a singleton holder provides. */
public final class DefaultService {
}
