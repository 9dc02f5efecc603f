// Stand-in for the image loader's renamed cache policy.
package unnamed

enum class Cache { ENABLED, READ_ONLY, WRITE_ONLY, DISABLED }
