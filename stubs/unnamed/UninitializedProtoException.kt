// Stand-in for protobuf's UninitializedMessageException (UninitializedProtoException): a message
// missing required fields.
package unnamed

class UninitializedProtoException : RuntimeException("Message was missing required fields.")
