// Stand-in for Compose pointer velocity sample (hc8).
package unnamed

class hc8 {
    @JvmField var a = 0f
}
