// Stand-in for Compose layout direction (ck4).
package unnamed

enum class ck4 { Ltr, Rtl }
