/*
 * Shows the Model rows with pull-to-refresh and lets the user open, create, rename, delete or set
 * the default model through dialogs. Tapping a row's menu reaches onClick, which records
 * editPosition and menuType and opens a menu. The chosen entry comes back in onListViewItemClick,
 * and rename or delete confirmations come back in onDialogueClick; both act on the row at
 * editPosition. Each change is written through manager's model query and then queued as a cloud
 * message through LocalMessageManager. getListPosition saves the scroll spot and toPosition
 * restores it after the adapter is rebuilt or the list changes.
 */
package com.melrovan.review.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnItemClick;
import com.melrovan.review.R;
import com.melrovan.review.activity.helper.UpdateAccountHelper;
import com.melrovan.review.activity.model.CreatModelActivity;
import com.melrovan.review.activity.model.ModelDetailActivity;
import com.melrovan.review.adapter.list.ReViewModelAdapter;
import com.melrovan.review.cloud.centrehandler.CloudMessageHandler;
import com.melrovan.review.cloud.centrehandler.LocalMessageManager;
import com.melrovan.review.cloud.service.ValueOfCloudMessage;
import com.melrovan.review.part.umeng.UmengEvent;
import com.melrovan.review.utils.DialogueUtils;
import com.melrovan.review.utils.InternationalUtils;
import com.melrovan.review.utils.UUIDUtils;

import de.greenrobot.daoreview.Model;

import java.util.List;

public class ModelFragment extends BaseFragment implements ReViewModelAdapter.ReClickListenser, DialogueUtils.ClickListenser
{

    private int         menuType      = 0;//我要创建两种NumberMenu,一种是default的一种总體的
    private View        firstView;
    /**
     * Set in onAttach and used for every dialog, adapter and Intent, so the fragment must be
     * attached before any of them runs.
     */
    private Context     context;
    private List<Model> listModel;
    /**
     * Holds the last text reported by the rename dialog; reNameItem writes it as the new name.
     */
    private String      model_name;
    private int         editPosition; // 相应的编辑点击的位置
    /**
     * Pixel offset of the first visible child from the top of the list, paired with
     * listViewShowPosition so that toPosition can return to the same scroll spot.
     */
    private int         top;
    private int         listViewShowPosition;
    /**
     * Text typed in the create-model dialog and used as the new model's name; it keeps its value
     * from one dialog to the next.
     */
    private String      changeText;

    @ViewInject(R.id.sw_layout)
    private SwipeRefreshLayout   swipeRefreshLayout;
    private ReViewModelAdapter   adapter;

