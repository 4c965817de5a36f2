package bootstrap.chilunyc.com.model

import org.threeten.bp.ZoneId
import org.threeten.bp.chrono.IsoChronology
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.DateTimeFormatterBuilder
import org.threeten.bp.format.ResolverStyle
import org.threeten.bp.temporal.ChronoField

/**
 * Eager singletons for the data model module
 *
 * Create eager singletons for all the needed heavily used, and reused stuff like CONSTANTS,
 * and other configurations basically.
 */
object DateTimeFormatterProvider {
    /**
     * Parses and formats "yyyy-MM-dd HH:mm[:ss]" in the system default zone.
     */
    val dateTimeFormatter: DateTimeFormatter =
        DateTimeFormatterBuilder()
                .parseCaseInsensitive()
                .append(DateTimeFormatter.ISO_LOCAL_DATE)
                .appendLiteral(' ')
                .appendValue(ChronoField.HOUR_OF_DAY, 2)
                .appendLiteral(':')
                .appendValue(ChronoField.MINUTE_OF_HOUR, 2)
                .optionalStart()
                .appendLiteral(':')
                .appendValue(ChronoField.SECOND_OF_MINUTE, 2)

                .toFormatter()
                .withResolverStyle(ResolverStyle.STRICT)
                .withChronology(IsoChronology.INSTANCE)
                .withZone(ZoneId.systemDefault())!!
}
