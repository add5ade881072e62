// Stand-in for the SVGAPlayer movie model (not served): holds no frames.
package com.opensource.svgaplayer

class SVGAVideoEntity
