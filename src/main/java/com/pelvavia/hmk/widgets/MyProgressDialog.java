/*
 * A ProgressDialog created with the CustomDialog style by both constructors, whose onCreate
 * replaces the default progress content with the mydialog_progress layout after the base setup
 * runs.
 */
package com.pelvavia.hmk.widgets;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;

import com.pelvavia.hmk.R;

public class MyProgressDialog extends ProgressDialog {
    public MyProgressDialog(Context context) {
        super(context, R.style.CustomDialog);
    }

    public MyProgressDialog(Context context, String content) {
        super(context, R.style.CustomDialog);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mydialog_progress);
    }
}
