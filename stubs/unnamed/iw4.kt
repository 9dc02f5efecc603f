// Stand-in for Compose value holder (iw4).
package unnamed

class iw4
