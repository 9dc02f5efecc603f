// Stand-in for the Compose coroutine that animates an offset animatable to [target] (kind 2: an ep; 4: a cc8's tracker).
package unnamed

class ScrollJob(private val owner: Any, private val target: Long, completion: Any?, private val kind: Int) : suspend (nq1) -> Any? {
    override suspend fun invoke(scope: nq1): Any? {
        val animatable = if (kind == 4) (owner as cc8).tracker else owner as ep
        animatable.animateTo(LongHolder(target), AnimationDefaults.defaultSpec)
        return Unit
    }
}
