// Stand-in for kotlin.Pair under the name the archive walk gives it (StreamPair): the same class as Pair2.
package unnamed

typealias StreamPair<A, B> = Pair2<A, B>
