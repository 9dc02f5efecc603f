package unnamed;

public final class RowAdapter extends BaseRowAdapter {

    public RowAdapter(final RowHolder holder) {
        super(holder);
    }
}
