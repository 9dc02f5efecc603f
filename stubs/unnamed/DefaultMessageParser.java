package unnamed;

import com.google.protobuf.CodedInputStream;
import java.io.IOException;

/**
 * Stand-in for protobuf-lite's DefaultInstanceBasedParser. The messages' field tables are empty in the
 * first commit, so every field read is unknown to the message and is skipped with protobuf's reader.
 */
public class DefaultMessageParser implements MessageParser {
    public final MessageBase defaultInstance;

    public DefaultMessageParser() {
        this(null);
    }

    public DefaultMessageParser(MessageBase defaultInstance) {
        this.defaultInstance = defaultInstance;
    }

    @Override
    public MessageBase parseFrom(ByteStringValue bytes) {
        MessageBase message = (MessageBase) defaultInstance.dynamicMethod(4);
        CodedInputStream input = bytes.bytes.newCodedInput();
        try {
            int tag;
            do {
                tag = input.readTag();
            } while (tag != 0 && input.skipField(tag));
        } catch (IOException e) {
            jh9.l(e);
        }
        return message;
    }
}
