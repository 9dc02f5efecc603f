package unnamed;

import java.io.IOException;

/** Stand-in for Firebase encoders' ObjectEncoderContext: where an encoder adds the fields. */
public interface ObjectEncoderContext {
    ObjectEncoderContext add(FieldDescriptor field, Object value) throws IOException;
}
