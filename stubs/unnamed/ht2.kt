// Stand-in for media3 Extractor (ht2): c = sniff, e = the sniff failure to report, f = init with the output.
package unnamed

interface ht2 {
    fun c(input: b02): Boolean

    fun e(): Any?

    fun f(output: sj6)
}
