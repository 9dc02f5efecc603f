// Stand-in for the image loader's renamed extras of a request: values by ExtraKey.
package unnamed

class Parameters(@JvmField val values: Map<*, *>)
