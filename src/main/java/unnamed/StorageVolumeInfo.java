/*
 * A value record for a storage volume: id, label, uri, byte counts and removable and primary
 * flags. Equality, hashing and the string form all cover every field.
 */
package unnamed;

import android.net.Uri;

public final class StorageVolumeInfo {
    public final String id;
    public final String label;
    public final Uri uri;
    public final long totalBytes;
    public final long availableBytes;
    public final boolean removable;
    public final boolean primary;

    public StorageVolumeInfo(String var1, String var2, Uri var3, long var4, long var6, boolean var8, boolean var9) {
        this.id = var1;
        this.label = var2;
        this.uri = var3;
        this.totalBytes = var4;
        this.availableBytes = var6;
        this.removable = var8;
        this.primary = var9;
    }

    public final long getUsedBytes() {
        // Used bytes are total minus available, clamped at zero, so 100 total with 120 available
        // gives 0 rather than -20.
        long var1 = this.totalBytes - this.availableBytes;
        if (var1 < 0L) {
            var1 = 0L;
        }
        return (long)var1;
    }

    @Override
    public boolean equals(Object var1) {
        if (this != var1) {
            if (var1 instanceof StorageVolumeInfo) {
                StorageVolumeInfo v = (StorageVolumeInfo) var1;
                // id and uri are compared with equals directly, so a null id or uri throws
                // NullPointerException; label goes through yz3.s.
                if (this.id.equals(v.id) && yz3.s(this.label, v.label) && this.uri.equals(v.uri) && this.totalBytes == v.totalBytes && this.availableBytes == v.availableBytes && this.removable == v.removable && this.primary == v.primary) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Fields are folded in declaration order with multiplier 31, ending with the primary
        // flag's Boolean hash, so equal records give equal hashes.
        int var1 = MessageFormatter.hashString(this.id.hashCode() * 31, 31, this.label);
        int v = PathJoiner.hashBoolean(PathJoiner.hashLong(PathJoiner.hashLong((this.uri.hashCode() + var1) * 31, 31,
                this.totalBytes), 31, this.availableBytes), 31, this.removable);
        return Boolean.hashCode(this.primary) + v;
    }

    @Override
    public String toString() {
        Object var4 = this.id;
        // Produces, for example, "StorageVolumeInfo(id=a, label=b, uri=..., totalBytes=100,
        // availableBytes=40, isRemovable=false, isPrimary=true)".
        var4 = PathJoiner.startBuilder("StorageVolumeInfo(id=", (String) var4, ", label=", this.label, ", uri=");
        ((StringBuilder) var4).append(this.uri);
        ((StringBuilder) var4).append(", totalBytes=");
        ((StringBuilder) var4).append(this.totalBytes);
        ((StringBuilder) var4).append(", availableBytes=");
        ((StringBuilder) var4).append(this.availableBytes);
        ((StringBuilder) var4).append(", isRemovable=");
        ((StringBuilder) var4).append(this.removable);
        ((StringBuilder) var4).append(", isPrimary=");
        ((StringBuilder) var4).append(this.primary);
        ((StringBuilder) var4).append(")");
        return ((StringBuilder) var4).toString();
    }
}
