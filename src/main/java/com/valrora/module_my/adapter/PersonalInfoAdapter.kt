/*
 * Renders SettingData rows for a RecyclerView, where each row shows a name followed by a text
 * description, an avatar image or nothing. The caller's OnClickListener gets the holder and
 * position at the start of every bind, before the row's views are set. Which trailing view appears
 * depends on both the description and the row position.
 */
package com.valrora.module_my.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.landanex.lib_common.utils.DensityUtil
import com.valrora.module_my.R
import com.valrora.module_my.data.SettingData
import com.valrora.module_my.databinding.ItemPersonInfoBinding

class PersonalInfoAdapter(
    val context: Activity?,
    private val lists: List<SettingData>,
    private val itemListener: OnClickListener,

    ) : RecyclerView.Adapter<PersonalInfoAdapter.ViewHolder>() {


    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding: ItemPersonInfoBinding? = null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding: ItemPersonInfoBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.item_person_info,
            parent,
            false
        )

        val holder = ViewHolder(binding.root).apply { this.binding = binding }

        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        itemListener.invoke(holder, position)
        val itemBinding = holder.binding!!
        itemBinding.tvName.text = lists[position].name
        // An empty description hides both trailing views, including at position 2, so no avatar is
        // loaded there.
        if (lists[position].des.isNotEmpty()){
            // The third row carries an image URL shown as the avatar
            if (position ==2){
                itemBinding.rivHead.load(lists[position].des)
                itemBinding.tvDes.visibility = View.GONE
                // Both views are toggled in every branch because a recycled holder may keep the
                // visibility from a row at another position.
                itemBinding.rivHead.visibility = View.VISIBLE
            }else {
                itemBinding.tvDes.text = lists[position].des
                itemBinding.tvDes.visibility = View.VISIBLE
                itemBinding.rivHead.visibility = View.GONE
            }
        }else{
            itemBinding.tvDes.visibility = View.GONE
            itemBinding.rivHead.visibility = View.GONE
        }
        // The last row gets no divider, so a list of one item shows none.
        if (position == lists.size-1){
            itemBinding.viewLine.visibility = View.GONE
        }else{
            itemBinding.viewLine.visibility = View.VISIBLE
        }
    }

    interface OnClickListener {
        operator fun invoke(holder: ViewHolder, position: Int)
    }



    override fun getItemCount(): Int {

        return lists.size
    }

    fun setView(activity: Activity?, view: View) {
        activity?.let {
            // This uses the same quarter-width sizing as the other adapters: with getWidth 720 and
            // dip2px 178, (720 - 178) / 4 = 135. Nothing happens when activity is null.
            val width = ((DensityUtil.getWidth(it) - DensityUtil.dip2px(it, 89)) / 4)
            val layoutParams =
                view.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.width = width
            view.layoutParams = layoutParams
        }
    }
}
