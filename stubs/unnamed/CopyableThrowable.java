package unnamed;

/** Stand-in for kotlinx.coroutines.CopyableThrowable under the name the decompiled code gives it. */
public interface CopyableThrowable extends kotlinx.coroutines.CopyableThrowable {
}
