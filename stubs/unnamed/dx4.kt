// Stand-in for Compose LocaleList (dx4).
package unnamed

class dx4(@JvmField val localeList: List<cx4>)
