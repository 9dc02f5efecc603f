// Part of the renamed Kotlin string helpers facade MessageUtils: the member sshj's Base64DecodingException calls.
@file:JvmMultifileClass
@file:JvmName("MessageUtils")

package unnamed

/** Appends the cause's message to the builder and returns the whole text. */
@JvmName("appendMessage")
fun messageUtils_appendMessage(cause: Throwable, builder: StringBuilder): String = builder.append(cause.message).toString()
