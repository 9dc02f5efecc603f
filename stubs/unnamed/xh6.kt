// Stand-in for datatransport Priority (xh6).
package unnamed

enum class xh6 { DEFAULT, VERY_LOW, HIGHEST }
