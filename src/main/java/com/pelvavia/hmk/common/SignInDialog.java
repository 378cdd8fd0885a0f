package com.pelvavia.hmk.common;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

public class SignInDialog extends Dialog {

    public SignInDialog(Context context) {
        super(context);

    }

    /**
     * @param context   the context in which this dialog to show ,type must be activity
     * @param theme     not used; the dialog always uses the full-screen system theme
     */
    public SignInDialog(Context context, int theme) {
        super(context, android.R.style.Theme);
        this.setOwnerActivity((Activity) context);


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }
}
