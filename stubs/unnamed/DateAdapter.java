package unnamed;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/** Stand-in for Firebase encoders' date encoder: an RFC 3339 UTC timestamp in quotes. */
public final class DateAdapter implements TypeAdapter {
    @Override
    public void encode(Object value, Appendable out) throws IOException {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        out.append('"').append(format.format((Date) value)).append('"');
    }
}
