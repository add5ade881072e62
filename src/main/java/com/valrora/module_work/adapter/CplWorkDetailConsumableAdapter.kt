/*
 * Binds the consumable-task rows from WorkDetailListData.Elist items. When isBuzu is set, a row's
 * content is hidden. Otherwise the row gets a numbered badge, a price, a tip image, a status
 * label, an optional playmemo box and a list of event descriptions. tasktype drives both the badge
 * colours and the status label, and setView sizes a cell to a third of the leftover width.
 */
package com.valrora.module_work.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.landanex.lib_common.ext.dpToPx
import com.landanex.lib_common.ext.setBackCornersSolid
import com.landanex.lib_common.ext.setCustomTypeFace
import com.landanex.lib_common.utils.DensityUtil
import com.valrora.module_work.R
import com.valrora.module_work.data.WorkDetailListData
import com.valrora.module_work.databinding.ItemCplWorkDetailConsumableBinding
import java.net.URLDecoder

class CplWorkDetailConsumableAdapter(
    val context: Activity?,
    private val lists: MutableList<WorkDetailListData.Elist>,
    private val itemListener: OnClickListener
) :
    RecyclerView.Adapter<CplWorkDetailConsumableAdapter.ViewHolder>() {
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding: ItemCplWorkDetailConsumableBinding? = null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemCplWorkDetailConsumableBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_cpl_work_detail_consumable,
            parent,
            false
        )
        val holder = ViewHolder(binding.root)
        holder.binding = binding
        return holder
    }

    @SuppressLint("ResourceAsColor")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        itemListener.invoke(holder, position)
        val binding = holder.binding!!
        val list = lists[position]
        if (list.isBuzu) {
            // INVISIBLE rather than GONE keeps the row's space. None of the fields below are
            // rebound in this case.
            binding.ctlConsumableBg.visibility = View.INVISIBLE
        } else {
            binding.ctlConsumableBg.visibility = View.VISIBLE
            // All four corner radii are 0 dp, so the playmemo box gets a square-cornered solid
            // fill.
            binding.ctlSwfw.setBackCornersSolid(
                Color.parseColor("#FFFFF9E5"),
                floatArrayOf(
                    0F.dpToPx(context!!),
                    0F.dpToPx(context),
                    0F.dpToPx(context),
                    0F.dpToPx(context)
                )
            )
            // An empty playmemo removes the box from the layout entirely instead of showing it
            // blank.
            if (list.playmemo.length>0) {
                binding.ctlSwfw.visibility =View.VISIBLE
                binding.tvSwfw.text = list.playmemo
            }else{
                binding.ctlSwfw.visibility =View.GONE
            }
            // tasktype 3 gets a filled badge with white text. Any other value gets the light fill
            // with the accent text colour. Both cases use 90 dp corners.
            if (list.tasktype == 3) {
                binding.tvCode.setBackCornersSolid(
                    Color.parseColor("#FF734FEB"),
                    floatArrayOf(90F.dpToPx(context), 90F.dpToPx(context),
                        90F.dpToPx(context),
                        90F.dpToPx(context))
                )
                binding.tvCode.setTextColor(Color.parseColor("#ffffffff"))
            } else {
                binding.tvCode.setBackCornersSolid(
                    Color.parseColor(  "#FFF4F0FB"),
                    floatArrayOf(90F.dpToPx(context), 90F.dpToPx(context),
                        90F.dpToPx(context),
                        90F.dpToPx(context))
                )
                binding.tvCode.setTextColor(Color.parseColor("#FF734FEB"))
            }
            // The badge number is position + 1, so it follows list order rather than any field of
            // the item.
            binding.tvCode.text = (position + 1).toString()
            binding.tvPrice.text = list.showeggs.toString()
            binding.tvPrice.setCustomTypeFace()
            binding. ivTip.load(list.tipimg.toString())
            // The status text is set for tasktype 3 and 2 and cleared for any other value.
            // Clearing it also wipes a label left on a recycled holder, though the colour stays as
            // it was.
            if (list.tasktype == 3) {
                binding.tvStatus.text = "已领"
                binding.tvStatus.setTextColor(Color.parseColor("#FF999990"))
            } else if (list.tasktype == 2) {
                binding.tvStatus.text = "可领"
                binding.tvStatus.setTextColor(Color.parseColor("#FFFF9900"))
            } else {
                binding.tvStatus.text = ""
            }
            // Cleared first because holders are reused; without this, TextViews from an earlier
            // row would pile up under the new ones.
            binding.llDes.removeAllViews()
            if (list.eventList!!.isNotEmpty()) {
                for (i in 0 until list.eventList.size) {
                    var word = list.eventList[i]
                    // Empty entries skip URL decoding but still add an empty TextView. The decoded
                    // text is then parsed as HTML, so entries may carry markup.
                    if (!TextUtils.isEmpty(word)) {
                        word = URLDecoder.decode(word)
                    }
                    val textView = TextView(context)
                    textView.layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    textView.text = Html.fromHtml(word)
                    textView.textSize = 14f
                    textView.setTextColor(Color.parseColor("#FF333333"))
                    binding.llDes.addView(textView)
                }
            }
        }
    }

    fun setView(activity: Activity?, view: View) {
        if (activity != null) {
            // Example: if the width is 1080 and 89 dp converts to 267, then (1080 - 267) / 3 =
            // 271. The view's layoutParams must be ConstraintLayout.LayoutParams.
            val width = (DensityUtil.getWidth(activity) - DensityUtil.dip2px(activity, 89)) / 3
            val params = view.layoutParams as ConstraintLayout.LayoutParams
            params.width = width
            view.layoutParams = params
        }
    }

    override fun getItemCount(): Int {
        return lists.size
    }

    interface OnClickListener {
        operator fun invoke(holder: ViewHolder, position: Int)
    }
}
