package com.galleno.imagechooser.task;

import android.os.AsyncTask;

import com.galleno.imagechooser.listener.OnTaskResultListener;

/**
 * A background task that hands its result to a listener on the main thread when it is done.
 */
public abstract class BaseTask extends AsyncTask<Void, Void, Boolean> {

    /**
     * What the task produced; set by the subclass.
     */
    protected Object result;

    private OnTaskResultListener mOnResultListener;

    public void setOnResultListener(OnTaskResultListener listener) {
        mOnResultListener = listener;
    }

    @Override
    protected void onPostExecute(Boolean success) {
        if (mOnResultListener != null) {
            mOnResultListener.onResult(success != null && success, result);
        }
    }
}
