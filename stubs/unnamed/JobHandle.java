package unnamed;

/** Stand-in for kotlinx.coroutines.Job under the name ResumableTask gives it (JobHandle). */
public interface JobHandle extends kotlinx.coroutines.Job {
}
