// Stand-in for one item of a paged listing (ListingItem).
package unnamed

data class ListingItem(@JvmField val name: String, @JvmField val details: ListingDetails)
