// Stand-in for androidx.sqlite FrameworkSQLiteOpenHelper (ab3): opens the database through the framework helper.
package unnamed

import android.content.Context
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory

class ab3(context: Context, name: String?, callback: wo0, useNoBackupDirectory: Boolean) : r48 {
    override val helper: SupportSQLiteOpenHelper = FrameworkSQLiteOpenHelperFactory().create(
        SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(callback).noBackupDirectory(useNoBackupDirectory).build()
    )
}
