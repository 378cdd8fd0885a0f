package com.pelvavia.hmk.rx.rxqiniu;

import android.app.Activity;
import android.view.View;

import com.pelvavia.hmk.HmkApplication;
import com.pelvavia.hmk.activity.BaseActivity;
import com.pelvavia.hmk.data.ImageData;
import com.pelvavia.hmk.utils.UpTokenHelper;
import com.pelvavia.hmk.utils.Util;
import com.pelvavia.hmk.widgets.UpLoadImageView;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;

import org.json.JSONObject;

import java.io.File;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * Uploads task screenshots to Qiniu as Observables. For each image the Observable first emits a
 * STARTED event, then UPLOADED (its ImageData now has the http path) or FAILED, on the main
 * thread. The observers show these events in the screen's UpLoadImageView slots, found by id.
 */
public class RxQiniu {

    public static final int STARTED = 0;
    public static final int UPLOADED = 1;
    public static final int FAILED = 2;

    /**
     * One step of one image's upload, for the slot with id viewId.
     */
    public static class UploadEvent {
        public final int viewId;
        public final ImageData imageData;
        public final int state;

        UploadEvent(int viewId, ImageData imageData, int state) {
            this.viewId = viewId;
            this.imageData = imageData;
            this.state = state;
        }
    }

    /**
     * Uploads the file at filePath for the slot viewId.
     */
    public static Observable<UploadEvent> createUploadQiniuObservable(String filePath, int viewId, long taskId,
                                                                     UpTokenHelper upTokenHelper) {
        long time = filePath == null ? 0 : new File(filePath).lastModified();
        return createUploadQiniuObservable(new Integer[]{viewId},
                Arrays.asList(new ImageData(filePath, new Date(time))), taskId, upTokenHelper);
    }

    /**
     * Uploads the images into the slots in order: the first image to viewIds[0], and so on.
     * Images without a slot, and slots without an image, are left out; null ids upload nothing.
     */
    public static Observable<UploadEvent> createUploadQiniuObservable(final Integer[] viewIds,
                                                                     final List<ImageData> images, final long taskId,
                                                                     final UpTokenHelper upTokenHelper) {
        return Observable.create(new ObservableOnSubscribe<UploadEvent>() {
            @Override
            public void subscribe(ObservableEmitter<UploadEvent> e) {
                final ObservableEmitter<UploadEvent> emitter = e.serialize();
                int count = viewIds == null || images == null ? 0 : Math.min(viewIds.length, images.size());
                if (count == 0) {
                    emitter.onComplete();
                    return;
                }
                final AtomicInteger left = new AtomicInteger(count);
                String userId = HmkApplication.getInstance().getAccountData("key_userid");
                long now = System.currentTimeMillis();
                UploadManager uploadManager = new UploadManager();
                for (int i = 0; i < count; i++) {
                    if (viewIds[i] == null) {
                        if (left.decrementAndGet() == 0) {
                            emitter.onComplete();
                        }
                        continue;
                    }
                    final int viewId = viewIds[i];
                    final ImageData image = images.get(i);
                    emitter.onNext(new UploadEvent(viewId, image, STARTED));
                    String path = image.getPath();
                    if (path == null || !new File(path).isFile()) {
                        finish(emitter, left, new UploadEvent(viewId, image, FAILED));
                        continue;
                    }
                    // The key is userid-taskid-millis.jpg; each image of a batch gets its own
                    // millisecond value so the keys differ.
                    final String key = String.format("%s-%s-%s", userId, taskId, now + i) + ".jpg";
                    uploadManager.put(path, key, upTokenHelper.getUpToken(), new UpCompletionHandler() {
                        @Override
                        public void complete(String uploadedKey, ResponseInfo info, JSONObject response) {
                            if (info.isOK()) {
                                image.setHttpPath(upTokenHelper.getVisite() + key);
                                finish(emitter, left, new UploadEvent(viewId, image, UPLOADED));
                            } else {
                                finish(emitter, left, new UploadEvent(viewId, image, FAILED));
                            }
                        }
                    }, null);
                }
            }
        }).observeOn(AndroidSchedulers.mainThread());
    }

    private static void finish(ObservableEmitter<UploadEvent> emitter, AtomicInteger left, UploadEvent event) {
        emitter.onNext(event);
        if (left.decrementAndGet() == 0) {
            emitter.onComplete();
        }
    }

    public static Observer<UploadEvent> createRxQiniuObserver(Activity activity, int viewId) {
        return createRxQiniuObserver(activity, new Integer[]{viewId});
    }

    /**
     * Shows the uploads in the activity's slots with these ids: the uploading picture, then the
     * image or the failure picture. The subscription ends with the activity.
     */
    public static Observer<UploadEvent> createRxQiniuObserver(final Activity activity, Integer[] viewIds) {
        final Set<Integer> ids = new HashSet<Integer>();
        if (viewIds != null) {
            ids.addAll(Arrays.asList(viewIds));
        }
        return new Observer<UploadEvent>() {
            @Override
            public void onSubscribe(Disposable d) {
                if (activity instanceof BaseActivity) {
                    ((BaseActivity) activity).disposables.add(d);
                }
            }

            @Override
            public void onNext(UploadEvent event) {
                if (!ids.contains(event.viewId)) {
                    return;
                }
                View view = activity.findViewById(event.viewId);
                if (!(view instanceof UpLoadImageView)) {
                    return;
                }
                UpLoadImageView slot = (UpLoadImageView) view;
                if (event.state == STARTED) {
                    slot.setUploading(event.imageData);
                } else if (event.state == UPLOADED) {
                    slot.setUploaded(event.imageData);
                } else {
                    slot.setUploadFailed();
                    Util.displayToastShort(activity, "图片上传失败，请重试");
                }
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                Util.displayToastShort(activity, "图片上传失败，请重试");
            }

            @Override
            public void onComplete() {
            }
        };
    }
}
