// Stand-in for ComposableLambdaImpl under its renamed name ve1; see ComposableBlock.
package unnamed

class ve1(key: Int, body: Any?, tracked: Boolean) : ComposableBlock(key, body, tracked)
