/*
 * Serves a passcode-gated file browser over Ktor: each handler takes the call plus a ResponseSink
 * that supplies the share's root URI, its caption and its write and delete flags. The handlers
 * that take a path trim slashes from the `path` query value and walk it down from the share root
 * with resolvePath. They then list, stream, save, create or delete through fileRepository, and
 * answer with an HTML page, a redirect back to a folder listing, or a titled message page. The
 * handlers themselves never read the cookie; that check lives only in requireSession, which
 * compares the `fm_session` cookie with the token that unlock sets after a passcode match. Every
 * successful action and every rejected passcode goes through postMessage, which feeds the two
 * StateFlows the screen observes.
 */
package unnamed

import android.net.Uri
import io.ktor.http.ContentDisposition
import io.ktor.http.ContentType
import io.ktor.http.Parameters
import io.ktor.http.content.MultiPartData
import io.ktor.http.content.PartData
import io.ktor.http.content.forEachPart
import io.ktor.server.application.ApplicationCall
import io.ktor.server.engine.EmbeddedServer
import io.ktor.server.request.receive
import io.ktor.server.response.header
import io.ktor.server.response.respond
import io.ktor.server.response.respondOutputStream
import io.ktor.server.response.respondText
import io.ktor.server.routing.RoutingCall
import io.ktor.utils.io.jvm.javaio.toInputStream
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import java.net.URLEncoder
import java.security.MessageDigest

/**
 * The browser side of the built-in file server: passcode login and session-cookie check, folder listing, download,
 * multipart upload, folder creation and delete, with their HTML and redirect responses. Storage access goes through
 * [fileRepository].
 *
 * The session cookie is `HttpOnly`, `SameSite=Strict` and `Path=/`. Uploads and folder creation require
 * [ResponseSink.allowWrites]; delete requires [ResponseSink.allowDelete].
 */
class FileWebRoutes(private val fileRepository: FileRepository2) {
    val sessions: SessionStore = SessionStore(9, 0)

    @Volatile @JvmField
    var server: EmbeddedServer<*, *>? = null
    private val messages = MutableStateFlow<Message?>(null)

    /** The most recent thing a browser did, for the screen to show. Null until one has. */
    val messagesFlow: StateFlow<Message?> = messages.asStateFlow()
    /**
     * A StateFlow drops a value equal to its current one, so this counter, which changes on every
     * post, lets a collector notice a repeat of the same text even if the new Message compares
     * equal to the last.
     */
    private val messageCount = MutableStateFlow(0)

    /** How many messages have been posted to [messagesFlow]. */
    val messageCountFlow: StateFlow<Int> = messageCount.asStateFlow()
    private fun postMessage(text: String) {
        // The count is bumped before the message is replaced, so a collector that sees the new
        // count may still read the previous message for a moment.
        messageCount.value = messageCount.value + 1
        messages.value = Message(text)
    }

    /** The passcode and session token in force. */
    @Volatile @JvmField
    var settings: RequestSettings? = null

    /** Runs [block] when the request carries this session's cookie; otherwise answers with the passcode form. */
    suspend fun requireSession(call: RoutingCall, credentials: RequestSettings, block: suspend (RoutingCall) -> Unit) {
        // The cookie name must match the one unlock appends; a missing cookie gives null and
        // leaves the session locked without comparing anything.
        val sessionId = call.request.cookies["fm_session"]
        // Constant-time comparison, so the token cannot be guessed byte by byte from response timings.
        val unlocked = sessionId != null && MessageDigest.isEqual(
            credentials.sessionToken.toByteArray(Charsets.UTF_8),
            sessionId.toByteArray(Charsets.UTF_8),
        )
        if (unlocked) {
            block(call)
        } else {
            // On a locked session block is never run, so the requested action does not happen and
            // the browser gets the plain passcode form.
            call.respondText(LOGIN_PAGE, ContentType.Text.Html, qo3.f)
        }
    }

