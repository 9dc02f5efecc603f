// Stand-in for the renamed Kotlin Ref.BooleanRef (xt6): a boolean a lambda can change.
package unnamed

class xt6 {
    @JvmField var a: Boolean = false
}
