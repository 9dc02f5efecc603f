/*
 * Immutable value holding an APK file entry with optional package metadata and an install state.
 * equals and hashCode cover all six fields, and toString prints them in declaration order.
 */
package unnamed;

public final class ApkFileInfo {
    public final FileEntry file;
    public final String packageName;
    public final String versionName;
    public final Long versionCode;
    public final String label;
    public final InstallState installState;

    /**
     * For a file whose metadata is unknown: package name, version name, version code and label are
     * left null, and the state is InstallState.UNKNOWN.
     */
    public ApkFileInfo(FileEntry file) {
        this(file, (String) null, (String) null, (Long) null, (String) null, InstallState.UNKNOWN);
    }

    public ApkFileInfo(FileEntry fileEntry, String str, String str2, Long l, String str3, InstallState installState) {
        this.file = fileEntry;
        this.packageName = str;
        this.versionName = str2;
        this.versionCode = l;
        this.label = str3;
        this.installState = installState;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ApkFileInfo)) {
            return false;
        }
        ApkFileInfo info = (ApkFileInfo) o;
        // Fields are compared in declaration order, and the first difference ends the check.
        if (!Equality.areEqual(this.file, info.file)) {
            return false;
        }
        if (!Equality.areEqual(this.packageName, info.packageName)) {
            return false;
        }
        if (!Equality.areEqual(this.versionName, info.versionName)) {
            return false;
        }
        if (!Equality.areEqual(this.versionCode, info.versionCode)) {
            return false;
        }
        if (!Equality.areEqual(this.label, info.label)) {
            return false;
        }
        return this.installState == info.installState;
    }

    @Override
    public final int hashCode() {
        // Uses the 31-multiplier scheme, where null optional fields add 0 but file and
        // installState are dereferenced directly. Example: with only file and state set, the
        // result is file.hashCode() times 31 to the fifth, plus the state's hash, with int
        // overflow wrapping.
        int i = this.file.hashCode() * 31;
        String str = this.packageName;
        int i2 = str == null ? 0 : str.hashCode();
        int i3 = (i + i2) * 31;
        String str2 = this.versionName;
        int i4 = str2 == null ? 0 : str2.hashCode();
        int i5 = (i3 + i4) * 31;
        Long l = this.versionCode;
        int i6 = l == null ? 0 : l.hashCode();
        int i7 = (i5 + i6) * 31;
        String str3 = this.label;
        return this.installState.hashCode() + ((i7 + (str3 != null ? str3.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        return "ApkFileInfo(file=" + this.file + ", packageName=" + this.packageName + ", versionName=" + this.versionName + ", versionCode=" + this.versionCode + ", label=" + this.label + ", installState=" + this.installState + ")";
    }
}
