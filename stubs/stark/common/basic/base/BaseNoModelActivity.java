// Stand-in for the maker's framework stark.common.basic: base of the data-bound screens.
package stark.common.basic.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import stark.common.basic.utils.StkPermissionHelper;

/**
 * Sets the layout from onCreate() through data binding, then calls initView and initData. It is
 * the click listener its screens hand to their views and adapters.
 */
public abstract class BaseNoModelActivity<DB extends ViewDataBinding> extends Activity
        implements View.OnClickListener, OnItemClickListener {

    protected DB mDataBinding;
    protected Context mContext;

    private Dialog mLoadingDialog;
    private TextView mLoadingText;

    /** The layout of the screen. */
    protected abstract int onCreate();

    protected abstract void initView();

    protected abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        mDataBinding = DataBindingUtil.setContentView(this, onCreate());
        initView();
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        StkPermissionHelper.setTopActivity(this);
    }

    @Override
    protected void onDestroy() {
        if (mLoadingDialog != null) mLoadingDialog.dismiss();
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        StkPermissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onClick(View v) {
        onClickCallback(v);
    }

    protected void onClickCallback(View v) {
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        onItemClickCallback(adapter, view, position);
    }

    protected void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
    }

    /** Shows a loading dialog with the given text. */
    public void showDialog(String msg) {
        if (mLoadingDialog == null) {
            int pad = (int) (24 * getResources().getDisplayMetrics().density);
            LinearLayout box = new LinearLayout(this);
            box.setOrientation(LinearLayout.HORIZONTAL);
            box.setPadding(pad, pad, pad, pad);
            box.addView(new ProgressBar(this));
            mLoadingText = new TextView(this);
            mLoadingText.setPadding(pad, 0, 0, 0);
            mLoadingText.setTextSize(16);
            box.addView(mLoadingText, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
            mLoadingText.setGravity(Gravity.CENTER_VERTICAL);
            mLoadingDialog = new Dialog(this);
            mLoadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mLoadingDialog.setContentView(box);
            mLoadingDialog.setCanceledOnTouchOutside(false);
        }
        mLoadingText.setText(msg);
        mLoadingDialog.show();
    }

    /** Closes the loading dialog after delayMs milliseconds. */
    public void dismissDialog(long delayMs) {
        final Dialog dialog = mLoadingDialog;
        if (dialog == null) return;
        getWindow().getDecorView().postDelayed(new Runnable() {
            @Override
            public void run() {
                dialog.dismiss();
            }
        }, delayMs);
    }

    /** Opens the given screen. */
    public void startActivity(Class<? extends Activity> cls) {
        startActivity(new Intent(this, cls));
    }
}
