// Stand-in for kotlin-reflect's BuiltInsPackageFragmentImpl (BuiltInsFragment): the package, its
// storage and module, the parsed built-ins proto and its format version.
package unnamed

class BuiltInsFragment(
    val fqName: PackageName,
    val storageManager: StorageService,
    val module: ModuleRef,
    val proto: PackageFragmentProto,
    val version: BuiltInsBinaryVersion,
)
