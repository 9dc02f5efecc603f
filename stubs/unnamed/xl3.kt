// Stand-in for Ktor plugin interceptor entry (xl3).
package unnamed

class xl3(@JvmField val phase: Any?)
