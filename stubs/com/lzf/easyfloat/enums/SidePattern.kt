// Stand-in for EasyFloat (com.github.princekin-f:EasyFloat), written from this app's calls.
package com.lzf.easyfloat.enums

/** Where a dragged float ends up: RESULT_HORIZONTAL snaps it to the nearer left or right border. */
enum class SidePattern { DEFAULT, RESULT_HORIZONTAL }
