/*
 * A mutable holder for parse state: a non-null extension registry, plus tag, depth, long and
 * object slots that callers read and overwrite.
 */
package unnamed;

import com.google.protobuf.ExtensionRegistryLite;

public final class ParseContext {
    public final ExtensionRegistryLite extensionRegistry;
    public int tag;
    public int depth;
    public long longValue;
    public Object objectValue;

    public ParseContext(ExtensionRegistryLite var1) {
        // A null registry fails here with NullPointerException rather than later, during parsing.
        var1.getClass();
        this.extensionRegistry = var1;
    }
}
