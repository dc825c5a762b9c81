/*
 * Profile dialog that shows and edits a stored avatar image and nickname. On open, initView reads
 * the two SPUtils keys, shows the avatar through Glide when a path exists and otherwise shows the
 * placeholder icon, and pre-fills the name. Tapping the image frame requests media permission
 * through StkPermissionHelper, with an IconPermissionCallback built from the listener. The
 * listener must be a HomeActivity.PersonalListenerImpl, because the frame and save handlers cast
 * to it. Save rejects an empty name, stores photoPath only when it is set, always stores the name,
 * dismisses, and then asks the listener's activity to reload its info through getInfoData. The
 * public photoPath, ivImg and ivIcon fields let other code feed in and show a new image.
 */
package flc.ast.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;

import flc.ast.HomeActivity;
import flc.ast.IconPermissionCallback;
import flc.ast.databinding.DialogPersonalStyleBinding;

import hzg.fsga.hgs.R;

import stark.common.basic.base.BaseSmartDialog;
import stark.common.basic.utils.StkPermissionHelper;

public class PersonalDialog extends BaseSmartDialog<DialogPersonalStyleBinding> {
    /**
     * Written only on save, and only when non-empty. Otherwise the previously stored image path is
     * kept.
     */
    public String photoPath;

    public PersonalDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_personal_style;
    }

    @Override
    public void initView(View v) {
        // Exposed so that code outside this dialog can reach the two image views after initView
        // runs.
        ivIcon = mDataBinding.iconImage;
        ivImg = mDataBinding.avatarImage;
        // Both keys default to an empty string, which counts as nothing stored and selects the
        // placeholder branch below.
        String imgPath = SPUtils.getInstance().getString("personal_img", "");
        String name = SPUtils.getInstance().getString("personal_name", "");
        if (!TextUtils.isEmpty(imgPath)) {
            mDataBinding.iconImage.setVisibility(View.GONE);
            mDataBinding.avatarImage.setVisibility(View.VISIBLE);
            Glide.with(getContext()).load(imgPath).into(mDataBinding.avatarImage);
        } else {
            mDataBinding.iconImage.setVisibility(View.VISIBLE);
            mDataBinding.avatarImage.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(name)) {
            mDataBinding.nameInput.setSelected(true);
            mDataBinding.nameInput.setText(name);
        }
        mDataBinding.closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mDataBinding.imageFrame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast throws ClassCastException if the listener is any other PersonalListener
                // implementation.
                if (listener != null) {
                    HomeActivity.PersonalListenerImpl personalListener = (HomeActivity.PersonalListenerImpl) listener;
                    StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                            .reqPermissionDesc(personalListener.activity.getString(R.string.icon_req_tips))
                            .callback(new IconPermissionCallback(personalListener))
                            .request();
                }
            }
        });
        mDataBinding.saveImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String nickName = mDataBinding.nameInput.getText().toString();
                // An empty name shows a toast and returns before anything is stored, and the
                // dialog stays open.
                if (TextUtils.isEmpty(nickName)) {
                    ToastUtils.showShort(R.string.no_input_nikename_text);
                    return;
                }
                if (!TextUtils.isEmpty(photoPath)) {
                    SPUtils.getInstance().put("personal_img", photoPath);
                }
                SPUtils.getInstance().put("personal_name", mDataBinding.nameInput.getText().toString());
                ToastUtils.showShort(R.string.modify_success_tips);

                dismiss();
                // Refresh happens after dismiss, and only when a listener is set, again through
                // the HomeActivity cast.
                if (listener != null) {
                    ((HomeActivity.PersonalListenerImpl) listener).activity.getInfoData();
                }
            }
        });
    }

    /**
     * Has no methods. It only carries the HomeActivity.PersonalListenerImpl instance that the
     * handlers cast to.
     */
    public interface PersonalListener {
    }

    private PersonalListener listener;

    public void setListener(PersonalListener listener) {
        this.listener = listener;
    }

    public ImageView ivImg;
    public ImageView ivIcon;
}
