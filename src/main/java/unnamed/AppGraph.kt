package unnamed

import android.content.Context
import com.aldemex.filemanager.core.database.AppDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import java.io.File

/** The app's object graph, built by FileManagerApp.onCreate; the screens read their services here. */
object AppGraph {
    /** Outlives the screens, so a write started as one closes still finishes. */
    val appScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    lateinit var database: AppDatabase
        private set
    lateinit var daoHolder: DaoHolder
        private set
    lateinit var historyStore: HistoryStore
        private set
    lateinit var locationStore: NetworkLocationStore
        private set
    lateinit var billing: BillingRepository
        private set
    private lateinit var settingsHolder: StateHolder
    private lateinit var fileRepository: FileRepository2

    /** The storage hub: local paths, writable document trees, read-only content URIs and saved servers, in that order. */
    lateinit var storageHub: AppServiceHub
        private set

    /** The trash folder and its rows. */
    lateinit var trash: TrashRepositoryHolder
        private set

    @JvmStatic
    fun start(context: Context) {
        database = AppDatabase.build(context)
        daoHolder = DaoHolder(database)
        daoHolder.vaultStore = VaultStore(MultiModeHolder(context), daoHolder.vaultDao, Dispatchers.IO)
        historyStore = HistoryStore(daoHolder, appScope)
        locationStore = NetworkLocationStore(database.networkLocationDao(), ConnectionHandle(context),
            HostKeyStore(context.getSharedPreferences("ssh_host_keys", Context.MODE_PRIVATE)))
        settingsHolder = StateHolder(context).also { StateHolder.sharedInstance = it }
        val sources = listOf(LocalFileProvider(), DocumentFileSystem(context, 0), DocumentFileSystem(context, 1),
            NetworkLocationRepository(locationStore))
        storageHub = AppServiceHub(sources, Dispatchers.IO, StorageUriResolver(context))
        trash = TrashRepositoryHolder(File(context.filesDir, "trash"), daoHolder.trashDao, storageHub, Dispatchers.IO)
        daoHolder.fileRepository = storageHub
        daoHolder.documentWriter = trash.documentWriter
        fileRepository = DelegatingFileAccess(storageHub, trash, settingsHolder)
        billing = BillingRepository(context)
        ConsentManager.initialize(context, ConsentInfo(context))
    }

    @JvmStatic
    fun settings(): StateHolder = settingsHolder

    /** The stored preferences the second list screen hands its bars and content. */
    @JvmStatic
    fun preferences(): StateHolder = settingsHolder

    /** True when deletes go to the trash (the settings' trash switch). */
    @JvmStatic
    fun trashEnabled(): Boolean = settingsHolder.state.value.useTrash

    /** The cleaner's scans, made by the first cleaner screen and shared by later ones. */
    @JvmStatic
    var cleanerRepository: CleanerRepository? = null

    /** The trash-aware repository the screens work through. */
    @JvmStatic
    fun fileSource(): FileRepository2 = fileRepository

    /** The same repository, as the delete batches read it. */
    val repository: FileRepository2 get() = fileRepository

    /** What the chunked search walks with: the repository that filters below URIs, and the hub that lists one folder. */
    val fileSource: FileRepository2 get() = fileRepository
    val fileLister: AppServiceHub get() = storageHub

    /** Makes the folder browser's view model, as its screen asks the ViewModel store for it. */
    @JvmStatic
    fun browserViewModelFactory(context: Context): ModelFactory = ModelFactory { _, _ ->
        FileOperationViewModel(fileRepository, ArchiveWriterFactory(fileRepository), storageHub, settingsHolder, ContextHolder(context.applicationContext))
    }

    /** Makes the trash screen's view model. */
    @JvmStatic
    fun trashViewModelFactory(): ModelFactory = ModelFactory { _, _ -> TrashViewModel(trash) }

    /** Makes the vault screen's view model. */
    @JvmStatic
    fun vaultViewModelFactory(context: Context): ModelFactory = ModelFactory { _, _ -> VaultViewModel(context.applicationContext, daoHolder) }
}
