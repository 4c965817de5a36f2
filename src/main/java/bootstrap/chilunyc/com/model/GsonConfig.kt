/*
 * Pairs Gson type adapter factories with a date-time formatter in one injectable value.
 */
package bootstrap.chilunyc.com.model

import com.google.gson.TypeAdapterFactory
import org.threeten.bp.format.DateTimeFormatter

data class GsonConfig(
    val typeAdapterFactories: List<TypeAdapterFactory>,
    val dateTimeFormatter: DateTimeFormatter
)
