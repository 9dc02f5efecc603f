// Stand-in for androidx.sqlite SupportSQLiteOpenHelper (r48): the real helper it hands on to.
package unnamed

import androidx.sqlite.db.SupportSQLiteOpenHelper

interface r48 {
    val helper: SupportSQLiteOpenHelper
}
