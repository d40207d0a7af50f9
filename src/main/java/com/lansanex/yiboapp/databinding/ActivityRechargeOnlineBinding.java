/*
 * Holds typed references to the views of the activity_recharge_online layout so callers can reach
 * each one without calling findViewById themselves. Callers get an instance in one of two ways:
 * inflate the layout through one of the inflate overloads, which hand the new root to bind, or
 * call bind directly on a view that was already inflated. bind looks up every child id in a fixed
 * sequence and feeds the results to the private constructor, so an instance exists only when every
 * listed view was found. After that, the binding is a fixed set of final fields plus the
 * ScrollView root returned by getRoot.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansanex.yiboapp.R;

/**
 * Each public field points at a descendant of rootView, and the field type matches the widget
 * class declared in the layout for that id. Every field is final and set once by the constructor,
 * so a binding stays tied to the view tree it was built from. Inflate again to get a fresh set of
 * views.
 */
public final class ActivityRechargeOnlineBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. Its static type is ScrollView because bind
   * casts the view it receives to that class before building the binding.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The icon, image, ll, rl and txtTips prefixes mostly repeat one suffix per entry, but not
   * always in the same spelling. For example, iconBank sits beside imagePayBank, llBankName,
   * rlPayBank and txtTipsBank. Search by more than one spelling when tracing every view that
   * belongs to one entry.
   */
  @NonNull
  public final ImageView iconAlipay;

  @NonNull
  public final ImageView iconBank;

  @NonNull
  public final ImageView iconGopay;

  @NonNull
  public final ImageView iconMeituan;

  @NonNull
  public final ImageView iconOkpay;

  @NonNull
  public final ImageView iconOnline;

  @NonNull
  public final ImageView iconOtherPay;

  @NonNull
  public final ImageView iconPaypal;

  @NonNull
  public final ImageView iconQQ;

  @NonNull
  public final ImageView iconUSDT;

  @NonNull
  public final ImageView iconWechat;

  @NonNull
  public final ImageView iconYun;

  @NonNull
  public final ImageView iconwa;

  /**
   * The image-prefixed group has two fields with no icon counterpart: imageHeader, and
   * imagePayBank, whose icon is named iconBank.
   */
  @NonNull
  public final ImageView imageAlipay;

  @NonNull
  public final ImageView imageGopay;

  @NonNull
  public final ImageView imageHeader;

  @NonNull
  public final ImageView imageMeituan;

  @NonNull
  public final ImageView imageOkpay;

  @NonNull
  public final ImageView imageOnline;

  @NonNull
  public final ImageView imageOtherPay;

  @NonNull
  public final ImageView imagePayBank;

  @NonNull
  public final ImageView imagePaypal;

  @NonNull
  public final ImageView imageQQ;

  @NonNull
  public final ImageView imageUSDT;

  @NonNull
  public final ImageView imageWechat;

  @NonNull
  public final ImageView imageYunShanFu;

  @NonNull
  public final ImageView imagewa;

  /**
   * Declared as a ConstraintLayout, so the layout must use that exact class or a subclass for this
   * id. Otherwise the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout layoutMore;

  @NonNull
  public final LinearLayout llAlipayName;

  @NonNull
  public final LinearLayout llBankName;

  @NonNull
  public final LinearLayout llGopay;

  @NonNull
  public final LinearLayout llOkpay;

  @NonNull
  public final LinearLayout llOnlineName;

  @NonNull
  public final LinearLayout llOtherPay;

  /**
   * The field name is camelCase, but bind looks it up through R.id.ll_pay_way_list. Renaming the
   * id in the layout changes that constant, not this field name.
   */
  @NonNull
  public final LinearLayout llPayWayList;

  @NonNull
  public final LinearLayout llPaypal;

  @NonNull
  public final LinearLayout llQQName;

  @NonNull
  public final LinearLayout llUSDT;

  @NonNull
  public final LinearLayout llWechatName;

  @NonNull
  public final LinearLayout llYun;

  @NonNull
  public final LinearLayout llmeituan;

  @NonNull
  public final LinearLayout llwa;

  /**
   * The rl-prefixed fields are all typed ConstraintLayout, although the prefix might suggest
   * another container class. Their type follows the layout, not the name.
   */
  @NonNull
  public final ConstraintLayout rlAlipay;

  @NonNull
  public final ConstraintLayout rlGopay;

  @NonNull
  public final ConstraintLayout rlMeituan;

  @NonNull
  public final ConstraintLayout rlOkpay;

  @NonNull
  public final ConstraintLayout rlOnline;

  @NonNull
  public final ConstraintLayout rlOtherPay;

  @NonNull
  public final ConstraintLayout rlPayBank;

  @NonNull
  public final ConstraintLayout rlPaypal;

  @NonNull
  public final ConstraintLayout rlQQ;

  @NonNull
  public final ConstraintLayout rlUSDT;

  @NonNull
  public final ConstraintLayout rlWeChat;

  @NonNull
  public final ConstraintLayout rlYunShanFu;

  @NonNull
  public final ConstraintLayout rlwa;

  /**
   * Found through R.id.tv_title. This is the second field, besides llPayWayList, whose id is
   * written with underscores.
   */
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtBalance;

  @NonNull
  public final TextView txtPhone;

  @NonNull
  public final TextView txtTipsAlipay;

  @NonNull
  public final TextView txtTipsBank;

  @NonNull
  public final TextView txtTipsGopay;

  @NonNull
  public final TextView txtTipsMeituan;

  @NonNull
  public final TextView txtTipsOkpay;

  @NonNull
  public final TextView txtTipsOnline;

  @NonNull
  public final TextView txtTipsOtherPay;

  @NonNull
  public final TextView txtTipsPaypal;

  @NonNull
  public final TextView txtTipsQQ;

  @NonNull
  public final TextView txtTipsUSDT;

  @NonNull
  public final TextView txtTipsWechat;

  @NonNull
  public final TextView txtTipsYun;

  @NonNull
  public final TextView txtTipswa;

  /**
   * Private, so bind is the only way to create an instance and every argument has already passed
   * its null check there. Many neighbouring parameters share a type, so swapping two ImageView or
   * TextView arguments would still compile. The argument order in bind must therefore match this
   * list exactly.
   */
  private ActivityRechargeOnlineBinding(@NonNull ScrollView rootView, @NonNull ImageView iconAlipay,
      @NonNull ImageView iconBank, @NonNull ImageView iconGopay, @NonNull ImageView iconMeituan,
      @NonNull ImageView iconOkpay, @NonNull ImageView iconOnline, @NonNull ImageView iconOtherPay,
      @NonNull ImageView iconPaypal, @NonNull ImageView iconQQ, @NonNull ImageView iconUSDT,
      @NonNull ImageView iconWechat, @NonNull ImageView iconYun, @NonNull ImageView iconwa,
      @NonNull ImageView imageAlipay, @NonNull ImageView imageGopay, @NonNull ImageView imageHeader,
      @NonNull ImageView imageMeituan, @NonNull ImageView imageOkpay, @NonNull ImageView imageOnline,
      @NonNull ImageView imageOtherPay, @NonNull ImageView imagePayBank,
      @NonNull ImageView imagePaypal, @NonNull ImageView imageQQ, @NonNull ImageView imageUSDT,
      @NonNull ImageView imageWechat, @NonNull ImageView imageYunShanFu,
      @NonNull ImageView imagewa, @NonNull ConstraintLayout layoutMore,
      @NonNull LinearLayout llAlipayName, @NonNull LinearLayout llBankName,
      @NonNull LinearLayout llGopay, @NonNull LinearLayout llOkpay,
      @NonNull LinearLayout llOnlineName, @NonNull LinearLayout llOtherPay,
      @NonNull LinearLayout llPayWayList, @NonNull LinearLayout llPaypal,
      @NonNull LinearLayout llQQName, @NonNull LinearLayout llUSDT,
      @NonNull LinearLayout llWechatName, @NonNull LinearLayout llYun,
      @NonNull LinearLayout llmeituan, @NonNull LinearLayout llwa,
      @NonNull ConstraintLayout rlAlipay, @NonNull ConstraintLayout rlGopay,
      @NonNull ConstraintLayout rlMeituan, @NonNull ConstraintLayout rlOkpay,
      @NonNull ConstraintLayout rlOnline, @NonNull ConstraintLayout rlOtherPay,
      @NonNull ConstraintLayout rlPayBank, @NonNull ConstraintLayout rlPaypal,
      @NonNull ConstraintLayout rlQQ, @NonNull ConstraintLayout rlUSDT,
      @NonNull ConstraintLayout rlWeChat, @NonNull ConstraintLayout rlYunShanFu,
      @NonNull ConstraintLayout rlwa, @NonNull TextView tvTitle, @NonNull TextView txtBalance,
      @NonNull TextView txtPhone, @NonNull TextView txtTipsAlipay, @NonNull TextView txtTipsBank,
      @NonNull TextView txtTipsGopay, @NonNull TextView txtTipsMeituan,
      @NonNull TextView txtTipsOkpay, @NonNull TextView txtTipsOnline,
      @NonNull TextView txtTipsOtherPay, @NonNull TextView txtTipsPaypal, @NonNull TextView txtTipsQQ,
      @NonNull TextView txtTipsUSDT, @NonNull TextView txtTipsWechat, @NonNull TextView txtTipsYun,
      @NonNull TextView txtTipswa) {
    // Plain field assignments. No view is copied or changed, so the fields share the live objects
    // inside the root's tree.
    this.rootView = rootView;
    // Field order here follows the parameter list, which groups the fields by widget type and then
    // by name. This keeps the constructor and bind easy to compare line by line.
    this.iconAlipay = iconAlipay;
    this.iconBank = iconBank;
    this.iconGopay = iconGopay;
    this.iconMeituan = iconMeituan;
    this.iconOkpay = iconOkpay;
    this.iconOnline = iconOnline;
    this.iconOtherPay = iconOtherPay;
    this.iconPaypal = iconPaypal;
    this.iconQQ = iconQQ;
    this.iconUSDT = iconUSDT;
    this.iconWechat = iconWechat;
    this.iconYun = iconYun;
    this.iconwa = iconwa;
    this.imageAlipay = imageAlipay;
    this.imageGopay = imageGopay;
    this.imageHeader = imageHeader;
    this.imageMeituan = imageMeituan;
    this.imageOkpay = imageOkpay;
    this.imageOnline = imageOnline;
    this.imageOtherPay = imageOtherPay;
    this.imagePayBank = imagePayBank;
    this.imagePaypal = imagePaypal;
    this.imageQQ = imageQQ;
    this.imageUSDT = imageUSDT;
    this.imageWechat = imageWechat;
    this.imageYunShanFu = imageYunShanFu;
    this.imagewa = imagewa;
    this.layoutMore = layoutMore;
    this.llAlipayName = llAlipayName;
    this.llBankName = llBankName;
    this.llGopay = llGopay;
    this.llOkpay = llOkpay;
    this.llOnlineName = llOnlineName;
    this.llOtherPay = llOtherPay;
    this.llPayWayList = llPayWayList;
    this.llPaypal = llPaypal;
    this.llQQName = llQQName;
    this.llUSDT = llUSDT;
    this.llWechatName = llWechatName;
    this.llYun = llYun;
    this.llmeituan = llmeituan;
    this.llwa = llwa;
    this.rlAlipay = rlAlipay;
    this.rlGopay = rlGopay;
    this.rlMeituan = rlMeituan;
    this.rlOkpay = rlOkpay;
    this.rlOnline = rlOnline;
    this.rlOtherPay = rlOtherPay;
    this.rlPayBank = rlPayBank;
    this.rlPaypal = rlPaypal;
    this.rlQQ = rlQQ;
    this.rlUSDT = rlUSDT;
    this.rlWeChat = rlWeChat;
    this.rlYunShanFu = rlYunShanFu;
    this.rlwa = rlwa;
    this.tvTitle = tvTitle;
    this.txtBalance = txtBalance;
    this.txtPhone = txtPhone;
    this.txtTipsAlipay = txtTipsAlipay;
    this.txtTipsBank = txtTipsBank;
    this.txtTipsGopay = txtTipsGopay;
    this.txtTipsMeituan = txtTipsMeituan;
    this.txtTipsOkpay = txtTipsOkpay;
    this.txtTipsOnline = txtTipsOnline;
    this.txtTipsOtherPay = txtTipsOtherPay;
    this.txtTipsPaypal = txtTipsPaypal;
    this.txtTipsQQ = txtTipsQQ;
    this.txtTipsUSDT = txtTipsUSDT;
    this.txtTipsWechat = txtTipsWechat;
    this.txtTipsYun = txtTipsYun;
    this.txtTipswa = txtTipswa;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to ScrollView, so callers can call scroll
   * methods without a cast. Pass this root to setContentView or to a parent; the other fields are
   * only its descendants.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Calls the three-argument overload with no parent. With a null parent, LayoutInflater has
   * nothing to build layout params from, so the layout_ attributes on the XML root are not
   * applied. This suits an activity content view that is set later.
   */
  @NonNull
  public static ActivityRechargeOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Callers that need the XML root's layout params applied against a real container use this
   * overload. If attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityRechargeOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to LayoutInflater is always false, even when the caller asked to
    // attach. With true, inflate would return the parent instead of the new view, and bind would
    // then search and cast the wrong view. A non-null parent still lets the inflater create
    // matching layout params.
    View root = inflater.inflate(R.layout.activity_recharge_online, parent, false);
    // Attaching by hand after inflation keeps root pointing at the inflated ScrollView while still
    // honouring the caller's request.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any addView, so the same view objects end up both in the parent and in
    // the returned fields.
    return bind(root);
  }

  /**
   * Use this on a view already inflated from activity_recharge_online, for example one from an
   * include or an adapter. rootView must be the ScrollView root of that layout, because the final
   * step casts it. Each lookup stores the id before searching, so when a search returns null, id
   * still names the view that was missing.
   */
  @NonNull
  public static ActivityRechargeOnlineBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The labeled block stands in for an early return. A break skips the constructor call and
    // lands on the error path below the block. A normal pass ends inside the block at the return,
    // so the code after the block runs only on failure.
    missingId: {
      // Assigning id first is what lets the error path report this exact lookup. If the assignment
      // came after the search, a failure would report the id of the previous lookup.
      id = R.id.iconAlipay;
      // findChildViewById searches the descendants of rootView, not rootView itself. It is
      // generic, so the compiler adds a cast to ImageView here. If the layout declares another
      // widget class for this id, a ClassCastException is thrown at this line instead of the null
      // check catching it.
      ImageView iconAlipay = ViewBindings.findChildViewById(rootView, id);
      // A null result means no descendant carries this id. That happens when the layout file was
      // edited or when rootView came from another layout.
      if (iconAlipay == null) {
        break missingId;
      }

      id = R.id.iconBank;
      ImageView iconBank = ViewBindings.findChildViewById(rootView, id);
      if (iconBank == null) {
        break missingId;
      }

      id = R.id.iconGopay;
      ImageView iconGopay = ViewBindings.findChildViewById(rootView, id);
      if (iconGopay == null) {
        break missingId;
      }

      id = R.id.iconMeituan;
      ImageView iconMeituan = ViewBindings.findChildViewById(rootView, id);
      if (iconMeituan == null) {
        break missingId;
      }

      id = R.id.iconOkpay;
      ImageView iconOkpay = ViewBindings.findChildViewById(rootView, id);
      if (iconOkpay == null) {
        break missingId;
      }

      id = R.id.iconOnline;
      ImageView iconOnline = ViewBindings.findChildViewById(rootView, id);
      if (iconOnline == null) {
        break missingId;
      }

      id = R.id.iconOtherPay;
      ImageView iconOtherPay = ViewBindings.findChildViewById(rootView, id);
      if (iconOtherPay == null) {
        break missingId;
      }

      id = R.id.iconPaypal;
      ImageView iconPaypal = ViewBindings.findChildViewById(rootView, id);
      if (iconPaypal == null) {
        break missingId;
      }

      id = R.id.iconQQ;
      ImageView iconQQ = ViewBindings.findChildViewById(rootView, id);
      if (iconQQ == null) {
        break missingId;
      }

      id = R.id.iconUSDT;
      ImageView iconUSDT = ViewBindings.findChildViewById(rootView, id);
      if (iconUSDT == null) {
        break missingId;
      }

      id = R.id.iconWechat;
      ImageView iconWechat = ViewBindings.findChildViewById(rootView, id);
      if (iconWechat == null) {
        break missingId;
      }

      id = R.id.iconYun;
      ImageView iconYun = ViewBindings.findChildViewById(rootView, id);
      if (iconYun == null) {
        break missingId;
      }

      // The order of lookups decides which id gets reported when several views are missing. Only
      // the first one in this order shows up in the exception message.
      id = R.id.iconwa;
      ImageView iconwa = ViewBindings.findChildViewById(rootView, id);
      if (iconwa == null) {
        break missingId;
      }

      // From here the image-prefixed lookups run. They follow the same pattern: set id, search,
      // break on null.
      id = R.id.imageAlipay;
      ImageView imageAlipay = ViewBindings.findChildViewById(rootView, id);
      if (imageAlipay == null) {
        break missingId;
      }

      id = R.id.imageGopay;
      ImageView imageGopay = ViewBindings.findChildViewById(rootView, id);
      if (imageGopay == null) {
        break missingId;
      }

      id = R.id.imageHeader;
      ImageView imageHeader = ViewBindings.findChildViewById(rootView, id);
      if (imageHeader == null) {
        break missingId;
      }

      id = R.id.imageMeituan;
      ImageView imageMeituan = ViewBindings.findChildViewById(rootView, id);
      if (imageMeituan == null) {
        break missingId;
      }

      id = R.id.imageOkpay;
      ImageView imageOkpay = ViewBindings.findChildViewById(rootView, id);
      if (imageOkpay == null) {
        break missingId;
      }

      id = R.id.imageOnline;
      ImageView imageOnline = ViewBindings.findChildViewById(rootView, id);
      if (imageOnline == null) {
        break missingId;
      }

      id = R.id.imageOtherPay;
      ImageView imageOtherPay = ViewBindings.findChildViewById(rootView, id);
      if (imageOtherPay == null) {
        break missingId;
      }

      id = R.id.imagePayBank;
      ImageView imagePayBank = ViewBindings.findChildViewById(rootView, id);
      if (imagePayBank == null) {
        break missingId;
      }

      id = R.id.imagePaypal;
      ImageView imagePaypal = ViewBindings.findChildViewById(rootView, id);
      if (imagePaypal == null) {
        break missingId;
      }

      id = R.id.imageQQ;
      ImageView imageQQ = ViewBindings.findChildViewById(rootView, id);
      if (imageQQ == null) {
        break missingId;
      }

      id = R.id.imageUSDT;
      ImageView imageUSDT = ViewBindings.findChildViewById(rootView, id);
      if (imageUSDT == null) {
        break missingId;
      }

      id = R.id.imageWechat;
      ImageView imageWechat = ViewBindings.findChildViewById(rootView, id);
      if (imageWechat == null) {
        break missingId;
      }

      id = R.id.imageYunShanFu;
      ImageView imageYunShanFu = ViewBindings.findChildViewById(rootView, id);
      if (imageYunShanFu == null) {
        break missingId;
      }

      id = R.id.imagewa;
      ImageView imagewa = ViewBindings.findChildViewById(rootView, id);
      if (imagewa == null) {
        break missingId;
      }

      // This is the first lookup that expects a ConstraintLayout. Its result is typed through the
      // generic call just like the ImageView lookups above.
      id = R.id.layoutMore;
      ConstraintLayout layoutMore = ViewBindings.findChildViewById(rootView, id);
      if (layoutMore == null) {
        break missingId;
      }

      // The ll-prefixed lookups all expect LinearLayout. A layout that swaps one of them for
      // another ViewGroup class fails with a cast error here, not with the missing-view message.
      id = R.id.llAlipayName;
      LinearLayout llAlipayName = ViewBindings.findChildViewById(rootView, id);
      if (llAlipayName == null) {
        break missingId;
      }

      id = R.id.llBankName;
      LinearLayout llBankName = ViewBindings.findChildViewById(rootView, id);
      if (llBankName == null) {
        break missingId;
      }

      id = R.id.llGopay;
      LinearLayout llGopay = ViewBindings.findChildViewById(rootView, id);
      if (llGopay == null) {
        break missingId;
      }

      id = R.id.llOkpay;
      LinearLayout llOkpay = ViewBindings.findChildViewById(rootView, id);
      if (llOkpay == null) {
        break missingId;
      }

      id = R.id.llOnlineName;
      LinearLayout llOnlineName = ViewBindings.findChildViewById(rootView, id);
      if (llOnlineName == null) {
        break missingId;
      }

      id = R.id.llOtherPay;
      LinearLayout llOtherPay = ViewBindings.findChildViewById(rootView, id);
      if (llOtherPay == null) {
        break missingId;
      }

      // The constant uses the underscore id from the layout, while the local variable and field
      // use the camelCase name. The message on failure would show the underscore form, since it
      // comes from the resource name.
      id = R.id.ll_pay_way_list;
      LinearLayout llPayWayList = ViewBindings.findChildViewById(rootView, id);
      if (llPayWayList == null) {
        break missingId;
      }

      id = R.id.llPaypal;
      LinearLayout llPaypal = ViewBindings.findChildViewById(rootView, id);
      if (llPaypal == null) {
        break missingId;
      }

      id = R.id.llQQName;
      LinearLayout llQQName = ViewBindings.findChildViewById(rootView, id);
      if (llQQName == null) {
        break missingId;
      }

      id = R.id.llUSDT;
      LinearLayout llUSDT = ViewBindings.findChildViewById(rootView, id);
      if (llUSDT == null) {
        break missingId;
      }

      id = R.id.llWechatName;
      LinearLayout llWechatName = ViewBindings.findChildViewById(rootView, id);
      if (llWechatName == null) {
        break missingId;
      }

      id = R.id.llYun;
      LinearLayout llYun = ViewBindings.findChildViewById(rootView, id);
      if (llYun == null) {
        break missingId;
      }

      id = R.id.llmeituan;
      LinearLayout llmeituan = ViewBindings.findChildViewById(rootView, id);
      if (llmeituan == null) {
        break missingId;
      }

      id = R.id.llwa;
      LinearLayout llwa = ViewBindings.findChildViewById(rootView, id);
      if (llwa == null) {
        break missingId;
      }

      // The rl-prefixed lookups expect ConstraintLayout, matching the field declarations above.
      id = R.id.rlAlipay;
      ConstraintLayout rlAlipay = ViewBindings.findChildViewById(rootView, id);
      if (rlAlipay == null) {
        break missingId;
      }

      id = R.id.rlGopay;
      ConstraintLayout rlGopay = ViewBindings.findChildViewById(rootView, id);
      if (rlGopay == null) {
        break missingId;
      }

      id = R.id.rlMeituan;
      ConstraintLayout rlMeituan = ViewBindings.findChildViewById(rootView, id);
      if (rlMeituan == null) {
        break missingId;
      }

      id = R.id.rlOkpay;
      ConstraintLayout rlOkpay = ViewBindings.findChildViewById(rootView, id);
      if (rlOkpay == null) {
        break missingId;
      }

      id = R.id.rlOnline;
      ConstraintLayout rlOnline = ViewBindings.findChildViewById(rootView, id);
      if (rlOnline == null) {
        break missingId;
      }

      id = R.id.rlOtherPay;
      ConstraintLayout rlOtherPay = ViewBindings.findChildViewById(rootView, id);
      if (rlOtherPay == null) {
        break missingId;
      }

      id = R.id.rlPayBank;
      ConstraintLayout rlPayBank = ViewBindings.findChildViewById(rootView, id);
      if (rlPayBank == null) {
        break missingId;
      }

      id = R.id.rlPaypal;
      ConstraintLayout rlPaypal = ViewBindings.findChildViewById(rootView, id);
      if (rlPaypal == null) {
        break missingId;
      }

      id = R.id.rlQQ;
      ConstraintLayout rlQQ = ViewBindings.findChildViewById(rootView, id);
      if (rlQQ == null) {
        break missingId;
      }

      id = R.id.rlUSDT;
      ConstraintLayout rlUSDT = ViewBindings.findChildViewById(rootView, id);
      if (rlUSDT == null) {
        break missingId;
      }

      id = R.id.rlWeChat;
      ConstraintLayout rlWeChat = ViewBindings.findChildViewById(rootView, id);
      if (rlWeChat == null) {
        break missingId;
      }

      id = R.id.rlYunShanFu;
      ConstraintLayout rlYunShanFu = ViewBindings.findChildViewById(rootView, id);
      if (rlYunShanFu == null) {
        break missingId;
      }

      id = R.id.rlwa;
      ConstraintLayout rlwa = ViewBindings.findChildViewById(rootView, id);
      if (rlwa == null) {
        break missingId;
      }

      // Like ll_pay_way_list, this id keeps its underscore spelling in R, and the variable takes
      // the camelCase form.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The remaining lookups are all TextView. txtBalance and txtPhone come before the txtTips
      // group.
      id = R.id.txtBalance;
      TextView txtBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtBalance == null) {
        break missingId;
      }

      id = R.id.txtPhone;
      TextView txtPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtPhone == null) {
        break missingId;
      }

      id = R.id.txtTipsAlipay;
      TextView txtTipsAlipay = ViewBindings.findChildViewById(rootView, id);
      if (txtTipsAlipay == null) {
        break missingId;
      }

      id = R.id.txtTipsBank;
      TextView txtTipsBank = ViewBindings.findChildViewById(rootView, id);
      if (txtTipsBank == null) {
        break missingId;
      }

      id = R.id.txtTipsGopay;
      TextView txtTipsGopay = ViewBindings.findChildViewById(rootView, id);
      if (txtTipsGopay == null) {
        break missingId;
      }

      id = R.id.txtTipsMeituan;
      TextView txtTipsMeituan = ViewBindings.findChildViewById(rootView, id);
      if (txtTipsMeituan == null) {
        break missingId;
      }

      id = R.id.txtTipsOkpay;
      TextView txtTipsOkpay = ViewBindings.findChildViewById(rootView, id);
      if (txtTipsOkpay == null) {
        break missingId;
      }

      id = R.id.txtTipsOnline;
      TextView txtTipsOnline = ViewBindings.findChildViewById(rootView, id);
      if (txtTipsOnline == null) {
        break missingId;
      }

      id = R.id.txtTipsOtherPay;
      TextView txtTipsOtherPay = ViewBindings.findChildViewById(rootView, id);
      if (txtTipsOtherPay == null) {
        break missingId;
      }

      id = R.id.txtTipsPaypal;
      TextView txtTipsPaypal = ViewBindings.findChildViewById(rootView, id);
      if (txtTipsPaypal == null) {
        break missingId;
      }

      id = R.id.txtTipsQQ;
      TextView txtTipsQQ = ViewBindings.findChildViewById(rootView, id);
      if (txtTipsQQ == null) {
        break missingId;
      }

      id = R.id.txtTipsUSDT;
      TextView txtTipsUSDT = ViewBindings.findChildViewById(rootView, id);
      if (txtTipsUSDT == null) {
        break missingId;
      }

      id = R.id.txtTipsWechat;
      TextView txtTipsWechat = ViewBindings.findChildViewById(rootView, id);
      if (txtTipsWechat == null) {
        break missingId;
      }

      id = R.id.txtTipsYun;
      TextView txtTipsYun = ViewBindings.findChildViewById(rootView, id);
      if (txtTipsYun == null) {
        break missingId;
      }

      // This is the last required lookup. Passing it means every local below is non-null, which
      // the @NonNull constructor parameters rely on.
      id = R.id.txtTipswa;
      TextView txtTipswa = ViewBindings.findChildViewById(rootView, id);
      if (txtTipswa == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The cast to ScrollView throws a
      // ClassCastException if rootView has another class, even though all its children were found.
      // The arguments repeat the constructor's parameter order one for one.
      return new ActivityRechargeOnlineBinding((ScrollView) rootView, iconAlipay, iconBank,
          iconGopay, iconMeituan, iconOkpay, iconOnline, iconOtherPay, iconPaypal, iconQQ, iconUSDT,
          iconWechat, iconYun, iconwa, imageAlipay, imageGopay, imageHeader, imageMeituan,
          imageOkpay, imageOnline, imageOtherPay, imagePayBank, imagePaypal, imageQQ, imageUSDT,
          imageWechat, imageYunShanFu, imagewa, layoutMore, llAlipayName, llBankName, llGopay,
          llOkpay, llOnlineName, llOtherPay, llPayWayList, llPaypal, llQQName, llUSDT,
          llWechatName, llYun, llmeituan, llwa, rlAlipay, rlGopay, rlMeituan, rlOkpay, rlOnline,
          rlOtherPay, rlPayBank, rlPaypal, rlQQ, rlUSDT, rlWeChat, rlYunShanFu, rlwa, tvTitle,
          txtBalance, txtPhone, txtTipsAlipay, txtTipsBank, txtTipsGopay, txtTipsMeituan,
          txtTipsOkpay, txtTipsOnline, txtTipsOtherPay, txtTipsPaypal, txtTipsQQ, txtTipsUSDT,
          txtTipsWechat, txtTipsYun, txtTipswa);
    }
    // Runs only after a break, so id holds the lookup that returned null. getResourceName gives
    // the package:type/entry form, so a missing llPayWayList shows up as the ll_pay_way_list entry
    // of the id type.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying the resource name, so the failing id shows in the
    // message without a debugger. Callers that can tolerate a missing view would need to catch
    // this, since bind offers no partial result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
