// Stand-in for Compose's ModifierNodeElement under its renamed name dc5 (a = create, d = update).
package unnamed

typealias ElementNode = xb5

abstract class dc5 {
    abstract fun a(): ElementNode

    abstract fun d(node: ElementNode)
}
