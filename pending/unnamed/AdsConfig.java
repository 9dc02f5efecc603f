/*
 * Immutable value holding an ads on/off flag, a set of blocked countries and an ordered map of
 * rules keyed by slot. The no-argument constructor gives enabled ads, an empty blocked set and one
 * default rule for every slot, added in slot order. Equality, hash and text form are all derived
 * from the three fields.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Set;

public final class AdsConfig {
    public final boolean enabled;

    public final Set blockedCountries;

    public final LinkedHashMap rules;


    public AdsConfig() {
        this(true, EmptySetValue.INSTANCE, buildRules());
    }

    public AdsConfig(boolean enabled, Set blockedCountries, LinkedHashMap rules) {
        this.enabled = enabled;
        this.blockedCountries = blockedCountries;
        this.rules = rules;
    }

    // One default rule per slot, in slot order.
    private static LinkedHashMap buildRules() {
        EnumEntryList entries = SlotId.ENTRIES;
        // The initial capacity is sized from the slot count, with 10 used when the count is not
        // known, and is never below 16, so the map does not rehash while it fills.
        LinkedHashMap linkedHashMap = new LinkedHashMap(Math.max(MapCapacity.forSize(IterableSizes.sizeOrDefault(entries, 10)), 16));
        IndexedIterator iterator = new IndexedIterator(entries, 0);
        while (iterator.hasNext()) {
            Object next = iterator.next();
            // LinkedHashMap keeps insertion order, so iteration and toString list the rules in
            // slot order.
            linkedHashMap.put(next, SlotRules.defaultRule((SlotId) next));
        }
        return linkedHashMap;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof AdsConfig) {
                AdsConfig adsConfig = (AdsConfig) other;
                if (this.enabled == adsConfig.enabled && Checks.areEqual(this.blockedCountries, adsConfig.blockedCountries) && Checks.areEqual(this.rules, adsConfig.rules)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Fields are folded in declaration order with multiplier 31, so configs equal under equals
        // also hash equally.
        return this.rules.hashCode() + ((this.blockedCountries.hashCode() + (Boolean.hashCode(this.enabled) * 31)) * 31);
    }

    public final String toString() {
        return "AdsConfig(enabled=" + this.enabled + ", blockedCountries=" + this.blockedCountries + ", rules=" + this.rules + ")";
    }
}