    public static final ModelFragment newInstance()
    {
        ModelFragment fragment = new ModelFragment();
        return fragment;
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragn_content_model, null);
        ViewUtils.inject(this, view);
        return view;
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Reloads the list each time the fragment resumes, so edits made in the detail or create
        // screens show when the user returns.
        refreshUI();
    }

    @Override
    public void onStop()
    {
        super.onStop();
        // Saves the scroll spot so that the refreshUI run from the next onResume can restore it.
        getListPosition(); // 滚动位置
    }

    @Override
    public void refreshUI()
    {
        swipeRefreshLayout.setRefreshing(false);
        inItData();
        adapter = new ReViewModelAdapter(context, listModel);
        adapter.setClickListenser(this);
        lv_type.setAdapter(adapter);
        // Setting a new adapter resets the scroll, so the saved position is applied after
        // setAdapter.
        toPosition();
    }

    @ViewInject(R.id.lv_type)
    private ListView lv_type;

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
    }

    private void inItData()
    {
        listModel = manager.getModelQuery().getAllModel().list();
        swipeRefreshLayout.setColorSchemeResources(R.color.orange, R.color.green_l_x, R.color.orange, R.color.green_x);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener()
        {
            @Override
            public void onRefresh()
            {
                // Pull-to-refresh only starts the cloud data service; this listener does not
                // reload the list itself.
                CloudMessageHandler.getInstance().openCloudDataService(context);
            }
        });
    }

    @Override
    public void onClick(View view, int position)
    {
        editPosition = position;
        // A default model gets only rename in its menu, so it cannot be deleted or set as default
        // again from here. menuType tells onListViewItemClick which menu is open.
        if (listModel.get(position).getModel_default())
        {
            menuType = 0;
            showMenuDia(new String[]
                    {
                            InternationalUtils.getString(R.string.rename)
                    });
        } else
        {
            menuType = 1; // 更换menuType
            showMenuDia(new String[]
                    {
                            InternationalUtils.getString(R.string.delete), InternationalUtils.getString(R.string.rename),
                            InternationalUtils.getString(R.string.set_default_model)
                    });
        }
    }

    @Override
    public void onDialogueClick(int i, int whichTypeDialog, int value, AlertDialog alertDialog)
    {
        // Type 2 dialogs are the rename dialogs from reNameItemDia. Any other type is handled as
        // the delete confirmation, which onListViewItemClick builds with type 1. Only btn_ok acts;
        // other buttons do nothing here.
        if (whichTypeDialog == 2)
        { // 是为了重命名而产生的
            if (i == R.id.btn_ok)
            {
                reNameItem();
            }
        } else
        { // 是为了删除而产生的
            if (i == R.id.btn_ok)
            {
                deleteItem();
            }
        }
    }

    @Override
    public void onListViewItemClick(int i, int whichTypeDialog, int value, AlertDialog alertDialog)
    {
        // i is the index of the tapped menu entry. With menuType 1 the menu is delete, rename, set
        // default, so 0 deletes, 1 renames and 2 (the else branch) sets the default.
        if (menuType == 0)
        {
            reNameItemDia();
            UmengEvent.addEvent(context, UmengEvent.model_reName);
        } else
        {
            if (i == 1)
            {
                reNameItemDia();
                UmengEvent.addEvent(context, UmengEvent.model_reName);
            } else if (i == 0)
            {
                DialogueUtils dialogueUtils = new DialogueUtils(context, 1);
                dialogueUtils.setBody(InternationalUtils.getString(R.string.delmodel_mes_model));
                dialogueUtils.setTitle(InternationalUtils.getString(R.string.delete));
                dialogueUtils.setFoot(InternationalUtils.getString(R.string.ho_cancel), InternationalUtils.getString(R.string.delete));
                dialogueUtils.registerListenser(this);
                dialogueUtils.showDia(); // 产生删除item的dia
                UmengEvent.addEvent(context, UmengEvent.model_del);
            } else
            {
                setDefaultModel();
                UmengEvent.addEvent(context, UmengEvent.model_setDefault);
            }
        }
    }

    @Override
    public void onTextChangeListenser(String s, int value)
    { // 这是修改名字获得的监听
        // Called as the user types in the rename dialog, so model_name holds the latest text when
        // btn_ok triggers reNameItem.
        model_name = s;
    }

    public void creatModelDia()
    {
        // Creating a model needs the account right checked by UpdateAccountHelper; without it, an
        // upgrade prompt is shown instead.
        if (UpdateAccountHelper.checkHasRight())
        {
            showAddModelDia();
        } else
        {
            UpdateAccountHelper.showDialogue(context, InternationalUtils.getString(R.string.updatae_account_addmode));
        }
    }

    @OnItemClick(R.id.lv_type)
    private void onItemClick(AdapterView<?> parent, View v, int position, long id)
    {
        Intent intent = new Intent(context, ModelDetailActivity.class);
        // position indexes listModel, the list the current adapter was built from, and the model's
        // id is passed under "modelId".
        intent.putExtra("modelId", listModel.get(position).getId());
        startActivity(intent);
        UmengEvent.addEvent(context, UmengEvent.model_InDetail);
    }

    @OnItemClick(R.id.lv_type)
    public void modelListItemClick(AdapterView<?> parent, View v, int position, long id)
    {
    }

    private void showAddModelDia()
    {
        DialogueUtils dialogueUtils = new DialogueUtils(context, 2);
        dialogueUtils.setTitle(InternationalUtils.getString(R.string.creat_model));
        dialogueUtils.setFoot(InternationalUtils.getString(R.string.ho_cancel), InternationalUtils.getString(R.string.ho_sure));
        dialogueUtils.setBody(22);
        dialogueUtils.showDia();
        dialogueUtils.registerListenser(new DialogueUtils.ClickListenser()
        {
            @Override
            public void onTextChangeListenser(String s, int value)
            {
                changeText = s;
            }

            @Override
            public void onDialogueClick(int i, int whichTypeDialog, int value, AlertDialog alertDialog)
            {
                switch (i)
                {
                    // Only the OK button creates anything. The model is inserted locally first so
                    // that CreatModelActivity can find it by id, and then it is queued as an
                    // ENTITY_INSERT cloud message.
                    case R.id.btn_ok:
                        Intent intent = new Intent(context, CreatModelActivity.class);
                        Model model = new Model();
                        model.setModel_del(false);
                        model.setModel_sort(0);
                        model.setModel_tip("");
                        model.setModel_ctime(System.currentTimeMillis());
                        model.setId(UUIDUtils.getUUId());
                        model.setModel_name(changeText);
                        manager.getModelQuery().insert(model);
                        intent.putExtra("modelId", model.getId());
                        startActivity(intent);
                        LocalMessageManager.getInstance().creatMessage(model, ValueOfCloudMessage.ENTITY_INSERT, model.getId(), ValueOfCloudMessage.C_MODEL);
                        break;
                }
            }

            @Override
            public void onListViewItemClick(int i, int whichTypeDialog, int value, AlertDialog alertDialog)
            {

            }
        });   // 注册监听器
    }

    private void showMenuDia(String[] strings)
    {
        // Records the scroll spot before the dialog opens, since rename, delete and set-default
        // all call toPosition after changing the list.
        getListPosition(); // 显示diaLog的时候改变listViewshowPosition
        DialogueUtils dialogueUtils = new DialogueUtils(context);
        dialogueUtils.registerListenser(this);
        dialogueUtils.clear(true, true);
        dialogueUtils.setBody(strings);
        dialogueUtils.showDia();
    }

    private void deleteItem()
    {
        // Soft delete: the row stays in the database with Model_del true and is sent to the cloud
        // as an update, while only the in-memory list drops it.
        Model model = listModel.get(editPosition);
        model.setModel_del(true);
        manager.getModelQuery().update(model);
        listModel.remove(editPosition);
        adapter.notifyDataSetChanged();
        toPosition();
        LocalMessageManager.getInstance().creatMessage(model, ValueOfCloudMessage.ENTITY_UPDATE, model.getId(), ValueOfCloudMessage.C_MODEL);
    }

    private void reNameItem()
    {
        Model model = listModel.get(editPosition);
        model.setModel_name(model_name);
        listModel.get(editPosition).setModel_name(model_name);
        adapter.notifyDataSetChanged();
        manager.getModelQuery().update(model);
        toPosition();
        LocalMessageManager.getInstance().creatMessage(model, ValueOfCloudMessage.ENTITY_UPDATE, model.getId(), ValueOfCloudMessage.C_MODEL);
    }

    private void reNameItemDia()
    {
        DialogueUtils dialogueUtils = new DialogueUtils(context, 2);
        dialogueUtils.setBody(24);
        dialogueUtils.setTitle(InternationalUtils.getString(R.string.rename));
        dialogueUtils.setFoot(InternationalUtils.getString(R.string.ho_cancel), InternationalUtils.getString(R.string.ho_sure));
        dialogueUtils.registerListenser(this);
        dialogueUtils.showDia();
    }

    private void setDefaultModel()
    {
        // Every model currently flagged as default is cleared and saved first, and then the chosen
        // row is flagged and saved.
        List<Model> listModel = manager.getModelQuery().getDefaultModel().list();
        for (Model model : listModel)
        {
            model.setModel_default(false);
            manager.getModelQuery().update(model);
        }
        // this. is needed because the local listModel above shadows the field; editPosition
        // indexes the field's list.
        Model model = this.listModel.get(editPosition);
        model.setModel_default(true);
        manager.getModelQuery().update(model);
        LocalMessageManager.getInstance().creatMessage(model, ValueOfCloudMessage.ENTITY_UPDATE, model.getId(), ValueOfCloudMessage.C_MODEL);
        // Assigns a new list and a new adapter over it together, so the rebuilt list shows at once.
        this.listModel = manager.getModelQuery().getAllModel().list();
        adapter = new ReViewModelAdapter(context, listModel);
        adapter.setClickListenser(this);
        lv_type.setAdapter(adapter);
        toPosition();
    }

    private void getListPosition()
    { // 获得listView的位置极为rename做准备
        // Saves the first visible adapter position and the top pixel of its view. With no child
        // view, as in an empty list, top falls back to 0.
        listViewShowPosition = lv_type.getFirstVisiblePosition();
        firstView = lv_type.getChildAt(0);
        top = (firstView == null) ? 0 : firstView.getTop();
    }

    private void toPosition()
    {
        // Scrolls so that listViewShowPosition sits top pixels from the list's top edge. For
        // example, position 5 with top -40 shows item 5 with 40 pixels of it scrolled out of view.
        lv_type.setSelectionFromTop(listViewShowPosition, top);

    }
}
