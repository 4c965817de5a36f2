/*
 * Wraps a list of Invoice values in one immutable object.
 */
package bootstrap.chilunyc.com.model.common

data class InvoiceHolder(val invoices : List<Invoice>)
