/*
 * Returns the first ad's writeToJson output; an empty list throws IndexOutOfBoundsException.
 */
package unnamed;

import java.util.ArrayList;

import tv.superawesome.lib.samodelspace.saad.SAAd;

public final class AdJsonEncoder implements ExtractorFunction {
    @Override
    public final Object extract(ArrayList ads, SessionStore sessionStore) {
        return ((SAAd) ads.get(0)).writeToJson();
    }
}
