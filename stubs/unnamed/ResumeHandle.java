// Stand-in for kotlin.coroutines.Continuation under the renamed name the ad SDK code uses.
package unnamed;

public interface ResumeHandle<T> extends kotlin.coroutines.Continuation<T> {
}
