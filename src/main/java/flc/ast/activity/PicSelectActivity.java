/*
 * Lets the user pick a picture, either from device media shown in a three-column grid or by taking
 * one with the camera. The grid's first tile is a placeholder that opens the camera after the
 * camera permission is granted. Either way, the chosen file path goes back to the caller under the
 * path extra with RESULT_OK, and the screen closes. Callers open it through start so that the
 * result comes back to them.
 */
package flc.ast.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.picselect.entity.SelectMediaEntity;
import com.valtaza.picselect.utils.MediaLoader;

import flc.ast.BaseAc;
import flc.ast.adapter.PicAdapter;
import flc.ast.databinding.ActivityPicSelectBinding;
import flc.ast.utils.ClickGuard;

import hzg.fsga.hgs.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class PicSelectActivity extends BaseAc<ActivityPicSelectBinding> {
    /**
     * Request code used when starting CameraActivity from the first tile.
     */
    private int REQ_CAMERA_CODE = 100;
    private PicAdapter mPicAdapter;

    /**
     * The caller's onActivityResult receives the chosen path under the path extra.
     */
    public static void start(Activity activity, int requestCode) {
        Intent intent = IntentUtil.getIntent(activity, PicSelectActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_pic_select;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.event1Container);
        mDataBinding.rvPic.setLayoutManager(new GridLayoutManager(mContext, 3));
        mPicAdapter = new PicAdapter();
        mDataBinding.rvPic.setAdapter(mPicAdapter);

        mPicAdapter.setOnItemClickListener(this);
        mDataBinding.ivBack.setOnClickListener(this);
    }

    @Override
    public void initData() {
        getAlbumData();
    }

    private void getAlbumData() {
        // A loading dialog shows while media loads in the background, and accept closes it after
        // an 800 ms delay.
        showDialog(getString(R.string.load_ing_text));
        RxUtil.create(new RxUtil.Callback<List<SelectMediaEntity>>() {

            @Override
            public void doBackground(ObservableEmitter<List<SelectMediaEntity>> emitter) {
                List<SelectMediaEntity> list = new ArrayList<>();
                // The empty entity at index 0 stands for the camera tile, which is why position 0
                // is handled separately on click.
                SelectMediaEntity entity = new SelectMediaEntity();
                list.add(entity);
                // Media is loaded with type 1 and emitted after the camera tile's placeholder.
                list.addAll(MediaLoader.loadMedia(mContext, 1));
                emitter.onNext(list);
            }

            @Override
            public void accept(List<SelectMediaEntity> list) {
                if (!CollectionUtils.isEmpty(list)) {
                    mDataBinding.noDataView.setVisibility(View.GONE);
                    mDataBinding.rvPic.setVisibility(View.VISIBLE);
                    mPicAdapter.setList(list);
                } else {
                    mDataBinding.noDataView.setVisibility(View.VISIBLE);
                    mDataBinding.rvPic.setVisibility(View.GONE);
                    mPicAdapter.getData().clear();
                }
                dismissDialog(800L);
            }
        });
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Position 0 asks for camera permission with a reason text and opens the camera only when
        // it is granted.
        if (position == 0) {
            StkPermissionHelper.permission(Manifest.permission.CAMERA).reqPermissionDesc(getString(R.string.shoot_req_tips)).callback(new StkPermissionHelper.ACallback() {
                @Override
                public void onGranted() {
                    CameraActivity.start(PicSelectActivity.this, REQ_CAMERA_CODE);
                }
            }).request();
        } else {
            Intent resultIntent = new Intent();
            // Any other tile returns its own path under the path extra with RESULT_OK and closes.
            resultIntent.putExtra("path", mPicAdapter.getItem(position).getPath());
            setResult(Activity.RESULT_OK, resultIntent);
            onBackPressed();
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // The camera result carries the path in its data extra, which is passed on under path,
            // so callers read one key for both sources.
            String path = data.getStringExtra("data");
            Intent resultIntent = new Intent();
            resultIntent.putExtra("path", path);
            setResult(Activity.RESULT_OK, resultIntent);
            onBackPressed();
        }
    }
    
    @Override
    public void onClick(View v) {
        if (ClickGuard.isFastClick()) return;
        if (v.getId() == R.id.ivBack) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }
}
