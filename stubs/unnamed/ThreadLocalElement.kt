// Stand-in for kotlinx.coroutines.ThreadContextElement under its renamed name ThreadLocalElement.
package unnamed

typealias ThreadLocalElement = kotlinx.coroutines.ThreadContextElement<Any?>
