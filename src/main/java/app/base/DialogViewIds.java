package app.base;

import com.zenraren.customer.app.R;

/**
 * Names the views of the shared dialogs under the roles their callers use: dialog_yes_no (title,
 * message, no, yes), dialog_merchant_plus_details, dialog_update_app, and the splash image.
 */
public final class DialogViewIds {
  private DialogViewIds() {}

  // dialog_yes_no: title
  public static final int titleId = R.id.mtv_title;
  public static final int titleText = R.id.mtv_title;
  public static final int TITLE = R.id.mtv_title;
  public static final int tvTitle = R.id.mtv_title;
  public static final int titleTextId = R.id.mtv_title;
  // dialog_yes_no: message (gone until a caller shows it)
  public static final int messageId = R.id.mtv_description;
  public static final int messageText = R.id.mtv_description;
  public static final int DESCRIPTION = R.id.mtv_description;
  public static final int tvMessage = R.id.mtv_description;
  public static final int messageTextId = R.id.mtv_description;
  public static final int mtvMessage = R.id.mtv_description;
  // dialog_yes_no: no
  public static final int noId = R.id.txtNo;
  public static final int noButton = R.id.txtNo;
  public static final int NO_BUTTON = R.id.txtNo;
  public static final int btnNo = R.id.txtNo;
  public static final int tvNo = R.id.txtNo;
  public static final int cancelButton = R.id.txtNo;
  public static final int noButtonId = R.id.txtNo;
  public static final int mtvNo = R.id.txtNo;
  // dialog_yes_no: yes
  public static final int yesId = R.id.txtYes;
  public static final int yesButton = R.id.txtYes;
  public static final int YES_BUTTON = R.id.txtYes;
  public static final int btnYes = R.id.txtYes;
  public static final int tvYes = R.id.txtYes;
  public static final int confirmButton = R.id.txtYes;
  public static final int yesButtonId = R.id.txtYes;
  public static final int mtvYes = R.id.txtYes;
  // dialog_merchant_plus_details
  public static final int merchantCode = R.id.mtv_merchant_code;
  public static final int tvMerchantCode = R.id.mtv_merchant_code;
  public static final int merchantName = R.id.mtv_merchant_name;
  public static final int tvMerchantName = R.id.mtv_merchant_name;
  public static final int merchantAddress = R.id.mtv_merchant_address;
  public static final int tvMerchantAddress = R.id.mtv_merchant_address;
  public static final int closeButton = R.id.mtv_close;
  public static final int tvClose = R.id.mtv_close;
  // dialog_update_app
  public static final int tvUpdate = R.id.mtv_update;
  // activity_splash_screen
  public static final int ivSplash = R.id.siv_logo;
}
