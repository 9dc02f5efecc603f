// Part of the renamed Kotlin collections facade ArgumentLists: arrayListOf.
@file:JvmMultifileClass
@file:JvmName("ArgumentLists")

package unnamed

@JvmName("of")
fun argumentLists_of(vararg values: Any?): java.util.ArrayList<Any?> = arrayListOf(*values)
