// Stand-in for androidx.compose.runtime.MutableState: a State whose writes recompose its readers.
package androidx.compose.runtime

interface MutableState<T> : State<T> {
    override var value: T
}
