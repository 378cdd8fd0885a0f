/*
 * Builds one list row per BuyerData from listview_item_bindbuyer_new, finding the child views once
 * per inflated row and keeping them in a ViewHolder stored as the row's tag. Each bind first fills
 * the address, contact, phone, account, platform icon and a default status text. Nested checks
 * then refine the status text, its color, the reason line, the edit icon and the frozen look. The
 * checks run on status first, then type, then level_status, and last on hb_status or
 * recaddr_status. Items come from getItem and the inflater from the XwcBaseAdapter superclass.
 */
package com.pelvavia.hmk.adapter;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelvavia.hmk.R;
import com.pelvavia.hmk.data.BuyerData;
import com.pelvavia.hmk.utils.TaskDataUtil;

public class BindBuyerAdapter extends XwcBaseAdapter<BuyerData> {
	int mType;

	public BindBuyerAdapter(Context context, int type) {
		super(context);
		mType = type;
	}

	/**
	 * A recycled view is reused only when it already carries a tag; a view with no tag gets a
	 * fresh row inflated and a new holder attached.
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder = null;
		if (convertView == null || convertView.getTag() == null) {
			convertView = mLayoutInflater.inflate(
					R.layout.listview_item_bindbuyer_new, null);
			viewHolder = new ViewHolder();
			viewHolder.mBuyerid = (TextView) convertView
					.findViewById(R.id.tv_buyer);
			viewHolder.mStatus = (TextView) convertView
					.findViewById(R.id.tv_status);
			viewHolder.mType = (ImageView) convertView
					.findViewById(R.id.iv_type);
			viewHolder.mAddress = (TextView) convertView
					.findViewById(R.id.tv_address);
			viewHolder.mTel = (TextView) convertView.findViewById(R.id.tv_tel);
			viewHolder.mPerson = (TextView) convertView
					.findViewById(R.id.tv_ctperson);
			viewHolder.mReason = (TextView) convertView
					.findViewById(R.id.tv_reason);
			viewHolder.mEditIcon = (ImageView) convertView
					.findViewById(R.id.iv_edit_icon);
			viewHolder.mLayout = (RelativeLayout) convertView
					.findViewById(R.id.layout_content);
			viewHolder.mFreezeView = (ImageView) convertView
					.findViewById(R.id.iv_freeze);
			// Saves the content layout's background as inflated, so a later bind can put it back
			// after the frozen state (status 3) swapped in a dark ColorDrawable.
			viewHolder.mLayoutBackground = viewHolder.mLayout.getBackground();
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		// Rows are recycled, and each branch below sets only some views. The reason, background and
		// freeze mark start hidden or plain; any other visibility or color a branch leaves alone
		// keeps the value from the row this view last showed.
		BuyerData buyer = (BuyerData) getItem(position);
		viewHolder.mReason.setVisibility(View.GONE);
		// Restoring the saved drawable undoes status 3's tint; the alpha of 55 was set on the
		// replacement ColorDrawable, not on this one, so the saved drawable returns unchanged.
		viewHolder.mLayout.setBackgroundDrawable(viewHolder.mLayoutBackground);
		viewHolder.mFreezeView.setVisibility(View.GONE);

		// The four address parts are joined with no separator, and String.format prints a null
		// part as the text null, so province "A" with a null city gives "Anull" followed by the
		// county and address.
		viewHolder.mAddress.setText(String.format("收货地址:%s%s%s%s",
				buyer.getProvince(), buyer.getCity(), buyer.getCounty(),
				buyer.getAddress()));
		// The contact falls back to cname when receivename is null or empty.
		viewHolder.mPerson.setText(String.format("联系人:%s",
				TextUtils.isEmpty(buyer.getReceivename()) ? buyer.getCname()
						: buyer.getReceivename()));
		viewHolder.mTel.setText(String.format("手机:%s", buyer.getTel()));

		viewHolder.mBuyerid.setText(buyer.getTbuser());
		// getStatusString() is only the default; the branches below overwrite it for status 1 and
		// 2 where a case matches, while status 0 and 3 keep it.
		viewHolder.mStatus.setText(buyer.getStatusString());
		viewHolder.mType.setImageDrawable(TaskDataUtil
				.getPlatDrawableBindBuyer(buyer.getType()));

		// Status 1 splits by type: types 1 and 3 each walk level_status with their own texts, and
		// any other type reacts only to levels 3 and 4.
		if (buyer.getStatus() == 1) {
			if (buyer.getType() == 1) {

				// Levels 0 and 1 differ only in text; both use the verifing color and show the
				// edit icon.
				if (buyer.getLevel_status() == 0) {
					viewHolder.mStatus.setText("账号通过,资料待完善");
					viewHolder.mStatus.setTextColor(parent
							.getResources()
							.getColor(
									R.color.textcolor_verifing_item_bindbuyer));
					viewHolder.mEditIcon.setVisibility(View.VISIBLE);
				} else if (buyer.getLevel_status() == 1) {
					viewHolder.mStatus.setText("账号通过,完善资料审核中");
					viewHolder.mStatus.setTextColor(parent
							.getResources()
							.getColor(
									R.color.textcolor_verifing_item_bindbuyer));
					viewHolder.mEditIcon.setVisibility(View.VISIBLE);
				} else if (buyer.getLevel_status() == 2) {
					// Both tbhisorderid and tbcategory must be non-empty before the review
					// sub-states count; if either is missing, the else branch's attributes text
					// wins whatever recaddr_status or hb_status hold.
					if (!TextUtils.isEmpty(buyer.getTbhisorderid())
							&& !TextUtils.isEmpty(buyer.getTbcategory()))
					{
						// recaddr_status is checked before hb_status, so recaddr 1 or 2 hides the
						// hb state: recaddr 2 with hb 2 shows the recaddr_reason line, not the
						// approved text. Only when recaddr_status is neither 1 nor 2 do hb values
						// 1, 2 and 3 decide.
						if (buyer.getRecaddr_status() == 1) {
							viewHolder.mStatus.setText("账号通过,收货信息审核中");
							viewHolder.mReason.setVisibility(View.GONE);
							viewHolder
									.mStatus.setTextColor(parent.getResources ()
											.getColor (R.color.textcolor_verifed_orange_item_bindbuyer));
							viewHolder.mEditIcon.setVisibility(View.VISIBLE);
						} else if (buyer.getRecaddr_status() == 2) {
							viewHolder.mStatus.setText("账号通过,收货信息审核未通过");
							viewHolder.mReason.setVisibility(View.VISIBLE);
							viewHolder
									.mReason.setText("收货信息审核未通过原因："+buyer.getRecaddr_reason ());
							viewHolder
									.mStatus.setTextColor(parent.getResources ()
											.getColor (R.color.textcolor_verifed_orange_item_bindbuyer));
							viewHolder.mEditIcon.setVisibility(View.VISIBLE);
						} else if (buyer.getHb_status() == 1) {
							viewHolder.mStatus.setText("账号通过,花呗图片审核中");
							viewHolder.mReason.setVisibility(View.GONE);
							viewHolder
									.mStatus.setTextColor(parent.getResources ()
											.getColor (R.color.textcolor_verifed_orange_item_bindbuyer));
							viewHolder.mEditIcon.setVisibility(View.VISIBLE);
						} else if (buyer.getHb_status() == 2) {
							// hb_status 2 is the only approved outcome for type 1 and one of the
							// two type 1 cases that hide the edit icon; the reason line stays
							// hidden from the reset above.
							viewHolder.mStatus.setText("审核通过");
							viewHolder.mStatus.setTextColor(parent
									.getResources().getColor(
											R.color.textcolor_verifed_item_bindbuyer));
							viewHolder.mEditIcon.setVisibility(View.GONE);
						} else if (buyer.getHb_status() == 3) {
							viewHolder.mStatus.setText("账号通过,花呗图片未通过");
							viewHolder.mReason.setVisibility(View.VISIBLE);
							viewHolder.mReason.setText("花呗图片未通过原因："+buyer.getReason());
							viewHolder
									.mStatus.setTextColor(parent.getResources ()
											.getColor (R.color.textcolor_verifed_orange_item_bindbuyer));
							viewHolder.mEditIcon.setVisibility(View.VISIBLE);
						}
					} else {
						viewHolder.mStatus.setText("账号通过，买号属性未完善");
						viewHolder.mReason.setVisibility(View.GONE);
						viewHolder
								.mStatus.setTextColor(parent.getResources ()
										.getColor (R.color.textcolor_verifed_orange_item_bindbuyer));
						viewHolder.mEditIcon.setVisibility(View.VISIBLE);
					}
				} else if (buyer.getLevel_status() == 3) {
					// For type 1, level 3 is a rejection state with getReason() shown; for other
					// types outside 1 and 3, the same level means approved.
					viewHolder.mStatus.setText("账号通过,完善资料不符");
					viewHolder.mReason.setText("完善资料审核未通过原因："+buyer.getReason ());
					viewHolder.mReason.setVisibility(View.VISIBLE);
					viewHolder.mStatus.setTextColor(parent.getResources()
							.getColor(R.color.textcolor_verifing_item_bindbuyer));
					viewHolder.mEditIcon.setVisibility(View.VISIBLE);
				} else if (buyer.getLevel_status() == 4) {
					viewHolder.mStatus.setText("账号通过,淘气值过期");
					viewHolder.mReason.setVisibility(View.VISIBLE);
					// Concatenating with "" turns a null reason into the text null rather than
					// handing null to setText.
					viewHolder.mReason.setText(""+buyer.getReason ());
					viewHolder.mStatus.setTextColor(parent.getResources()
							.getColor(R.color.textcolor_verifing_item_bindbuyer));
					viewHolder.mEditIcon.setVisibility(View.VISIBLE);
				} else if (buyer.getLevel_status() == 5) {
					// Level 5 is the other type 1 case that hides the edit icon, and it leaves the
					// reason line hidden.
					viewHolder.mStatus.setText("账号通过,淘气值审核中");
					viewHolder
							.mStatus.setTextColor(parent.getResources ()
									.getColor (R.color.textcolor_verifed_orange_item_bindbuyer));
					viewHolder.mEditIcon.setVisibility(View.GONE);
				}
			}

			else if (buyer.getType() == 3) {

				if (buyer.getLevel_status() == 0) {
					viewHolder.mStatus.setText("账号通过,资料待完善");
					viewHolder.mStatus.setTextColor(parent
							.getResources()
							.getColor(
									R.color.textcolor_verifing_item_bindbuyer));
					viewHolder.mEditIcon.setVisibility(View.VISIBLE);
				} else if (buyer.getLevel_status() == 1) {
					viewHolder.mStatus.setText("账号通过,完善资料审核中");
					viewHolder.mStatus.setTextColor(parent
							.getResources()
							.getColor(
									R.color.textcolor_verifing_item_bindbuyer));
					viewHolder.mEditIcon.setVisibility(View.VISIBLE);
				} else if (buyer.getLevel_status() == 2) {

					// For type 3, level 2 is decided by hb_status alone, with no recaddr_status or
					// attribute checks. Cases 0, 1, 2, 3 and 33 share the orange color, the edit
					// icon and a reason line prefixed the same way. Any other value, such as 5,
					// keeps the getStatusString text.
					int mHbStatus = buyer.getHb_status();
					switch (mHbStatus) {

					case 0:
						viewHolder.mStatus.setText("账号通过，实名/白条信息未提交");
						viewHolder.mStatus.setTextColor(parent
								.getResources().getColor(
										R.color.textcolor_verifed_orange_item_bindbuyer));
						viewHolder.mEditIcon.setVisibility(View.VISIBLE);
						viewHolder.mReason.setVisibility(View.VISIBLE);
						viewHolder.mReason.setText("未通过原因："
								+ buyer.getReason());
						break;

					case 1:
						viewHolder.mStatus.setText("账号通过，实名/白条信息审核中");
						viewHolder.mStatus.setTextColor(parent
								.getResources().getColor(
										R.color.textcolor_verifed_orange_item_bindbuyer));
						viewHolder.mEditIcon.setVisibility(View.VISIBLE);
						viewHolder.mReason.setVisibility(View.VISIBLE);
						viewHolder.mReason.setText("未通过原因："
								+ buyer.getReason());
						break;

					case 2:
						viewHolder.mStatus.setText("账号通过，实名未认证,白条未开通");
						viewHolder.mStatus.setTextColor(parent
								.getResources().getColor(
										R.color.textcolor_verifed_orange_item_bindbuyer));
						viewHolder.mEditIcon.setVisibility(View.VISIBLE);
						viewHolder.mReason.setVisibility(View.VISIBLE);
						viewHolder.mReason.setText("未通过原因："
								+ buyer.getReason());
						break;

					case 3:
						viewHolder.mStatus.setText("账号通过，白条未开通");
						viewHolder.mStatus.setTextColor(parent
								.getResources().getColor(
										R.color.textcolor_verifed_orange_item_bindbuyer));
						viewHolder.mEditIcon.setVisibility(View.VISIBLE);
						viewHolder.mReason.setVisibility(View.VISIBLE);
						viewHolder.mReason.setText("未通过原因："
								+ buyer.getReason());
						break;

					case 4:
						viewHolder.mStatus.setText("审核通过");
						viewHolder.mStatus.setTextColor(parent
								.getResources().getColor(
										R.color.textcolor_verifed_item_bindbuyer));
						// INVISIBLE keeps the icon's space in the layout, unlike the GONE used in
						// the approved cases of the other branches.
						viewHolder.mEditIcon.setVisibility(View.INVISIBLE);
						break;

					case 33:
						viewHolder.mStatus.setText("账号通过，白条审核中");
						viewHolder.mStatus.setTextColor(parent
								.getResources().getColor(
										R.color.textcolor_verifed_orange_item_bindbuyer));
						viewHolder.mEditIcon.setVisibility(View.VISIBLE);
						viewHolder.mReason.setVisibility(View.VISIBLE);
						viewHolder.mReason.setText("未通过原因："
								+ buyer.getReason());
						break;

					default:
						break;
					}

				} else if (buyer.getLevel_status() == 4) {
					viewHolder.mStatus.setText("账号通过,京享值过期");
					viewHolder.mReason.setVisibility(View.VISIBLE);
					viewHolder.mReason.setText(""+buyer.getReason ());
					viewHolder.mStatus.setTextColor(parent.getResources()
							.getColor(R.color.textcolor_verifing_item_bindbuyer));
					viewHolder.mEditIcon.setVisibility(View.VISIBLE);
				} else if (buyer.getLevel_status() == 5) {
					viewHolder.mStatus.setText("账号通过,京享值审核中");
					viewHolder
							.mStatus.setTextColor(parent.getResources ()
									.getColor (R.color.textcolor_verifed_orange_item_bindbuyer));
					viewHolder.mEditIcon.setVisibility(View.GONE);
				} else {
					// This else catches level 3 and any value outside 0, 1, 2, 4 and 5, so a level
					// of 7 also shows the mismatch text with the reason.
					viewHolder.mStatus.setText("账号通过，完善资料不符");
					viewHolder.mReason.setVisibility(View.VISIBLE);
					viewHolder.mReason.setText("完善资料审核未通过原因："
							+ buyer.getReason());
					viewHolder.mStatus.setTextColor(parent.getResources()
							.getColor(R.color.textcolor_verifing_item_bindbuyer));
					viewHolder.mEditIcon.setVisibility(View.VISIBLE);
				}
			}

			else {
				// Here level 3 is the approved state, and level 4 shows its text without a reason
				// line, unlike level 4 for types 1 and 3.
				if (buyer.getLevel_status() == 3) {
					viewHolder.mStatus.setText("审核通过");
					viewHolder.mStatus.setTextColor(parent
							.getResources().getColor(
									R.color.textcolor_verifed_item_bindbuyer));
					viewHolder.mEditIcon.setVisibility(View.GONE);
				}

				else if (buyer.getLevel_status() == 4) {
					viewHolder.mStatus.setText("账号通过,京享值过期");
					viewHolder.mStatus.setTextColor(parent.getResources()
							.getColor(R.color.textcolor_verifing_item_bindbuyer));
					viewHolder.mEditIcon.setVisibility(View.VISIBLE);
				}
			}

		} else if (buyer.getStatus() == 0) {
			// Status 0 keeps the getStatusString text and fills the reason line from getSort()
			// instead of a reason.
			viewHolder.mStatus.setTextColor(parent.getResources().getColor(
					R.color.textcolor_verifing_item_bindbuyer));
			viewHolder.mReason.setText(buyer.getSort());
			viewHolder.mReason.setVisibility(View.VISIBLE);
			viewHolder.mEditIcon.setVisibility(View.VISIBLE);
		} else if (buyer.getStatus() == 2) {
			// Status 2 rejects the account as a whole, so the type and level fields are not
			// consulted.
			viewHolder.mStatus.setText("账号未通过");
			viewHolder.mStatus.setTextColor(parent.getResources().getColor(
					R.color.textcolor_verifing_item_bindbuyer));
			viewHolder.mReason.setText("审核未通过原因：" + buyer.getReason());
			convertView.setTag(convertView.getId(), "审核未通过");
			viewHolder.mReason.setVisibility(View.VISIBLE);
			viewHolder.mEditIcon.setVisibility(View.VISIBLE);
		} else if (buyer.getStatus() == 3) {
			// The frozen look replaces the background with my_black and shows the freeze mark; the
			// status text stays as getStatusString gave it.
			viewHolder.mLayout.setBackgroundDrawable(new ColorDrawable(parent.getResources()
					.getColor(R.color.my_black)));
			// Alpha runs 0 to 255, so 55 leaves the black at about 22% opacity (55 / 255) over
			// what lies behind.
			viewHolder.mLayout.getBackground().setAlpha(55);
			viewHolder.mFreezeView.setVisibility(View.VISIBLE);
			viewHolder.mEditIcon.setVisibility(View.GONE);
		}

		return convertView;
	}

	/**
	 * Holds the child views found once at inflation, so rebinding a recycled row skips
	 * findViewById.
	 */
	private static class ViewHolder {
		TextView mBuyerid;
		ImageView mType;
		TextView mStatus;
		TextView mAddress;
		TextView mPerson;
		TextView mTel;
		TextView mReason;
		ImageView mEditIcon;
		RelativeLayout mLayout;
		ImageView mFreezeView;
		/**
		 * The content layout's background as inflated, kept for the restore step at the start of
		 * each bind.
		 */
		Drawable mLayoutBackground;
	}
}