    /** Checks the submitted passcode; on a match sets the session cookie and redirects to the root listing. */
    suspend fun unlock(call: RoutingCall, credentials: RequestSettings) {
        // The form body is read once here; surrounding whitespace is dropped, so " 123456 " is
        // compared as "123456", and a missing field gives null, which counts as a mismatch.
        val passcode = call.receive<Parameters>()[LOGIN_PASSCODE_FIELD]?.trim()
        val matches = passcode != null && MessageDigest.isEqual(
            credentials.passcode.toByteArray(Charsets.UTF_8),
            passcode.toByteArray(Charsets.UTF_8),
        )
        if (!matches) {
            postMessage("Rejected a wrong passcode")
            // The error page is the login top, an escaped error paragraph, then the same form, so
            // the user can retry at once.
            call.respondText(
                LOGIN_PAGE_TOP + "<p class=\"error\">" + HtmlText.escape("That code is not right.") + "</p>" + LOGIN_FORM,
                ContentType.Text.Html,
                qo3.f,
            )
        } else {
            postMessage("A browser unlocked the session")
            // The cookie value is the session token itself, so any browser that has passed unlock
            // carries the exact bytes requireSession compares; Path=/ makes it reach /upload,
            // /mkdir, /delete and /download as well.
            call.response.cookies.append(
                "fm_session",
                credentials.sessionToken,
                path = "/",
                httpOnly = true,
                extensions = mapOf("SameSite" to "Strict"),
            )
            // An empty path redirects to "/", the root listing.
            redirectTo(call, "")
        }
    }

    private suspend fun showNotFound(call: ApplicationCall) =
        respondMessage(call, "Not found", qo3.h, "That file or folder is not being shared.")

    private suspend fun showForbidden(call: ApplicationCall, message: String) =
        respondMessage(call, "Not allowed", qo3.g, message)

    /**
     * Both the title and the message are HTML-escaped, so file names or repository error text
     * placed in the message cannot inject markup.
     */
    private suspend fun respondMessage(call: ApplicationCall, title: String, status: qo3, message: String) {
        call.respondText(
            "<!DOCTYPE html><html lang=\"en\"><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width,initial-scale=1\"><title>" +
                HtmlText.escape(title) + "</title>" + PAGE_STYLE + "</head><body><main><h1>" +
                HtmlText.escape(title) + "" + HtmlText.escape(message) +
                "</p><p><a href=\"/\">Back to files</a></p></main></body></html>",
            ContentType.Text.Html,
            status,
        )
    }

    /** Redirects the browser to the folder listing of [path]. */
    private suspend fun redirectTo(call: ApplicationCall, path: String) {
        // URLEncoder turns spaces into "+" and a literal "+" into "%2B", so replacing "+" only
        // touches spaces: "My Docs/a+b" becomes "/?path=My%20Docs%2Fa%2Bb".
        val location = if (path.isEmpty()) "/" else "/?path=" + URLEncoder.encode(path, "UTF-8").replace("+", "%20")
        call.response.headers.append("Location", location)
        // The Location header has to be appended before respond, because respond sends the
        // response with whatever headers are set at that moment.
        call.respond(qo3.d)
    }

    /** Walk [path] (slash-separated, relative) down from [rootUri] one immediate child at a time, so a handed-in
     * `..` cannot reach outside the share. Returns null if a segment is empty, `.` or `..`, passes through a file,
     * or does not name a child of the entry above it. */
    private suspend fun resolvePath(rootUri: Uri, path: String): FileEntry? {
        // If the root itself cannot be resolved, every path is treated as unknown, and callers
        // answer "not found".
        var current = (fileRepository.resolveUri(rootUri) as? Success)?.value ?: return null
        if (path.isEmpty()) return current
        for (segment in path.split('/')) {
            if (segment.isEmpty() || segment == "." || segment == ".." || !current.isDirectory) return null
            // Each segment lists its parent folder in full, so resolving "a/b" lists the root,
            // picks the child named "a", checks that it is a folder, then lists "a" and picks "b".
            val page = fileRepository.listEntries(current.uri, FetchOptions())
            if (page !is Success) return null
            // Names are matched with exact, case-sensitive string equality, and when a listing
            // holds two entries with the same name, the first one listed is used.
            current = page.value.firstOrNull { it.name == segment } ?: return null
        }
        return current
    }

