/*
 * Binds one upload slot per CpaPicData. Each row shows the sample picture from note and, beside
 * it, an image that prefers the local fileName, then the network checkpicture, then an add
 * placeholder. onCreateViewHolder stores the inflated binding in the holder and onBindViewHolder
 * reads it back, so a holder must get its binding before it is bound. CPAWorkAdapter subclasses
 * this adapter and attaches click handlers after this binding runs.
 */
package com.valrora.module_work.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.orhanobut.logger.Logger;
import com.valrora.module_work.R;
import com.valrora.module_work.data.CpaPicData;
import com.valrora.module_work.databinding.ItemCpaPicWorkBinding;

import java.io.File;
import java.util.List;

public class CPAPicItemAdapter extends RecyclerView.Adapter<CPAPicItemAdapter.ViewHolder> {
    /**
     * Held by reference and read on every bind and every count, so changes the owner makes show
     * only after a notify call.
     */
    private List<CpaPicData> lists;
    private Context context;
    private Activity activity;

    public CPAPicItemAdapter(List<CpaPicData> lists, Context context) {
        this.lists = lists;
        this.context = context;
        this.activity = activity;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemCpaPicWorkBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_cpa_pic_work, parent, false);
        ViewHolder viewHolder = new ViewHolder(binding.getRoot());
        // The binding is stored right after construction because getBinding returns null for a
        // holder that never received one.
        viewHolder.setBinding(binding);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull CPAPicItemAdapter.ViewHolder holder, int position) {
        ItemCpaPicWorkBinding binding = holder.getBinding();
        CpaPicData cpaPicData = lists.get(position);
        String note = cpaPicData.getNote();//示例图片
        String checkpicture = cpaPicData.getCheckpicture();//图片网络
        String fileName = cpaPicData.getFileName();//图片本地路径
        Glide.with(context).load(note).into(binding.ivSlt);
        Logger.i(fileName + "....:" + checkpicture + ":....");
        // Example: fileName "/sdcard/a.jpg" with checkpicture set shows the local file. An empty
        // fileName with checkpicture set shows the network picture. Both empty show the add icon.
        // Each branch sets both ivAdd and ivDel, so a recycled row keeps nothing from its previous
        // item.
        if (!TextUtils.isEmpty(fileName)) {//本地路径优先显示
            File file = new File(fileName);
            Glide.with(context).load(file).into(binding.ivAdd);
            binding.ivDel.setVisibility(View.VISIBLE);
        } else if (!TextUtils.isEmpty(checkpicture)) {//本地没有路径显示网络路径，并且可删除
            Glide.with(context).load(checkpicture).into(binding.ivAdd);
            binding.ivDel.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE, not GONE, keeps the delete icon's space, so the slot's layout does not
            // shift between states.
            binding.ivDel.setVisibility(View.INVISIBLE);
            Glide.with(context).load(R.mipmap.img_new_cpa_add).into(binding.ivAdd);
        }

    }

    @Override
    public int getItemCount() {
        return lists.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private ItemCpaPicWorkBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        public ItemCpaPicWorkBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemCpaPicWorkBinding binding) {
            this.binding = binding;
        }

    }

}
