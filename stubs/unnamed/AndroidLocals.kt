// Stand-in for the Android composition locals (LocalContext) the code reads as AndroidLocals.
package unnamed

object AndroidLocals {
    @JvmField
    val localContext = CompositionLocal { error("CompositionLocal LocalContext not present") }
}
