package unnamed

/**
 * Every branch runs the block exactly once.
 */
suspend fun variantSuspendLambda(variant: Int, function0: suspend () -> Any?): Any? {
    // Variants 0 and 1 return the block's result, the others discard it
    return when (variant) {
        0 -> function0()
        1 -> function0()
        2 -> {
            function0()
            Unit
        }
        else -> {
            function0()
            Unit
        }
    }
}
