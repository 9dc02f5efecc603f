// The Java code's other name for ComposableLambdaImpl (RestartableLambda); see ComposableBlock.
package unnamed

class RestartableLambda(key: Int, body: Any?, tracked: Boolean) : ComposableBlock(key, body, tracked)
