// Stand-in for the renamed kotlin.sequences.SequencesKt that the decompiled code calls SequenceUtils: the transfer part.
@file:JvmMultifileClass
@file:JvmName("SequenceUtils")

package unnamed

fun asSequence(iterator: Iterator<Any?>): ItemSequence = ItemSequence(iterator)
