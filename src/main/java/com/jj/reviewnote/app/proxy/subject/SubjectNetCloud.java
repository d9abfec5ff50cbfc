/*
 * Every public method follows the same steps: wrap the caller's callback in a Reply for the type
 * of the reply data, get the token of the signed-in user, build the request from the token with
 * any stamp or JSON body, and queue it with send. send opens the BaseResultModel envelope and
 * routes it to onData or onFailed, and the Reply turns the data into the callback's form: nothing,
 * an int code, a stamp, or a stamp with a list. Calls return at once, and results arrive later
 * through Retrofit's callbacks; the no-user failure is the exception, because it fires before the
 * method returns.
 */
package com.jj.reviewnote.app.proxy.subject;

import com.jj.reviewnote.app.futils.net.NetConstant;
import com.jj.reviewnote.app.futils.okhttp.BaseResultModel;
import com.jj.reviewnote.app.futils.okhttp.ReviewApi;
import com.jj.reviewnote.app.futils.okhttp.entity.DownlandImageEntity;
import com.jj.reviewnote.app.futils.okhttp.entity.DownlandNoteEntity;
import com.jj.reviewnote.app.futils.okhttp.entity.DownlandReviewModelEntity;
import com.jj.reviewnote.app.futils.okhttp.entity.DownlandReviewNoteEntity;
import com.jj.reviewnote.app.futils.okhttp.entity.DownlandReviewTimeEntity;
import com.jj.reviewnote.app.futils.okhttp.entity.DownlandTypeEntity;
import com.jj.reviewnote.app.futils.okhttp.entity.PureNoteWithImage;
import com.melrovan.review.MyApplication;
import com.melrovan.review.cloud.bean.MyUserServer;

import de.greenrobot.daoreview.Model;
import de.greenrobot.daoreview.Note;
import de.greenrobot.daoreview.ReviewNote;
import de.greenrobot.daoreview.Time;
import de.greenrobot.daoreview.Type;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Sync with the app's own server (ReviewApi at NetConstant.BaseHostIP), reached through
 * ProxyNetCloudManager. The signed-in user's email is the token ("taken") that keys the user's
 * data there. A reply whose ResultCode is not RESULT_SUCCESS fails with its ResultData.
 */
public class SubjectNetCloud {

    /**
     * Used where the reply data holds nothing the caller needs.
     */
    public interface SuccessCallback {
        void onSuccess();

        void onFailed(String message);
    }

    /**
     * onSuccess gets the server's data read as an int.
     */
    public interface HandleTypeData {
        void onSuccess(int code);

        void onFailed(String message);
    }

    /**
     * The same shape as UploadAllTypeStatue, kept as its own type for insertTypeDAta.
     */
    public interface StampCallback {
        void onSuccess(long stamp);

        void onFailed(String message);
    }

    /**
     * Shared by the whole-list uploads and the list inserts; both report the stamp the server
     * returns.
     */
    public interface UploadAllTypeStatue {
        void onSuccess(long stamp);

        void onFailed(String message);
    }

    /**
     * Download callbacks get the new stamp together with the list that Gson decoded into the
     * matching entity.
     */
    public interface DownlandTypeListCallback {
        void onSuccess(long stamp, List<Type> list);

        void onFailed(String message);
    }

    public interface DownlandNoteListCallback {
        void onSuccess(long stamp, List<Note> list);

        void onFailed(String message);
    }

    /**
     * For images, the list items are PureNoteWithImage rather than a database entity.
     */
    public interface DownlnadImageListCallback {
        void onSuccess(long stamp, List<PureNoteWithImage> list);

        void onFailed(String message);
    }

    public interface DownlnadReviewModelListCallback {
        void onSuccess(long stamp, List<Model> list);

        void onFailed(String message);
    }

    public interface DownlnadReviewTimeModelListCallback {
        void onSuccess(long stamp, List<Time> list);

        void onFailed(String message);
    }

    public interface DownlnadReviewNoteModelListCallback {
        void onSuccess(long stamp, List<ReviewNote> list);

        void onFailed(String message);
    }

    /**
     * The two-way result that send reports into; T is the type of the envelope's data field, and
     * each public method adapts it to its own callback type.
     */
    private abstract static class Reply<T> {
        abstract void onData(T data);

        abstract void onFailed(String message);
    }

