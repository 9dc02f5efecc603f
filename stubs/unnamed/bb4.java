package unnamed;

/** Stand-in for a renamed Kotlin function marker interface that CombinedSource joins with zb3. */
public interface bb4 extends FunctionBase {
}