    suspend fun browseFolder(call: ApplicationCall, share: ResponseSink) {
        // Leading and trailing slashes are stripped, so "/a/b/" becomes "a/b" and a missing
        // parameter means the root; an inner "a//b" keeps its empty segment and resolvePath
        // rejects it.
        val v = call.request.queryParameters["path"].orEmpty().trim('/')
        val folder = resolvePath(share.rootUri, v)
        // A path that names a file rather than a folder gets the same not-found answer as an
        // unknown path.
        if (folder == null || !folder.isDirectory) return showNotFound(call)
        val u = fileRepository.listEntries(folder.uri, FetchOptions())
        if (u !is Success) {
            return respondMessage(call, "Cannot open folder", qo3.g, "That folder could not be read.")
        }

        postMessage(if (v.isEmpty()) "Browsed root" else "Browsed /$v")

        // Breadcrumb: caption + accumulated path. Each non-final crumb links to its own folder;
        // the final crumb is rendered as plain text (you are already here).
        val crumbs = arrayListOf(share.rootName to "")
        if (v.isNotEmpty()) {
            var acc = ""
            // For v = "a/b" the crumbs become (rootName, ""), ("a", "a"), ("b", "a/b"), and the
            // last one is rendered without a link.
            for (segment in v.split('/')) {
                acc = if (acc.isEmpty()) segment else "$acc/$segment"
                crumbs += segment to acc
            }
        }

        val children = u.value.filterNot { it.isHidden }
        val body = buildString {
            append("<!DOCTYPE html><html lang=\"en\"><head><meta charset=\"utf-8\">")
            append("<meta name=\"viewport\" content=\"width=device-width,initial-scale=1\">")
            append("<title>Files</title>")
            append("<style>\n  :root { color-scheme: light dark; }\n  body { margin: 0; font: 15px/1.5 system-ui, sans-serif; background: Canvas; }\n  main { max-width: 900px; margin: 0 auto; padding: 24px 16px 48px; }\n  h1 { font-size: 20px; margin: 0 0 12px; }\n  .crumbs { margin-bottom: 16px; font-size: 14px; }\n  .crumbs .sep { opacity: .5; margin: 0 6px; }\n  .crumbs .here { font-weight: 600; }\n  form { display: flex; gap: 8px; margin: 0 0 12px; flex-wrap: wrap; }\n  input[type=text] { padding: 6px 8px; }\n  button { padding: 6px 12px; cursor: pointer; }\n  button.danger { color: #b3261e; }\n  table { width: 100%; border-collapse: collapse; }\n  th, td { text-align: left; padding: 8px 6px; border-bottom: 1px solid #8884; }\n  th { font-size: 13px; opacity: .7; font-weight: 600; }\n  td form { margin: 0; }\n  a { text-decoration: none; }\n  a:hover { text-decoration: underline; }\n  a.dir { font-weight: 600; }\n  .empty { opacity: .7; }\n  .error { color: #b3261e; font-weight: 600; }\n  footer { margin-top: 32px; font-size: 13px; opacity: .6; }\n</style>")
            append("</head><body><main>")
            append("<h1>Files</h1>")
            append("<nav class=\"crumbs\">")
            for ((index, crumb) in crumbs.withIndex()) {
                val (caption, path) = crumb
                if (index > 0) append("<span class=\"sep\">/</span>")
                // When v is empty the root caption is the only crumb, so it is shown as the
                // current place and not as a link.
                if (index == crumbs.lastIndex) {
                    append("<span class=\"here\">"); append(HtmlText.escape(caption)); append("</span>")
                } else {
                    // Paths go into hrefs URL-encoded and captions go into text HTML-escaped; the
                    // two encodings are not interchangeable.
                    append("<a href=\"/?path="); append(HtmlText.urlEncode(path)); append("\">")
                    append(HtmlText.escape(caption)); append("")
                }
            }
            append("</nav>")
            // Only the controls this share allows are shown (the server re-checks regardless).
            if (share.allowWrites) {
                // The current folder travels in the form's action query, so the POST handlers
                // resolve the same folder that this listing showed.
                append("<form class=\"upload\" method=\"post\" enctype=\"multipart/form-data\" action=\"/upload?path=")
                append(HtmlText.urlEncode(v))
                append("\">")
                append("<input type=\"file\" name=\"").append("file").append("\" multiple required>")
                append("<button type=\"submit\">Upload here</button>")
                append("</form>")
                append("<form class=\"mkdir\" method=\"post\" action=\"/mkdir?path=")
                append(HtmlText.urlEncode(v))
                append("\">")
                // The field name "name" is the key createFolder reads from the posted form.
                append("<input type=\"text\" name=\"").append("name").append("\" placeholder=\"New folder name\" required>")
                append("<button type=\"submit\">Create folder</button>")
                append("</form>")
            }
            if (children.isEmpty()) {
                append("<p class=\"empty\">This folder is empty.</p>")
            } else {
                append("<table><thead><tr><th>Name</th><th>Size</th><th>Modified</th>")
                if (share.allowDelete) append("")
                append("</tr></thead><tbody>")
                for (entry in children) {
                    // Child paths are joined with "/" in the same form resolvePath splits, so each
                    // link resolves back to this entry.
                    val childPath = if (v.isEmpty()) entry.name else "$v/${entry.name}"
                    append("")
                    if (entry.isDirectory) {
                        append("<a class=\"dir\" href=\"/?path=").append(HtmlText.urlEncode(childPath)).append("\">").append(HtmlText.escape(entry.name)).append("")
                    } else {
                        append("<a href=\"/download?path=").append(HtmlText.urlEncode(childPath)).append("\">").append(HtmlText.escape(entry.name)).append("")
                    }
                    append("")
                    // Folders show a dash in place of a size.
                    append(if (entry.isDirectory) "&mdash;" else HtmlText.escape(FileFormats.formatSize(entry.size))).append("")
                    append(HtmlText.escape(FileFormats.formatDate(entry.lastModified))).append("")
                    if (share.allowDelete) {
                        // Each row gets its own POST form carrying that entry's path, and
                        // deleteItem accepts both files and folders.
                        append("<td><form method=\"post\" action=\"/delete?path=")
                            .append(HtmlText.urlEncode(childPath))
                            .append("\"><button class=\"danger\" type=\"submit\">Delete</button></form></td>")
                    }
                    append("")
                }
                append("</tbody></table>")
            }
            append("<footer>Served by File Manager on your device. This session is unlocked with the passcode shown on the phone.</footer>")
            append("</main></body></html>")
        }
        call.respondText(body, ContentType.Text.Html)
    }

