// Stand-in for the Pangle ad SDK load type (not served).
package com.bytedance.sdk.openadsdk

enum class TTAdLoadType { LOAD }
