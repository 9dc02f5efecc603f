/*
 * A value type that stores only a rooted flag. equals, hashCode and toString read
 * Build.VERSION.RELEASE and CODENAME again on every call. The constructor only checks that those
 * two system values are non-null before keeping the flag.
 */
package unnamed;

import android.os.Build;

public final class OsData {
    public final boolean isRooted;

    public OsData(boolean isRooted) {
        String osRelease = Build.VERSION.RELEASE;
        String osCodeName = Build.VERSION.CODENAME;
        if (osRelease == null) {
            // throw null raises a NullPointerException after the report, so construction fails
            // when either Build value is null.
            Unreachable.reportNull("Null osRelease");
            throw null;
        }
        if (osCodeName == null) {
            Unreachable.reportNull("Null osCodeName");
            throw null;
        }
        this.isRooted = isRooted;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) return true;
        boolean result = false;
        if (obj instanceof OsData) {
            OsData other = (OsData) obj;
            return Build.VERSION.RELEASE.equals(Build.VERSION.RELEASE) && Build.VERSION.CODENAME.equals(Build.VERSION.CODENAME) && this.isRooted == other.isRooted;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Follows the multiply-and-xor pattern with 1000003. 1231 and 1237 are the hash codes that
        // Boolean gives to true and false.
        int result = (Build.VERSION.RELEASE.hashCode() ^ 1000003) * 1000003;
        return ((result ^ Build.VERSION.CODENAME.hashCode()) * 1000003) ^ (this.isRooted ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("OsData{osRelease=");
        sb.append(Build.VERSION.RELEASE);
        sb.append(", osCodeName=");
        sb.append(Build.VERSION.CODENAME);
        sb.append(", isRooted=");
        // StringHelper.finish receives the open builder, the flag and the closing brace to build
        // the final text.
        return StringHelper.finish(sb, this.isRooted, "}");
    }
}
