// Stand-in for material3's TopAppBarState (TopBarState): how far the bar has collapsed and how much
// content has scrolled under it; nothing scrolls here, so both stay at zero.
package unnamed

class TopBarState {
    var heightOffset = 0.0f
    var contentOffset = 0.0f
}
