/*
 * Holds an immutable snapshot of a large-files screen: a size threshold, a file list, the selected
 * uris, scan, truncation and delete flags, and an optional message. New states come from the
 * constructor or from copy$default, where bits of a mask pick which fields are carried over.
 * selectedFiles joins the list with the selection, and equals, hashCode and toString cover every
 * field.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class LargeFilesUiState {
    public final SizeThreshold threshold;
    public final List files;
    public final Set selectedUris;
    public final boolean isScanning;
    public final boolean hasScanned;
    public final boolean truncated;
    public final boolean isDeleting;
    public final ErrorMessage message;

    public LargeFilesUiState(SizeThreshold threshold, List files, Set selectedUris, boolean isScanning, boolean hasScanned, boolean truncated, boolean isDeleting, ErrorMessage message) {
        // threshold, files and selectedUris must be non-null, since getClass() throws on null;
        // message may be null.
        threshold.getClass();
        files.getClass();
        selectedUris.getClass();
        this.threshold = threshold;
        this.files = files;
        this.selectedUris = selectedUris;
        this.isScanning = isScanning;
        this.hasScanned = hasScanned;
        this.truncated = truncated;
        this.isDeleting = isDeleting;
        this.message = message;
    }

    // hasScanned has no argument: unless kept from the state, it becomes true
    public static LargeFilesUiState copy$default(LargeFilesUiState largeFilesUiState, SizeThreshold sizeThreshold, List list, Set set, boolean z, boolean z3, boolean z4, ErrorMessage uiMessage, int i) {
        // Mask bits 1, 2, 4, 8, 16, 32, 64 and 128 keep threshold, files, selectedUris,
        // isScanning, hasScanned, truncated, isDeleting and message from the source. A clear bit
        // takes the argument. For example, i = 127 keeps everything except message, which becomes
        // uiMessage.
        if ((i & 1) != 0) {
            sizeThreshold = largeFilesUiState.threshold;
        }
        if ((i & 2) != 0) {
            list = largeFilesUiState.files;
        }
        List list2 = list;
        if ((i & 4) != 0) {
            set = largeFilesUiState.selectedUris;
        }
        Set set2 = set;
        if ((i & 8) != 0) {
            z = largeFilesUiState.isScanning;
        }
        boolean z5 = z;
        boolean z6 = (i & 16) != 0 ? largeFilesUiState.hasScanned : true;
        if ((i & 32) != 0) {
            z3 = largeFilesUiState.truncated;
        }
        boolean z7 = z3;
        if ((i & 64) != 0) {
            z4 = largeFilesUiState.isDeleting;
        }
        boolean z8 = z4;
        if ((i & 128) != 0) {
            uiMessage = largeFilesUiState.message;
        }
        // These null checks run after merging, so a null threshold, list or set is caught
        // whichever source supplied it.
        largeFilesUiState.getClass();
        sizeThreshold.getClass();
        list2.getClass();
        set2.getClass();
        return new LargeFilesUiState(sizeThreshold, list2, set2, z5, z6, z7, z8, uiMessage);
    }

    /**
     * Returns a new list in file-list order. Duplicate entries whose uri is selected each appear,
     * and selected uris with no matching entry are ignored.
     */
    public final ArrayList selectedFiles() {
        Iterable entries = (Iterable) files;
        ArrayList destination = new ArrayList<>();
        for (Object element : entries) {
            FileEntry entry = (FileEntry) element;
            if (selectedUris.contains(entry.uri)) {
                destination.add(element);
            }
        }
        return destination;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LargeFilesUiState)) {
            return false;
        }
        LargeFilesUiState largeFilesUiState = (LargeFilesUiState) other;
        // threshold is compared by reference, not with equals.
        if (threshold != largeFilesUiState.threshold) {
            return false;
        }
        if (!yz3.s(files, largeFilesUiState.files)) {
            return false;
        }
        if (!yz3.s(selectedUris, largeFilesUiState.selectedUris)) {
            return false;
        }
        if (isScanning != largeFilesUiState.isScanning) {
            return false;
        }
        if (hasScanned != largeFilesUiState.hasScanned) {
            return false;
        }
        if (truncated != largeFilesUiState.truncated) {
            return false;
        }
        if (isDeleting != largeFilesUiState.isDeleting) {
            return false;
        }
        return yz3.s(message, largeFilesUiState.message);
    }

    @Override
    public final int hashCode() {
        // The hash folds fields in the same order that equals compares them; a null message adds
        // 0.
        int result = PathJoiner.mixHash(threshold.hashCode() * 31, 31, files);
        int result2 = PathJoiner.mixBoolean(PathJoiner.mixBoolean(PathJoiner.mixBoolean(PathJoiner.mixBoolean((selectedUris.hashCode() + result) * 31, 31, isScanning), 31, hasScanned), 31, truncated), 31, isDeleting);
        return result2 + (message == null ? 0 : message.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LargeFilesUiState(threshold=");
        sb.append(threshold);
        sb.append(", files=");
        sb.append(files);
        sb.append(", selectedUris=");
        sb.append(selectedUris);
        sb.append(", isScanning=");
        sb.append(isScanning);
        sb.append(", hasScanned=");
        sb.append(hasScanned);
        sb.append(", truncated=");
        sb.append(truncated);
        sb.append(", isDeleting=");
        sb.append(isDeleting);
        sb.append(", message=");
        sb.append(message);
        sb.append(")");
        return sb.toString();
    }
}
