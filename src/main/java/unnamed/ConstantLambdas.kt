package unnamed

/** Lambdas that answer a constant, chosen by [kind]. 9: true (a top bar's content can always scroll). */
class ConstantLambdas(private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        9 -> true
        else -> throw IllegalStateException("ConstantLambdas kind $kind")
    }
}
