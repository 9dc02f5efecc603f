// Stand-in for the renamed androidx.datastore cached value holder.
package unnamed

class DataHolder<T>(var value: T)
