// Stand-in for the renamed kotlin.sequences.SequencesKt that the decompiled code calls ji7: the network part.
@file:JvmMultifileClass
@file:JvmName("ji7")

package unnamed

/** toList */
@JvmName("j0")
fun ji7_j0(sequence: Sequence<Any?>): List<Any?> = sequence.toList()
