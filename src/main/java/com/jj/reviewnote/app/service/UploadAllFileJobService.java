/*
 * A JobService for API 21 and up that, on each job start, launches UploadAllFileToServer with this
 * service as context and logs when it reports success. onStartJob returns false, so the system
 * treats the job as finished at once, even if work begun by begin is still running.
 */
package com.jj.reviewnote.app.service;

import android.annotation.TargetApi;
import android.app.job.JobParameters;
import android.app.job.JobService;

import com.jj.reviewnote.app.service.funUtils.UploadAllFileToServer;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfTag;

/**
 * 说明:后台上传大文件信息
 */
@TargetApi(21)
public class UploadAllFileJobService extends JobService {

    @Override
    public void onCreate() {
        super.onCreate();
        MyLog.log(ValueOfTag.Tag_JobService, "jobServiceCreat",1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onStartJob(JobParameters params) {
        MyLog.log(ValueOfTag.Tag_JobService, "jobServiceExcute",3);
        new UploadAllFileToServer().begin(this, new UploadAllFileToServer.UploadFileExcuteStatue() {
            @Override
            public void onSuccess() {
                MyLog.log(ValueOfTag.Tag_JobService, "finish",3);
            }
        });

        return false;//告诉系统该任务无需继续保持运行
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        // Returning false asks the system not to reschedule the job when it is stopped.
        return false;
    }
}
