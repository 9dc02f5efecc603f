package unnamed;

/** Stand-in for the renamed kotlin.Function marker that the function interfaces extend. */
public interface FunctionBase extends kotlin.Function<Object> {
}
