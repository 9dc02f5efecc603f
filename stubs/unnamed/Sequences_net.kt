// Stand-in for the renamed kotlin.sequences.SequencesKt.toList that the decompiled code calls Sequences, SequenceUtils and ji7 (SequenceUtils_net.kt, ji7_net.kt): the network part.
@file:JvmMultifileClass
@file:JvmName("Sequences")

package unnamed

@JvmName("toList")
fun sequences_toList(sequence: Sequence<Any?>): List<Any?> = sequence.toList()
