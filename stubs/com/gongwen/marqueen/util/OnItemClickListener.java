// Stand-in for the marquee library (com.gongwen:marqueelibrary), written from this app's calls.
package com.gongwen.marqueen.util;

import android.view.View;

/**
 * Told which entry of a marquee was tapped.
 */
public interface OnItemClickListener<V extends View, E> {
    void onItemClickListener(V mView, E mData, int mPosition);
}
