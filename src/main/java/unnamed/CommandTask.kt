package unnamed

/** Kind 1: runs the confirmed [command] in the dialog's scope. */
class CommandTask(private val command: PendingCommand, completion: Any?, kind: Int) : suspend (nq1) -> Any? {
    override suspend fun invoke(scope: nq1): Any? = command.execute()
}
