// Stand-in for commons-compress builder time source (TimestampCache).
package unnamed

class TimestampCache {
    @JvmField val createdAt = System.currentTimeMillis()
}
