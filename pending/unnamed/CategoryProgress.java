/*
 * Immutable CleanupProgress state that reports one cleanup category with its items and the bytes
 * that can be reclaimed. It compares, hashes and prints by value over those three fields.
 */
package unnamed;

import java.util.List;

public final class CategoryProgress implements CleanupProgress {
    public final CleanupCategory category;
    public final List items;
    public final long reclaimableBytes;

    public CategoryProgress(CleanupCategory category, List items, long reclaimableBytes) {
        // A null category fails here with a NullPointerException. items is stored as given and not
        // checked.
        category.getClass();
        this.category = category;
        this.items = items;
        this.reclaimableBytes = reclaimableBytes;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CategoryProgress) {
                CategoryProgress progress = (CategoryProgress)other;
                // category is compared by reference, items with List.equals, and the byte count
                // numerically. All three must match.
                if (this.category == progress.category && this.items.equals(progress.items) && this.reclaimableBytes == progress.reclaimableBytes) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Folds the same three fields that equals compares, using multiplier 31, so equal
        // instances hash alike.
        int result = this.category.hashCode();
        result = PathJoiner.hashStep(result * 31, 31, this.items);
        return result + Long.hashCode(this.reclaimableBytes);
    }

    @Override
    public final String toString() {
        return "CategoryProgress(category=" + this.category + ", items=" + this.items + ", reclaimableBytes=" + this.reclaimableBytes + ")";
    }
}
