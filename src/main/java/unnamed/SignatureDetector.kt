package unnamed

/** The archive-signature detector ArchiveFormat holds, made for [formatCount] formats. */
class SignatureDetector(@JvmField val formatCount: Int)
