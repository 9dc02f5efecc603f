// Stand-in for kotlin.reflect.KClass<*> under its renamed name ba4 (the DAO impls' required converter lists).
package unnamed

typealias ba4 = kotlin.reflect.KClass<*>
