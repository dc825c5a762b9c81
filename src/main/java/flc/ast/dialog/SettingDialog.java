/*
 * Presents a settings panel: music and sound switches persisted under hasMusic and hasSound in
 * SPUtils, a personalized-recommendation switch stored through MoreUiUtil, and links to terms,
 * privacy, feedback and about pages. initView loads the stored states into each icon's selected
 * state and registers this dialog as their shared click handler, and onClick dispatches by view
 * id. The music switch and the about link reach HomeActivity through the listener, which must be a
 * HomeActivity.SettingListener for the cast to succeed.
 */
package flc.ast.dialog;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SPUtils;
import com.valtaza.more.MorePrefUtil;
import com.valtaza.more.MoreUiUtil;
import com.valtaza.more.about.DefAboutActivity;

import flc.ast.HomeActivity;
import flc.ast.databinding.DialogSettingStyleBinding;
import flc.ast.service.BgmService;

import hzg.fsga.hgs.R;

import stark.common.basic.base.BaseSmartDialog;
import stark.common.basic.base.BaseWebviewActivity;

public class SettingDialog extends BaseSmartDialog<DialogSettingStyleBinding> implements View.OnClickListener {

    /**
     * The interface declares no methods; onClick casts this to HomeActivity.SettingListener to
     * reach its homeActivity.
     */
    private SettingDialogListener listener;
    /**
     * Local copies of the stored flags; each toggle flips the copy, writes it back and updates the
     * icon.
     */
    private boolean mHasMusic;
    private boolean mHasSound;
    private boolean isOpened;

    public interface SettingDialogListener {
    }

    public void setListener(SettingDialogListener listener) {
        this.listener = listener;
    }

    public SettingDialog(@NonNull Activity activity) {
        super(activity);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_setting_style;
    }

    @Override
    public void initView(View view) {
        // Both flags default to false when nothing is stored.
        mHasMusic = SPUtils.getInstance().getBoolean("hasMusic", false);
        mDataBinding.ivHomeMusic.setSelected(mHasMusic);
        mHasSound = SPUtils.getInstance().getBoolean("hasSound", false);
        mDataBinding.ivHomeSound.setSelected(mHasSound);

        // Hiding the switch does not skip its setup: it still gets its state and click handler
        // below.
        if (MorePrefUtil.showPersonalRecommend()) {
            mDataBinding.ivSwitch.setVisibility(View.VISIBLE);
        } else {
            mDataBinding.ivSwitch.setVisibility(View.GONE);
        }

        mDataBinding.ivHomeSound.setOnClickListener(this);
        mDataBinding.ivHomeMusic.setOnClickListener(this);
        isOpened = MoreUiUtil.isPersonalRecommendOpened();
        mDataBinding.ivSwitch.setSelected(isOpened);
        mDataBinding.ivSwitch.setOnClickListener(this);
        mDataBinding.ivFeedback.setOnClickListener(this);
        mDataBinding.ivAboutUs.setOnClickListener(this);
        mDataBinding.ivPrivacy.setOnClickListener(this);
        mDataBinding.ivUserDeal.setOnClickListener(this);
    }

    @Override
    public boolean canceledOnTouchOutside() {
        return true;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivHomeMusic) {
            mHasMusic = !mHasMusic;
            SPUtils.getInstance().put("hasMusic", mHasMusic);
            mDataBinding.ivHomeMusic.setSelected(mHasMusic);
            // The music flag is saved even without a listener; only the request to BgmService
            // needs the activity, so with no listener no play or pause request is sent.
            if (listener != null) {
                HomeActivity.SettingListener settingListener = (HomeActivity.SettingListener) listener;
                // start or pause the background music service
                Intent intent = new Intent(settingListener.homeActivity, BgmService.class);
                // The action is chosen from the new flag value: the play action when switched on,
                // the pause action when switched off.
                intent.setAction(mHasMusic ? "com.example..action.ACTION_MUSIC_PLAY" : "com.example..action.ACTION_MUSIC_PAUSE");
                settingListener.homeActivity.startService(intent);
            }
        } else if (id == R.id.ivHomeSound) {
            // The sound flag is only stored and shown; this dialog starts no playback for it.
            mHasSound = !mHasSound;
            mDataBinding.ivHomeSound.setSelected(mHasSound);
            SPUtils.getInstance().put("hasSound", mHasSound);
        } else if (id == R.id.ivUserDeal) {
            BaseWebviewActivity.openAssetTerms(getContext());
        } else if (id == R.id.ivPrivacy) {
            BaseWebviewActivity.openAssetPrivacy(getContext());
        } else if (id == R.id.ivFeedback) {
            BaseWebviewActivity.openFeedback(getContext());
        } else if (id == R.id.ivAboutUs) {
            if (listener != null) {
                ((HomeActivity.SettingListener) listener).homeActivity.startActivity(DefAboutActivity.class);
            }
        } else if (id == R.id.ivSwitch) {
            // Each tap inverts isOpened, stores the new value with MoreUiUtil and mirrors it on
            // the switch icon.
            if (isOpened) {
                isOpened = false;
                MoreUiUtil.setPersonalRecommendOpened(false);
                mDataBinding.ivSwitch.setSelected(false);
            } else {
                isOpened = true;
                MoreUiUtil.setPersonalRecommendOpened(true);
                mDataBinding.ivSwitch.setSelected(true);
            }
        }
    }
}
