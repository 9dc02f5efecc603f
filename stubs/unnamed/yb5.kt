// Stand-in for Compose's Modifier under its renamed name yb5 (p = then); UiModifier implements it.
package unnamed

interface yb5 {
    fun p(other: yb5): yb5
}
