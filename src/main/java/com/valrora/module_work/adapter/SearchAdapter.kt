/*
 * Renders search results as data-bound rows. Each row shows the name built with the search string,
 * a rounded image, an intro, a price and an optional edition tag. Every bind first calls the
 * caller's listener and then fills the row. The tag is shown only for a non-empty edition, with a
 * freshly built background that has two rounded corners; otherwise it is hidden.
 */
package com.valrora.module_work.adapter

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.landanex.lib_common.ext.loadRoundedImage
import com.landanex.lib_common.ext.setCustomTypeFace
import com.landanex.lib_common.utils.StringUtils
import com.valrora.module_work.R
import com.valrora.module_work.data.NewSearchData
import com.valrora.module_work.databinding.ItemSearchBinding

/**
 * select is passed with every name to matcherSearchTitle. context is non-null because image
 * loading and dp conversion both use it.
 */
class SearchAdapter(
    val context: Activity,
    private val lists: List<NewSearchData.ListBean>,
    private val select:String,
    private val itemListener: OnClickListener
) :
    RecyclerView.Adapter<SearchAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemSearchBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_search, parent, false
        )
        val holder = ViewHolder(binding.root)
        holder.binding = binding
        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        itemListener.invoke(holder, position)
        val binding = holder.binding!!
        val itemData = lists[position]
        // The colour, the name and select go to matcherSearchTitle, and its result becomes the
        // title text.
        binding.tvAdname.text = StringUtils.matcherSearchTitle(Color.parseColor("#FF5D51"),itemData.adname,select)
        // The holder's image view is filled from imgurl through loadRoundedImage, with 10 passed
        // as its last argument.
        binding.ivWork.loadRoundedImage(context, itemData.imgurl, 10)
        binding.tvAdDes.text = itemData.intro
        binding.tvPrice.text = itemData.dismoney
        // The price text and the tvZj and tvYuan views all get the same custom typeface.
        binding.tvPrice.setCustomTypeFace()
        binding.tvZj.setCustomTypeFace()
        binding.tvYuan.setCustomTypeFace()
        val edition = itemData.edition
        // TextUtils.isEmpty counts both null and "" as empty, so either one hides the tag.
        if (!TextUtils.isEmpty(edition)){
            // Visibility is set in both branches because a recycled holder keeps the state of the
            // row it showed before.
            binding.tvEditor.visibility = View.VISIBLE
            binding.tvEditor.text = edition
            //GradientDrawable学名为->"渐变绘图",用来绘制图形,如果图形规则一般直接在xml里面定义shape就行,
            //如果图形不规则就需要用到代码定义shape了
            //缩放和改变形状等功能需要用到代码定义
            val d = GradientDrawable()
            d.shape = GradientDrawable.RECTANGLE

            //此处颜色填进去是背景颜色
            d.setColor(Color.parseColor("#99FFFFFF"))

            //圆角半径,每个角两个值:左上-右上-右下-左下
            //哪个角需要圆角,就把那个角的值改成9
            d.cornerRadii = floatArrayOf(
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    9f,
                    context.getResources().getDisplayMetrics()
                ),
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    9f,
                    context.getResources().getDisplayMetrics()
                ),
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    0f,
                    context.getResources().getDisplayMetrics()
                ),
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    0f,
                    context.getResources().getDisplayMetrics()
                ),
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    9f,
                    context.getResources().getDisplayMetrics()
                ),
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    9f,
                    context.getResources().getDisplayMetrics()
                ),
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    0f,
                    context.getResources().getDisplayMetrics()
                ),
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    0f,
                    context.getResources().getDisplayMetrics()
                )
            )

            binding.tvEditor.background = d
        }else{
            // GONE also removes the tag's space from the layout, not just its drawing.
            binding.tvEditor.visibility = View.GONE
        }
    }

    override fun getItemCount(): Int {
        return lists.size
    }

    fun interface OnClickListener {
        fun invoke(holder: ViewHolder, position: Int)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding: ItemSearchBinding? = null
    }

}
