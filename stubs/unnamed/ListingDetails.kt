// Stand-in for the details of a listing item (ListingDetails).
package unnamed

class ListingDetails
