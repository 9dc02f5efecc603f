// Stand-in for the Compose snapshot read that maps a source's state through a function.
package unnamed

object ChangeMapper {
    @JvmStatic
    fun map(transform: Function1<Any?, Any?>, source: ChangeSource, readOnly: Boolean, nested: Boolean): Any? =
        transform(source.read())
}
