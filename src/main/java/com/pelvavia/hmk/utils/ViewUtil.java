/*
 * Builds small pieces of UI that several screens share: a blue-tinted HTML span, three kinds of
 * AlertDialog, and color and drawable lookups. Resource lookups go through the HmkApplication
 * instance's Resources rather than a caller's Context, so view models that hold no Context can use
 * them, but only after that instance exists. getMyStyleBaseAlert returns a dialog that has not
 * been shown yet, and it recolors the button text by reflection when the dialog appears. The other
 * two dialog helpers show their dialog at once.
 */
package com.pelvavia.hmk.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spanned;
import android.widget.Button;

import com.pelvavia.hmk.HmkApplication;
import com.pelvavia.hmk.R;

import java.lang.reflect.Field;

public class ViewUtil {
    /**
     * Wraps s in a font tag with a fixed hex color and parses it with Html.fromHtml. The result is
     * a Spanned that keeps its color when set on a TextView or used as a dialog title.
     */
    public static Spanned getBlueString(String s) {
        return Html.fromHtml(String.format("<font color=\"#03a9f4\">%s</font>", s));
    }

    /**
     * Shows a message-only dialog at once, with one positive button labelled "确定" whose listener
     * only dismisses the dialog.
     */
    public static void showBasicAlert(Context context, String message) {
        DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        };
        AlertDialog alertDialog = new AlertDialog.Builder(context).create();
        alertDialog.setMessage(message);
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "确定", onClickListener);
        alertDialog.show();
    }

    /**
     * Item taps go to onClickListener with the tapped item's index as which. The title is tinted
     * through getBlueString.
     */
    public static void showBasicListAlert(Context context, String title, CharSequence[] items, DialogInterface.OnClickListener onClickListener) {
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(context);

        alertBuilder.setTitle(getBlueString(title));

        alertBuilder.setItems(items, onClickListener);

        AlertDialog alertDialog = alertBuilder.create();
        alertDialog.show();
    }

    /**
     * Creates the dialog but does not show it, so the caller can still set a title or message and
     * must call show(). A button is added only for a non-null listener, so two nulls give a dialog
     * with no buttons. The labels are fixed to "确定" and "取消".
     */
    public static AlertDialog getMyStyleBaseAlert(Context context, final DialogInterface.OnClickListener onPositiveClickListener, final DialogInterface.OnClickListener onNegativeClickListener) {
        final AlertDialog alertDialog = new AlertDialog.Builder(context).create();
        if (onPositiveClickListener != null) {
            alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "确定", onPositiveClickListener);
        }
        if (onNegativeClickListener != null) {
            alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, "取消", onNegativeClickListener);
        }

        // 通过反射取得 AlertController 中的按钮并修改文字颜色
        alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                // Reads the private "mAlert" controller field, then its "mButtonPositive" and
                // "mButtonNegative" fields. This works only where the platform AlertDialog has
                // these fields. Any failure is printed and the buttons keep their default color.
                try {
                    Field mAlertControllerField = AlertDialog.class
                            .getDeclaredField("mAlert");
                    mAlertControllerField.setAccessible(true);
                    Object mAlertController = mAlertControllerField.get(alertDialog);
                    // Uses the same null check as when the buttons were added, so no field is read
                    // for a button that was never set.
                    if (onPositiveClickListener != null) {
                        Field mButtonPositiveField = mAlertController.getClass()
                                .getDeclaredField("mButtonPositive");
                        mButtonPositiveField.setAccessible(true);
                        Button mButtonPositive = (Button) mButtonPositiveField
                                .get(mAlertController);
                        mButtonPositive.setTextColor(getColorResourceInteger(R.color.lightBlue));
                    }
                    if (onNegativeClickListener != null) {
                        Field mButtonNegativeField = mAlertController.getClass()
                                .getDeclaredField("mButtonNegative");
                        mButtonNegativeField.setAccessible(true);
                        Button mButtonNegative = (Button) mButtonNegativeField
                                .get(mAlertController);
                        mButtonNegative.setTextColor(getColorResourceInteger(R.color.lightBlue));
                    }
                } catch (NoSuchFieldException e) {
                    e.printStackTrace();
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        return alertDialog;
    }

    /**
     * Resolves a color resource id to an ARGB int through the application's Resources. An unknown
     * id throws Resources.NotFoundException.
     */
    public static int getColorResourceInteger(int colorId) {
        return HmkApplication.getInstance().getResources().getColor(colorId);
    }

    /**
     * Builds a new ColorDrawable on each call, so callers never share an instance.
     */
    public static ColorDrawable getColorResourceDrawable(int colorId) {
        return new ColorDrawable(getColorResourceInteger(colorId));
    }

    /**
     * Returns true only when over and every value in others are true. An empty others returns over.
     */
    public static boolean isMultiRefreshAllOver(boolean over, boolean... others) {
        if (!over) {
            return false;
        }
        for (boolean other : others) {
            if (!other) {
                return false;
            }
        }
        return true;
    }

    /**
     * Loads a drawable resource through the application's Resources and returns the Drawable
     * itself.
     */
    public static Drawable getDrawableResourceInteger(int drawableId) {
        return HmkApplication.getInstance().getResources().getDrawable(drawableId);
    }
}
