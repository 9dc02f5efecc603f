// Stand-in for commons-compress BZip2CompressorOutputStream (GzipSink): the bzip2 layer of .tar.bz2.
package unnamed

typealias GzipSink = org.apache.commons.compress.compressors.bzip2.BZip2CompressorOutputStream
