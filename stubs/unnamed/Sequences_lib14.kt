// Stand-in for the kotlin-reflect part of the renamed Sequences facade: filter is the decompiled form of
// mapNotNull (the non-null results of transform), walked by a FlattenIterator.
@file:JvmMultifileClass
@file:JvmName("Sequences")

package unnamed

@JvmName("filter")
fun sequences_filter(sequence: Sequence<Any?>, transform: (Any?) -> Any?): Sequence<Any?> =
    Sequence { FlattenIterator(sequence.mapNotNull(transform)) }
