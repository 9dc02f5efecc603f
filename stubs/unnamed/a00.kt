// Stand-in for junrar header predicate (a00): kind 0 = the header is encrypted.
package unnamed

import com.github.junrar.rarfile.FileHeader
import java.util.function.Predicate

class a00(@JvmField val kind: Int) : Predicate<FileHeader> {
    override fun test(header: FileHeader): Boolean = header.isEncrypted
}
