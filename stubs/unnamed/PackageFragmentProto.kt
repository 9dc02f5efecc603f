// Stand-in for kotlin-reflect's ProtoBuf.PackageFragment (PackageFragmentProto): its PARSER hands
// on to kotlin-reflect's parser and answers the parsed message.
package unnamed

class PackageFragmentProto private constructor() {
    object Parser {
        fun parsePartialFrom(input: CodedInput, registry: ExtensionRegistry): Any =
            kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.PackageFragment.PARSER.parsePartialFrom(input.input, registry.reflectRegistry)
    }

    companion object {
        @JvmField
        val PARSER = Parser
    }
}
