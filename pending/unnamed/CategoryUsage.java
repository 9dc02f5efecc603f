/*
 * Immutable record of one usage category: its type, label resource id, file count and byte total.
 * Equality and hashing both cover all four fields, so two instances built from the same values
 * match as map keys or set members.
 */
package unnamed;

public final class CategoryUsage {
    public final UsageType usageType;
    public final int labelRes;
    public final int fileCount;
    public final long totalBytes;

    public CategoryUsage(UsageType usageType, int i, int i2, long j) {
        this.usageType = usageType;
        this.labelRes = i;
        this.fileCount = i2;
        this.totalBytes = j;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof CategoryUsage) {
            CategoryUsage categoryUsage = (CategoryUsage) obj;
            if (this.usageType == categoryUsage.usageType && this.labelRes == categoryUsage.labelRes && this.fileCount == categoryUsage.fileCount && this.totalBytes == categoryUsage.totalBytes) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds usageType, labelRes and fileCount through Hashing.combine with factor 31, then
        // adds the hash of totalBytes. A null usageType makes this throw NullPointerException.
        return Long.hashCode(this.totalBytes) + Hashing.combine(this.fileCount, Hashing.combine(this.labelRes, this.usageType.hashCode() * 31, 31), 31);
    }

    @Override
    public String toString() {
        return "CategoryUsage(type=" + this.usageType + ", labelRes=" + this.labelRes + ", fileCount=" + this.fileCount + ", totalBytes=" + this.totalBytes + ")";
    }
}
