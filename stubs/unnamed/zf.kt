// Stand-in for Compose reference key (zf).
package unnamed

class zf
