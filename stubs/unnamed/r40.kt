// Stand-in for androidx.sqlite SupportSQLiteOpenHelper.Configuration (r40): a = use the no-backup folder, b = context, c = name, d = callback.
package unnamed

import android.content.Context

class r40(@JvmField val b: Context, @JvmField val c: String?, @JvmField val d: wo0, @JvmField val a: Boolean)
