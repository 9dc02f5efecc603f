// Stand-in for Compose hover-icon host (hp3).
package unnamed

class hp3
