// Stand-in for Compose velocity tracker data (mx1).
package unnamed

class mx1
