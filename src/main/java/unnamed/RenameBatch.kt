package unnamed

import com.aldemex.filemanager.R

/** How a rename rule changes letter case. */
enum class CaseMode { LOWER, UPPER, TITLE }

/** Which part of a name a rename rule works on. */
enum class NamePart { BASE, EXTENSION, WHOLE }

/**
 * One rule of a batch rename: [find] replaced by [replace] (a regular expression when [regex],
 * where "$1" takes a group), then the case set by [caseMode], all on [part] of the name.
 */
data class RenameRule(
    @JvmField val find: String = "",
    @JvmField val replace: String = "",
    @JvmField val regex: Boolean = false,
    @JvmField val ignoreCase: Boolean = false,
    @JvmField val caseMode: CaseMode? = null,
    @JvmField val part: NamePart = NamePart.BASE,
) {
    /** [name] with this rule applied; a folder's whole name is its base. An invalid expression changes nothing. */
    fun apply(name: String, isDirectory: Boolean): String {
        val dot = name.lastIndexOf('.')
        val split = !isDirectory && dot > 0
        val base = if (split) name.substring(0, dot) else name
        val extension = if (split) name.substring(dot + 1) else ""
        return when (part) {
            NamePart.WHOLE -> change(name)
            NamePart.BASE -> change(base) + if (split) ".$extension" else ""
            NamePart.EXTENSION -> if (split) "$base.${change(extension)}" else name
        }
    }

    private fun change(text: String): String {
        val replaced = when {
            find.isEmpty() -> text
            regex -> runCatching {
                Regex(find, if (ignoreCase) setOf(RegexOption.IGNORE_CASE) else emptySet()).replace(text, replace)
            }.getOrDefault(text)
            else -> text.replace(find, replace, ignoreCase)
        }
        return when (caseMode) {
            null -> replaced
            CaseMode.LOWER -> replaced.lowercase()
            CaseMode.UPPER -> replaced.uppercase()
            CaseMode.TITLE -> replaced.split(' ').joinToString(" ") { word -> word.lowercase().replaceFirstChar { it.titlecase() } }
        }
    }
}

/** One entry of a batch rename and the name it gets. */
data class RenameEntry(@JvmField val file: FileEntry, @JvmField val newName: String)

/**
 * The renames a batch will make: the selected entries whose name the rules change, leaving out
 * a name that comes out empty or that another entry of the folder already holds or gets first.
 */
class RenameBatch(@JvmField val entries: List<RenameEntry>, @JvmField val selection: List<FileEntry>) {
    companion object {
        /** The preview of [rules] on [selection], in a folder holding [folder]. */
        @JvmStatic
        fun preview(selection: List<FileEntry>, rules: List<RenameRule>, folder: List<FileEntry>): RenameBatch {
            val selected = selection.mapTo(HashSet()) { it.uri }
            val taken = folder.filter { it.uri !in selected }.mapTo(HashSet()) { it.name }
            val renames = ArrayList<RenameEntry>()
            for (file in selection) {
                val newName = rules.fold(file.name) { name, rule -> rule.apply(name, file.isDirectory) }.trim()
                if (newName.isEmpty() || !taken.add(newName) || newName == file.name) continue
                renames.add(RenameEntry(file, newName))
            }
            return RenameBatch(renames, selection)
        }
    }
}

/** The message a finished batch rename leaves. */
object RenameSummary {
    @JvmStatic
    fun create(renamed: Int, selected: Int, failures: List<FailedEntry>): ErrorMessage =
        if (failures.isEmpty()) ErrorMessage2(R.string.files_renamed, listOf(renamed, selected))
        else ErrorMessage2(R.string.files_renamed_with_failures, listOf(renamed, selected, ErrorMessage2(R.string.error_entry, listOf(failures[0].name, failures[0].error))))
}
