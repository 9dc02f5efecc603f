// Stand-in for commons-compress GzipCompressorOutputStream (DeflateSink): the gzip layer of .tar.gz.
package unnamed

typealias DeflateSink = org.apache.commons.compress.compressors.gzip.GzipCompressorOutputStream
