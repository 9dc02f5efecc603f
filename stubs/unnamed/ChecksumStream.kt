// Stand-in for commons-compress XZCompressorOutputStream (ChecksumStream): the xz layer of .tar.xz.
package unnamed

typealias ChecksumStream = org.apache.commons.compress.compressors.xz.XZCompressorOutputStream
