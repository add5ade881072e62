// Stand-in for the MSA OAID SDK id holder (not served).
package com.bun.miitmdid.interfaces

interface IdSupplier {
    val isSupported: Boolean
    val isLimited: Boolean
    val isSupportRequestOAIDPermission: Boolean
    val oaid: String?
}
