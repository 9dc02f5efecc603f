// Stands in for Ktor's renamed HttpStatusCode and the companion constants the transfer routes use.
package unnamed

import io.ktor.http.HttpStatusCode

typealias qo3 = HttpStatusCode

val HttpStatusCode.Companion.c: HttpStatusCode get() = HttpStatusCode.OK
val HttpStatusCode.Companion.d: HttpStatusCode get() = HttpStatusCode.Found
val HttpStatusCode.Companion.e: HttpStatusCode get() = HttpStatusCode.BadRequest
val HttpStatusCode.Companion.f: HttpStatusCode get() = HttpStatusCode.Unauthorized
val HttpStatusCode.Companion.g: HttpStatusCode get() = HttpStatusCode.Forbidden
val HttpStatusCode.Companion.h: HttpStatusCode get() = HttpStatusCode.NotFound
