// Stand-in for a renamed Retrofit annotation of UrlFetcher: hands on to Retrofit's Streaming.
package unnamed

typealias RawResponse = retrofit2.http.Streaming
