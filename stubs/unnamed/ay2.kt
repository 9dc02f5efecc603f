// Stand-in for Crashlytics FileStore (ay2): files under a session folder.
package unnamed

import java.io.File

class ay2(@JvmField val root: File) {
    fun c(sessionId: String, fileName: String): File = File(File(root, sessionId).apply { mkdirs() }, fileName)
}
