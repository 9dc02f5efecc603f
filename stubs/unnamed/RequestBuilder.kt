// Stand-in for the HTTP client's request builder (RequestBuilder) as appendHeader reads it: the
// request's headers, in Ktor's HeadersBuilder.
package unnamed

class RequestBuilder {
    val headers = io.ktor.http.HeadersBuilder()
}
