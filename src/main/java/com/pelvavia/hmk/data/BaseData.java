package com.pelvavia.hmk.data;

import android.databinding.BaseObservable;

import java.io.Serializable;

/**
 * Base of the data classes that bindings observe. The listeners kept by BaseObservable are
 * transient, so subclasses can be serialized.
 */
public class BaseData extends BaseObservable implements Serializable {
}
