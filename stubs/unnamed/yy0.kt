// Stand-in for Compose draw target (yy0).
package unnamed

class yy0
