package unnamed;

/** Stand-in for androidx.collection's MutableScatterMap as the dialog host keys its scopes. */
public class ScopeMap extends java.util.HashMap<Object, Object> {
}
