// Stand-in for androidx.sqlite SupportSQLiteOpenHelper.Callback (wo0).
package unnamed

import androidx.sqlite.db.SupportSQLiteOpenHelper

abstract class wo0(version: Int) : SupportSQLiteOpenHelper.Callback(version)
