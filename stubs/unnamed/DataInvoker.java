package unnamed;

/** Stand-in for one of the renamed Kotlin function interfaces that CompositeCallbacks joins; nothing calls it alone. */
public interface DataInvoker extends CallbackBase {
}
