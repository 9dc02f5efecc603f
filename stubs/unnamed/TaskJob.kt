// Stand-in for the renamed kotlinx.coroutines Job that JobFactory.newJob makes: it holds the real job.
package unnamed

class TaskJob(@JvmField val job: kotlinx.coroutines.CompletableJob)
