// Stand-in for a renamed Retrofit annotation of UrlFetcher: hands on to Retrofit's Url.
package unnamed

typealias DynamicUrl = retrofit2.http.Url
