// Stand-in for the flow-layout library (com.zhy:flowlayout-lib), written from this app's calls.
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The tags a TagFlowLayout shows, and the view for each.
 */
public abstract class TagAdapter<T> {
    /**
     * There is no notifyDataChanged here, so a changed list shows only after setAdapter is called
     * again; the library's adapter can refresh its layout itself.
     */
    private final List<T> mTagDatas;

    public TagAdapter(List<T> datas) {
        mTagDatas = datas == null ? new ArrayList<>() : datas;
    }

    public int getCount() {
        return mTagDatas.size();
    }

    public T getItem(int position) {
        return mTagDatas.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);
}
