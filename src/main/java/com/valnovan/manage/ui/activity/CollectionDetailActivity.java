/*
 * Looks up one user by phone and lets the boss add them to the team, or change the role and remark
 * of a user who is already a member. initThings starts the search. bossBossSearch stores the
 * result in searchBean, fills the header and form, presets a role and only then shows the add row.
 * A click on that row sends an edit by relationId or an add by userId. Each of the four presenter
 * result callbacks ends in saved, which broadcasts over RxBus, sets RESULT_OK and closes the
 * screen. searchBean must be set before isMember, the add click or member run.
 */
package com.valnovan.manage.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cloud.utils.glide.GlideUtils;
import com.cloud.widget.RoundImageView;
import com.cloud.widget.RxToast;
import com.cloud.widget.TitleBar;
import com.hwangjr.rxbus.RxBus;
import com.valnovan.manage.R;
import com.valnovan.manage.base.BaseActivity;
import com.valnovan.manage.constants.MSG;
import com.valnovan.manage.constants.RES;
import com.valnovan.manage.ui.bean.BossAgentBean;
import com.valnovan.manage.ui.bean.BossBossSearchBean;
import com.valnovan.manage.ui.presenter.CollectionDetailPresenter;
import com.valnovan.manage.ui.view.CollectionDetailView;

/**
 * The user with the "phone" extra, to be added to the team as 合伙人 (type "1") or 代收 (type "3")
 * with a remark name, or, when already a member (relationId), edited. A "type" extra of "0" (from
 * the purchaser selection) offers 代收 only. A saved add or edit posts "collection_refresh", an add
 * also "add_collection" with the member, and the screen returns RESULT_OK.
 */
