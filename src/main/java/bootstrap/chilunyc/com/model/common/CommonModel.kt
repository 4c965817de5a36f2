/*
 * Milliseconds in one day as a Long: 24*60*60*1000 = 86,400,000.
 */
package bootstrap.chilunyc.com.model.common

val PAY_WINDOW = 24*60*60*1000L
