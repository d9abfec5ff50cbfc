/*
 * Static entry point for downloads that creates a fresh OkGoDownland on each call and passes the
 * URL, path, file name and status listener straight through.
 */
package com.melrovan.review.part;

import com.melrovan.review.part.okgo.IDownlandStatus;
import com.melrovan.review.part.okgo.OkGoDownland;

/**
 * 描述: 文件下载接口类
 */

public class DownlandFile {

    /***
     * 描述: 下载文件
     */
    public static void downlandFile(String fileUrl, String filePath, String fileName, IDownlandStatus downland){

        OkGoDownland okGoDownland = new OkGoDownland();
        okGoDownland.downLnadFile(fileUrl,filePath,fileName,downland);
    }


}
