/*
 * Holds the list of OrderedInterval values under the property reservation_range_times.
 */
package bootstrap.chilunyc.com.model.common

data class OrderedIntervalHolder(val reservation_range_times: List<OrderedInterval>)
