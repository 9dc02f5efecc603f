// Part of the renamed Kotlin string-template facade TextBuilders (Crashlytics' generated toString).
@file:JvmMultifileClass
@file:JvmName("TextBuilders")

package unnamed

@JvmName("appendLongAndFinish")
fun textBuilders_appendLongAndFinish(value: Long, end: String, builder: StringBuilder): String =
    builder.append(value).append(end).toString()
