// Stand-in for kotlin-reflect's renamed signature-part lambda: a primitive's one-letter name stays, a class name becomes L<name>;.
package unnamed

object Transform2 : Function1<Any?, CharSequence> {
    override fun invoke(name: Any?): CharSequence = (name as String).let { if (it.length > 1) "L$it;" else it }
}
