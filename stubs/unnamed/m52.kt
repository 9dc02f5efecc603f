// Stand-in for Compose density (m52).
package unnamed

class m52(@JvmField val density: Float)
