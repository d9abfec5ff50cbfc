/*
 * Copies database and other files between the app's internal storage and a "review" folder on
 * external storage, and reports each result to callbacks. Most entry points first call
 * checkSDExist, which also creates the review root, and then transferData, which copies the bytes
 * and notifies the listener fields. The two fields listenser and transFileListenser are shared by
 * every call on an instance, so results go to whatever those fields hold when the copy ends. The
 * Rx variants run the copy on an io thread and deliver the result on the main thread.
 */
package com.jj.reviewnote.app.utils;

import android.content.Context;
import android.os.Environment;

import com.melrovan.review.MyApplication;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 1.判断sd卡是否存在
 * 2.创建目录
 * 3.将数据库的文件复制到sd卡上
 */

public class BackUpUtils {


    /**
     * Read by checkSDExist and transferData. Each entry point that takes a listener overwrites it
     * with its own argument; null means no notification.
     */
    public TransferDataListenser listenser;
    /**
     * Set only by the TransFileListenser overload of checkOutDatabase and never reset, so once set
     * it also receives the result of every later transferData on this instance.
     */
    public TransFileListenser transFileListenser;

    /**
     * 导出数据库从rx线程返回
     *
     * @param listenser
     */
    public void checkOutDatabase(final TransferDataListenser listenser) {
        // Stored before the mount check so that checkSDExist can report an unmounted card to this
        // listener.
        this.listenser = listenser;
        if (!checkSDExist()) return;
        Observable.create(new ObservableOnSubscribe<String>() {//主要还是这里切换线程，我们可以在这里进行操作
            @Override
            public void subscribe(final ObservableEmitter<String> emitter) throws Exception {
                String folderPath = Environment.getExternalStorageDirectory().toString() + "/review/database";
                creatFir(folderPath);
                File databsePath = MyApplication.getContext().getDatabasePath(MyApplication.getAuthor().getEmail());
                // The file name is the name derived from the author's email, a dot, the current
                // millisecond time and ".database", so each export gets its own file instead of
                // replacing the last one.
                File toFile = new File(folderPath, MatcherUtils.getNameFromEmail(MyApplication.getAuthor().getEmail()) + "." + System.currentTimeMillis() + ".database");
                // While the copy runs, the field is swapped for a listener that turns
                // transferData's synchronous result into an emission, either "success" or the
                // error text. The caller's listener is then called later on the main thread
                // instead of on the io thread.
                BackUpUtils.this.listenser = new TransferDataListenser() {
                    @Override
                    public void onSuccess() {
                        emitter.onNext("success");
                    }

                    @Override
                    public void onFail(String err, int type) {
                        emitter.onNext(err);
                    }
                };
                transferData(databsePath, toFile);
                // Puts the caller's listener back after the copy returns. transferData reports
                // synchronously, so the swapped listener has already emitted by this point.
                BackUpUtils.this.listenser = listenser;
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        // Checks the captured parameter, not the field. With a null listener the
                        // result is dropped.
                        if (listenser == null) return;
                        // Only the exact string "success" counts as success. Any other string is
                        // transferData's error text, passed on with type 0.
                        if ("success".equals(s)) {
                            listenser.onSuccess();
                        } else {
                            listenser.onFail(s, 0);
                        }
                    }
                });
    }


    /**
     * 方便使用，易理解的方法
     *
     * @param transFileListenser
     */
    public void checkOutDatabase(final TransFileListenser transFileListenser) {
        // This overload reports only through transFileListenser, with the new file's name on
        // success. The subscriber below does nothing because nothing is emitted.
        this.transFileListenser = transFileListenser;
        if (!checkSDExist()) return;
        Observable.create(new ObservableOnSubscribe<String>() {//主要还是这里切换线程，我们可以在这里进行操作
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                String folderPath = Environment.getExternalStorageDirectory().toString() + "/review/database";
                creatFir(folderPath);
                File databsePath = MyApplication.getContext().getDatabasePath(MyApplication.getAuthor().getEmail());
                File toFile = new File(folderPath, MatcherUtils.getNameFromEmail(MyApplication.getAuthor().getEmail()) + "." + System.currentTimeMillis() + ".database");
                // transferData runs on the io thread here, so transFileListenser, and listenser if
                // it is still set, are called from that thread rather than the main thread.
                transferData(databsePath, toFile);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {

                    }
                });
    }


