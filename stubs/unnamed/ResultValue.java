package unnamed;

/** Stands in for the media library's renamed result handed to a ResultSink. */
public class ResultValue {
    public final Object value;

    public ResultValue(Object value) {
        this.value = value;
    }
}
