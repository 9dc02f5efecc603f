// Stands in for the Kotlin runtime's renamed iterator over a java.util.Enumeration (Enumeration.iterator()).
package unnamed

import java.util.Enumeration

class EnumerationIterator(private val source: Enumeration<*>) : Iterator<Any?> {
    override fun hasNext(): Boolean = source.hasMoreElements()

    override fun next(): Any? = source.nextElement()
}
