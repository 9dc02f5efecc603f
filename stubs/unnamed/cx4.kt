// Stand-in for Compose Locale (cx4).
package unnamed

import java.util.Locale

class cx4(@JvmField val platformLocale: Locale)
