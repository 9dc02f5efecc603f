package unnamed;

import java.util.ArrayList;
import org.json.JSONArray;

/** Stands in for the ad SDK's renamed upload batch: the events sent, their items and the uploader. */
public final class UploadBatch {
    public final Object owner;
    public final Object events;
    public final Object items;

    public UploadBatch(Uploader owner, JSONArray events, ArrayList<BatchItem> items) {
        this.owner = owner;
        this.events = events;
        this.items = items;
    }
}
