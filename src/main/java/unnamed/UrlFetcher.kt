/*
 * Declares a suspend HTTP GET against a URL given on each call.
 */
package unnamed

interface UrlFetcher {
    @HttpGet
    @RawResponse
    suspend fun fetch(@DynamicUrl url: String): Any?
}