    /**
     * 导出数据库
     *
     * @param context
     * @param name
     */
    public void checkOutDatabase(Context context, String name, final TransferDataListenser listenser) {
        // Synchronous export: copies the database named by name to review/database/<name from
        // email>.database. It replaces any earlier export of the same account and reports on the
        // calling thread.
        this.listenser = listenser;
        if (!checkSDExist()) return;
        String folderPath = Environment.getExternalStorageDirectory().toString() + "/review/database";
        creatFir(folderPath);
        File databsePath = context.getDatabasePath(name);
        File toFile = new File(folderPath, MatcherUtils.getNameFromEmail(MyApplication.getAuthor().getEmail()) + ".database");
        transferData(databsePath, toFile);
    }

    /**
     * 备份数据
     *
     * @param context
     */
    public void backUpData(Context context, String userName, final TransferDataListenser listenser) {
        this.listenser = listenser;
        if (!checkSDExist()) return;
        File folderPath = context.getFilesDir();
        // Both names are fixed here: the internal database "123aa-db" is copied to
        // review/review_test-db on external storage, replacing any earlier copy.
        File databsePath = context.getDatabasePath("123aa-db");
        File toFile = new File(Environment.getExternalStorageDirectory().toString() + "/review", "review_test-db");
        transferData(databsePath, toFile);
    }

    /**
     * 备份数据
     *
     * @param context
     */
    public void backUpData(Context context, String userName, final TransferDataListenser listenser, String dbPath) {
        this.listenser = listenser;
        if (!checkSDExist()) return;
        File folderPath = context.getFilesDir();
        // Same as the overload above, except that the internal database name comes from dbPath.
        // The target is still review/review_test-db.
        File databsePath = context.getDatabasePath(dbPath);
        File toFile = new File(Environment.getExternalStorageDirectory().toString() + "/review", "review_test-db");
        transferData(databsePath, toFile);
    }


    /**
     * 从sd卡恢复数据
     *
     * @param context
     * @param userName
     * @param listenser
     */
    public void recoverData(Context context, String userName, final TransferDataListenser listenser) {
        this.listenser = listenser;
        if (!checkSDExist()) return;
        // The reverse of backUpData: review/review_test-db on external storage replaces the
        // internal "123aa-db" database file.
        File toFile = context.getDatabasePath("123aa-db");
        File databsePath = new File(Environment.getExternalStorageDirectory().toString() + "/review", "review_test-db");
        transferData(databsePath, toFile);
    }


    /**
     * 创建根目录
     *
     * @param context
     */
    public void creatFolder(Context context) {
        // Creates the review root only when external storage is mounted. Otherwise the failure
        // goes to whatever listener an earlier call left in the field.
        if (!checkSDExist()) return;
        String folderPath = Environment.getExternalStorageDirectory().toString() + "/review";
        creatFir(folderPath);
    }

    /**
     * 把文件转移到备份文件夹
     *
     * @param image
     * @param userName
     */
    public void transImage(File image, String userName, boolean isUserName) {
        // Copies image to review/backup/<userName> and replaces any file of that name. No listener
        // is set here, so results go to whatever the fields hold from earlier calls.
        if (!checkSDExist()) return;
        String folder = Environment.getExternalStorageDirectory().toString() + "/review/backup";
        creatFir(folder);
        File toFile = new File(folder, userName);
        transferData(image, toFile);
    }


    /**
     * 转移文件到数据库目录下
     *
     * @param fileName
     */
    public void transToDatabaseFolder(File fileName, final TransferDataListenser listenser) {
        this.listenser = listenser;
        // With no logged-in author the target is the internal database file "temp". Otherwise it
        // is the database named by the author's email, which the copied file replaces. No mount
        // check is made.
        File toFile = MyApplication.getContext().getDatabasePath(MyApplication.getAuthor() == null ? "temp" : MyApplication.getAuthor().getEmail());
        transferData(fileName, toFile);
    }

    /**
     * 转移文件到数据库目录下
     * 通过rx的方式转移数据库
     *
     * @param fileName
     */
    public void transToDatabaseFolderRx(File fileName, final TransferDataListenser listenser) {
        this.listenser = listenser;
        File toFile = MyApplication.getContext().getDatabasePath(MyApplication.getAuthor() == null ? "temp" : MyApplication.getAuthor().getEmail());
        // Unlike transToDatabaseFolder, the copy runs in transDataRx and reports only to the
        // listener passed in, on the main thread.
        transDataRx(fileName, toFile, listenser);
    }


