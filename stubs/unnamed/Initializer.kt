// Stand-in for the renamed androidx.datastore initializer API: whether initialization is complete.
package unnamed

interface Initializer {
    val initialized: Boolean
}
