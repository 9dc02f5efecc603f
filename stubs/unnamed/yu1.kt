// Stand-in for Compose pointer-icon service (yu1).
package unnamed

class yu1
