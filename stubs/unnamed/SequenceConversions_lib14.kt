// Stand-in for the renamed Kotlin sequences facade SequenceConversions (Iterable.asSequence).
@file:JvmMultifileClass
@file:JvmName("SequenceConversions")

package unnamed

@JvmName("asSequence")
fun sequenceConversions_asSequence(list: List<*>): IterableSequence = IterableSequence(list, 0)