    suspend fun downloadFile(call: ApplicationCall, share: ResponseSink) {
        // The path is normalised the same way as in browseFolder.
        val t = call.request.queryParameters["path"].orEmpty().trim('/')
        val u = resolvePath(share.rootUri, t)
        // An unresolved path and a folder both fall through to not found; only files are streamed.
        if (u != null && !u.isDirectory) {
            postMessage("Downloaded ${u.name}")
            // Content-Disposition must be set before respondOutputStream starts writing, because
            // the headers go out with the first bytes.
            call.response.header(
                "Content-Disposition",
                ContentDisposition.Attachment.withParameter("filename", u.name).toString(),
            )
            // A null MIME type falls back to application/octet-stream; the file bytes are written
            // by fileRepository inside the stream lambda, after the status and headers are already
            // chosen.
            call.respondOutputStream(ContentType.parse(u.mimeType ?: "application/octet-stream"), qo3.c) {
                fileRepository.writeEntry(u, this)
            }
        } else {
            showNotFound(call)
        }
    }

    suspend fun uploadFiles(call: ApplicationCall, share: ResponseSink) {
        // The write flag is checked before the path is resolved or the body is read.
        if (!share.allowWrites) return showForbidden(call, "Uploads are turned off on the device.")
        val t = call.request.queryParameters["path"].orEmpty().trim('/')
        val u = resolvePath(share.rootUri, t)
        if (u == null || !u.isDirectory) return showNotFound(call)
        var savedCount = 0
        val failedNames = ArrayList<String>()
        // The multipart body can be consumed only once; parts are handled one at a time in the
        // order they arrive.
        val multipart = call.receive<MultiPartData>()
        multipart.forEachPart { part ->
            if (part is PartData.FileItem) {
                val fileName = part.originalFileName
                // File parts with no original file name are skipped without being counted as saved
                // or failed, but they are still disposed.
                if (fileName != null) {
                    val written = part.provider().toInputStream().use { input ->
                        fileRepository.uploadStream(u.uri, fileName, input, part.contentType?.toString())
                    }
                    // Any non-Success result counts as a failure: with three files of which
                    // "x.txt" fails, savedCount is 2 and the reply reads "Saved 2. Failed:
                    // x.txt.".
                    if (written is Success) savedCount++ else failedNames.add(fileName)
                }
            }
            // Every part, file or not, is disposed to release its buffered content before the next
            // part is read.
            part.dispose()
        }
        // The message is posted even when nothing was saved, for example "Uploaded 0 file(s) to
        // /a".
        postMessage("Uploaded $savedCount file(s) to /$t")
        if (failedNames.isEmpty()) {
            redirectTo(call, t)
        } else {
            val detail = "Saved $savedCount. Failed: ${failedNames.joinToString(", ")}."
            respondMessage(call, "Some uploads failed", qo3.c, detail)
        }
    }

