package com.jj.reviewnote.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.ClickGuard;

import com.jj.reviewnote.app.futils.selectfiles.GetAllFilesNew;
import com.jj.reviewnote.app.proxy.action.ProxyNetUerManager;
import com.jj.reviewnote.app.proxy.subject.SubjectNetUserManager;
import com.jj.reviewnote.app.service.UploadAllFileService;
import com.jj.reviewnote.mvp.presenter.note.CreatNoteTPresenter;
import com.jj.reviewnote.mvp.ui.activity.acfragment.AttachFileFragment;
import com.jj.reviewnote.mvp.ui.activity.acfragment.AttachImageFragment;
import com.jj.reviewnote.mvp.ui.activity.acfragment.AttachMusicFragment;
import com.jj.reviewnote.mvp.ui.activity.acfragment.AttachTextFragment;
import com.melrovan.review.R;
import com.melrovan.review.dao.base.OperationDao;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.utils.ShareSaveUtils;
import com.melrovan.review.utils.SharedPreferencesUtils;
import com.melrovan.review.value.StaticValue;

import de.greenrobot.daoreview.Image;
import de.greenrobot.daoreview.Note;
import de.greenrobot.daoreview.NotewithImage;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

@RunWith(RobolectricTestRunner.class)
public class AttachFilesTest {
    private QueryManager manager;
    /**
     * addAttachment pre-increments this value, so the first attachment gets 1001 and the second
     * 1002. The second one is therefore newer.
     */
    private long clock = 1000;
    /**
     * Holds every list posted on "Ev_SelectFile". The file-picking test expects exactly one post.
     */
    private final List<ArrayList<String>> selected = new ArrayList<>();

    @Before
    public void seed() {
        ClickGuard.reset();
        RxJavaPlugins.setComputationSchedulerHandler(s -> Schedulers.trampoline());
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        OperationDao.getOperation().sWitchOperation("files@test.com");
        manager = QueryManager.getManager();
        // Registering lets addFile receive posts. The matching unregister in @After keeps one
        // test's instance from collecting another test's events.
        EventBus.getDefault().register(this);
        Note note = new Note();
        note.setId("n1");
        note.setNote_title("期末复习");
        note.setNote_del(false);
        manager.getNoteQuery().insert(note);
    }