    /**
     * 通过rx的方式导出数据库
     *
     * @param fromFile
     * @param toFile
     * @param listenser
     */
    public void transDataRx(final File fromFile, final File toFile, final TransferDataListenser listenser) {
        Observable.create(new ObservableOnSubscribe<String>() {//主要还是这里切换线程，我们可以在这里进行操作
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                // A missing or zero-length source is reported as not found and is not copied, so
                // an empty file never replaces the target.
                if (fromFile.exists() && fromFile.length() > 0) {
                    try {
                        InputStream fosfrom = new FileInputStream(fromFile);
                        FileOutputStream fosto = new FileOutputStream(toFile);
                        // Copies in 1024-byte chunks and writes only the c bytes that each read
                        // returned. For example, a 2500-byte file takes reads of 1024, 1024 and
                        // 452 bytes.
                        byte bt[] = new byte[1024];
                        int c;
                        while ((c = fosfrom.read(bt)) != -1) {
                            fosto.write(bt, 0, c);
                        }
                        fosfrom.close();
                        fosto.close();
                        // Results are emitted as strings; error texts start with "err:". The
                        // subscriber treats any string containing "success" as success.
                        emitter.onNext("success");
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                        emitter.onNext("err:没有找到文档!");
                    } catch (IOException e) {
                        e.printStackTrace();
                        emitter.onNext("err:文档解析出现问题!");
                    }
                } else {
                    emitter.onNext("err:没有找到文档!");
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        if (s.contains("success")) {
                            // listenser here is the parameter, and it is called without a null
                            // check, so callers must pass a listener.
                            listenser.onSuccess();
                        } else {
                            listenser.onFail(s, 0);
                        }
                    }
                });
    }


    /**
     * Returns true only when the external storage state is MEDIA_MOUNTED, and creates <external
     * storage>/review as a side effect. On failure it reports only through listenser, never
     * through transFileListenser.
     */
    private boolean checkSDExist() {
        String state = Environment.getExternalStorageState();
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            String folderPath = Environment.getExternalStorageDirectory().toString() + "/review";
            creatFir(folderPath);
            return true;
        } else {
            if (listenser != null)
                listenser.onFail("请检测内存卡是否安装好！", 0);
            return false;
        }

    }

    private void creatFir(String filePath) {
        File folder = new File(filePath);
        // mkdirs also creates missing parents; for example, both review and database are created
        // for review/database.
        if (!folder.exists()) folder.mkdirs();
    }


    /**
     * 转移文件
     *
     * @param fromFile
     * @param toFile
     */
    private void transferData(File fromFile, File toFile) {
        // Uses the same chunked copy and emptiness rule as transDataRx, but runs synchronously.
        // Both listener fields are notified, and the file listener gets toFile's name on success.
        if (fromFile.exists() && fromFile.length() > 0) {
            try {
                InputStream fosfrom = new FileInputStream(fromFile);
                FileOutputStream fosto = new FileOutputStream(toFile);
                byte bt[] = new byte[1024];
                int c;
                while ((c = fosfrom.read(bt)) != -1) {
                    fosto.write(bt, 0, c);
                }
                fosfrom.close();
                fosto.close();
                if (listenser != null)
                    listenser.onSuccess();
                if (transFileListenser != null)
                    transFileListenser.onSuccess(toFile.getName());
            } catch (FileNotFoundException e) {
                // FileOutputStream also throws this when the target cannot be created, so that
                // case is reported with the same "not found" text as a missing source.
                e.printStackTrace();
                if (listenser != null)
                    listenser.onFail("没有找到文档!", 0);
                if (transFileListenser != null)
                    transFileListenser.onFail("没有找到文档!", 0);
            } catch (IOException e) {
                e.printStackTrace();
                if (listenser != null)
                    listenser.onFail("文档解析出现问题!", 0);
                if (transFileListenser != null)
                    transFileListenser.onFail("文档解析出现问题!", 0);

            }
        } else {
            if (listenser != null)
                listenser.onFail("没有找到文档!", 0);
            if (transFileListenser != null)
                transFileListenser.onFail("没有找到文档!", 0);
        }
    }


    /**
     * Makes sure folder exists, then returns folder/fileName without creating the file itself.
     */
    public static File getFilePath(String folder, String fileName) {
        makeRootDirectory(folder);
        File file = null;
        try {
            file = new File(folder + "/" + fileName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return file;
    }

    /**
     * Any exception is caught and ignored, so callers find out about a missing folder only when
     * they use it.
     */
    public static void makeRootDirectory(String filePath) {
        File file = null;
        try {
            file = new File(filePath);
            if (!file.exists()) {
                file.mkdirs();
            }
        } catch (Exception e) {

        }
    }

    /**
     * 转移文件监听事件
     */
    public static class TransFileListenser {
        /**
         * The empty default bodies let callers override only the callback they need. onSuccess
         * receives the name of the created file.
         */
        public void onSuccess(String name) {

        }

        public void onFail(String err, int type) {

        }
    }

    /**
     * 转移数据监听事件
     */
    public interface TransferDataListenser {

        public void onSuccess();

        /**
         * err is the message text; every call in this class passes 0 as type.
         */
        public void onFail(String err, int type);
    }
}
