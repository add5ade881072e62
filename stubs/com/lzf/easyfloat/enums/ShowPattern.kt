// Stand-in for EasyFloat (com.github.princekin-f:EasyFloat), written from this app's calls.
package com.lzf.easyfloat.enums

/** When a float is on screen: BACKGROUND shows it only while none of the app's activities is started. */
enum class ShowPattern { CURRENT_ACTIVITY, BACKGROUND }
