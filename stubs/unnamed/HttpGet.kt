// Stand-in for a renamed Retrofit annotation of UrlFetcher: hands on to Retrofit's GET.
package unnamed

typealias HttpGet = retrofit2.http.GET
