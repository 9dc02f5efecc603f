// Stand-in for Ktor AttributeKey (s30).
package unnamed

class s30(@JvmField val name: String)
