/*
 * Wraps the activity_bank_transfer_v2 layout so callers reach its 32 named child views through
 * typed final fields instead of repeated lookups. Either inflate overload builds the view tree and
 * hands its root to bind. bind looks up every child by resource ID, stops at the first one it
 * cannot find and throws, and otherwise passes all 32 views plus the ScrollView root to the
 * private constructor. Once built, the instance only holds references and never looks anything up
 * again, so a view swapped into the tree later is not reflected in these fields.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansanex.yiboapp.R;

public final class ActivityBankTransferV2Binding implements ViewBinding {
  /**
   * Private so the only way to the root is getRoot; bind casts the bound view to ScrollView before
   * it is stored here.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView btnConfirm;

  /**
   * btnTutorialRecycleView and recyclerView are two separate RecyclerView instances found under
   * different IDs; configuring one has no effect on the other.
   */
  @NonNull
  public final RecyclerView btnTutorialRecycleView;

  @NonNull
  public final CardView cardViewJumpToAli;

  @NonNull
  public final TextView copyAccount;

  @NonNull
  public final TextView copyBank;

  @NonNull
  public final TextView copyBankAddr;

  @NonNull
  public final TextView copyBtn;

  @NonNull
  public final TextView copyName;

  /**
   * edtName and edtTransferAmount are typed as EditText, so callers read the user's input through
   * getText() without casting.
   */
  @NonNull
  public final EditText edtName;

  @NonNull
  public final EditText edtTransferAmount;

  @NonNull
  public final ImageView imgExpend;

  @NonNull
  public final LinearLayout llClickJumpAli;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final TextView moneyTip;

  @NonNull
  public final TextView onliesev;

  @NonNull
  public final ImageView qrcode;

  @NonNull
  public final LinearLayout qrcodeArea;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView secondTips;

  @NonNull
  public final LinearLayout topTips;

  @NonNull
  public final LinearLayout topTips1;

  @NonNull
  public final TextView tvAli;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWarmPrompt;

  @NonNull
  public final TextView txtAccount;

  @NonNull
  public final TextView txtBank;

  @NonNull
  public final TextView txtBankAddr;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtRechargeTips;

  @NonNull
  public final TextView txtRechargeTips1;

  @NonNull
  public final TextView txtTransferType;

  /**
   * Typed as plain View because bind assigns whatever view carries R.id.view without narrowing it.
   */
  @NonNull
  public final View view;

  /**
   * Private so instances come only from bind, which guarantees that no argument is null; the
   * arguments arrive in the same order that bind looked them up.
   */
  private ActivityBankTransferV2Binding(@NonNull ScrollView rootView, @NonNull TextView btnConfirm,
      @NonNull RecyclerView btnTutorialRecycleView, @NonNull CardView cardViewJumpToAli,
      @NonNull TextView copyAccount, @NonNull TextView copyBank, @NonNull TextView copyBankAddr,
      @NonNull TextView copyBtn, @NonNull TextView copyName, @NonNull EditText edtName,
      @NonNull EditText edtTransferAmount, @NonNull ImageView imgExpend,
      @NonNull LinearLayout llClickJumpAli, @NonNull LinearLayout llInfo, @NonNull TextView moneyTip,
      @NonNull TextView onliesev, @NonNull ImageView qrcode, @NonNull LinearLayout qrcodeArea,
      @NonNull RecyclerView recyclerView, @NonNull TextView secondTips,
      @NonNull LinearLayout topTips, @NonNull LinearLayout topTips1, @NonNull TextView tvAli,
      @NonNull TextView tvTitle, @NonNull TextView tvWarmPrompt, @NonNull TextView txtAccount,
      @NonNull TextView txtBank, @NonNull TextView txtBankAddr, @NonNull TextView txtName,
      @NonNull TextView txtRechargeTips, @NonNull TextView txtRechargeTips1,
      @NonNull TextView txtTransferType, @NonNull View view) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnTutorialRecycleView = btnTutorialRecycleView;
    this.cardViewJumpToAli = cardViewJumpToAli;
    this.copyAccount = copyAccount;
    this.copyBank = copyBank;
    this.copyBankAddr = copyBankAddr;
    this.copyBtn = copyBtn;
    this.copyName = copyName;
    this.edtName = edtName;
    this.edtTransferAmount = edtTransferAmount;
    this.imgExpend = imgExpend;
    this.llClickJumpAli = llClickJumpAli;
    this.llInfo = llInfo;
    this.moneyTip = moneyTip;
    this.onliesev = onliesev;
    this.qrcode = qrcode;
    this.qrcodeArea = qrcodeArea;
    this.recyclerView = recyclerView;
    this.secondTips = secondTips;
    this.topTips = topTips;
    this.topTips1 = topTips1;
    this.tvAli = tvAli;
    this.tvTitle = tvTitle;
    this.tvWarmPrompt = tvWarmPrompt;
    this.txtAccount = txtAccount;
    this.txtBank = txtBank;
    this.txtBankAddr = txtBankAddr;
    this.txtName = txtName;
    this.txtRechargeTips = txtRechargeTips;
    this.txtRechargeTips1 = txtRechargeTips1;
    this.txtTransferType = txtTransferType;
    this.view = view;
  }

  /**
   * Returns the ScrollView stored at construction, which is the same object inflate created, so an
   * activity can pass it to setContentView.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the root gets no layout params from a parent and is not attached, so the
   * caller decides where it goes.
   */
  @NonNull
  public static ActivityBankTransferV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always passes false to LayoutInflater.inflate, so a given parent only supplies layout params;
   * the root is attached below only when attachToParent is true. In that case a null parent makes
   * parent.addView throw NullPointerException.
   */
  @NonNull
  public static ActivityBankTransferV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bank_transfer_v2, parent, false);
    if (attachToParent) {
      // Attaching here, rather than inside inflate, keeps root equal to the layout's own root. If
      // inflate attached the view, LayoutInflater would return the parent instead, bind would
      // search the wrong tree and the ScrollView cast would fail.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts a tree that was inflated elsewhere. rootView must be a ScrollView, or the cast at
   * the end throws ClassCastException. Each ID must resolve to a view of its field's type, or that
   * assignment throws ClassCastException as well.
   */
  @NonNull
  public static ActivityBankTransferV2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets every failed lookup jump to one shared error path. id is reassigned
    // before each lookup, so after a break it still holds the ID that failed. Example: if
    // btnConfirm and tvTitle are both absent, the break happens at btnConfirm, and only that name
    // is reported.
    missingId: {
      id = R.id.btnConfirm;
      // findChildViewById searches the views beneath rootView, not rootView itself, and returns
      // null when no descendant carries the ID.
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnTutorialRecycleView;
      RecyclerView btnTutorialRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (btnTutorialRecycleView == null) {
        break missingId;
      }

      // The lookup uses the layout's snake_case ID card_view_jump_to_ali, while the field uses a
      // camelCase name; renaming one does not rename the other.
      id = R.id.card_view_jump_to_ali;
      CardView cardViewJumpToAli = ViewBindings.findChildViewById(rootView, id);
      if (cardViewJumpToAli == null) {
        break missingId;
      }

      id = R.id.copyAccount;
      TextView copyAccount = ViewBindings.findChildViewById(rootView, id);
      if (copyAccount == null) {
        break missingId;
      }

      id = R.id.copyBank;
      TextView copyBank = ViewBindings.findChildViewById(rootView, id);
      if (copyBank == null) {
        break missingId;
      }

      id = R.id.copyBankAddr;
      TextView copyBankAddr = ViewBindings.findChildViewById(rootView, id);
      if (copyBankAddr == null) {
        break missingId;
      }

      id = R.id.copyBtn;
      TextView copyBtn = ViewBindings.findChildViewById(rootView, id);
      if (copyBtn == null) {
        break missingId;
      }

      id = R.id.copyName;
      TextView copyName = ViewBindings.findChildViewById(rootView, id);
      if (copyName == null) {
        break missingId;
      }

      id = R.id.edtName;
      EditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.edtTransferAmount;
      EditText edtTransferAmount = ViewBindings.findChildViewById(rootView, id);
      if (edtTransferAmount == null) {
        break missingId;
      }

      id = R.id.imgExpend;
      ImageView imgExpend = ViewBindings.findChildViewById(rootView, id);
      if (imgExpend == null) {
        break missingId;
      }

      id = R.id.ll_click_jump_ali;
      LinearLayout llClickJumpAli = ViewBindings.findChildViewById(rootView, id);
      if (llClickJumpAli == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.moneyTip;
      TextView moneyTip = ViewBindings.findChildViewById(rootView, id);
      if (moneyTip == null) {
        break missingId;
      }

      id = R.id.onliesev;
      TextView onliesev = ViewBindings.findChildViewById(rootView, id);
      if (onliesev == null) {
        break missingId;
      }

      id = R.id.qrcode;
      ImageView qrcode = ViewBindings.findChildViewById(rootView, id);
      if (qrcode == null) {
        break missingId;
      }

      id = R.id.qrcode_area;
      LinearLayout qrcodeArea = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeArea == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.secondTips;
      TextView secondTips = ViewBindings.findChildViewById(rootView, id);
      if (secondTips == null) {
        break missingId;
      }

      id = R.id.topTips;
      LinearLayout topTips = ViewBindings.findChildViewById(rootView, id);
      if (topTips == null) {
        break missingId;
      }

      id = R.id.topTips1;
      LinearLayout topTips1 = ViewBindings.findChildViewById(rootView, id);
      if (topTips1 == null) {
        break missingId;
      }

      id = R.id.tv_ali;
      TextView tvAli = ViewBindings.findChildViewById(rootView, id);
      if (tvAli == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_warm_prompt;
      TextView tvWarmPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvWarmPrompt == null) {
        break missingId;
      }

      id = R.id.txtAccount;
      TextView txtAccount = ViewBindings.findChildViewById(rootView, id);
      if (txtAccount == null) {
        break missingId;
      }

      id = R.id.txtBank;
      TextView txtBank = ViewBindings.findChildViewById(rootView, id);
      if (txtBank == null) {
        break missingId;
      }

      id = R.id.txtBankAddr;
      TextView txtBankAddr = ViewBindings.findChildViewById(rootView, id);
      if (txtBankAddr == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtRechargeTips;
      TextView txtRechargeTips = ViewBindings.findChildViewById(rootView, id);
      if (txtRechargeTips == null) {
        break missingId;
      }

      id = R.id.txtRechargeTips1;
      TextView txtRechargeTips1 = ViewBindings.findChildViewById(rootView, id);
      if (txtRechargeTips1 == null) {
        break missingId;
      }

      id = R.id.txtTransferType;
      TextView txtTransferType = ViewBindings.findChildViewById(rootView, id);
      if (txtTransferType == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the return below means all 32 lookups succeeded.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast ties this binding to a layout whose root is a ScrollView; changing the layout's
      // root type would make this line throw ClassCastException.
      return new ActivityBankTransferV2Binding((ScrollView) rootView, btnConfirm,
          btnTutorialRecycleView, cardViewJumpToAli, copyAccount, copyBank, copyBankAddr, copyBtn,
          copyName, edtName, edtTransferAmount, imgExpend, llClickJumpAli, llInfo, moneyTip,
          onliesev, qrcode, qrcodeArea, recyclerView, secondTips, topTips, topTips1, tvAli, tvTitle,
          tvWarmPrompt, txtAccount, txtBank, txtBankAddr, txtName, txtRechargeTips,
          txtRechargeTips1, txtTransferType, view);
    }
    // getResourceName turns the numeric ID into its full resource name, so the exception message
    // names the missing view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // No instance is created when a view is missing, so the gap surfaces at bind time and never as
    // a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
