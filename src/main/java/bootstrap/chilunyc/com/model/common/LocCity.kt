/*
 * Groups a city's id and name with its list of locations.
 */
package bootstrap.chilunyc.com.model.common

data class LocCity(val id : Int,
                   val name : String,
                   val locations : List<Location>)
