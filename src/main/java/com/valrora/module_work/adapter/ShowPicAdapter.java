/*
 * Shows a list of picture sources by loading each string with Glide into the row's image. No click
 * handling is set here. CPAWorkAdapter.initRecyclerView subclasses this adapter and adds a click
 * listener after this onBindViewHolder runs.
 */
package com.valrora.module_work.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valrora.module_work.R;
import com.valrora.module_work.databinding.ItemShowPicBinding;

import java.util.List;

public class ShowPicAdapter extends RecyclerView.Adapter<ShowPicAdapter.ViewHolder> {
    private List<String> lists;
    private Context context;

    public ShowPicAdapter(List<String> lists, Context context) {
        this.lists = lists;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row itself. The binding is kept on
        // the holder, so later binds skip view lookups.
        ItemShowPicBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_show_pic, parent, false);
        ViewHolder viewHolder = new ViewHolder(binding.getRoot());
        viewHolder.setBinding(binding);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ShowPicAdapter.ViewHolder holder, int position) {
        ItemShowPicBinding binding = holder.getBinding();
        // Glide.with(context) ties the request to that context's lifecycle. Loading into a
        // recycled ImageView replaces any earlier request on it, so a row never ends up with the
        // previous item's picture.
        Glide.with(context).load(lists.get(position)).into(binding.ivPic);
    }

    @Override
    public int getItemCount() {
        return lists.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private ItemShowPicBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        public ItemShowPicBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemShowPicBinding binding) {
            this.binding = binding;
        }

    }
}
