// Stand-in for protobuf's InvalidProtocolBufferException (InvalidProtoException): a malformed
// message, carrying what was parsed before the fault.
package unnamed

class InvalidProtoException(message: String?) : java.io.IOException(message) {
    var unfinishedMessage: Any? = null
}
