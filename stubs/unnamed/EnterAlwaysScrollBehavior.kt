// Stand-in for material3's TopAppBarDefaults.enterAlwaysScrollBehavior: the bar returns on any scroll back (EnterAlwaysScrollBehavior). Scrolling is not simulated,
// so the nested scroll connection is none.
package unnamed

class EnterAlwaysScrollBehavior(val state: TopBarState, val snapSpec: AnimSpec?, val flingSpec: DecaySpec?, val canScroll: () -> Boolean) {
    val nestedScrollConnection: Any? = null
}
