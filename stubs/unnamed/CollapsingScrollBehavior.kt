// Stand-in for material3's TopAppBarDefaults.exitUntilCollapsedScrollBehavior: the bar collapses as content scrolls (CollapsingScrollBehavior). Scrolling is not simulated,
// so the nested scroll connection is none.
package unnamed

class CollapsingScrollBehavior(val state: TopBarState, val snapSpec: AnimSpec?, val flingSpec: DecaySpec?, val canScroll: () -> Boolean) {
    val nestedScrollConnection: Any? = null
}
