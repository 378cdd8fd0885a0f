/*
 * Declares the typed view-holder for the fragment_account_new layout. A subclass supplies every
 * located view to the constructor, which stores each one in a final public field. The static
 * inflate and bind helpers create an instance from a LayoutInflater or an existing View through
 * DataBindingUtil. The bound AccountViewModel is kept in mViewModel behind an abstract setter, and
 * getViewModel returns it, which is null until set. Every field is a plain View subclass, so no
 * contained binding is registered.
 */
package com.pelvavia.hmk.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelvavia.hmk.R;
import com.pelvavia.hmk.viewmodel.AccountViewModel;
import com.pelvavia.hmk.widgets.myswiperefreshlayout.MySwipeRefreshLayout;

public abstract class FragmentAccountNewBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton btnBack;

    @NonNull
    public final ImageButton btnChat;

    @NonNull
    public final ImageView imgHead;

    @NonNull
    public final ImageView ivPoint;

    /**
     * These RelativeLayout fields are row containers, so a click listener or visibility change set
     * on one applies to the whole row rather than to one text view.
     */
    @NonNull
    public final RelativeLayout layoutBindBank;

    @NonNull
    public final RelativeLayout layoutBindJdbuyer;

    @NonNull
    public final RelativeLayout layoutBindMgjbuyer;

    @NonNull
    public final RelativeLayout layoutBindMlsbuyer;

    @NonNull
    public final RelativeLayout layoutBindTbbuyer;

    @NonNull
    public final RelativeLayout layoutHeader;

    @NonNull
    public final RelativeLayout layoutIdcard;

    @NonNull
    public final RelativeLayout layoutLoginpwd;

    @NonNull
    public final RelativeLayout layoutMyheader;

    @NonNull
    public final RelativeLayout layoutQq;

    @NonNull
    public final RelativeLayout layoutUserid;

    @NonNull
    public final RelativeLayout layoutUserlevel;

    @NonNull
    public final RelativeLayout layoutUsername;

    @NonNull
    public final ImageButton qqXjt;

    /**
     * Declared with the app's MySwipeRefreshLayout type, so the view the subclass passes in must
     * be of that class.
     */
    @NonNull
    public final MySwipeRefreshLayout swipeContainer;

    @NonNull
    public final TextView tvBank;

    @NonNull
    public final TextView tvBankAccount;

    @NonNull
    public final TextView tvBankBankname;

    @NonNull
    public final TextView tvBanktag;

    @NonNull
    public final TextView tvBdtbmh;

    @NonNull
    public final TextView tvBuyertag;

    @NonNull
    public final TextView tvDetailBank;

    @NonNull
    public final TextView tvDetailBuyer;

    @NonNull
    public final TextView tvDetailIdcard;

    @NonNull
    public final TextView tvDetailQq;

    @NonNull
    public final TextView tvIdcardtag;

    @NonNull
    public final TextView tvQq;

    @NonNull
    public final TextView tvQqhao;

    @NonNull
    public final TextView tvSfzxx;

    /**
     * Typed as Button despite the tv prefix; since Button extends TextView, setText and the other
     * TextView calls still work on it.
     */
    @NonNull
    public final Button tvTitle;

    @NonNull
    public final TextView tvUserid;

    @NonNull
    public final TextView tvUserlevel;

    @NonNull
    public final TextView tvUsername;

    @NonNull
    public final ImageButton ubOption;

    @NonNull
    public final ImageButton yhkXjt;

    @Bindable
    protected AccountViewModel mViewModel;

    protected FragmentAccountNewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageButton btnBack
        , ImageButton btnChat
        , ImageView imgHead
        , ImageView ivPoint
        , RelativeLayout layoutBindBank
        , RelativeLayout layoutBindJdbuyer
        , RelativeLayout layoutBindMgjbuyer
        , RelativeLayout layoutBindMlsbuyer
        , RelativeLayout layoutBindTbbuyer
        , RelativeLayout layoutHeader
        , RelativeLayout layoutIdcard
        , RelativeLayout layoutLoginpwd
        , RelativeLayout layoutMyheader
        , RelativeLayout layoutQq
        , RelativeLayout layoutUserid
        , RelativeLayout layoutUserlevel
        , RelativeLayout layoutUsername
        , ImageButton qqXjt
        , MySwipeRefreshLayout swipeContainer
        , TextView tvBank
        , TextView tvBankAccount
        , TextView tvBankBankname
        , TextView tvBanktag
        , TextView tvBdtbmh
        , TextView tvBuyertag
        , TextView tvDetailBank
        , TextView tvDetailBuyer
        , TextView tvDetailIdcard
        , TextView tvDetailQq
        , TextView tvIdcardtag
        , TextView tvQq
        , TextView tvQqhao
        , TextView tvSfzxx
        , Button tvTitle
        , TextView tvUserid
        , TextView tvUserlevel
        , TextView tvUsername
        , ImageButton ubOption
        , ImageButton yhkXjt
    ) {
        // _localFieldCount is passed straight to ViewDataBinding, which sizes its table of
        // observed fields from it.
        super(_bindingComponent, _root, _localFieldCount);
        // Assignments follow the parameter order, and the parameters are sorted by name, so a
        // subclass that swaps two arguments of the same type fills the wrong fields with no cast
        // error.
        this.btnBack = btnBack;
        this.btnChat = btnChat;
        this.imgHead = imgHead;
        this.ivPoint = ivPoint;
        this.layoutBindBank = layoutBindBank;
        this.layoutBindJdbuyer = layoutBindJdbuyer;
        this.layoutBindMgjbuyer = layoutBindMgjbuyer;
        this.layoutBindMlsbuyer = layoutBindMlsbuyer;
        this.layoutBindTbbuyer = layoutBindTbbuyer;
        this.layoutHeader = layoutHeader;
        this.layoutIdcard = layoutIdcard;
        this.layoutLoginpwd = layoutLoginpwd;
        this.layoutMyheader = layoutMyheader;
        this.layoutQq = layoutQq;
        this.layoutUserid = layoutUserid;
        this.layoutUserlevel = layoutUserlevel;
        this.layoutUsername = layoutUsername;
        this.qqXjt = qqXjt;
        this.swipeContainer = swipeContainer;
        this.tvBank = tvBank;
        this.tvBankAccount = tvBankAccount;
        this.tvBankBankname = tvBankBankname;
        this.tvBanktag = tvBanktag;
        this.tvBdtbmh = tvBdtbmh;
        this.tvBuyertag = tvBuyertag;
        this.tvDetailBank = tvDetailBank;
        this.tvDetailBuyer = tvDetailBuyer;
        this.tvDetailIdcard = tvDetailIdcard;
        this.tvDetailQq = tvDetailQq;
        this.tvIdcardtag = tvIdcardtag;
        this.tvQq = tvQq;
        this.tvQqhao = tvQqhao;
        this.tvSfzxx = tvSfzxx;
        this.tvTitle = tvTitle;
        this.tvUserid = tvUserid;
        this.tvUserlevel = tvUserlevel;
        this.tvUsername = tvUsername;
        this.ubOption = ubOption;
        this.yhkXjt = yhkXjt;
    }

    /**
     * Left to the subclass, so getViewModel reflects a value only once that implementation stores
     * it in mViewModel.
     */
    public abstract void setViewModel(@Nullable AccountViewModel viewModel);

    @Nullable
    public AccountViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentAccountNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Without a component argument, the default one from DataBindingUtil is used.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAccountNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentAccountNewBinding>inflate(inflater, R.layout.fragment_account_new, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentAccountNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAccountNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes a null parent and attachToRoot false, so the returned root is detached and gets
        // no layout params from a parent.
        return DataBindingUtil.<FragmentAccountNewBinding>inflate(inflater, R.layout.fragment_account_new, null, false, bindingComponent);
    }
    public static FragmentAccountNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentAccountNewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds a view that was already inflated, and the cast relies on fragment_account_new
        // producing a FragmentAccountNewBinding.
        return (FragmentAccountNewBinding)bind(bindingComponent, view, R.layout.fragment_account_new);
    }
}
