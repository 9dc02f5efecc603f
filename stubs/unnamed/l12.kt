// Stand-in for Compose reference counter (l12): d is the count.
package unnamed

class l12 {
    @JvmField var d = 0
}
