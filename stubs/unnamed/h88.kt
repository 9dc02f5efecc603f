// Stand-in for commons-compress TarArchiveInputStream (h88).
package unnamed

typealias h88 = org.apache.commons.compress.archivers.tar.TarArchiveInputStream
