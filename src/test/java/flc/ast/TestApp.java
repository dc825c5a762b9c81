package flc.ast;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;

import java.util.Map;

import org.robolectric.util.ReflectionHelpers;

/**
 * The app as each test starts it: utilcode keeps the application and its preference files in
 * statics, which outlive a test, so they are pointed at this test's app first.
 */
public class TestApp extends App {

    @Override
    public void onCreate() {
        ReflectionHelpers.<Map<?, ?>>getStaticField(SPUtils.class, "SP_UTILS_MAP").clear();
        Utils.init(this);
        super.onCreate();
    }
}
