// Stand-in for the MSA OAID SDK result listener (not served).
package com.bun.miitmdid.interfaces

interface IIdentifierListener {
    fun onSupport(supplier: IdSupplier)
}
