/*
 * Shows a list of extra-reward entries as rounded grey cards, each with a title, a description and
 * a nested vertical list of rank rows drawn by CplWorkDetailExtraItemAdapter. The caller passes
 * the entries and a listener, and sets the adid, awardgroup and extratype fields, which every card
 * shares. Each bind first hands the holder to the caller's listener, then fills the card and
 * builds its inner rank list. Tapping a card's rank text opens CplRankActivity with the shared
 * fields and the level of that entry's first rank.
 */
package com.valrora.module_work.adapter

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.landanex.lib_common.ext.dpToPx
import com.landanex.lib_common.ext.setBackCornersSolid
import com.landanex.lib_common.utils.DensityUtil
import com.valrora.module_work.R
import com.valrora.module_work.activity.CplRankActivity
import com.valrora.module_work.data.WorkDetailListData
import com.valrora.module_work.databinding.ItemCplWorkDetailExtraBinding

class CplWorkDetailExtraAdapter(val context: Activity?, private val lists: List<WorkDetailListData.Extra>,
                                private val itemListener: OnClickListener
): RecyclerView.Adapter<CplWorkDetailExtraAdapter.ViewHolder>() {

    /**
     * These three values are read only when a rank link is tapped, not at bind time, so values set
     * after binding still reach the intent.
     */
    var awardgroup = ""
    var extratype = ""
    var adid = ""

    class ViewHolder constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding: ItemCplWorkDetailExtraBinding? = null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ItemCplWorkDetailExtraBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_cpl_work_detail_extra,
            parent,
            false
        )
        val holder = ViewHolder(binding.root)
        holder.binding = binding
        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The caller's listener runs before this adapter sets its own views. Anything it sets that
        // the code below also sets, such as texts or the background, is overwritten.
        itemListener.invoke(holder, position)
        val binding = holder.binding!!
        // The background is applied on every bind with all four corners at 8dp. Recycled holders
        // get the same look whatever they showed before.
        binding.ctlBg.setBackCornersSolid(
            Color.parseColor("#FFF9F9F9"),
            floatArrayOf(dpToPx(8f, context!!), dpToPx(8f, context), dpToPx(8f, context), dpToPx(8f, context))
        )
        binding.tvTitle.text = lists[position].title
        binding.tvDes.text = lists[position].describe
        // Each bind gives the inner list a new layout manager and adapter built from this entry's
        // ranklist. A recycled card never keeps rows from an earlier entry.
        initRecyclerViewTask(binding.rlRank, context, lists[position].ranklist)

        // The click reads lists[position] using the position captured at this bind.
        binding.tvRank.setOnClickListener {
            val intent = Intent(context, CplRankActivity::class.java)
            intent.putExtra("adid", adid)
            intent.putExtra("awardGroup", awardgroup)
            intent.putExtra("extratype", extratype)
            // The level passed on comes from the first entry only, and is empty for an empty
            // ranklist.
            intent.putExtra("dlevel", lists[position].ranklist.firstOrNull()?.dlevelstr ?: "")
            context.startActivity(intent)
        }
    }

    private fun initRecyclerViewTask(rlrank: RecyclerView, context: Activity,
                                     ranklist: List<WorkDetailListData.Ranklist>) {
        rlrank.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // The inner list does not take part in nested scrolling, so the outer scroll container
        // handles scroll gestures.
        rlrank.isNestedScrollingEnabled = false
        // The inner rows need no per-row callback, so the listener does nothing.
        rlrank.adapter = CplWorkDetailExtraItemAdapter(context, ranklist,
            object : CplWorkDetailExtraItemAdapter.OnClickListener {
                override fun invoke(holder: CplWorkDetailExtraItemAdapter.ViewHolder, position: Int) {
                }
            })
    }

    /**
     * Sets the view's width to one third of what DensityUtil.getWidth leaves after subtracting
     * DensityUtil.dip2px(this, 89). For example, 1080 and 267 give (1080 - 267) / 3 = 271. The
     * view must sit in a ConstraintLayout or the cast fails, and a null activity leaves the view
     * unchanged.
     */
    fun setView(activity: Activity?, view: View) {
        activity?.apply {
            val mWindowWidth = (DensityUtil.getWidth(this) - DensityUtil.dip2px(this, 89)) / 3
            val params = view.layoutParams as ConstraintLayout.LayoutParams
            params.width = mWindowWidth
            view.layoutParams = params
        }
    }

    override fun getItemCount(): Int {
        return lists.size
    }

    /**
     * As a fun interface it can be passed as a Kotlin lambda.
     */
    fun interface OnClickListener {
        operator fun invoke(holder: ViewHolder, position: Int)
    }
}
