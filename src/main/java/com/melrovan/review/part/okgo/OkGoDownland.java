/*
 * Downloads a file from a URL into a chosen directory and file name with OkGo, and reports the
 * outcome to an IDownlandStatus listener. downLnadFile logs the URL, issues a GET and hands the
 * response to a FileCallback that writes the body to destFileDir under destFileName. The anonymous
 * callback turns OkGo's success or failure into a single listener call. The method returns at once
 * and the result arrives later through the callback, so callers must not expect the file to exist
 * when it returns.
 */
package com.melrovan.review.part.okgo;

import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;

import java.io.File;

import okhttp3.Call;
import okhttp3.Response;

public class OkGoDownland {

    /**
     * @param url             文件url
     * @param destFileDir     存储目标目录
     * @param destFileName    文件名字
     * @param downlandStatus 下载回调
     */

    public  void downLnadFile(String url, final String destFileDir, final String destFileName,
                              final IDownlandStatus downlandStatus) {
        MyLog.log(ValueOfTag.Tag_FileDownland,url,1);
        // Tagging the request with this instance groups it under this object, so OkGo can cancel
        // it by tag; downlandStatus must be non-null, because both callbacks call it without a
        // check.
        OkGo.get(url)
                .tag(this)
                .execute(new FileCallback(destFileDir,destFileName) {
                    @Override
                    public void onSuccess(File file, Call call, Response response) {

                        // The saved File is not passed on, so a caller that needs it must rebuild
                        // the path from destFileDir and destFileName.
                        downlandStatus.onSuccess();
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        // The superclass handler runs first so FileCallback's own error handling
                        // still happens before the listener is told.
                        super.onError(call, response, e);
                        if (e!=null){
                            // The exception's message is forwarded as is, so the listener may
                            // receive null when the exception carries no message.
                            downlandStatus.onError(e.getMessage());
                        }else if (e!=null&&response!=null){
                            downlandStatus.onError(response.message());
                        }else {
                            // With no exception at all, the listener still gets a fixed "Net
                            // Error" text, so onError always receives exactly one call per
                            // failure.
                            downlandStatus.onError("Net Error");
                        }
                    }
                });


    }

}