    /**
     * Builds a new Retrofit client and ReviewApi proxy on every call, with Gson turning reply JSON
     * into BaseResultModel; nothing is kept between calls.
     */
    private ReviewApi api() {
        // Retrofit rejects a base URL whose path doesn't end in "/", so NetConstant.BaseHostIP has
        // to keep that form.
        return new Retrofit.Builder().baseUrl(NetConstant.BaseHostIP)
                .addConverterFactory(GsonConverterFactory.create()).build().create(ReviewApi.class);
    }

    private static RequestBody json(String data) {
        // The string goes in as the body unchanged, labelled as UTF-8 JSON; it isn't parsed or
        // checked here.
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), data);
    }

    /**
     * The token of the signed-in user, or null after reporting the failure when nobody is signed in.
     */
    private static String taken(Reply<?> reply) {
        MyUserServer user = MyApplication.getAuthor();
        if (user == null) {
            // Reported straight away on the caller's thread, before any request is built.
            reply.onFailed("no user");
            return null;
        }
        return user.getEmail();
    }

    /**
     * Retrofit's enqueue runs the request off the calling thread and then calls one of onResponse
     * or onFailure.
     */
    private static <T> void send(Call<BaseResultModel<T>> call, final Reply<T> reply) {
        call.enqueue(new Callback<BaseResultModel<T>>() {
            @Override
            public void onResponse(Call<BaseResultModel<T>> call, Response<BaseResultModel<T>> response) {
                BaseResultModel<T> body = response.body();
                // body() is null for a non-2xx status or an empty body, which is reported as,
                // e.g., "http 500".
                if (body == null) {
                    reply.onFailed("http " + response.code());
                } else if (body.getResultCode() != NetConstant.RESULT_SUCCESS) {
                    reply.onFailed(body.getResultData());
                } else {
                    reply.onData(body.getData());
                }
            }

            @Override
            public void onFailure(Call<BaseResultModel<T>> call, Throwable t) {
                // Network errors and JSON conversion errors end up here, and the message may be
                // null.
                reply.onFailed(t.getMessage());
            }
        });
    }

    /**
     * The reply data is ignored, so only success or failure reaches the callback.
     */
    private static Reply<String> done(final SuccessCallback callback) {
        return new Reply<String>() {
            void onData(String data) {
                callback.onSuccess();
            }

            void onFailed(String message) {
                callback.onFailed(message);
            }
        };
    }

    private static Reply<String> code(final HandleTypeData callback) {
        return new Reply<String>() {
            void onData(String data) {
                // For example, data "2" reaches onSuccess as 2; the text has to be a plain decimal
                // int.
                callback.onSuccess(Integer.parseInt(data));
            }

            void onFailed(String message) {
                callback.onFailed(message);
            }
        };
    }

    private static Reply<Long> stamp(final UploadAllTypeStatue callback) {
        return new Reply<Long>() {
            void onData(Long data) {
                // The boxed Long is unboxed into the long stamp of the callback.
                callback.onSuccess(data);
            }

            void onFailed(String message) {
                callback.onFailed(message);
            }
        };
    }

    public void checkCloudPermission(String email, SuccessCallback callback) {
        Reply<String> reply = done(callback);
        // When this is null the failure has already been reported, so the request must not be
        // sent; sending it anyway would call the callback a second time.
        String taken = taken(reply);
        if (taken != null) send(api().CheckCloudPermission(taken, email), reply);
    }

    public void insertLog(String action, String data, SuccessCallback callback) {
        Reply<String> reply = done(callback);
        String taken = taken(reply);
        // The action goes as a request argument and the data as the JSON body.
        if (taken != null) send(api().insertLog(taken, action, json(data)), reply);
    }

    public void uploadUserImage(String email, String data, SuccessCallback callback) {
        // The caller's email is sent in place of the token, so no signed-in user is needed.
        send(api().UploadUserVersion(email, json(data)), done(callback));
    }

    public void uploadUserSqlImage(String data, SuccessCallback callback) {
        Reply<String> reply = done(callback);
        String taken = taken(reply);
        // The data goes as a JSON body keyed by the token; onSuccess takes no value.
        if (taken != null) send(api().uploadUserSqlImageData(taken, json(data)), reply);
    }

    public void handTypeData(long stamp, int needUpload, HandleTypeData callback) {
        Reply<String> reply = code(callback);
        String taken = taken(reply);
        // The stamp and the needUpload value go into the request unchanged, and the reply data
        // comes back as the int code.
        if (taken != null) send(api().handNoteTypeData(taken, stamp, needUpload), reply);
    }

    public void handNoteData(long stamp, int needUpload, HandleTypeData callback) {
        Reply<String> reply = code(callback);
        String taken = taken(reply);
        if (taken != null) send(api().HandNoteData(taken, stamp, needUpload), reply);
    }

    public void handImageData(long stamp, int needUpload, HandleTypeData callback) {
        Reply<String> reply = code(callback);
        String taken = taken(reply);
        if (taken != null) send(api().HandImageData(taken, stamp, needUpload), reply);
    }

    public void handReviewModelData(long stamp, int needUpload, HandleTypeData callback) {
        Reply<String> reply = code(callback);
        String taken = taken(reply);
        if (taken != null) send(api().HandReviewModelData(taken, stamp, needUpload), reply);
    }

    public void handReviewTimeModelData(long stamp, int needUpload, HandleTypeData callback) {
        Reply<String> reply = code(callback);
        String taken = taken(reply);
        if (taken != null) send(api().HandReviewTimeModelData(taken, stamp, needUpload), reply);
    }

    public void handReviewNoteModelData(long stamp, int needUpload, HandleTypeData callback) {
        Reply<String> reply = code(callback);
        String taken = taken(reply);
        if (taken != null) send(api().HandReviewNoteModelData(taken, stamp, needUpload), reply);
    }

    public void uploadAllType(String data, UploadAllTypeStatue callback) {
        Reply<Long> reply = stamp(callback);
        String taken = taken(reply);
        // The whole list goes as one JSON body; onSuccess gets the stamp the server sends back.
        if (taken != null) send(api().uploadAllTypes(taken, json(data)), reply);
    }

    public void insertTypeDAta(long stamp, String data, final StampCallback callback) {
        // Built inline because StampCallback is a different type from UploadAllTypeStatue, so
        // stamp() can't be used.
        Reply<Long> reply = new Reply<Long>() {
            void onData(Long data) {
                callback.onSuccess(data);
            }

            void onFailed(String message) {
                callback.onFailed(message);
            }
        };
        String taken = taken(reply);
        if (taken != null) send(api().insertTypelist(taken, stamp, json(data)), reply);
    }

    public void uploadAllNote(String data, UploadAllTypeStatue callback) {
        Reply<Long> reply = stamp(callback);
        String taken = taken(reply);
        if (taken != null) send(api().uploadNoteList(taken, json(data)), reply);
    }

    public void uploadNoteListInsert(long stamp, String data, UploadAllTypeStatue callback) {
        Reply<Long> reply = stamp(callback);
        String taken = taken(reply);
        // Carries the caller's stamp as well as the JSON body; onSuccess gets the server's stamp.
        if (taken != null) send(api().uploadNoteListInsert(taken, stamp, json(data)), reply);
    }

    public void uploadAllImage(String data, UploadAllTypeStatue callback) {
        Reply<Long> reply = stamp(callback);
        String taken = taken(reply);
        if (taken != null) send(api().UploadImageList(taken, json(data)), reply);
    }

    public void uploadImageListInsert(long stamp, String data, UploadAllTypeStatue callback) {
        Reply<Long> reply = stamp(callback);
        String taken = taken(reply);
        // Same steps as the note insert, for the image list.
        if (taken != null) send(api().UploadImageListInsert(taken, stamp, json(data)), reply);
    }

    public void uploadAllReviewModels(String data, UploadAllTypeStatue callback) {
        Reply<Long> reply = stamp(callback);
        String taken = taken(reply);
        if (taken != null) send(api().UploadReviewModeList(taken, json(data)), reply);
    }

    public void uploadReviewModelListInsert(long stamp, String data, UploadAllTypeStatue callback) {
        Reply<Long> reply = stamp(callback);
        String taken = taken(reply);
        // Same steps as the other list inserts, for review models.
        if (taken != null) send(api().UploadReviewModelListInsert(taken, stamp, json(data)), reply);
    }

    public void uploadAllReviewTimeModels(String data, UploadAllTypeStatue callback) {
        Reply<Long> reply = stamp(callback);
        String taken = taken(reply);
        if (taken != null) send(api().UploadReviewTimeModeList(taken, json(data)), reply);
    }

    public void uploadReviewTimeModelListInsert(long stamp, String data, UploadAllTypeStatue callback) {
        Reply<Long> reply = stamp(callback);
        String taken = taken(reply);
        if (taken != null) send(api().UploadReviewTimeModelListInsert(taken, stamp, json(data)), reply);
    }

    public void uploadAllReviewNoteModels(String data, UploadAllTypeStatue callback) {
        Reply<Long> reply = stamp(callback);
        String taken = taken(reply);
        if (taken != null) send(api().UploadReviewNoteModeList(taken, json(data)), reply);
    }

    public void uploadReviewNoteModelListInsert(long stamp, String data, UploadAllTypeStatue callback) {
        Reply<Long> reply = stamp(callback);
        String taken = taken(reply);
        // Same steps as the other list inserts; with no signed-in user nothing is sent.
        if (taken != null) send(api().UploadReviewNoteModelListInsert(taken, stamp, json(data)), reply);
    }

    public void downlandTypeData(long stamp, final DownlandTypeListCallback callback) {
        // Splits the decoded entity into its stamp and its list for the callback.
        Reply<DownlandTypeEntity> reply = new Reply<DownlandTypeEntity>() {
            void onData(DownlandTypeEntity data) {
                callback.onSuccess(data.getStamp(), data.getList());
            }

            void onFailed(String message) {
                callback.onFailed(message);
            }
        };
        String taken = taken(reply);
        // Only the token and the stamp are sent; there is no body.
        if (taken != null) send(api().downlandTypelist(taken, stamp), reply);
    }

    public void downlandNoteList(long stamp, final DownlandNoteListCallback callback) {
        Reply<DownlandNoteEntity> reply = new Reply<DownlandNoteEntity>() {
            void onData(DownlandNoteEntity data) {
                // The list is passed on as the entity holds it, with no copying or filtering.
                callback.onSuccess(data.getStamp(), data.getList());
            }

            void onFailed(String message) {
                callback.onFailed(message);
            }
        };
        String taken = taken(reply);
        if (taken != null) send(api().downlandNoteList(taken, stamp), reply);
    }

    public void downlandImageList(long stamp, final DownlnadImageListCallback callback) {
        Reply<DownlandImageEntity> reply = new Reply<DownlandImageEntity>() {
            void onData(DownlandImageEntity data) {
                callback.onSuccess(data.getStamp(), data.getList());
            }

            void onFailed(String message) {
                callback.onFailed(message);
            }
        };
        String taken = taken(reply);
        if (taken != null) send(api().DownlandImageList(taken, stamp), reply);
    }

    public void downlandReviewModelList(long stamp, final DownlnadReviewModelListCallback callback) {
        Reply<DownlandReviewModelEntity> reply = new Reply<DownlandReviewModelEntity>() {
            void onData(DownlandReviewModelEntity data) {
                callback.onSuccess(data.getStamp(), data.getList());
            }

            void onFailed(String message) {
                callback.onFailed(message);
            }
        };
        String taken = taken(reply);
        // Same steps as the type download, with a list of Model.
        if (taken != null) send(api().DownlandReviewModelList(taken, stamp), reply);
    }

    public void downlandReviewTimeModelList(long stamp, final DownlnadReviewTimeModelListCallback callback) {
        Reply<DownlandReviewTimeEntity> reply = new Reply<DownlandReviewTimeEntity>() {
            void onData(DownlandReviewTimeEntity data) {
                callback.onSuccess(data.getStamp(), data.getList());
            }

            void onFailed(String message) {
                callback.onFailed(message);
            }
        };
        String taken = taken(reply);
        // Same steps as the type download, with a list of Time.
        if (taken != null) send(api().DownlandReviewTimeModelList(taken, stamp), reply);
    }

    public void downlandReviewNoteModelList(long stamp, final DownlnadReviewNoteModelListCallback callback) {
        Reply<DownlandReviewNoteEntity> reply = new Reply<DownlandReviewNoteEntity>() {
            void onData(DownlandReviewNoteEntity data) {
                callback.onSuccess(data.getStamp(), data.getList());
            }

            void onFailed(String message) {
                callback.onFailed(message);
            }
        };
        String taken = taken(reply);
        // Same steps as the other downloads; a failed or empty reply reaches onFailed and never
        // onSuccess.
        if (taken != null) send(api().DownlandReviewNoteModelList(taken, stamp), reply);
    }
}
