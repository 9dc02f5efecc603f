package unnamed;

import java.util.ArrayList;

import tv.superawesome.lib.samodelspace.saad.SAAd;

public final class AdJsonEncoder implements ListEncoder {
    @Override
    public final Object encode(ArrayList ads, SessionStore sessionStore) {
        // Only the first ad is encoded; an empty list throws IndexOutOfBoundsException.
        return ((SAAd) ads.get(0)).writeToJson();
    }
}
