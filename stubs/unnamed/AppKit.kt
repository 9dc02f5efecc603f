// Stand-in for androidx.lifecycle's viewModel() composable (AppKit.viewModel): the owner's model of
// that class, made by the factory on first use and kept in the owner's store.
package unnamed

import kotlin.reflect.KClass

object AppKit {
    /** The material Outlined.Android icon the APK rows show (a named VectorIcon; nothing is drawn). */
    private val apk = VectorBuilder("Outlined.Android", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96).build()

    @JvmStatic
    fun apkIcon(): VectorIcon = apk

    @JvmStatic
    fun viewModel(modelClass: KClass<*>, owner: ModelStoreOwner, factory: ModelFactory, extras: ModelExtras, composer: Composer): n49 {
        val name = modelClass.qualifiedName ?: error("Local and anonymous classes can not be ViewModels")
        val key = "androidx.lifecycle.ViewModelProvider.DefaultKey:$name"
        val store = owner.viewModelStore
        return store[key] ?: factory.create(modelClass, extras).also { store.put(key, it) }
    }
}
