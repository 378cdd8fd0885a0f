package com.galleno.imagechooser.ui;

/**
 * Activity的基类
 */
public class BaseActivity extends com.pelvavia.hmk.activity.BaseActivity {

}
