// Stand-in for a paged listing result (ListingPage): offset, total and items.
package unnamed

data class ListingPage(@JvmField val offset: Int, @JvmField val total: Int, @JvmField val items: List<ListingItem>)
