// Stand-in for Compose text-input session (hk8): d and e are its two state holders.
package unnamed

class hk8(@JvmField val d: Any?, @JvmField val e: Any?)
