// Stand-in for the media library's renamed request spec that Opener.open takes; nothing reads it yet.
package unnamed;

public final class RequestSpec {
}
