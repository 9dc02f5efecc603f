// Stand-in for Compose window-info provider (zt7): u = the keyboard modifiers, b = the window info.
package unnamed

interface zt7 {
    fun u(): kq7

    fun b(): xu7
}
