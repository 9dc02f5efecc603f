package unnamed

import android.content.Context
import com.aldemex.filemanager.core.database.AppDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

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

    @JvmStatic
    fun start(context: Context) {
        database = AppDatabase.build(context)
        daoHolder = DaoHolder(database)
        historyStore = HistoryStore(daoHolder, appScope)
        locationStore = NetworkLocationStore(database.networkLocationDao(), ConnectionHandle(context),
            HostKeyStore(context.getSharedPreferences("ssh_host_keys", Context.MODE_PRIVATE)))
        billing = BillingRepository(context)
        ConsentManager.initialize(context, ConsentInfo(context))
    }
}
