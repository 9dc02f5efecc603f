// Stand-in for the renamed kotlin.sequences.SequencesKt.toList that the decompiled code calls SequenceUtils: the network part.
@file:JvmMultifileClass
@file:JvmName("SequenceUtils")

package unnamed

@JvmName("toList")
fun sequenceUtils_toList(sequence: Sequence<Any?>): List<Any?> = sequence.toList()
