/*
 * Routes each search key to one of two presenter calls, using VerifyUtil.phone to choose. Either
 * answer comes back through bossBossSearch or bossMemberQuery, and both end in showUser or, when
 * there is no user, in bossSearchFail. foundPhone is the state shared by the result row and the
 * click handler: showUser sets it, bossSearchFail clears it, and onViewClicked passes it on. The
 * detail screen is started with REQUEST_DETAIL, and an OK result closes this screen.
 */
package com.valnovan.manage.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cloud.utils.BUN;
import com.cloud.utils.UiSwitch;
import com.cloud.utils.glide.GlideUtils;
import com.cloud.widget.RoundImageView;
import com.cloud.widget.TitleBar;
import com.valnovan.manage.R;
import com.valnovan.manage.base.BaseActivity;
import com.valnovan.manage.ui.bean.BossAgentBean;
import com.valnovan.manage.ui.bean.BossBossSearchBean;
import com.valnovan.manage.ui.bean.BossMemberSearchBean;
import com.valnovan.manage.ui.presenter.AddCollectionPresenter;
import com.valnovan.manage.ui.view.AddCollectionView;
import com.valnovan.manage.ui.widget.SearchView;
import com.valnovan.manage.utils.VerifyUtil;

/**
 * 添加收购人：finds a registered user, by phone (/tapi/boss/boss/search) or by other keywords
 * (/tapi/boss/member/query, which also lists the team to tell whether the user is in it). The
 * found user opens CollectionDetailActivity, which adds the member and posts
 * "collection_refresh" / "add_collection"; a saved result closes this screen too. The "type" extra
 * ("0" from CSelectPersonActivity) is handed on.
 */
public class AddCollectionActivity extends BaseActivity<AddCollectionPresenter> implements AddCollectionView {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.sv)
    SearchView sv;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.ll_result)
    LinearLayout llResult;
    @BindView(R.id.iv_avatar)
    RoundImageView ivAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_auth)
    ImageView ivAuth;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;

    /**
     * Matched in onActivityResult, so results of any other request are ignored.
     */
    private final int REQUEST_DETAIL = 100;

    private String type;
    /**
     * Phone of the user shown in the result row; the detail screen searches it again.
     */
    private String foundPhone;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_add_collection;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        // Null when the caller sends no "type"; it is passed on unchanged.
        type = getIntent().getStringExtra("type");
    }

    @Override
    public void initListeners() {
        sv.setOnSearchListener(new SearchView.OnSearchListener() {
            @Override
            public void onSearchData(String key) {
                // An emptied search box hides both the result row and the empty text, so neither a
                // stale user nor a "not found" stays on screen.
                if (TextUtils.isEmpty(key)) {
                    llResult.setVisibility(View.GONE);
                    tvEmpty.setVisibility(View.GONE);
                    return;
                }
                // A key that passes as a phone goes to the phone search with the other arguments
                // empty. Any other key becomes the first argument of the member query.
                if (VerifyUtil.phone(key)) {
                    presenter.bossBossSearch("", key, "");
                } else {
                    presenter.bossMemberQuery(key, "", "", "");
                }
            }
        });
    }

    @Override
    public AddCollectionPresenter createPresenter() {
        return new AddCollectionPresenter();
    }

    @OnClick({R.id.ll_result, R.id.tv_add})
    public void onViewClicked(View view) {
        // The row and the button both land here. When tvAdd is disabled for an existing member,
        // only the row still opens the detail screen.
        UiSwitch.bundleRes(this, CollectionDetailActivity.class,
                new BUN().putString("phone", foundPhone).putString("type", type).ok(), REQUEST_DETAIL);
    }

    private void showUser(String avatar, String name, String phone, String isAuth, boolean added) {
        foundPhone = phone;
        GlideUtils.lAvatar(this, avatar, ivAvatar);
        tvName.setText(name);
        tvPhone.setText(phone);
        // Only the exact value "1" shows the badge; null or any other value hides it.
        ivAuth.setVisibility(TextUtils.equals("1", isAuth) ? View.VISIBLE : View.GONE);
        // An existing member can still be opened from the row to edit it.
        tvAdd.setEnabled(!added);
        tvAdd.setText(added ? "已添加" : "添加");
        llResult.setVisibility(View.VISIBLE);
        // Hides a previous "not found" that would otherwise stay beside the new result.
        tvEmpty.setVisibility(View.GONE);
    }

    @Override
    public void bossBossSearch(BossBossSearchBean bossBossSearch) {
        if (bossBossSearch == null) {
            bossSearchFail();
            return;
        }
        // The alias wins unless it is null or empty. With aliasName "" and nickName "A" the row
        // shows "A". A non-empty relationId marks the user as already added.
        showUser(bossBossSearch.avatar,
                TextUtils.isEmpty(bossBossSearch.aliasName) ? bossBossSearch.nickName : bossBossSearch.aliasName,
                bossBossSearch.phone, bossBossSearch.isAuth, !TextUtils.isEmpty(bossBossSearch.relationId));
    }

    @Override
    public void bossMemberQuery(BossMemberSearchBean bossMemberSearchBean) {
        // A null answer or a missing targetUser is shown the same way as a miss.
        if (bossMemberSearchBean == null || bossMemberSearchBean.targetUser == null) {
            bossSearchFail();
            return;
        }
        BossMemberSearchBean.TargetUserBean user = bossMemberSearchBean.targetUser;
        boolean added = false;
        String name = user.nickName;
        // A null partner list counts as "not in the team".
        if (bossMemberSearchBean.myPartners != null) {
            for (BossAgentBean partner : bossMemberSearchBean.myPartners) {
                // The first partner whose memberId equals the user's userId marks the user as
                // added. That partner's alias replaces the nickname only when it is non-empty, so
                // for a partner with aliasName "" the nickname stays.
                if (TextUtils.equals(user.userId, partner.memberId)) {
                    added = true;
                    if (!TextUtils.isEmpty(partner.aliasName)) {
                        name = partner.aliasName;
                    }
                    break;
                }
            }
        }
        showUser(user.avatar, name, user.phone, user.isAuth, added);
    }

    @Override
    public void bossSearchFail() {
        // Forgets the previous user along with hiding the row.
        foundPhone = null;
        llResult.setVisibility(View.GONE);
        tvEmpty.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The member was saved (and announced) by the detail screen.
        if (requestCode == REQUEST_DETAIL && resultCode == RESULT_OK) {
            finish();
        }
    }
}
