/*
 * Builds the screens' view models by kind: kind 1 gives a CleanerViewModel, and any other kind
 * throws, whatever model class is asked for.
 */
package unnamed

/** The screens' view-model factories, chosen by kind: 1 the cleaner's. */
class ViewModelFactories(
    val fileSource: FileRepository2,
    val settings: StateHolder,
    val repository: Any?,
    val kind: Int,
) : ModelFactory {
    override fun create(modelClass: kotlin.reflect.KClass<*>, extras: ModelExtras): n49 = when (kind) {
        // The repository is cast unchecked, so a repository of another type fails here with a
        // ClassCastException.
        1 -> CleanerViewModel(fileSource, settings, repository as CleanerRepository)
        else -> throw IllegalArgumentException("Unknown view model kind $kind")
    }
}