    @After
    public void reset() {
        EventBus.getDefault().unregister(this);
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    /**
     * The EventBus calls this for posts tagged "Ev_SelectFile". Each call adds one list of chosen
     * paths.
     */
    @Subscriber(tag = "Ev_SelectFile")
    public void addFile(ArrayList<String> paths) {
        selected.add(paths);
    }

    private static File write(File file, String text) throws IOException {
        // Creates missing parent folders such as Download/ first. The file is returned so a call
        // can both create it and hand it on.
        file.getParentFile().mkdirs();
        try (FileWriter w = new FileWriter(file)) {
            w.write(text);
        }
        return file;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        // Measuring and laying out the list makes the RecyclerView bind its rows. Without this,
        // findViewHolderForAdapterPosition can return null. A height of 2000 leaves room for every
        // row these tests use.
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        return list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void chosenFileOfAFolderIsPostedOnEvSelectFile() throws IOException {
        File root = Environment.getExternalStorageDirectory();
        File pdf = write(new File(root, "Download/notes.pdf"), "pdf");
        write(new File(root, "Download/a.txt"), "txt");

        FileSelectTActivity activity = Robolectric.buildActivity(FileSelectTActivity.class).setup().get();
        activity.filterMap(null);
        idle();
        RecyclerView list = activity.findViewById(R.id.lv_type);
        // Looks for the row titled "Download" and clicks it to open that folder.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View item = row(list, i).itemView;
            if ("Download".equals(((TextView) item.findViewById(R.id.tv_title)).getText().toString())) {
                item.findViewById(R.id.lin_item).performClick();
            }
        }
        idle();
        assertEquals(3, list.getAdapter().getItemCount());                  // "..", a.txt, notes.pdf
        RecyclerView.ViewHolder pdfRow = row(list, 2);
        assertEquals("notes.pdf", ((TextView) pdfRow.itemView.findViewById(R.id.tv_title)).getText().toString());
        // Ticking a file's check box raises the selected-file counter from 0 to 1.
        pdfRow.itemView.findViewById(R.id.re_checked).performClick();
        idle();
        assertEquals("1", ((TextView) activity.findViewById(R.id.tv_has_selected_file_number)).getText().toString());

        activity.findViewById(R.id.tv_complete_select_file).performClick();
        idle();
        assertEquals(1, selected.size());
        // The posted path is FILE_PATHTAG followed by the absolute path of the chosen file.
        assertEquals(GetAllFilesNew.FILE_PATHTAG + pdf.getAbsolutePath(), selected.get(0).get(0));
        assertTrue(activity.isFinishing());
    }

    private Image addAttachment(String id, File file, String md5) {
        Image image = new Image();
        image.setId(id);
        image.setImage_md5(md5);
        image.setImage_path("file://" + file.getAbsolutePath());
        image.setImage_path_trans("file://" + file.getAbsolutePath());
        image.setImage_url("");
        image.setImage_size((double) file.length());
        image.setImage_time(++clock);   // later ones are listed first
        image.setImage_del(false);
        image.setImage_uploadImage(false);
        image.setImage_hastrans(true);
        manager.getImageQuery().insert(image);
        NotewithImage link = new NotewithImage();
        link.setId("link-" + id);
        link.setNotewithImage_noteId("n1");
        link.setNotewithImage_imageId(id);
        manager.getNoteWithImageQuery().insert(link);
        return image;
    }

    @Test
    public void uploadStoresTheFilesInOssAndTheManagerAndBrowserDownloadThemBack() throws Exception {
        // A random folder name gives each run an empty OSS root.
        File oss = new File(RuntimeEnvironment.getApplication().getCacheDir(), "oss-" + UUID.randomUUID());
        System.setProperty("oss.root", oss.getAbsolutePath());
        ProxyNetUerManager.getInstance().signUp("files@test.com", "secret1", new SubjectNetUserManager.BaseStatue() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailed(String error) {
                // Turns a failed sign-up into an immediate test failure carrying the error text.
                throw new AssertionError(error);
            }
        });
        SharedPreferencesUtils.saveInfoInt(RuntimeEnvironment.getApplication(), "Set_WifiSaveImage", 100, "setting");
        // While this TestScheduler stands in for computation, work scheduled there runs only when
        // triggerActions is called, so the test steps it by hand.
        TestScheduler computation = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(s -> computation);
        File doc = write(new File(RuntimeEnvironment.getApplication().getFilesDir(), "plan.docx"), "the plan");
        addAttachment("img1", doc, GetAllFilesNew.FILE_PATHTAG + "md5");
        File photo = write(new File(RuntimeEnvironment.getApplication().getFilesDir(), "photo.png"), "the photo");
        addAttachment("img2", photo, "md5-photo");

        Robolectric.buildService(UploadAllFileService.class).create().startCommand(0, 1);
        FileUploadManagerActivity activity = Robolectric.buildActivity(FileUploadManagerActivity.class).setup().get();
        computation.triggerActions();
        // Steps the scheduler and polls for up to 250 rounds of 20 ms until img2 is marked
        // uploaded. The extra sleep and idle afterwards let the upload manager screen show the
        // final progress.
        for (int i = 0; i < 250 && !manager.getImageQuery().getImageById("img2").getImage_uploadImage(); i++) {
            Thread.sleep(20);
            computation.triggerActions();
        }
        Thread.sleep(100);
        idle();

        Image image = manager.getImageQuery().getImageById("img1");
        assertTrue(image.getImage_uploadImage());
        assertEquals("http://reviewimage.oss-cn-shanghai.aliyuncs.com/NoteFile/files/plan.docx", image.getImage_url());
        // The same object path, NoteFile/files/plan.docx, appears in the stored URL and as a file
        // under the OSS root.
        assertTrue(new File(oss, "reviewimage/NoteFile/files/plan.docx").exists());
        RecyclerView list = activity.findViewById(R.id.lv_type);
        TextView statue = row(list, 0).itemView.findViewById(R.id.tv_statue);
        assertEquals("100%", statue.getText().toString());

        // local copies gone: the manager downloads the file, the browser the image
        doc.delete();
        // With both local copies gone, opening either attachment has to download it.
        photo.delete();
        ShareSaveUtils.saveIntInTable("Remind_Image", 100);
        // Computation goes back to trampoline. The main-thread scheduler goes back to its default,
        // the main looper, so downloads deliver their results when idle() runs.
        RxJavaPlugins.setComputationSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.reset();
        FileImageManagerActivity imageManager = Robolectric.buildActivity(FileImageManagerActivity.class).setup().get();
        idle();
        RecyclerView rows = imageManager.findViewById(R.id.lv_type);
        // img2 is newer and listed first, so row 1 is plan.docx. Clicking it opens a dialog whose
        // btn_ok starts the download. Row 0, the photo, opens FileMyImageBrowserActivity, which
        // downloads the image.
        row(rows, 1).itemView.findViewById(R.id.re_item).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        idle();
        row(rows, 0).itemView.findViewById(R.id.re_item).performClick();
        Robolectric.buildActivity(FileMyImageBrowserActivity.class, shadowOf(imageManager).getNextStartedActivity()).setup();
        String folder = StaticValue.DES_PATH + "/downlandImage/";
        // Waits for up to 250 rounds of 20 ms until both stored transfer paths point into the
        // download folder.
        for (int i = 0; i < 250 && !(manager.getImageQuery().getImageById("img1").getImage_path_trans().contains(folder)
                && manager.getImageQuery().getImageById("img2").getImage_path_trans().contains(folder)); i++) {
            Thread.sleep(20);
            idle();
        }
        assertEquals("file:///" + folder + "plan.docx", manager.getImageQuery().getImageById("img1").getImage_path_trans());
        assertEquals("file:///" + folder + "photo.png", manager.getImageQuery().getImageById("img2").getImage_path_trans());
        // The lengths are those of the written texts: "the plan" is 8 bytes and "the photo" is 9.
        assertEquals(8, new File(folder, "plan.docx").length());
        assertEquals(9, new File(folder, "photo.png").length());
    }

