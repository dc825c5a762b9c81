package flc.ast;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;

import flc.ast.activity.IdiomPinPinActivity;
import flc.ast.activity.LuckRotateActivity;
import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.dialog.PersonalDialog;
import flc.ast.dialog.RankDialog;
import flc.ast.dialog.SettingDialog;
import flc.ast.dialog.TvDialog;
import flc.ast.utils.ClickGuard;

import hzg.fsga.hgs.R;

/**
 * The launcher: the player's avatar, nickname and score, and the ways into every game and dialog.
 */
public class HomeActivity extends BaseAc<ActivityHomeBinding> {

    /**
     * The open personal dialog, which receives the picked avatar path.
     */
    private PersonalDialog mPersonalDialog;

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        mDataBinding.idiomButton.setOnClickListener(this);
        mDataBinding.luckButton.setOnClickListener(this);
        mDataBinding.tvButton.setOnClickListener(this);
        mDataBinding.settingButton.setOnClickListener(this);
        mDataBinding.personalButton.setOnClickListener(this);
        mDataBinding.rankButton.setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Games change the score, so it is read again whenever home comes back.
        getInfoData();
    }

    /**
     * Reloads the avatar, nickname and score from personal_img, personal_name and personal_count.
     */
    public void getInfoData() {
        String img = SPUtils.getInstance().getString("personal_img", "");
        String name = SPUtils.getInstance().getString("personal_name", "");
        if (!TextUtils.isEmpty(img)) {
            Glide.with(this).load(img).into(mDataBinding.avatarImage);
        } else {
            Glide.with(this).load(R.drawable.atouxiang2).into(mDataBinding.avatarImage);
        }
        if (!TextUtils.isEmpty(name)) {
            mDataBinding.nameText.setText(name);
        }
        mDataBinding.countText.setText(getString(R.string.home_count_format, SPUtils.getInstance().getInt("personal_count", 100)));
    }

    @Override
    public void onClick(View v) {
        if (ClickGuard.isFastClick()) return;
        super.onClick(v);
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.idiomButton) {
            startActivity(IdiomPinPinActivity.class);
        } else if (id == R.id.luckButton) {
            startActivity(LuckRotateActivity.class);
        } else if (id == R.id.tvButton) {
            TvDialog dialog = new TvDialog(mContext);
            dialog.setListener(new TvListener(this));
            dialog.show();
        } else if (id == R.id.settingButton) {
            SettingDialog dialog = new SettingDialog(this);
            dialog.setListener(new SettingListener(this));
            dialog.show();
        } else if (id == R.id.personalButton) {
            mPersonalDialog = new PersonalDialog(mContext);
            mPersonalDialog.setListener(new PersonalListenerImpl(this));
            mPersonalDialog.show();
        } else if (id == R.id.rankButton) {
            new RankDialog(mContext).show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picked picture goes on the open personal dialog; it is saved only when that saves.
        if (requestCode == IconPermissionCallback.REQ_ICON_CODE && resultCode == Activity.RESULT_OK
                && data != null && mPersonalDialog != null) {
            mPersonalDialog.photoPath = data.getStringExtra("path");
            Glide.with(this).load(mPersonalDialog.photoPath).into(mPersonalDialog.ivImg);
            mPersonalDialog.ivImg.setVisibility(View.VISIBLE);
            mPersonalDialog.ivIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Lets SettingDialog reach this screen to start the music service and the about page.
     */
    public static class SettingListener implements SettingDialog.SettingDialogListener {
        public HomeActivity homeActivity;

        public SettingListener(HomeActivity homeActivity) {
            this.homeActivity = homeActivity;
        }
    }

    /**
     * Lets TvDialog reach this screen to start the guessing games.
     */
    public static class TvListener implements TvDialog.TvDialogListener {
        public HomeActivity homeActivity;

        public TvListener(HomeActivity homeActivity) {
            this.homeActivity = homeActivity;
        }
    }

    /**
     * Lets PersonalDialog ask for the image permission and reload this screen after saving.
     */
    public static class PersonalListenerImpl implements PersonalDialog.PersonalListener {
        public HomeActivity activity;

        public PersonalListenerImpl(HomeActivity activity) {
            this.activity = activity;
        }
    }
}
