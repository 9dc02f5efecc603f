package unnamed;

/** Stand-in for the Compose runtime's CompositionContext a composer composes under. */
public class HostContext {
}