    @Test
    public void imageManagerListsTheAttachmentsAndOpensAFile() throws IOException {
        ShareSaveUtils.saveIntInTable("Remind_Image", 100);
        File doc = write(new File(RuntimeEnvironment.getApplication().getFilesDir(), "plan.docx"), "the plan");
        File missing = new File(RuntimeEnvironment.getApplication().getFilesDir(), "gone.pdf");
        // img1 points at a file that is never written. img2, the existing doc, is newer and so
        // sits at row 0. Clicking it must start an ACTION_VIEW for the doc's path.
        addAttachment("img1", missing, GetAllFilesNew.FILE_PATHTAG + "md5-1");
        addAttachment("img2", doc, GetAllFilesNew.FILE_PATHTAG + "md5-2");

        FileImageManagerActivity activity = Robolectric.buildActivity(FileImageManagerActivity.class).setup().get();
        idle();
        RecyclerView list = activity.findViewById(R.id.lv_type);
        assertEquals(2, list.getAdapter().getItemCount());
        row(list, 0).itemView.findViewById(R.id.re_item).performClick();
        idle();

        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals(doc.getAbsolutePath(), open.getData().getPath());
    }

    /**
     * Every attachment page keeps its list under lv_attact_text. This finds the page by fragment
     * class and throws with the class name if that page's fragment has not been created.
     */
    private RecyclerView page(AttachManagerActivity activity, Class<?> kind) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (kind.isInstance(f)) return f.getView().findViewById(R.id.lv_attact_text);
        }
        throw new AssertionError(kind.getSimpleName());
    }

    @Test
    public void attachmentManagerShowsAttachmentsByKindLeavingOutFilteredTypes() throws IOException {
        File files = RuntimeEnvironment.getApplication().getFilesDir();
        File song = write(new File(files, "song.mp3"), "mp3");
        // The two document attachments make up the two rows expected on the file page.
        addAttachment("doc", write(new File(files, "plan.docx"), "doc"), GetAllFilesNew.FILE_PATHTAG + "m1");
        addAttachment("old-doc", write(new File(files, "notes.doc"), "doc"), GetAllFilesNew.FILE_PATHTAG + "m0");
        addAttachment("song", song, GetAllFilesNew.FILE_PATHTAG + "m2");
        // A text attachment is marked by ADD_TEXT as its md5. Its path_trans holds a title
        // followed by ADD_TEXT, and its path is only the files folder.
        Image text = addAttachment("text", files, CreatNoteTPresenter.ADD_TEXT);
        text.setImage_path_trans("单词表" + CreatNoteTPresenter.ADD_TEXT);
        manager.getImageQuery().update(text);
        Note ignored = new Note();
        ignored.setId("n2");
        // Note n2 belongs to type "t-ignored". The "hidden" text attachment is moved from n1 to n2
        // by rewriting its link row.
        ignored.setTypeId("t-ignored");
        manager.getNoteQuery().insert(ignored);
        Image hidden = addAttachment("hidden", files, CreatNoteTPresenter.ADD_TEXT);
        hidden.setImage_path_trans("不显示" + CreatNoteTPresenter.ADD_TEXT);
        manager.getImageQuery().update(hidden);
        NotewithImage link = manager.getNoteWithImageQuery().getNoteWithImageByImageID("hidden");
        link.setNotewithImage_noteId("n2");
        manager.getNoteWithImageQuery().update(link);
        // The filter is a comma-terminated list of type ids. Filtering "t-ignored" leaves one row
        // on the text page.
        ShareSaveUtils.saveStringInTable("AttachTypeFilter", "t-ignored,");

        AttachManagerActivity activity = Robolectric.buildActivity(AttachManagerActivity.class).setup().get();
        idle();
        assertEquals(2, page(activity, AttachFileFragment.class).getAdapter().getItemCount());
        assertEquals(1, page(activity, AttachTextFragment.class).getAdapter().getItemCount());
        RecyclerView music = page(activity, AttachMusicFragment.class);
        assertEquals(1, music.getAdapter().getItemCount());
        row(music, 0).itemView.findViewById(R.id.lin_click).performClick();
        idle();   // lets ButterKnife's click debounce reset for the next test

        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayMediaActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(song.getAbsolutePath(), play.getStringExtra("path"));

        // image page: the sort icon switches the columns, the type filter keeps its icon
        ((ViewPager) activity.findViewById(R.id.vp_home)).setCurrentItem(1);
        assertEquals(R.mipmap.ic_clear, shadowOf(((ImageView) activity.findViewById(R.id.iv_head1)).getDrawable()).getCreatedFromResId());
        assertEquals(R.mipmap.ic_image_sort, shadowOf(((ImageView) activity.findViewById(R.id.iv_head2)).getDrawable()).getCreatedFromResId());
        activity.findViewById(R.id.re_subTitleTwo).performClick();
        assertEquals(4, ((GridLayoutManager) page(activity, AttachImageFragment.class).getLayoutManager()).getSpanCount());
    }
}
