/*
 * Holds a repair job with its location, attachments and notes, and derives display text from
 * timestamp strings and the latest note. The time getters split created_at strings on a space, so
 * they expect a date part followed by a time part.
 */
package bootstrap.chilunyc.com.model.common

data class FixJob(
        val id: Int,
        val task_type: String,
        val subject: String,
        val state: String,
        val created_at: String,
        val updated_at: String,
        val location: Loc,
        val attachments: List<Attachment>,
        val notes: List<Note>,
        val latest_note: Note
) {
    data class Loc(
            val id: Int,
            val name: String,
            val name_pinyin: String
    )

    data class Attachment(
            val id: Int,
            val medium_type: String,
            val url: String
    )

    data class Note(
            val id: Int,
            val operator: Ops,
            var body: String,
            val generate_operation_notes: OpsNote,
            val media: List<String>,
            val created_at: String
    ) {
        data class Ops(
                val id: Int,
                val name: String,
                val avatar: String,
                val phone_num: String,
                var space_title: Any?
        )

        data class OpsNote(val operation: String)

        val showingTime: String
            get() {
                // Keeps only the text before the first space of this note's created_at, that is,
                // the date part.
                return created_at.substring(0, created_at.indexOf(' '))
            }
    }

    val showingSubmitTime: String
        get() {
            // Same date extraction as Note.showingTime, applied to the job's own created_at.
            return created_at.substring(0, created_at.indexOf(' '))
        }

    val showingResTime: String
        get() {
            // Uses the latest note's timestamp rather than the job's, and takes the second
            // space-separated piece, that is, the time part.
            val strs = latest_note.created_at.split(' ')
            if (strs.size >= 2) {
                return strs[1]
            }
            // A timestamp with no space splits into one piece, so an empty string is shown.
            return ""
        }

    val showingNote: String
        get() {
            // Note.body is a var, so changes to the latest note's body show up here.
            return latest_note.body
        }
}
