/*
 * Holds final references to the thirty-nine views of the item_new_cpa_work layout, assigned once
 * by the protected constructor. The views fall into groups named with the suffixes Zero to Six,
 * each having a LinearLayout plus a code and a description TextView. Some groups also have extra
 * widgets: lists, an input field, and gold or status text.
 */
package com.valrora.module_work.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of the item_new_cpa_work layout: one CPA step, with one section per step kind.
 */
public abstract class ItemNewCpaWorkBinding extends ViewDataBinding {
  /**
   * The only EditText among the fields, named with the Five suffix.
   */
  @NonNull
  public final EditText etNumFive;

  /**
   * Four plain ImageViews follow: ivAdd, ivDel, ivQr and ivSlt; none of them carries a numbered
   * suffix.
   */
  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final ImageView ivSlt;

  /**
   * Seven LinearLayouts, one per suffix from Zero to Six, are declared in alphabetical rather than
   * numeric order; the constructor parameters and the subclass slots use the same order.
   */
  @NonNull
  public final LinearLayout llFive;

  @NonNull
  public final LinearLayout llFour;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final LinearLayout llSix;

  @NonNull
  public final LinearLayout llThree;

  @NonNull
  public final LinearLayout llTwo;

  @NonNull
  public final LinearLayout llZero;

  /**
   * Three RecyclerViews; only the Four and Zero groups have one by name, and nsrl carries no
   * suffix.
   */
  @NonNull
  public final RecyclerView nsrl;

  @NonNull
  public final RecyclerView nsrvFour;

  @NonNull
  public final RecyclerView nsrvZero;

  /**
   * Every suffix from Zero to Six has exactly one tvCode view and one tvDes view.
   */
  @NonNull
  public final TextView tvCodeFive;

  @NonNull
  public final TextView tvCodeFour;

  @NonNull
  public final TextView tvCodeOne;

  @NonNull
  public final TextView tvCodeSix;

  @NonNull
  public final TextView tvCodeThree;

  @NonNull
  public final TextView tvCodeTwo;

  @NonNull
  public final TextView tvCodeZero;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvDesFive;

  @NonNull
  public final TextView tvDesFour;

  @NonNull
  public final TextView tvDesOne;

  @NonNull
  public final TextView tvDesSix;

  /**
   * A second description view for the Six group, in addition to tvDesSix.
   */
  @NonNull
  public final TextView tvDesSixZt;

  @NonNull
  public final TextView tvDesThree;

  @NonNull
  public final TextView tvDesTwo;

  @NonNull
  public final TextView tvDesZero;

  @NonNull
  public final TextView tvDownloadPic;

  /**
   * Separate from tvDesFour despite the similar name; the two are distinct views with their own
   * ids.
   */
  @NonNull
  public final TextView tvFourDes;

  /**
   * Gold text exists only for the Five, Six and Zero groups, and status text only for Five and
   * Zero.
   */
  @NonNull
  public final TextView tvGoldFive;

  @NonNull
  public final TextView tvGoldSix;

  @NonNull
  public final TextView tvGoldZero;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvStatueFive;

  @NonNull
  public final TextView tvStatueZero;

  /**
   * Takes all thirty-nine views positionally and copies each into its field; because many
   * parameters share the TextView type, a reordering here or in the subclass would compile yet
   * connect the wrong views.
   */
  protected ItemNewCpaWorkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etNumFive,
      ImageView ivAdd,
      ImageView ivDel,
      ImageView ivQr,
      ImageView ivSlt,
      LinearLayout llFive,
      LinearLayout llFour,
      LinearLayout llOne,
      LinearLayout llSix,
      LinearLayout llThree,
      LinearLayout llTwo,
      LinearLayout llZero,
      RecyclerView nsrl,
      RecyclerView nsrvFour,
      RecyclerView nsrvZero,
      TextView tvCodeFive,
      TextView tvCodeFour,
      TextView tvCodeOne,
      TextView tvCodeSix,
      TextView tvCodeThree,
      TextView tvCodeTwo,
      TextView tvCodeZero,
      TextView tvCopy,
      TextView tvDesFive,
      TextView tvDesFour,
      TextView tvDesOne,
      TextView tvDesSix,
      TextView tvDesSixZt,
      TextView tvDesThree,
      TextView tvDesTwo,
      TextView tvDesZero,
      TextView tvDownloadPic,
      TextView tvFourDes,
      TextView tvGoldFive,
      TextView tvGoldSix,
      TextView tvGoldZero,
      TextView tvOpen,
      TextView tvStatueFive,
      TextView tvStatueZero) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etNumFive = etNumFive;
    this.ivAdd = ivAdd;
    this.ivDel = ivDel;
    this.ivQr = ivQr;
    this.ivSlt = ivSlt;
    this.llFive = llFive;
    this.llFour = llFour;
    this.llOne = llOne;
    this.llSix = llSix;
    this.llThree = llThree;
    this.llTwo = llTwo;
    this.llZero = llZero;
    this.nsrl = nsrl;
    this.nsrvFour = nsrvFour;
    this.nsrvZero = nsrvZero;
    this.tvCodeFive = tvCodeFive;
    this.tvCodeFour = tvCodeFour;
    this.tvCodeOne = tvCodeOne;
    this.tvCodeSix = tvCodeSix;
    this.tvCodeThree = tvCodeThree;
    this.tvCodeTwo = tvCodeTwo;
    this.tvCodeZero = tvCodeZero;
    this.tvCopy = tvCopy;
    this.tvDesFive = tvDesFive;
    this.tvDesFour = tvDesFour;
    this.tvDesOne = tvDesOne;
    this.tvDesSix = tvDesSix;
    this.tvDesSixZt = tvDesSixZt;
    this.tvDesThree = tvDesThree;
    this.tvDesTwo = tvDesTwo;
    this.tvDesZero = tvDesZero;
    this.tvDownloadPic = tvDownloadPic;
    this.tvFourDes = tvFourDes;
    this.tvGoldFive = tvGoldFive;
    this.tvGoldSix = tvGoldSix;
    this.tvGoldZero = tvGoldZero;
    this.tvOpen = tvOpen;
    this.tvStatueFive = tvStatueFive;
    this.tvStatueZero = tvStatueZero;
  }
}
