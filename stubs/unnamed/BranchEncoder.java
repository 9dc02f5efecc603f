package unnamed;

/** Stand-in for XZ's renamed BCJ coder: the options it came from and the filter ID. */
public final class BranchEncoder implements EncoderSpec {
    public final FilterOptionsBase options;
    public final long filterId;

    public BranchEncoder(FilterOptionsBase options, long filterId) {
        this.options = options;
        this.filterId = filterId;
    }

    @Override
    public long getFilterID() {
        return filterId;
    }
}
