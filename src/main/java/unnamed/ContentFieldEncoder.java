/*
 * Writes a wrapper's string value to the encoder context under the single "content" field, using
 * one shared instance and one shared field descriptor.
 */
package unnamed;

import java.io.IOException;

/**
 * Encodes the "content" field of a {@link ContentWrapper}.
 */
public final class ContentFieldEncoder implements ObjectEncoder {
    public static final ContentFieldEncoder INSTANCE = new ContentFieldEncoder();

    public static final FieldDescriptor CONTENT_KEY = FieldDescriptor.of("content");

    @Override
    public void encode(Object obj, Object writer) throws IOException {
        ContentWrapper wrapper = (ContentWrapper) obj;
        ObjectEncoderContext ctx = (ObjectEncoderContext) writer;
        // The wrapper is cast on to ContentValue to reach its string, so any ContentWrapper that
        // is not a ContentValue throws ClassCastException here.
        String value = ((ContentValue) wrapper).value;
        ctx.add(CONTENT_KEY, value);
    }
}
