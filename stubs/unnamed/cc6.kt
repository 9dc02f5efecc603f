// Stand-in for Compose reference entry (cc6).
package unnamed

class cc6
