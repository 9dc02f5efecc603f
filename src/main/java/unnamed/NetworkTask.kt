package unnamed

import com.aldemex.filemanager.core.database.NetworkLocationEntity

/** Kind 1: deletes [location] and its saved credential through the view model's store. */
class NetworkTask(private val viewModel: NetworkViewModel, private val location: NetworkLocationEntity, completion: Any?, kind: Int) : suspend (nq1) -> Any? {
    override suspend fun invoke(scope: nq1): Any? = viewModel.store.deleteLocation(location)
}
