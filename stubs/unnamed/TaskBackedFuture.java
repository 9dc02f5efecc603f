package unnamed;

/** Stands in for the GMS renamed future that follows a task: completed by the task's completion listener. */
public class TaskBackedFuture extends ContentProviderConstructor {
}
