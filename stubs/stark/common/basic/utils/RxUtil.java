// Stand-in for the maker's framework stark.common.basic: background work through RxJava.
package stark.common.basic.utils;

import android.util.Log;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import stark.common.basic.inf.IRetCallback;

public class RxUtil {

    private static final String TAG = "RxUtil";

    /**
     * Runs doBackground on an io thread; every value it emits reaches accept on the main thread.
     * RxJava carries no null values, so doBackground must not emit null.
     */
    public static <T> void create(final Callback<T> callback) {
        Observable.create(new ObservableOnSubscribe<T>() {
                    @Override
                    public void subscribe(ObservableEmitter<T> emitter) {
                        callback.doBackground(emitter);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<T>() {
                    @Override
                    public void accept(T t) {
                        callback.accept(t);
                    }
                }, LOG_ERROR);
    }

    /**
     * Calls loader on an io thread and hands its result, null included, to callback on the main
     * thread. A loader that throws is logged and gives no result.
     */
    public static <T> void get(final IRetCallback<T> callback, final Callable<T> loader) {
        Single.fromCallable(new Callable<List<T>>() {
                    @Override
                    public List<T> call() throws Exception {
                        // wrapped, because RxJava refuses a null value
                        return Collections.singletonList(loader.call());
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<T>>() {
                    @Override
                    public void accept(List<T> result) {
                        callback.onResult(result.get(0));
                    }
                }, LOG_ERROR);
    }

    private static final Consumer<Throwable> LOG_ERROR = new Consumer<Throwable>() {
        @Override
        public void accept(Throwable throwable) {
            Log.e(TAG, "background work failed", throwable);
        }
    };

    public interface Callback<T> {

        void doBackground(ObservableEmitter<T> emitter);

        void accept(T t);
    }
}
