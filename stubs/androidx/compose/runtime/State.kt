// Stand-in for androidx.compose.runtime.State: a value whose reads a composition observes.
package androidx.compose.runtime

interface State<T> {
    val value: T
}
