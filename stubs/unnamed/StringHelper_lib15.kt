// Part of the renamed Kotlin string-template facade StringHelper (Crashlytics' generated toString).
@file:JvmMultifileClass
@file:JvmName("StringHelper")

package unnamed

@JvmName("finish")
fun stringHelper_finish(builder: StringBuilder, value: Boolean, end: String): String = builder.append(value).append(end).toString()
