// Stand-in for kotlin-reflect's StorageManager under its renamed name StorageService.
package unnamed

typealias StorageService = kotlin.reflect.jvm.internal.impl.storage.StorageManager