    suspend fun createFolder(call: ApplicationCall, share: ResponseSink) {
        if (!share.allowWrites) return showForbidden(call, "Creating folders is turned off on the device.")
        val t = call.request.queryParameters["path"].orEmpty().trim('/')
        val u = resolvePath(share.rootUri, t)
        if (u == null || !u.isDirectory) return showNotFound(call)
        // The name is only trimmed here; a missing field becomes an empty string, and whether such
        // a name is accepted is left to fileRepository.createFolder.
        val sanitized = call.receive<Parameters>()["name"]?.trim()
        when (val write = fileRepository.createFolder(u.uri, sanitized.orEmpty())) {
            is Success -> {
                // The message uses the name the repository reports for the folder it created, not
                // the submitted text.
                postMessage("Created folder ${write.value.name}")
                redirectTo(call, t)
            }
            is FailureResult -> respondMessage(call, "Cannot create folder", qo3.e, "The folder could not be created.")
        }
    }

    suspend fun deleteItem(call: ApplicationCall, share: ResponseSink) {
        if (!share.allowDelete) return showForbidden(call, "Deleting over the network is turned off on the device.")
        val t = call.request.queryParameters["path"].orEmpty().trim('/')
        val u = resolvePath(share.rootUri, t) ?: return showNotFound(call)
        var failure: String? = null
        (fileRepository.deleteEntry(u) as? FailureResult)?.let { failure = it.error.resolve(AppContextHolder.context) }
        // The parent of the deleted entry is the redirect target: "a/b/c" gives "a/b", and "c"
        // gives "", the root listing.
        val parentPath = t.substringBeforeLast('/', "").takeIf { it != t }.orEmpty()
        // failure is a var captured and changed inside a lambda, so Kotlin cannot smart-cast it;
        // copying it into a val lets the null check below narrow the type.
        val failureReason = failure
        if (failureReason == null) {
            postMessage("Deleted ${u.name}")
            redirectTo(call, parentPath)
        } else {
            respondMessage(call, "Cannot delete", qo3.g, failureReason)
        }
    }

    companion object {
        /**
         * unlock reads the field with this name and LOGIN_FORM writes it, so changing one without
         * the other breaks login.
         */
        private const val LOGIN_PASSCODE_FIELD = "passcode"

        /**
         * respondMessage and the login pages share this style block.
         */
        private const val PAGE_STYLE = "<style>\n  :root { color-scheme: light dark; }\n  body { margin: 0; font: 15px/1.5 system-ui, sans-serif; background: Canvas; }\n  main { max-width: 900px; margin: 0 auto; padding: 24px 16px 48px; }\n  h1 { font-size: 20px; margin: 0 0 12px; }\n  .crumbs { margin-bottom: 16px; font-size: 14px; }\n  .crumbs .sep { opacity: .5; margin: 0 6px; }\n  .crumbs .here { font-weight: 600; }\n  form { display: flex; gap: 8px; margin: 0 0 12px; flex-wrap: wrap; }\n  input[type=text] { padding: 6px 8px; }\n  button { padding: 6px 12px; cursor: pointer; }\n  button.danger { color: #b3261e; }\n  table { width: 100%; border-collapse: collapse; }\n  th, td { text-align: left; padding: 8px 6px; border-bottom: 1px solid #8884; }\n  th { font-size: 13px; opacity: .7; font-weight: 600; }\n  td form { margin: 0; }\n  a { text-decoration: none; }\n  a:hover { text-decoration: underline; }\n  a.dir { font-weight: 600; }\n  .empty { opacity: .7; }\n  .error { color: #b3261e; font-weight: 600; }\n  footer { margin-top: 32px; font-size: 13px; opacity: .6; }\n</style>"

        /**
         * The login page is split into a top and a form so that unlock can insert an error
         * paragraph between them.
         */
        private const val LOGIN_PAGE_TOP = "<!DOCTYPE html><html lang=\"en\"><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width,initial-scale=1\"><title>Enter passcode</title>" +
            PAGE_STYLE +
            "</head><body><main><h1>Enter passcode</h1><p>Type the code shown in File Manager on the phone.</p>"

        /**
         * maxlength and inputmode are only browser hints; unlock compares whatever text is posted,
         * after trimming.
         */
        private const val LOGIN_FORM = "<form method=\"post\" action=\"/login\"><input type=\"text\" name=\"$LOGIN_PASSCODE_FIELD\" inputmode=\"numeric\" autocomplete=\"off\" autofocus required placeholder=\"000000\" maxlength=\"6\"><button type=\"submit\">Unlock</button></form></main></body></html>"

        /** The login form shown to a browser with no valid session. */
        private const val LOGIN_PAGE = LOGIN_PAGE_TOP + LOGIN_FORM
    }
}
