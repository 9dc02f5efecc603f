// Stand-in for Ktor plugin hook (oy3): a handler to run with the pipeline part.
package unnamed

class oy3(@JvmField val a: ob3)
