package unnamed

/** Makes the second list screen's view model. */
class FileListFactory(val fileSource: FileRepository2, val settings: StateHolder, val kind: Int) : ModelFactory {
    override fun create(modelClass: kotlin.reflect.KClass<*>, extras: ModelExtras): n49 = FileListViewModel(fileSource, settings)
}
