package unnamed;

/** Stand-in for the renamed kotlin.Function marker under a second name. */
public interface CallbackBase extends FunctionBase {
}
