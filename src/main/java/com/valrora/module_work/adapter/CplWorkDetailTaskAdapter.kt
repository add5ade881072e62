/*
 * Binds the task rows of a detail screen into a RecyclerView, one row per WorkDetailListData.Elist
 * entry in the list given to the constructor. onCreateViewHolder inflates the data-bound row
 * layout and stores its binding on the ViewHolder. onBindViewHolder first hands the holder and
 * position to the caller's listener, then fills the row from the entry. Rows whose isBuzu flag is
 * set keep their space but are hidden. The other rows get a numbered badge, a price, a tip image,
 * a status label chosen by tasktype, and a rebuilt list of decoded HTML description lines.
 */
package com.valrora.module_work.adapter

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
import com.valrora.module_work.databinding.ItemCplWorkDetailTaskBinding
import java.net.URLDecoder

/**
 * The list is stored by reference and read on every bind, so row count and content always follow
 * the caller's current list. Every visible row dereferences context with !!, so context must be
 * non-null by the time such a row binds.
 */
class CplWorkDetailTaskAdapter(
    val context: Activity?,
    private val lists: MutableList<WorkDetailListData.Elist>,
    private val itemListener: OnClickListener
) : RecyclerView.Adapter<CplWorkDetailTaskAdapter.ViewHolder>() {

    /**
     * Called at the start of every bind with the holder and its position. Because it runs before
     * the row's content is written, any text or visibility it sets on views that onBindViewHolder
     * also sets is overwritten.
     */
    fun interface OnClickListener {
        fun invoke(holder: ViewHolder, position: Int)
    }

    /**
     * binding is null only between construction and its assignment in onCreateViewHolder, which is
     * why onBindViewHolder reads it with !!.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding: ItemCplWorkDetailTaskBinding? = null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemCplWorkDetailTaskBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_cpl_work_detail_task,
            parent,
            false
        )
        val viewHolder = ViewHolder(binding.root)
        viewHolder.binding = binding
        return viewHolder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        itemListener.invoke(holder, position)
        val binding: ItemCplWorkDetailTaskBinding = holder.binding!!
        val data = lists[position]

        // INVISIBLE rather than GONE keeps the row's space in the list. No other view is updated
        // in this branch, so a recycled holder keeps the previous entry's values until it binds a
        // visible row again.
        if (data.isBuzu) {
            binding.ctlBg.visibility = View.INVISIBLE
        } else {
            binding.ctlBg.visibility = View.VISIBLE
            // The same 4 dp value is passed once per corner, giving an evenly rounded background.
            binding.ctlSwfw.setBackCornersSolid(
                color = Color.parseColor("#FFFFF9E5"), floatArrayOf(
                    4f.dpToPx(context!!),
                    4f.dpToPx(context!!),
                    4f.dpToPx(context!!),
                    4f.dpToPx(context!!)
                )
            )
            // An empty playmemo removes the box with GONE, so it takes no space in the row.
            if (data.playmemo.isNotEmpty()) {
                binding.ctlSwfw.visibility = View.VISIBLE
                binding.tvSwfw.text = data.playmemo
            } else {
                binding.ctlSwfw.visibility = View.GONE
            }

            // tasktype 3 inverts the badge to a purple fill with white text. Every other value
            // gets a pale fill with purple text.
            if (data.tasktype == 3) {
                binding.tvCode.setBackCornersSolid(
                    color = Color.parseColor("#FF734FEB"), floatArrayOf(
                        90f.dpToPx(context!!),
                        90f.dpToPx(context!!),
                        90f.dpToPx(context!!),
                        90f.dpToPx(context!!)
                    )
                )
                binding.tvCode.setTextColor(Color.parseColor("#ffffffff"))
            } else {
                binding.tvCode.setBackCornersSolid(
                    color = Color.parseColor("#FFF4F0FB"), floatArrayOf(
                        90f.dpToPx(context!!),
                        90f.dpToPx(context!!),
                        90f.dpToPx(context!!),
                        90f.dpToPx(context!!)
                    )
                )
                binding.tvCode.setTextColor(Color.parseColor("#FF734FEB"))
            }

            // The badge shows the 1-based position, not a field of the entry, so position 0 shows
            // 1.
            binding.tvCode.text = (position + 1).toString()
            binding.tvPrice.text = data.showeggs.toString()
            binding.tvPrice.setCustomTypeFace()
            binding.ivTip.load(data.tipimg.toString())

            // Values 3 and 2 each have their own label and colour. Any other tasktype value falls
            // through to the last label.
            if (data.tasktype == 3) {
                binding.tvStatus.text = "已完成"
                binding.tvStatus.setTextColor(Color.parseColor("#FF999999"))
            } else if (data.tasktype == 2) {
                binding.tvStatus.text = "奖励待领取"
                binding.tvStatus.setTextColor(Color.parseColor("#FFFF9900"))
            }else {
                binding.tvStatus.text = "待完成"
                binding.tvStatus.setTextColor(Color.parseColor("#FFFF5D51"))
            }

            // Clearing first is needed because holders are recycled; without it, description lines
            // from an earlier bind would pile up under the new ones.
            binding.llDes.removeAllViews()

            // eventList is asserted non-null. An empty list leaves the container empty after the
            // clear above.
            if (data.eventList!!.isNotEmpty()) {
                val list = data.eventList
                for (i in list.indices) {
                    var descriptionStr: String? = list[i]

                    // Only non-empty strings are URL-decoded; an empty entry skips decoding but
                    // still gets its own TextView.
                    if (!TextUtils.isEmpty(descriptionStr)) {
                        // Decoding turns %XX sequences into characters and '+' into spaces. For
                        // example, %3Cb%3EHi%3C%2Fb%3E becomes <b>Hi</b>, which Html.fromHtml
                        // below renders in bold.
                        descriptionStr =
                            URLDecoder.decode(descriptionStr) //URL 解码
                    }
                    // Each line gets its own wrap-content TextView at 14 sp in dark grey, added to
                    // llDes in list order.
                    val descriptionText = TextView(context!!)
                    descriptionText.layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    descriptionText.text = Html.fromHtml(descriptionStr)
                    descriptionText.textSize = 14f
                    descriptionText.setTextColor(Color.parseColor("#FF333333"))
                    binding.llDes.addView(descriptionText)
                }
            }
        }

    }

    /**
     * Sizes a view to a third of the screen width left after subtracting
     * DensityUtil.dip2px(activity, 89). With a 1080 px screen and a result of 268, (1080 - 268) /
     * 3 = 270, and integer division drops the remainder of 2. A null activity leaves the view
     * unchanged. The view's params must be ConstraintLayout.LayoutParams, or the cast throws.
     */
    fun setView(activity: Activity?, view: View) {
        activity?.let {
            val screenWidth = DensityUtil.getWidth(it)
            val dp = DensityUtil.dip2px(activity, 89)
            val itemWidth = (screenWidth - dp) / 3
            val layoutParams = view.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.width = itemWidth
            // Assigning layoutParams back, rather than only changing the object, is what makes the
            // view request a new layout.
            view.layoutParams = layoutParams
        }
    }

    /**
     * The count includes isBuzu entries, which still take a row.
     */
    override fun getItemCount(): Int {
        return lists.size
    }

}
