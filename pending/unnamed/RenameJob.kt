/*
 * Renames a batch's entries one by one through the view model's repository, posting progress
 * before each attempt and then a summary, a cleared selection and a reload. checkDevice probes a
 * host inside an open session and, if it answers, hands the resolver's selector a device with an
 * optional resolved name.
 */
package unnamed

import com.aldemex.filemanager.R
import java.net.InetAddress
import kotlinx.coroutines.flow.update

internal class EtchingInvoker {

    suspend fun renameFiles(batch: RenameBatch, viewModel: FileOperationViewModel) {
        var renamedCount = 0
        val failures = ArrayList<RenameFailure>()
        // The index is zero-based, so with three entries the first attempt shows 0 of 3 and the
        // last shows 2 of 3.
        batch.entries.forEachIndexed { index, entry ->
            viewModel.state.update {
                it.copy(
                    progress = ProgressState(
                        title = StringResource(R.string.files_renaming, emptyList()),
                        subtitle = entry.file.name,
                        current = index,
                        total = batch.entries.size
                    )
                )
            }
            // A failure is collected rather than thrown, so later entries are still attempted.
            when (val result = viewModel.repository.rename(entry.file, entry.newName)) {
                is OperationResult.Success -> renamedCount++
                is OperationResult.Failure -> failures.add(RenameFailure(entry.file.name, result.error))
            }
        }
        viewModel.state.update {
            it.copy(
                progress = null,
                renameSummary = RenameSummary.create(renamedCount, batch.selection.size, failures)
            )
        }
        viewModel.clearSelection()
        viewModel.reload()
    }

    suspend fun checkDevice(networkHost: ConnectionSession, session: InstallerHost, nic: String, resolver: ResolverSource) {
        networkHost.open()
        try {
            val online = session.isHostReachable(target = nic, potentialPort = 445, timeout = 500)
            if (!online) return
            val hostname = runCatching {
                val address = InetAddress.getByName(nic).canonicalHostName
                // This yields null when the lookup throws, returns a blank name, or echoes the
                // input back.
                address.takeIf { it.isNotBlank() && it != nic }
            }.getOrNull()
            (resolver as DefaultResolverSource).selector.select(NetworkDevice(nic, hostname))
        } finally {
            networkHost.close()
        }
    }
}
