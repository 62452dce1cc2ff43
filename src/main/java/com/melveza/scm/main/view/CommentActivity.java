/*
 * Shows the comment thread of one share passed in the intent, and lets the user post a new comment
 * or reply to a listed one. Tapping a row or the edit box swaps in AreaListener instances that
 * carry the reply target index, which is -1 for a top-level comment. The send button builds an
 * SComments, posts it as JSON with task id 3, and then reloads the share with task id 2.
 * onPostExecute matches on those ids: id 2 replaces bean and the list with the first returned
 * share, and id 3 shows a toast. The two delete icons swap visibility, so only one shows at a
 * time.
 */
package com.melveza.scm.main.view;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import com.google.gson.reflect.TypeToken;
import com.melveza.framework.ActivityBaseNew;
import com.melveza.framework.Task;
import com.melveza.framework.network.RequestTask;
import com.melveza.master.R;
import com.melveza.scm.ScmApplication;
import com.melveza.scm.main.adapter.CommentsAdapter;
import com.melveza.scm.main.entity.Comments;
import com.melveza.scm.main.entity.SComments;
import com.melveza.scm.main.entity.ShareModel;
import com.melveza.scm.utils.JsonUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class CommentActivity extends ActivityBaseNew implements AdapterView.OnItemClickListener, Task.TaskListener {
    private ImageView imageView;
    private ImageView imageView1;
    private Button backButton;
    private Button button;
    private EditText editText;
    private ListView listView;
    private InputMethodManager inputMethodManager;
    private CommentsAdapter adapter;
    private ShareModel bean;
    private ArrayList<Comments> lists;
    private SComments sentComments;
    private ArrayList<Task<?, ?>> m_tasks;
    /**
     * The last share list from a successful id-2 result. It is static, so it is still set after
     * this activity finishes.
     */
    public static List<ShareModel> list2;
    /**
     * Set from the "position" extra in initData. It is static, so the value from the most recently
     * opened instance is shared by all instances.
     */
    public static int position;

    @Override
    protected int setContentViewResId() {
        return R.layout.activity_comment;
    }

    @Override
    protected void findWigetAndListener() {
        listView = (ListView) findViewById(R.id.chat_list);
        editText = (EditText) findViewById(R.id.chat_bottom_edittext);
        button = (Button) findViewById(R.id.chat_bottom_sendbutton);
        backButton = (Button) findViewById(R.id.back);
        listView.setOnItemClickListener(this);
        // The send button starts with replyIndex -1, which means a top-level comment with empty
        // receiver fields. A tap on a row or on the edit box later swaps in a listener that
        // carries a reply index.
        button.setOnClickListener(new AreaListener(-1, editText));
        // The edit box needs the three-argument constructor because its click case rebinds the
        // send button through the listener's own button field.
        editText.setOnClickListener(new AreaListener(-1, editText, button));
        // The back case reads neither the index nor the views, so nulls are passed.
        backButton.setOnClickListener(new AreaListener(0, null, null));
        imageView = (ImageView) findViewById(R.id.delete1);
        imageView.setOnClickListener(new AreaListener(0, editText));
        imageView1 = (ImageView) findViewById(R.id.delete2);
        imageView1.setOnClickListener(new AreaListener(0, editText));
    }

    @Override
    protected void initData() {
        lists = new ArrayList<Comments>();
        adapter = new CommentsAdapter(this, lists);
        listView.setAdapter(adapter);
        // Both extras must be present. A missing "url1" leaves bean null, which fails at the
        // getCommentList call below. A missing "position" fails when it is unboxed to int.
        bean = (ShareModel) this.getIntent().getExtras().get("url1");
        position = (int) this.getIntent().getExtras().get("position");
        adapter.setData(bean.getCommentList());
        adapter.notifyDataSetChanged();
    }

    /**
     * One click handler type for every view, dispatched on the clicked view id. replyIndex is the
     * row in bean's comment list being replied to, or -1 for a new comment. Its editText and
     * button fields shadow the activity's fields of the same names.
     */
    class AreaListener implements View.OnClickListener {

        private int replyIndex;
        private EditText editText;
        private Button button;

        public AreaListener(int replyIndex, EditText editText, Button button) {
            this.replyIndex = replyIndex;
            this.editText = editText;
            this.button = button;
        }

        /**
         * Leaves button null, so this form must not be attached to the edit box, whose case calls
         * button.setOnClickListener.
         */
        public AreaListener(int replyIndex, EditText editText) {
            this.replyIndex = replyIndex;
            this.editText = editText;

        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.back:
                    finish();
                    break;
                case R.id.delete1:
                    editText.setText("");
                    editText.setHint("");
                    editText.clearFocus();
                    break;
                // Besides clearing the box, this cancels any reply target: it toggles the soft
                // keyboard, swaps the icons back, and rebinds both controls with replyIndex -1.
                case R.id.delete2:
                    editText.setText("");
                    editText.setHint("");
                    editText.clearFocus();
                    inputMethodManager = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                    imageView.setVisibility(View.VISIBLE);
                    imageView1.setVisibility(View.GONE);
                    // The outer send button is named explicitly because this listener's own button
                    // field is null when it was built with two arguments.
                    CommentActivity.this.button.setOnClickListener(new AreaListener(-1, editText));
                    editText.setOnClickListener(new AreaListener(-1, editText, CommentActivity.this.button));
                    break;
                // Keeps the reply target carried by this listener and passes it to the send
                // button. Tapping the box after choosing a row therefore still replies to that
                // row.
                case R.id.chat_bottom_edittext:
                    imageView.setVisibility(View.GONE);
                    imageView1.setVisibility(View.VISIBLE);
                    button.setOnClickListener(new AreaListener(replyIndex, editText));
                    imageView1.setOnClickListener(new AreaListener(0, editText));
                    break;
                case R.id.chat_bottom_sendbutton:
                    // Scrolls to the position just past the last comment in bean's list.
                    listView.setSelection(bean.getCommentList().size());
                    sentComments = new SComments();
                    sentComments.setUser_id(ScmApplication.user.getId());
                    sentComments.setRank_name(ScmApplication.user.getRank_name());
                    sentComments.setShare_id(bean.getId());
                    // The text is trimmed, and nothing checks for emptiness, so a blank box sends
                    // an empty comment.
                    sentComments.setShare_comment(editText.getText().toString().trim());
                    // replyIndex indexes bean's current comment list. For example, after tapping
                    // row 2, the receiver id and rank name are copied from the sender of comment
                    // 2.
                    if (replyIndex == -1) {
                        sentComments.setReceiverUser_id("");
                        sentComments.setReceiverRank_name("");
                    } else {
                        sentComments.setReceiverUser_id(bean.getCommentList().get(replyIndex).getSend_user_id());
                        sentComments.setReceiverRank_name(bean.getCommentList().get(replyIndex).getSend_user_rank_name());
                    }
                    // The reload is started right after the post is started, not from the post's
                    // result. The reload's id-2 callback replaces bean and the shown list.
                    sendComment(JsonUtil.getGsonInstance().toJson(sentComments));
                    taskGetSingleInfo((String) CommentActivity.this.getIntent().getExtras().get("classId"), "single", bean.getId());
                    // Resets the input to the top-level state, with the same steps as the delete2
                    // case.
                    editText.setText("");
                    editText.setHint("");
                    editText.clearFocus();
                    inputMethodManager = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                    imageView.setVisibility(View.VISIBLE);
                    imageView1.setVisibility(View.GONE);
                    CommentActivity.this.button.setOnClickListener(new AreaListener(-1, editText));
                    editText.setOnClickListener(new AreaListener(-1, editText, CommentActivity.this.button));
                    break;
            }
        }
    }

    /**
     * position is the tapped row and shadows the static field. It is used directly as the index
     * into bean's comment list and is carried by both reply listeners.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        editText.requestFocus();
        // The hint names the sender of the tapped comment.
        editText.setHint("回复" + bean.getCommentList().get(position).getSend_user_name() + ":");
        inputMethodManager = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        imageView.setVisibility(View.GONE);
        imageView1.setVisibility(View.VISIBLE);
        button.setOnClickListener(new AreaListener(position, editText));
        editText.setOnClickListener(new AreaListener(position, editText, button));
    }

    /**
     * Clicks are handled by AreaListener instances instead, so this interface method does nothing.
     */
    @Override
    public void onClick(View v) {

    }

    /**
     * 分享回复的请求函数
     */
    private void sendComment(String rawContent) {

        String requestURL = "http://app.example/api/ShareComment";
        RequestTask sendTask = new RequestTask(this);
        sendTask.setId(3);
        addTask(sendTask);
        sendTask.execute(requestURL, new TypeToken<String>() {
        }, rawContent, "");

    }

    /**
     * 这是单个分享的函数
     */
    private void taskGetSingleInfo(String classId, String type, String share_id) {

        String requestURL;
        try {
            requestURL = "http://app.example/api/GetShareInfo" + "?type=" + URLEncoder.encode(type, "utf-8") + "&class_id=" + URLEncoder.encode(classId, "utf-8") + "&user_id=" + URLEncoder.encode(ScmApplication.user.getId(), "utf-8") + "&rank_name=" + URLEncoder.encode(ScmApplication.user.getRank_name(), "utf-8") + "&share_id=" + URLEncoder.encode(share_id, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return;
        }
        RequestTask reloadTask = new RequestTask(this);
        // Task id 2 selects the reload branch of onPostExecute.
        reloadTask.setId(2);
        addTask(reloadTask);
        // Unlike the post, this reload sets the inherited progressDialogFlag before executing.
        progressDialogFlag = true;
        reloadTask.execute(requestURL, new TypeToken<List<ShareModel>>() {
        });

    }

    @Override
    public void onPreExecute(Task<?, ?> task) {

    }

    @Override
    public void onProgressUpdate(Task<?, ?> task, Object[] values) {

    }

    @Override
    public void onPostExecute(Task<?, ?> task, Object[] result) {
        // Drops the finished task from m_tasks before handling it. addTask always ran earlier for
        // every task, so the list exists.
        m_tasks.remove(task);
        switch (task.getId()) {
            case 2:
                // A failed check or an empty list stops here and leaves bean and the shown list
                // unchanged. Otherwise the first share is taken as the reloaded one.
                if (!checkTaskResult(result) || ((List<ShareModel>) result[0]).isEmpty()) {
                    break;
                }
                list2 = (List<ShareModel>) result[0];
                // Replacing bean matters because later reply indexes and the scroll on send read
                // bean's comment list.
                bean = list2.get(0);
                adapter.setData(list2.get(0).getCommentList());
                adapter.notifyDataSetChanged();
                listView.setSelection(list2.get(0).getCommentList().size());
                break;
            case 3:
                // Only the exact strings "success" and "null" give a toast; any other reply shows
                // nothing.
                if (result[0] != null) {
                    if (result[0].equals("success")) {
                        Toast.makeText(this, "评论成功", Toast.LENGTH_SHORT).show();
                    } else if (result[0].equals("null")) {
                        Toast.makeText(this, "评论失败", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
        }
    }

    @Override
    public void onProgressUpdate(Task<?, ?> task, String... s) {

    }

    @Override
    public void addTask(Task<?, ?> task) {
        // Created lazily on the first request.
        if (m_tasks == null) {
            m_tasks = new ArrayList<Task<?, ?>>();
        }

        m_tasks.add(task);
    }
}
