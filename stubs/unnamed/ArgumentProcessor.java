package unnamed;

import java.util.ArrayList;

/** Stands in for the ad-quality SDK's renamed RPC call: runs the call with its arguments. */
public interface ArgumentProcessor {
    Object runCall(ArrayList arguments);
}
