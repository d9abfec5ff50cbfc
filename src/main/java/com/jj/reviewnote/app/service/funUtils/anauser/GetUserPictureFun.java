/*
 * Delegates to UserScanData.upLoadUserVersion, making a new UserScanData on each call and keeping
 * no state.
 */
package com.jj.reviewnote.app.service.funUtils.anauser;

import com.jj.reviewnote.app.futils.cloud.UserScanData;

/**
 * The user's picture is the summary of what the user keeps: note and attachment counts, which
 * UserScanData sends at most once a day.
 */
public class GetUserPictureFun {

    public void creatUserPicture() {
        new UserScanData().upLoadUserVersion();
    }
}
