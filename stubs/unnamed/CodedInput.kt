// Stand-in for kotlin-reflect's protobuf CodedInputStream (CodedInput): reads a message from a
// stream; a bad end tag is an InvalidProtoException.
package unnamed

import java.io.InputStream

class CodedInput(stream: InputStream) {
    val input: kotlin.reflect.jvm.internal.impl.protobuf.CodedInputStream = kotlin.reflect.jvm.internal.impl.protobuf.CodedInputStream.newInstance(stream)

    fun checkLastTagWas(tag: Int) = try {
        input.checkLastTagWas(tag)
    } catch (e: kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException) {
        throw InvalidProtoException(e.message)
    }
}
