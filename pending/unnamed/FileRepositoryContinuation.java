/*
 * Suspension state for FileRepository that keeps the pending SavedState, the last result and a
 * label. On resumption it stores the result, sets the label's top bit and calls
 * FileRepository.resume again with itself.
 */
package unnamed;

public final class FileRepositoryContinuation extends Continuation2 {
    public SavedState pending;

    public Object result;

    public int label;

    public final FileRepository repository;

    public FileRepositoryContinuation(FileRepository fileRepository, Continuation2 continuation2) {
        super(continuation2);
        this.repository = fileRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return FileRepository.resume(this.repository, this);
    }
}
