/*
 * Renders a list of award steps. For each row it picks one of seven panels in a shared item layout
 * by the step's atype: a plain description, a QR image, copyable text, picture grids, a text
 * input, or a nested upload list. Text typed into input rows is written into edtTxt, a map keyed
 * by adapter position that the caller passes in and can read back through getEdtTxt. Upload rows
 * build a CpaPicData list from the comma-separated note, fileName and checkpicture fields and give
 * it to a nested CPAPicItemAdapter. That adapter's delete and add taps are reported through
 * CpaCallBack with the outer row index and the slot index.
 */
package com.valrora.module_work.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.orhanobut.logger.Logger;
import com.valrora.module_work.R;
import com.valrora.module_work.activity.ShowPicActivity;
import com.valrora.module_work.data.CpaPicData;
import com.valrora.module_work.data.NewCpaData;
import com.valrora.module_work.databinding.ItemCpaPicWorkBinding;
import com.valrora.module_work.databinding.ItemNewCpaWorkBinding;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class CPAWorkAdapter extends RecyclerView.Adapter<CPAWorkAdapter.ViewHolder> {
    /**
     * Award steps in display order. A row's index is also its key in edtTxt and the outerPosition
     * given to CpaCallBack.
     */
    private List<NewCpaData.AwardListBean> lists;
    /**
     * Used for Glide loads and for the picture grid's layout manager.
     */
    private Context context;
    /**
     * Used to launch ShowPicActivity and as the context of the nested upload list.
     */
    private Activity activity;
    /**
     * Typed text per row, keyed by adapter position rather than by item. If items are inserted or
     * removed, entries stay with the index, not with the step they were typed for.
     */
    private LinkedHashMap<Integer, String> edtTxt;
    private CpaCallBack cpaCallBack;


    /**
     * Returns the live map, not a copy, so its entries keep changing as the user types.
     */
    public LinkedHashMap<Integer, String> getEdtTxt() {
        return edtTxt;
    }

    /**
     * Attached watchers read this field each time they fire. After a swap, further typing goes
     * into the new map, and text typed earlier stays in the old one.
     */
    public void setEdtTxt(LinkedHashMap<Integer, String> edtTxt) {
        this.edtTxt= edtTxt;
    }

    /**
     * edtTxt is dereferenced when an input row binds, and cpaCallBack when a slot is tapped, so
     * both must be non-null by then.
     */
    public CPAWorkAdapter(LinkedHashMap<Integer, String> edtTxt,
                          List<NewCpaData.AwardListBean> lists, Context context, Activity activity, CpaCallBack cpaCallBack) {
        this.lists = lists;
        this.context = context;
        this.activity = activity;
        this.edtTxt = edtTxt;
        this.cpaCallBack = cpaCallBack;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemNewCpaWorkBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_new_cpa_work, parent, false);
        ViewHolder viewHolder = new ViewHolder(binding.getRoot());
        viewHolder.setBinding(binding);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull CPAWorkAdapter.ViewHolder holder, int position) {
        ItemNewCpaWorkBinding binding = holder.getBinding();
        if (position == lists.size()) {
            binding.llOne.setVisibility(View.GONE);
            binding.llTwo.setVisibility(View.GONE);
            binding.llThree.setVisibility(View.GONE);
            binding.llFour.setVisibility(View.GONE);
            binding.llFive.setVisibility(View.GONE);
            binding.llSix.setVisibility(View.GONE);
        } else {
            NewCpaData.AwardListBean awardListBean = lists.get(position);
            int atype = awardListBean.getAtype();
            String event = awardListBean.getEvent();//描述
            String note = awardListBean.getNote();//描述备注
            String checkpicture = awardListBean.getCheckpicture();//图片网络
            String fileName = awardListBean.getFileName();//图片本地路径
            String checkinfo = awardListBean.getCheckinfo();//输入内容
            String goldmoney = awardListBean.getGoldmoney();//金币
            String iscompleted = awardListBean.getIscompleted();//完成状态
            String checkremark = awardListBean.getCheckremark();//状态说明
            Logger.i(checkpicture + "...." + fileName);
            // Every case sets all seven panels' visibility because holders are recycled across
            // rows of different atype, and an untouched panel would still show the previous row's
            // content. An atype with no case here changes nothing, so that row keeps whatever its
            // recycled holder last displayed.
            switch (atype) {
                case 0://展示描述及图片
                    binding.llZero.setVisibility(View.GONE);
                    binding.llOne.setVisibility(View.GONE);
                    binding.llTwo.setVisibility(View.GONE);
                    binding.llThree.setVisibility(View.GONE);
                    binding.llFour.setVisibility(View.VISIBLE);
                    binding.llFive.setVisibility(View.GONE);
                    binding.llSix.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(note)) {//图片加载
                        // note is a comma-separated list of picture sources. The limit -1 keeps
                        // empty entries, so "a,,b" gives three grid cells, the middle one with an
                        // empty source.
                        String[] split = note.split(",", -1);
                        if (split == null) {
                            binding.tvFourDes.setVisibility(View.GONE);
                            binding.nsrvFour.setVisibility(View.GONE);
                        } else {
                            int length = split.length;
                            if (length == 0) {
                                binding.tvFourDes.setVisibility(View.GONE);
                                binding.nsrvFour.setVisibility(View.GONE);
                            } else {
                                binding.tvFourDes.setVisibility(View.VISIBLE);
                                binding.nsrvFour.setVisibility(View.VISIBLE);
                                initRecyclerView(binding.nsrvFour, split);
                            }
                        }

                    } else {
                        binding.tvFourDes.setVisibility(View.GONE);
                        binding.nsrvFour.setVisibility(View.GONE);
                    }
                    // The addition happens before the concatenation, so position 0 shows "1", not
                    // "01".
                    binding.tvCodeFour.setText(position + 1 + "");
                    binding.tvDesFour.setText(event);
                    break;
                case 1://忽略

                    binding.llZero.setVisibility(View.GONE);
                    binding.llOne.setVisibility(View.VISIBLE);
                    binding.llTwo.setVisibility(View.GONE);
                    binding.llThree.setVisibility(View.GONE);
                    binding.llFour.setVisibility(View.GONE);
                    binding.llFive.setVisibility(View.GONE);
                    binding.llSix.setVisibility(View.GONE);
                    binding.tvCodeOne.setText(position + 1 + "");
                    binding.tvDesOne.setText(event);
                    break;
                case 2://展示一张二维码，加载网络图片
                    binding.llZero.setVisibility(View.GONE);
                    binding.llOne.setVisibility(View.GONE);
                    binding.llTwo.setVisibility(View.VISIBLE);
                    binding.llThree.setVisibility(View.GONE);
                    binding.llFour.setVisibility(View.GONE);
                    binding.llFive.setVisibility(View.GONE);
                    binding.llSix.setVisibility(View.GONE);
                    binding.tvCodeTwo.setText(position + 1 + "");
                    binding.tvDesTwo.setText(event);
                    // This is the same note string, loaded as the QR image source.
                    Glide.with(context).load(lists.get(position).getNote()).into(binding.ivQr);
                    break;
                case 3://复制文字
                    binding.llZero.setVisibility(View.GONE);
                    binding.llOne.setVisibility(View.GONE);
                    binding.llTwo.setVisibility(View.GONE);
                    binding.llThree.setVisibility(View.VISIBLE);
                    binding.llFour.setVisibility(View.GONE);
                    binding.llFive.setVisibility(View.GONE);
                    binding.llSix.setVisibility(View.GONE);
                    binding.tvCodeThree.setText(position + 1 + "");
                    binding.tvDesThree.setText(event);
                    // For this type, note is the text to copy, not a picture list.
                    binding.tvCopy.setText(note);
                    break;
                case 4://自动填写文字
                case 5://输入文本
                case 6://输入数字
                case 9://输入链接
                case 10://输入邮箱
                    binding.llZero.setVisibility(View.GONE);
                    binding.llOne.setVisibility(View.GONE);
                    binding.llTwo.setVisibility(View.GONE);
                    binding.llThree.setVisibility(View.GONE);
                    binding.llFour.setVisibility(View.GONE);
                    binding.llFive.setVisibility(View.VISIBLE);
                    binding.llSix.setVisibility(View.GONE);
                    binding.tvCodeFive.setText(position + 1 + "");
                    binding.tvDesFive.setText(event);
                    // The reward badge is hidden for an empty or "0" amount. Any other string,
                    // such as "10", is shown as is without being parsed.
                    if (TextUtils.isEmpty(goldmoney) || "0".equals(goldmoney)) {
                        binding.tvGoldFive.setVisibility(View.GONE);
                    } else {
                        binding.tvGoldFive.setVisibility(View.VISIBLE);
                        binding.tvGoldFive.setText(goldmoney);
                    }
                    // iscompleted "1" shows checkremark in grey and "-1" shows it in red. Any
                    // other value, including null, hides the status line.
                    if ("1".equals(iscompleted)) {
                        binding.tvStatueFive.setVisibility(View.VISIBLE);
                        binding.tvStatueFive.setText(checkremark);
                        binding.tvStatueFive.setTextColor(Color.parseColor("#999999"));
                    } else if ("-1".equals(iscompleted)) {//未完成
                        binding.tvStatueFive.setVisibility(View.VISIBLE);
                        binding.tvStatueFive.setText(checkremark);
                        binding.tvStatueFive.setTextColor(Color.parseColor("#FF5D51"));

                    } else {
                        binding.tvStatueFive.setVisibility(View.GONE);
                    }
                    // The watcher from this view's previous bind is removed first. Otherwise the
                    // setText calls below would fire it and write this row's text into edtTxt
                    // under the old row's position.
                    if (binding.etNumFive.getTag() instanceof TextWatcher) {
                        binding.etNumFive.removeTextChangedListener((TextWatcher) binding.etNumFive.getTag());
                    }

                    // Without this reset, a row whose stored text and checkinfo are both empty
                    // would keep the previous row's text instead of showing its hint.
                    binding.etNumFive.setText("");

                    // The saved checkinfo is set before the watcher is attached, so it does not go
                    // into edtTxt. Only rows the user edits get an entry, and a rebound row shows
                    // that typed text in place of checkinfo.
                    String text = edtTxt.containsKey(position) ? edtTxt.get(position) : checkinfo;
                    // Example: with edtTxt {2: "abc"} and checkinfo "x", row 2 shows "abc". If the
                    // user cleared row 2, the map holds "", so checkinfo is not restored and note
                    // shows as the hint.
                    if (!TextUtils.isEmpty(text)) {//输入的内容 可编辑
                        binding.etNumFive.setText(text);
                    } else {
                        binding.etNumFive.setHint(note);//描述备注
                    }
                    /**
                     * 对EditText添加一个文本改变监听器
                     */
                    TextWatcher textWatcher = new TextWatcher() {

                        @Override//CharSequence 输入改变前的字符串。
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                            Logger.d(s.toString() + "...Edtext1");
                        }

                        @Override//CharSequence 输入改变后的字符串。
                        public void onTextChanged(CharSequence s, int start, int insCount, int target) {
                            Logger.d(s.toString() + "...Edtext2");
                            // onTextChanged and afterTextChanged both store the full current text,
                            // so the map holds the latest value after every edit. The second put
                            // writes the same string again.
                            if (null != s) {
                                edtTxt.put(position, s.toString());
                            }
                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            Logger.d(s.toString() + "...Edtext3");
                            if (null != s) {
                                edtTxt.put(position, s.toString());
                            }

                        }
                    };
                    binding.etNumFive.addTextChangedListener(textWatcher);
                    //通过tag记录一个Edittext的watcher，用在notify数据的时候
                    binding.etNumFive.setTag(textWatcher);
                    break;
                case 7://图片上传
                case 11://视频上传
                case 12://multimedia
                    binding.llZero.setVisibility(View.GONE);
                    binding.llOne.setVisibility(View.GONE);
                    binding.llTwo.setVisibility(View.GONE);
                    binding.llThree.setVisibility(View.GONE);
                    binding.llFour.setVisibility(View.GONE);
                    binding.llFive.setVisibility(View.GONE);
                    binding.llSix.setVisibility(View.VISIBLE);
                    binding.tvCodeSix.setText(position + 1 + "");
                    binding.tvDesSix.setText(event);

                    if ("1".equals(iscompleted)) {//完成
                        binding.tvDesSixZt.setVisibility(View.VISIBLE);
                        binding.tvDesSixZt.setText(checkremark);
                        binding.tvDesSixZt.setTextColor(Color.parseColor("#999999"));

                    } else if ("-1".equals(iscompleted)) {//未完成
                        binding.tvDesSixZt.setVisibility(View.VISIBLE);
                        binding.tvDesSixZt.setText(checkremark);
                        binding.tvDesSixZt.setTextColor(Color.parseColor("#FF5D51"));

                    } else {
                        binding.tvDesSixZt.setVisibility(View.VISIBLE);
                        binding.tvDesSixZt.setText("点击下方图片可查看大图");
                        binding.tvDesSixZt.setTextColor(Color.parseColor("#999999"));
                    }
                    if (TextUtils.isEmpty(goldmoney) || "0".equals(goldmoney)) {
                        binding.tvGoldSix.setVisibility(View.GONE);
                    } else {
                        binding.tvGoldSix.setVisibility(View.VISIBLE);
                        binding.tvGoldSix.setText(goldmoney);
                    }
                    // Builds one slot per comma-separated note entry, in note order. That index is
                    // the innerPosition passed to CpaCallBack. An empty note gives no slots.
                    List<CpaPicData> picData = new ArrayList<>();
                    if (!TextUtils.isEmpty(note)) {
                        String[] notes = note.split(",", -1);
                        for (int f = 0; f < notes.length; f++) {
                            CpaPicData cpaPicData = new CpaPicData(notes[f], "", "");
                            picData.add(f, cpaPicData);
                        }
                    }

                    // fileName entries are matched to slots by index, so fileName must not have
                    // more entries than note, because picData has no slot past note's count.
                    // Example: with note "a,b,c" and fileName "x,,y", slot 1 gets an empty name,
                    // and CPAPicItemAdapter treats it as having no local file.
                    if (!TextUtils.isEmpty(fileName)) {//原有图片+新上传
                        String[] fileNames = fileName.split(",", -1);
                        for (int e = 0; e < fileNames.length; e++) {
                            picData.get(e).setFileName(fileNames[e]);
                        }
                    }

                    // checkpicture follows the same index rule but fills a separate field.
                    // CPAPicItemAdapter decides which one shows, preferring the local file.
                    if (!TextUtils.isEmpty(checkpicture)) {//原有图片+新上传
                        String[] checkpictures = checkpicture.split(",", -1);
                        for (int d = 0; d < checkpictures.length; d++) {
                            picData.get(d).setCheckpicture(checkpictures[d]);
                        }
                    }
                    // A new nested adapter is built on every bind, so the slots always reflect
                    // this item's current strings.
                    initPicRecyclerView(activity, binding.nsrl, picData, position, cpaCallBack);
                    break;
                case 8:
                    binding.llZero.setVisibility(View.VISIBLE); //展示活动规则
                    binding.llOne.setVisibility(View.GONE);
                    binding.llTwo.setVisibility(View.GONE);
                    binding.llThree.setVisibility(View.GONE);
                    binding.llFour.setVisibility(View.GONE);
                    binding.llFive.setVisibility(View.GONE);
                    binding.llSix.setVisibility(View.GONE);
                    binding.tvCodeZero.setText(position + 1 + "");
                    binding.tvDesZero.setText(event);
                    if (TextUtils.isEmpty(goldmoney) || "0".equals(goldmoney)) {
                        binding.tvGoldZero.setVisibility(View.GONE);
                    } else {
                        binding.tvGoldZero.setVisibility(View.VISIBLE);
                        binding.tvGoldZero.setText(goldmoney);
                    }
                    // Unlike the input and upload panels, this status uses fixed texts instead of
                    // checkremark.
                    if ("1".equals(iscompleted)) {
                        binding.tvStatueZero.setVisibility(View.VISIBLE);
                        binding.tvStatueZero.setText("任务已完成");
                        binding.tvStatueZero.setTextColor(Color.parseColor("#999999"));
                    } else if ("-1".equals(iscompleted)) {
                        binding.tvStatueZero.setVisibility(View.VISIBLE);
                        binding.tvStatueZero.setText("待完成");
                        binding.tvStatueZero.setTextColor(Color.parseColor("#FF5D51"));
                    } else {
                        binding.tvStatueZero.setVisibility(View.GONE);
                    }
                    // These pictures follow the same split rules as the atype 0 grid, shown in
                    // this panel's own grid.
                    if (!TextUtils.isEmpty(note)) {//图片加载

                        String[] split = note.split(",", -1);
                        if (split == null) {
                            binding.nsrvZero.setVisibility(View.GONE);
                        } else {
                            int length = split.length;
                            if (length == 0) {
                                binding.nsrvZero.setVisibility(View.GONE);
                            } else {
                                binding.nsrvZero.setVisibility(View.VISIBLE);
                                initRecyclerView(binding.nsrvZero, split);
                            }
                        }
                    } else {
                        binding.nsrvZero.setVisibility(View.GONE);
                    }
                    break;
            }
        }
    }

    @Override
    public int getItemCount() {
        return lists.size();
    }

    /**
     * The binding is set right after construction and read back on each bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private ItemNewCpaWorkBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        public ItemNewCpaWorkBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemNewCpaWorkBinding binding) {
            this.binding = binding;
        }

    }

    /**
     * Copies the entries into a list for ShowPicAdapter and shows them three per row in a vertical
     * grid. Each call installs a new layout manager and a new adapter, replacing whatever a
     * recycled view had.
     */
    private void initRecyclerView(RecyclerView recyclerView, String[] split) {

        List<String> list = new ArrayList<>();
        int length = split.length;

        for (int i = 0; i < length; i++) {
            list.add(split[i]);
        }
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3, RecyclerView.VERTICAL, false);
        gridLayoutManager.setSmoothScrollbarEnabled(true);
        gridLayoutManager.setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setHasFixedSize(true);

        // Subclassed so that each cell also opens its picture full screen. The listener is set
        // after super has loaded the image, and list.get(position) uses the inner cell position of
        // that bind.
        ShowPicAdapter showPicAdapter = new ShowPicAdapter(list, context) {
            @Override
            public void onBindViewHolder(@NonNull ShowPicAdapter.ViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ShowPicActivity.Companion.launch(activity, "", list.get(position));
                    }
                });
            }
        };
        // With nested scrolling off, the inner grid leaves scroll gestures to the outer list.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(showPicAdapter);
    }

    /**
     * outerPosition is the outer row. Click handlers pass it together with the slot index to
     * cpaCallBack.
     */
    private void initPicRecyclerView(Activity activity, RecyclerView recyclerView, List<CpaPicData> lists,
                                     int outerPosition, CpaCallBack cpaCallBack) {
        // A single-column vertical list with one upload slot per row, placed inside the outer row.
        LinearLayoutManager gridLayoutManager = new LinearLayoutManager(activity, RecyclerView.VERTICAL, false);
        gridLayoutManager.setSmoothScrollbarEnabled(true);
        gridLayoutManager.setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setHasFixedSize(true);

        // Inside this subclass, lists is this method's parameter, because CPAPicItemAdapter's own
        // field is private. Both refer to the same slots. The listeners are set after super has
        // loaded the images.
        CPAPicItemAdapter cpaPicItemAdapter = new CPAPicItemAdapter(lists, activity) {
            @Override
            public void onBindViewHolder(@NonNull CPAPicItemAdapter.ViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);

                ItemCpaPicWorkBinding binding = holder.getBinding();

                // Tapping the sample opens that slot's note picture full screen.
                binding.ivSlt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        String pathUrl = lists.get(position).getNote();
                        ShowPicActivity.Companion.launch(activity, "", pathUrl);
                    }
                });

                // Delete and add only report outerPosition and the slot index. This adapter
                // changes no data, so the slot keeps its images until the item's strings change
                // and the row is bound again.
                binding.ivDel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cpaCallBack.picDelCallBack(outerPosition, position);
                    }
                });
                binding.ivAdd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cpaCallBack.picAddCallBack(outerPosition, position);
                    }
                });
            }
        };
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(cpaPicItemAdapter);
    }

    /**
     * outerPosition is the index in the outer award list. innerPosition is the index in that row's
     * picture list, which follows the order of note's entries.
     */
    public interface CpaCallBack {
        public void picDelCallBack(int outerPosition, int innerPosition);

        public void picAddCallBack(int outerPosition, int innerPosition);

    }

    class TextSwitcher implements TextWatcher {
        private ViewHolder mHolder;


        public TextSwitcher(ViewHolder holder) {
            mHolder = holder;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            SaveEditListener listener = (SaveEditListener) context;
            if (null != editable) {
                //回调到acticity中，保存editText的值
                listener.SaveEdit(Integer.parseInt(mHolder.getBinding().etNumFive.getTag().toString()), editable.toString());
            }
        }
    }

    /**
     * activity接口，保存每个editText的值
     */
    public interface SaveEditListener {
        public void SaveEdit(int position, String result);
    }
}
