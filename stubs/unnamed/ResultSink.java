package unnamed;

/** Stands in for the media library's renamed result listener: takes one result. */
public interface ResultSink {
    void onResult(ResultValue value);
}
