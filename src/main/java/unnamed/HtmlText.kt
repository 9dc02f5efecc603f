package unnamed

import java.net.URLEncoder

/** Text made safe for the transfer server's pages: escaped for HTML, or encoded for a query value. */
object HtmlText {
    fun escape(text: String): String = buildString {
        for (c in text) when (c) {
            '&' -> append("&amp;")
            '<' -> append("&lt;")
            '>' -> append("&gt;")
            '"' -> append("&quot;")
            '\'' -> append("&#39;")
            else -> append(c)
        }
    }

    fun urlEncode(text: String): String = URLEncoder.encode(text, "UTF-8").replace("+", "%20")
}
