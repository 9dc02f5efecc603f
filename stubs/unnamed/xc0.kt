// Stand-in for commons-compress BZip2CompressorInputStream (xc0).
package unnamed

typealias xc0 = org.apache.commons.compress.compressors.bzip2.BZip2CompressorInputStream
