// Stand-in for Compose window-info state (l22).
package unnamed

class l22
