// Stand-in for the layout node constructor under its renamed name tk4.S; see NodeFactories.
package unnamed

object tk4 {
    @JvmField
    val S = ar3 { NodeFactories.nodeConstructor() }
}
