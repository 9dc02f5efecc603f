/*
 * Parses a WebDAV multistatus XML stream into DavResource entries, one per response element. Text
 * is buffered between tags, and each closing property tag stores its trimmed text in per-response
 * locals. A closing response tag turns those locals into an entry and then restarts with fresh
 * locals. Any parse or IO failure is rethrown unwrapped.
 */
package unnamed;

import android.util.Xml;

import java.io.InputStream;
import java.net.URI;
import java.net.URLDecoder;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.xmlpull.v1.XmlPullParser;

public abstract class DavResponseParser {
    /**
     * Tried in order, and the first pattern that parses wins: an RFC 1123 style date, ISO 8601
     * with a literal Z, and ISO 8601 with an offset.
     */
    public static final List DATE_PATTERNS = mz0.a0(new String[]{"EEE, dd MMM yyyy HH:mm:ss zzz", "yyyy-MM-dd'T'HH:mm:ss'Z'", "yyyy-MM-dd'T'HH:mm:ssXXX"});

    // Reads a multistatus body; the entry whose last path segment equals selfName is skipped.
    public static ArrayList parseMultiStatus(InputStream stream, String selfName) {
        try {
            // A null selfName throws here. sneakyThrow passes that exception on unchanged.
            selfName.getClass();
            XmlPullParser parser = Xml.newPullParser();
            // With namespaces on, getName gives the local name, so a tag such as D:href matches
            // "href" whatever its prefix.
            parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);
            parser.setInput(stream, null);
            ArrayList entries = new ArrayList<>();
            StringBuilder text = new StringBuilder();
            // Each pass of this loop covers one response element. Its locals start empty again
            // after every closing response tag.
            responses: while (true) {
                String href = null;
                String path = null;
                String displayName = null;
                String contentType = null;
                long contentLength = 0L;
                long lastModified = 0L;
                boolean collection = false;
                // When the document ends, the entries collected so far are returned. Any response
                // left unfinished is dropped.
                events: while (parser.next() != XmlPullParser.END_DOCUMENT) {
                    int eventType = parser.getEventType();
                    if (eventType != XmlPullParser.START_TAG) {
                        if (eventType != XmlPullParser.END_TAG) {
                            if (eventType != XmlPullParser.TEXT) {
                                continue;
                            }
                            // Text accumulates until the next start tag clears the buffer. So at a
                            // closing tag it holds only the text after the most recent start tag.
                            text.append(parser.getText());
                            continue;
                        }
                        String name = parser.getName();
                        name.getClass();
                        // Locale.ROOT makes the tag match case-insensitive without locale effects
                        // such as the Turkish dotless i.
                        String tag = name.toLowerCase(Locale.ROOT);
                        tag.getClass();
                        switch (tag) {
                            case "getcontentlength": {
                                Long length = u18.i0(n18.e1(text.toString()).toString());
                                // When u18.i0 returns null, the length is stored as 0.
                                contentLength = length != null ? length.longValue() : 0L;
                                continue;
                            }
                            case "getlastmodified": {
                                String value = n18.e1(text.toString()).toString();
                                if (value.length() != 0) {
                                    for (String pattern : (List<String>) DATE_PATTERNS) {
                                        try {
                                            // A fresh formatter is used for each attempt. GMT
                                            // makes the literal-Z pattern read as UTC.
                                            DateFormat format = new SimpleDateFormat(pattern, Locale.US);
                                            format.setTimeZone(TimeZone.getTimeZone("GMT"));
                                            Date date = format.parse(value);
                                            lastModified = date != null ? date.getTime() : 0L;
                                            continue events;
                                        } catch (Throwable e) {
                                            // try the next pattern
                                        }
                                    }
                                }
                                // Reached for an empty value or when no pattern parses, so the
                                // time is stored as 0.
                                lastModified = 0L;
                                continue;
                            }
                            case "response":
                                // A response with no href adds no entry.
                                if (path != null) {
                                    // absolute hrefs are reduced to their raw path
                                    if (u18.g0(href, "http://", false) || u18.g0(href, "https://", false)) {
                                        String rawPath;
                                        try {
                                            rawPath = new URI(href).getRawPath();
                                        } catch (Throwable e) {
                                            // On a malformed URI, href and path keep their text
                                            // unchanged.
                                            rawPath = null;
                                        }
                                        if (rawPath != null) {
                                            href = rawPath;
                                            path = href;
                                        }
                                    }
                                    try {
                                        // The path is percent-decoded; URLDecoder also turns '+'
                                        // into a space. If decoding throws, path keeps its
                                        // undecoded value.
                                        path = URLDecoder.decode(href, "UTF-8");
                                    } catch (Throwable e) {
                                        // keep the undecoded path
                                    }
                                    String trimmed = n18.g1(path, '/');
                                    // An empty selfName skips nothing.
                                    if (selfName.length() <= 0 || !u18.Z(trimmed, selfName, true)) {
                                        if (displayName == null) {
                                            // With no displayname element, the name is derived
                                            // from trimmed using n18.W0 with '/'. If that result
                                            // is empty, the whole trimmed path is used.
                                            displayName = n18.W0('/', trimmed, trimmed);
                                            if (displayName.length() == 0) {
                                                displayName = trimmed;
                                            }
                                        }
                                        // Entries whose display name is still empty are dropped.
                                        if (displayName.length() > 0) {
                                            entries.add(new DavResource(path, displayName, contentLength, lastModified, collection, contentType));
                                        }
                                    }
                                }
                                // This happens whether or not an entry was added, so the next
                                // response never inherits these values.
                                continue responses;
                            case "href":
                                // The href text sets both href and path. The response handler may
                                // later rewrite both.
                                href = n18.e1(text.toString()).toString();
                                path = href;
                                continue;
                            case "getcontenttype": {
                                String value = n18.e1(text.toString()).toString();
                                // An empty content type is stored as null.
                                contentType = value.length() > 0 ? value : null;
                                continue;
                            }
                            case "displayname":
                                displayName = n18.e1(text.toString()).toString();
                                if (displayName.length() > 0) {
                                    continue;
                                }
                                // An empty displayname counts as absent, so the name is later
                                // derived from the path.
                                displayName = null;
                                continue;
                            default:
                                continue;
                        }
                    }
                    // Only start tags reach this point, because the other event types continue
                    // above.
                    text = new StringBuilder();
                    // A collection start tag anywhere inside the current response marks the entry
                    // as a collection.
                    if (u18.Z(parser.getName(), "collection", true)) {
                        collection = true;
                    }
                }
                return entries;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked parser and IO exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original Throwable is thrown without being wrapped. Its
        // RuntimeException return type lets callers write throw.
        throw (T) thrown;
    }
}
