// Stand-in for androidx.sqlite SupportSQLiteOpenHelper.Factory (q48): a = create.
package unnamed

interface q48 {
    fun a(configuration: r40): r48?
}