public class CollectionDetailActivity extends BaseActivity<CollectionDetailPresenter> implements CollectionDetailView {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_auth)
    ImageView ivAuth;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.iv_avatar)
    RoundImageView ivAvatar;
    @BindView(R.id.tv_partner)
    TextView tvPartner;
    @BindView(R.id.tv_collection)
    TextView tvCollection;
    @BindView(R.id.ll_partner)
    LinearLayout llPartner;
    @BindView(R.id.ll_permission)
    LinearLayout llPermission;
    @BindView(R.id.edt_mark)
    EditText edtMark;
    @BindView(R.id.tv_add_collection)
    TextView tvAddCollection;
    @BindView(R.id.ll_add_collection)
    LinearLayout llAddCollection;

    /**
     * Role codes sent to the presenter as memberType; selectType keeps the two role buttons in
     * step with them.
     */
    private static final String TYPE_PARTNER = "1";
    private static final String TYPE_COLLECTION = "3";

    /**
     * "0" when opened to add a purchaser (代收 only).
     */
    private String type;
    /**
     * The role chosen on screen, "1" or "3"; null until one is chosen.
     */
    private String memberType;
    /**
     * The found user; null until bossBossSearch gets a non-null result, and it stays null when the
     * search finds no one.
     */
    private BossBossSearchBean searchBean;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_collection_detail;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        type = getIntent().getStringExtra("type");
        // With type "0" the partner row is hidden and 代收 is chosen before the search returns, so
        // no other role can be picked.
        if (TextUtils.equals("0", type)) {
            llPartner.setVisibility(View.GONE);
            selectType(TYPE_COLLECTION);
        }
        // Only the phone is searched; the other two arguments are empty.
        presenter.bossBossSearch("", getIntent().getStringExtra("phone"), "");
    }

    @Override
    public void initListeners() {

    }

    @Override
    public CollectionDetailPresenter createPresenter() {
        return new CollectionDetailPresenter();
    }

    /**
     * Stores the role and marks at most one of the two buttons selected; any value other than "1"
     * or "3" clears both.
     */
    private void selectType(String memberType) {
        this.memberType = memberType;
        tvPartner.setSelected(TextUtils.equals(TYPE_PARTNER, memberType));
        tvCollection.setSelected(TextUtils.equals(TYPE_COLLECTION, memberType));
    }

    /**
     * A non-empty relationId means the user is already on the team, so the click edits rather than
     * adds; a null or empty relationId counts as a new user.
     */
    private boolean isMember() {
        return !TextUtils.isEmpty(searchBean.relationId);
    }

    @OnClick({R.id.tv_partner, R.id.tv_collection, R.id.tv_add_collection})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_partner:
                selectType(TYPE_PARTNER);
                break;
            case R.id.tv_collection:
                selectType(TYPE_COLLECTION);
                break;
            case R.id.tv_add_collection:
                // memberType stays null until a role is tapped or is preset by initThings or by
                // the search result.
                if (TextUtils.isEmpty(memberType)) {
                    RxToast.normal("请选择身份");
                    return;
                }
                // Without a remark the member is listed under the nickname.
                String aliasName = edtMark.getText().toString().trim();
                if (TextUtils.isEmpty(aliasName)) {
                    aliasName = searchBean.nickName;
                }
                // Edits address the existing relation by relationId; adds address the user by
                // userId. Both send the same alias and role.
                if (isMember()) {
                    presenter.bossAgentEdit(searchBean.relationId, aliasName, memberType);
                } else {
                    presenter.bossAgentAdd(searchBean.userId, aliasName, memberType);
                }
                break;
        }
    }

    @Override
    public void bossBossSearch(BossBossSearchBean partnerSearchBean) {
        // On no match, searchBean keeps its old value and nothing on screen is filled or shown.
        if (partnerSearchBean == null) {
            RxToast.normal("未找到该用户");
            return;
        }
        searchBean = partnerSearchBean;
        GlideUtils.lAvatar(this, partnerSearchBean.avatar, ivAvatar);
        // The header prefers the remark; for example aliasName "" and nickName "Li" shows "Li".
        tvName.setText(TextUtils.isEmpty(partnerSearchBean.aliasName) ? partnerSearchBean.nickName : partnerSearchBean.aliasName);
        tvPhone.setText(partnerSearchBean.phone);
        ivAuth.setVisibility(TextUtils.equals("1", partnerSearchBean.isAuth) ? View.VISIBLE : View.GONE);
        edtMark.setText(partnerSearchBean.aliasName);
        // Puts the cursor after the filled remark.
        edtMark.setSelection(edtMark.getText().length());
        // A member keeps the role it has; a new user starts with the one the caller implies. With
        // type "0" only 代收 is offered.
        if (TextUtils.equals("0", type)) {
            selectType(TYPE_COLLECTION);
        } else if (TextUtils.equals("1", partnerSearchBean.isPartner)) {
            selectType(TYPE_PARTNER);
        } else if (TextUtils.equals("1", partnerSearchBean.isAgent)) {
            selectType(TYPE_COLLECTION);
        }
        if (isMember()) {
            titleBar.setTitle("收购人详情");
            tvAddCollection.setText("保存");
        } else {
            titleBar.setTitle("添加收购人");
            tvAddCollection.setText("添加");
        }
        // The add row is made visible only here, after searchBean is set, so the add click can
        // read it.
        llAddCollection.setVisibility(View.VISIBLE);
    }

    /**
     * The member as the lists show it (BossAgentBean), from the search result and the form.
     */
    private BossAgentBean member() {
        // id is relationId, so the member posted after an add carries the relation value from
        // before the add, which is null or empty for a new user.
        BossAgentBean bossAgentBean = new BossAgentBean();
        bossAgentBean.id = searchBean.relationId;
        bossAgentBean.memberId = searchBean.userId;
        bossAgentBean.nickName = searchBean.nickName;
        bossAgentBean.phone = searchBean.phone;
        bossAgentBean.avatar = searchBean.avatar;
        bossAgentBean.isAuth = searchBean.isAuth;
        // Reads the remark field when called and uses the same nickname fallback as the save
        // click, so the posted member matches what was sent.
        String aliasName = edtMark.getText().toString().trim();
        bossAgentBean.aliasName = TextUtils.isEmpty(aliasName) ? searchBean.nickName : aliasName;
        bossAgentBean.type = memberType;
        return bossAgentBean;
    }

    /**
     * member() runs before finish, while searchBean and the form still hold the saved values.
     */
    private void saved(String toast, boolean added) {
        RxToast.normal(toast);
        RxBus.get().post(MSG.COLLECTION_REFRESH, "");
        if (added) {
            RxBus.get().post(MSG.ADD_COLLECTION, member());
        }
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Add results pass true so saved also posts the member; the edit results below pass false and
     * only trigger the refresh.
     */
    @Override
    public void bossAgentAdd(RES data) {
        saved("添加成功", true);
    }

    @Override
    public void bossAgentEdit(RES data) {
        saved("保存成功", false);
    }

    @Override
    public void bossPartnerAdd(RES data) {
        saved("添加成功", true);
    }

    @Override
    public void bossPartnerEdit(RES data) {
        saved("保存成功", false);
    }
}
