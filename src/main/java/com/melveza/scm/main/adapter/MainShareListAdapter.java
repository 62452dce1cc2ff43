/*
 * Renders each shared post in a feed list as a row with author, text, up to three thumbnails, a
 * summary of who liked it and up to five comment lines, and wires every control in the row to an
 * AreaListener. Like, unlike and send clicks build a Like or SComments record, serialize it with
 * Gson and start a RequestTask whose id (1, 2 or 3) picks the toast shown in onPostExecute.
 * Deleting, blocking and list refreshes are not done here: the listener posts a ShareModel carrier
 * to the owner's Handler, with the row position in its id and the share id in its date. Opening an
 * input bar installs a touch listener on MainShareFragment.mListView that collapses the bar on the
 * first scroll move; the close button, a successful send and the scroll itself remove it again.
 * Many views and strings live in fields that getView overwrites per row, so listeners receive
 * their own row's views as constructor arguments.
 */
package com.melveza.scm.main.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.reflect.TypeToken;
import com.melveza.framework.Task;
import com.melveza.framework.network.RequestTask;
import com.melveza.framework.photo.GalleryLoadingActivity;
import com.melveza.master.R;
import com.melveza.scm.ScmApplication;
import com.melveza.scm.main.entity.Comments;
import com.melveza.scm.main.entity.Like;
import com.melveza.scm.main.entity.SComments;
import com.melveza.scm.main.entity.ShareModel;
import com.melveza.scm.main.view.CommentActivity;
import com.melveza.scm.main.view.MainShareFragment;
import com.melveza.scm.utils.AppTools;
import com.melveza.scm.utils.JsonUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The adapter is also the listener of its own RequestTasks, so each response returns to the
 * instance that sent it. m_tasks tracks the requests that are still running.
 */
public class MainShareListAdapter extends BaseAdapter implements Task.TaskListener {

    /**
     * Held by reference, not copied. clearData and the block confirmation change this same list
     * and its elements, and the caller sees those changes too.
     */
    public List<ShareModel> list;
    private LayoutInflater layoutInflater;
    private Context context;
    /**
     * getView sets this to the row it is building and leaves it on the last row built. Listener
     * code that has to refer to its own row reads list.get(pos) instead.
     */
    private ShareModel bean;
    /**
     * Like and unlike icons of the row built most recently. Each listener gets its own row's pair
     * as constructor arguments and does not read these fields.
     */
    private ImageView like;
    private ImageView like1;
    private List<ShareModel> list1;
    /**
     * Created empty in setData and passed to the DListAdapter built there.
     */
    private List<Comments> list2;
    private DListAdapter adapter;  //评论数据集
    /**
     * Rebuilt on every like or unlike click and serialized to JSON right after it is filled.
     */
    private Like likeRecord;
    /**
     * Receives the what 18, 19 and 20 messages posted by AreaListener. Each message carries a
     * ShareModel used only as a carrier.
     */
    private Handler mHandler;
    private ListView listView;
    /**
     * Comment lines d1 to d6 of the row built last. getView fills up to five of them and attaches
     * their listeners before it moves on to the next row.
     */
    private TextView commentView1;
    private TextView commentView2;
    private TextView commentView3;
    private TextView commentView4;
    private TextView commentView5;
    private TextView commentView6;
    /**
     * Like-count view of the row built last. It is set from the model's praise count near the end
     * of getView.
     */
    private TextView likenu;
    /**
     * Rebuilt on every send from the current user, the share and the trimmed text field. It is
     * shared across rows but only lives for one click.
     */
    SComments commentRecord;   //评论功能
    /**
     * Holds the liker line when the current user is among the likers, with the 我 prefix in front
     * of the other names.
     */
    StringBuffer likerText;
    /**
     * Looked up again from the edit text's context before each use, so it never has to be
     * initialised ahead of time.
     */
    InputMethodManager inputMethodManager;
    LinearLayout ago;
    EditText editText;
    Button button;
    String spareText9;
    String spareText10;
    String commentText1;
    String commentText2;
    String commentText3;
    String commentText4;
    String commentText5;
    String spareText6;
    String spareText7;
    String spareText8;
    String comm = null;
    /**
     * Passed unchanged to CommentActivity when the row that opens all comments is tapped.
     */
    private String classId;
    public LinearLayout linearLayout;
    /**
     * Set to true just before each request starts.
     */
    protected boolean progressDialogFlag;
    /**
     * Created lazily by addTask. It holds each RequestTask from the moment it starts until
     * onPostExecute removes it.
     */
    private ArrayList<Task<?, ?>> m_tasks;
    /**
     * getView sets this to 1 when the current user's real name is in the praise list, and resets
     * it to 0 once the liker line is built, so the next row starts clear.
     */
    int currentUserLiked = 0;


    /**
     * Sets only the inflater. List, context, handler and classId stay null, and getCount reads
     * list, so a list has to be given through setData before the adapter is queried.
     */
    public MainShareListAdapter(Context context) {
        this.layoutInflater = LayoutInflater.from(context);
    }

    /**
     * Stores the caller's list by reference, along with the Handler that receives the listener
     * messages and the class id that is forwarded to CommentActivity.
     */
    public MainShareListAdapter(Context context, List<ShareModel> list, Handler mHandler, String classId) {
        this.layoutInflater = LayoutInflater.from(context);
        this.list = list;
        this.context = context;
        this.mHandler = mHandler;
        this.classId = classId;
    }

    /**
     * Swaps in a new list reference without calling notifyDataSetChanged, so the caller has to
     * trigger the redraw. It also replaces list2 with an empty list and builds a fresh
     * DListAdapter over it, using the stored context.
     */
    public void setData(List<ShareModel> list) {
        this.list = list;
        this.list2 = new ArrayList<>();
        adapter = new DListAdapter(context, list2);

    }

    /**
     * Empties the stored list in place. Because it is the caller's own list object, the caller's
     * list empties too, and the view is then told to redraw with zero rows.
     */
    public void clearData() {
        this.list.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id, so an id follows the slot rather than the post when the
        // list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {

       // Ignores the passed convertView and inflates a new row on every call. Every row therefore
       // has its own views and listeners, and nothing carries over from a recycled row.
       convertView = layoutInflater.inflate(R.layout.main_share_item, null);
        //个人信息：名字、时间、分享的内容、头像、评论和点赞
        TextView name = (TextView) convertView.findViewById(R.id.name);
        TextView time = (TextView) convertView.findViewById(R.id.time);
        TextView shareContent = (TextView) convertView.findViewById(R.id.share_content);
        ImageView avadar = (ImageView) convertView.findViewById(R.id.share_avater);
        ImageView shareDelete = (ImageView) convertView.findViewById(R.id.delete);
        ImageView shareForbidden = (ImageView) convertView.findViewById(R.id.forbidden);
        ImageView imageView1 = (ImageView) convertView.findViewById(R.id.imageView1);
        ImageView imageView2 = (ImageView) convertView.findViewById(R.id.imageView2);
        ImageView imageView3 = (ImageView) convertView.findViewById(R.id.imageView3);
        // Overwritten on every getView, so it holds the input bar of the row built most recently;
        // each listener still receives its own row's layouts as arguments.
        linearLayout = (LinearLayout) convertView.findViewById(R.id.chat_bottom_linear);
        LinearLayout chatBar = (LinearLayout) convertView.findViewById(R.id.chat_bottom_linear1);
        EditText editText1 = (EditText) convertView.findViewById(R.id.chat_bottom_edittext);
        editText1.setText("");

        commentView1 = (TextView) convertView.findViewById(R.id.d1);
        commentView2 = (TextView) convertView.findViewById(R.id.d2);
        commentView3 = (TextView) convertView.findViewById(R.id.d3);
        commentView4 = (TextView) convertView.findViewById(R.id.d4);
        commentView5 = (TextView) convertView.findViewById(R.id.d5);
        commentView6 = (TextView) convertView.findViewById(R.id.d6);
        ImageView comment = (ImageView) convertView.findViewById(R.id.comment);
        likenu = (TextView) convertView.findViewById(R.id.likenu);  //点赞数量
        TextView liker = (TextView) convertView.findViewById(R.id.liker); // 点赞的的人
        // Fetched here but not read again in this method.
        final LinearLayout layout = (LinearLayout) convertView.findViewById(R.id.wd);
        // Like summary row. It is hidden when the praise list is empty.
        final LinearLayout likeLayout = (LinearLayout) convertView.findViewById(R.id.dz);
        like = (ImageView) convertView.findViewById(R.id.like);
        like1 = (ImageView) convertView.findViewById(R.id.like1);
        button = (Button) convertView.findViewById(R.id.chat_bottom_sendbutton);
        ImageView chat = (ImageView) convertView.findViewById(R.id.chat_bottom);
        ImageView disapper = (ImageView) convertView.findViewById(R.id.delete1);
        // Row that opens CommentActivity. getView makes it visible when the post has more than
        // five comments.
        ago = (LinearLayout) convertView.findViewById(R.id.ago);
        bean = list.get(position); //当前分享的信息、评论、点赞
        // The send button and the comment, chat and close icons all get the same kind of listener,
        // with commentIndex left at -1. onClick tells them apart by view id, and a send through
        // this listener posts a plain comment, not a reply.
        button.setOnClickListener(new AreaListener(position, bean.getId(), null, null, linearLayout, chatBar, editText1));
        comment.setOnClickListener(new AreaListener(position, bean.getId(), null, null, linearLayout, chatBar, editText1));
        chat.setOnClickListener(new AreaListener(position, bean.getId(), null, null, linearLayout, chatBar, editText1));
        disapper.setOnClickListener(new AreaListener(position, bean.getId(), null, null, linearLayout, chatBar, editText1));
        // The row that opens all comments only needs the position. Its url is null and is not read
        // in that case.
        ago.setOnClickListener(new AreaListener(position, null));
        // A praise state of "1" shows like1 and hides like, and "0" does the reverse. Any other
        // value leaves the layout's default visibility.
        if (bean.getPraiseState().equals("1")) {
            like1.setVisibility(View.VISIBLE);
            like.setVisibility(View.GONE);
        } else if (bean.getPraiseState().equals("0")) {
            like1.setVisibility(View.GONE);
            like.setVisibility(View.VISIBLE);
        }
        // Both icons get a listener holding the same pair, so whichever one is tapped can swap
        // them. like sends "praise" and like1 sends "cancle".
        like1.setOnClickListener(new AreaListener(position, bean.getId(), like, like1, null, null, null));
        like.setOnClickListener(new AreaListener(position, bean.getId(), like, like1, null, null, null));

        // Grey trailing part of the liker line. It is built from the total praise count stored on
        // the model, not from the length of the praise list.
        final String likeCountSuffix = "<font color= '#636363'>" + "等" + (bean.getPraiseCnt()) + "人觉得很赞</font>";
        final StringBuffer likerBuilder = new StringBuffer();
        // With two or more likers, every name except the last is appended in orange, followed by
        // an ideographic comma. The current user's name is skipped and only raises the flag.
        if (bean.getPraiseList().size() > 1) {
            for (int i = 0; i < bean.getPraiseList().size() - 1; i++) {
                if (!ScmApplication.user.getReal_name().equals(bean.getPraiseList().get(i).getName())) {
                    likerBuilder.append("<font color= '#FF8800'>" + htmlText(bean.getPraiseList().get(i).getName()) + "</font>").append("\u3001");
                } else {
                    currentUserLiked = 1;
                }
            }
            // The last name is appended without a comma. If the last name is the current user
            // instead, the comma left by the previous name is removed. Example: for [A, B, current
            // user], the loop leaves A、B、, the deletion gives A、B, and the prefix below makes it
            // 我、A、B followed by the count suffix.
            if (!ScmApplication.user.getReal_name().equals(bean.getPraiseList().get(bean.getPraiseList().size() - 1).getName())) {
                likerBuilder.append("<font color= '#FF8800'>" + htmlText(bean.getPraiseList().get(bean.getPraiseList().size() - 1).getName()) + "</font>");
            } else {
                likerBuilder.deleteCharAt(likerBuilder.length() - 1);
                currentUserLiked = 1;
            }
            // When the user is among the likers, their name appears as 我 at the front, followed by
            // the other names and the suffix. Otherwise the suffix is appended straight after the
            // names.
            if (currentUserLiked == 1) {
                likerText = new StringBuffer();
                likerText.append("<font color= '#FF8800'>我、</font>");
                likerText.append(likerBuilder);
                likerText.append(likeCountSuffix);
                liker.setText(Html.fromHtml(new String(likerText)));
                currentUserLiked = 0;
            } else {
                likerBuilder.append(likeCountSuffix);
                liker.setText(Html.fromHtml(new String(likerBuilder)));
            }
        } else if (bean.getPraiseList().size() == 1) {
            if (!ScmApplication.user.getReal_name().equals(bean.getPraiseList().get(bean.getPraiseList().size() - 1).getName())) {
                likerBuilder.append("<font color= '#FF8800'>" + htmlText(bean.getPraiseList().get(bean.getPraiseList().size() - 1).getName()) + "</font>");
            } else {
                currentUserLiked = 1;
            }
            if (currentUserLiked == 1) {
                likerText = new StringBuffer();
                likerText.append("<font color= '#FF8800'>我</font>");
                likerText.append(likerBuilder);
                likerText.append(likeCountSuffix);
                liker.setText(Html.fromHtml(new String(likerText)));
                currentUserLiked = 0;
            } else {
                likerBuilder.append(likeCountSuffix);
                liker.setText(Html.fromHtml(new String(likerBuilder)));
            }
        } else {
            // No likers, so the whole like summary row is hidden.
            likeLayout.setVisibility(View.GONE);
        }

        if (bean.getCommentList().size() > 0 && bean.getCommentList().size() <= 5) {

            if (bean.getCommentList().size() == 1) {

                StringBuffer commentBuilder = new StringBuffer();
                // Sender in orange, then a colon, then the comment text in black. Both values go
                // through htmlText, so user text cannot break the font markup.
                commentBuilder.append("<font color= '#FF8800'>" + htmlText(bean.getCommentList().get(0).getSend_user_name()) + "</font>");
                commentBuilder.append(":");
                commentBuilder.append("<font color= 'black'>" + htmlText(bean.getCommentList().get(0).getComment()) + "</font>");
                commentText1 = new String(commentBuilder);
                commentView1.setText(Html.fromHtml(commentText1));
                commentView1.setVisibility(View.VISIBLE);

            } else if (bean.getCommentList().size() == 2) {

                StringBuffer commentBuilder = new StringBuffer();
                commentBuilder.append("<font color= '#FF8800'>" + htmlText(bean.getCommentList().get(0).getSend_user_name()) + "</font>");
                commentBuilder.append(":");
                commentBuilder.append("<font color= 'black'>" + htmlText(bean.getCommentList().get(0).getComment()) + "</font>");
                commentText1 = new String(commentBuilder);
                commentView1.setText(Html.fromHtml(commentText1)); //第一个显示的评论
                commentView1.setVisibility(View.VISIBLE);
                StringBuffer commentBuilder1 = new StringBuffer();
                commentBuilder1.append("<font color= '#FF8800'>" + htmlText(bean.getCommentList().get(1).getSend_user_name()) + "</font>");
                // The reply marker and the receiver's name are added only when the receiver name
                // is non-null, not empty, not a single space and not the current user's real name,
                // so replies to the current user read like plain comments. Example: sender A,
                // receiver B and text hi render as A回复B:hi.
                if (bean.getCommentList().get(1).getReceive_user_name() != null && !bean.getCommentList().get(1).getReceive_user_name().equals("") && !bean.getCommentList().get(1).getReceive_user_name().equals(" ") && (!ScmApplication.user.getReal_name().equals(bean.getCommentList().get(1).getReceive_user_name()))) {
                    commentBuilder1.append("回复");
                    commentBuilder1.append("<font color= '#FF8800'>" + htmlText(bean.getCommentList().get(1).getReceive_user_name()) + "</font>");
                }
                commentBuilder1.append(":");
                commentBuilder1.append("<font color= 'black'>" + htmlText(bean.getCommentList().get(1).getComment()) + "</font>");
                commentText2 = new String(commentBuilder1);
                commentView2.setText(Html.fromHtml(commentText2));
                commentView2.setVisibility(View.VISIBLE);
                //长度为3时
            } else if (bean.getCommentList().size() == 3) {
                StringBuffer commentBuilder = new StringBuffer();
                commentBuilder.append("<font color= '#FF8800'>" + htmlText(bean.getCommentList().get(0).getSend_user_name()) + "</font>");
                commentBuilder.append(":");
                commentBuilder.append("<font color= 'black'>" + htmlText(bean.getCommentList().get(0).getComment()) + "</font>");
                commentText1 = new String(commentBuilder);
                commentView1.setText(Html.fromHtml(commentText1)); //第一个显示的评论
                commentView1.setVisibility(View.VISIBLE);
                StringBuffer commentBuilder1 = new StringBuffer();
                commentBuilder1.append("<font color= '#FF8800'>" + htmlText(bean.getCommentList().get(1).getSend_user_name()) + "</font>");
                if (bean.getCommentList().get(1).getReceive_user_name() != null && !bean.getCommentList().get(1).getReceive_user_name().equals("") && !bean.getCommentList().get(1).getReceive_user_name().equals(" ") && (!ScmApplication.user.getReal_name().equals(bean.getCommentList().get(1).getReceive_user_name()))) {
                    commentBuilder1.append("回复");
                    commentBuilder1.append("<font color= '#FF8800'>" + htmlText(bean.getCommentList().get(1).getReceive_user_name()) + "</font>");
                }
                commentBuilder1.append(":");
                commentBuilder1.append("<font color= 'black'>" + htmlText(bean.getCommentList().get(1).getComment()) + "</font>");
                commentText2 = new String(commentBuilder1);
                commentView2.setText(Html.fromHtml(commentText2));
                commentView2.setVisibility(View.VISIBLE);
                StringBuffer commentBuilder2 = new StringBuffer();
                commentBuilder2.append("<font color= '#FF8800'>" + htmlText(bean.getCommentList().get(2).getSend_user_name()) + "</font>");
                if (bean.getCommentList().get(2).getReceive_user_name() != null && !bean.getCommentList().get(2).getReceive_user_name().equals("") && !bean.getCommentList().get(2).getReceive_user_name().equals(" ") && (!ScmApplication.user.getReal_name().equals(bean.getCommentList().get(2).getReceive_user_name()))) {
                    commentBuilder2.append("回复");
                    commentBuilder2.append("<font color= '#FF8800'>" + htmlText(bean.getCommentList().get(2).getReceive_user_name()) + "</font>");
                }
                commentBuilder2.append(":");
                commentBuilder2.append("<font color= 'black'>" + htmlText(bean.getCommentList().get(2).getComment()) + "</font>");
                commentText3 = new String(commentBuilder2);
                commentView3.setText(Html.fromHtml(commentText3));
                commentView3.setVisibility(View.VISIBLE);

            } else if (bean.getCommentList().size() == 4) {
                StringBuffer commentBuilder = new StringBuffer();
                commentBuilder.append("<font color= '#FF8800'>" + htmlText(bean.getCommentList().get(0).getSend_user_name()) + "</font>");
                commentBuilder.append(":");
                commentBuilder.append("<font color= 'black'>" + htmlText(bean.getCommentList().get(0).getComment()) + "</font>");
                commentText1 = new String(commentBuilder);
                commentView1.setText(Html.fromHtml(commentText1)); //第一个显示的评论
                commentView1.setVisibility(View.VISIBLE);
                StringBuffer commentBuilder1 = new StringBuffer();
                commentBuilder1.append("<font color= '#FF8800'>" + htmlText(bean.getCommentList().get(1).getSend_user_name()) + "</font>");
                if (bean.getCommentList().get(1).getReceive_user_name() != null && !bean.getCommentList().get(1).getReceive_user_name().equals("") && !bean.getCommentList().get(1).getReceive_user_name().equals(" ") && (!ScmApplication.user.getReal_name().equals(bean.getCommentList().get(1).getReceive_user_name()))) {
                    commentBuilder1.append("回复");
                    commentBuilder1.append("<font color= '#FF8800'>" + htmlText(bean.getCommentList().get(1).getReceive_user_name()) + "</font>");
                }
                commentBuilder1.append(":");
                commentBuilder1.append("<font color= 'black'>" + htmlText(bean.getCommentList().get(1).getComment()) + "</font>");
                commentText2 = new String(commentBuilder1);
                commentView2.setText(Html.fromHtml(commentText2));
                commentView2.setVisibility(View.VISIBLE);
                StringBuffer commentBuilder2 = new StringBuffer();
                commentBuilder2.append("<font color= '#FF8800'>" + htmlText(bean.getCommentList().get(2).getSend_user_name()) + "</font>");
                if (bean.getCommentList().get(2).getReceive_user_name() != null && !bean.getCommentList().get(2).getReceive_user_name().equals("") && !bean.getCommentList().get(2).getReceive_user_name().equals(" ") && (!ScmApplication.user.getReal_name().equals(bean.getCommentList().get(2).getReceive_user_name()))) {
                    commentBuilder2.append("回复");
                    commentBuilder2.append("<font color= '#FF8800'>" + htmlText(bean.getCommentList().get(2).getReceive_user_name()) + "</font>");
                }
                commentBuilder2.append(":");
                commentBuilder2.append("<font color= 'black'>" + htmlText(bean.getCommentList().get(2).getComment()) + "</font>");
                commentText3 = new String(commentBuilder2);
                commentView3.setText(Html.fromHtml(commentText3));
                commentView3.setVisibility(View.VISIBLE);
                StringBuffer commentBuilder3 = new StringBuffer();
                commentBuilder3.append("<font color= '#FF8800'>" + htmlText(bean.getCommentList().get(3).getSend_user_name()) + "</font>");
                if (bean.getCommentList().get(3).getReceive_user_name() != null && !bean.getCommentList().get(3).getReceive_user_name().equals("") && !bean.getCommentList().get(3).getReceive_user_name().equals(" ") && (!ScmApplication.user.getReal_name().equals(bean.getCommentList().get(3).getReceive_user_name()))) {
                    commentBuilder3.append("回复");
                    commentBuilder3.append("<font color= '#FF8800'>" + htmlText(bean.getCommentList().get(3).getReceive_user_name()) + "</font>");
                }
                commentBuilder3.append(":");
                commentBuilder3.append("<font color= 'black'>" + htmlText(bean.getCommentList().get(3).getComment()) + "</font>");
                commentText4 = new String(commentBuilder3);
                commentView4.setText(Html.fromHtml(commentText4));
                commentView4.setVisibility(View.VISIBLE);

            } else if (bean.getCommentList().size() == 5) {
                StringBuffer commentBuilder = new StringBuffer();
                commentBuilder.append("<font color= '#FF8800'>" + htmlText(bean.getCommentList().get(0).getSend_user_name()) + "</font>");
                commentBuilder.append(":");
                commentBuilder.append("<font color= 'black'>" + htmlText(bean.getCommentList().get(0).getComment()) + "</font>");
                commentText1 = new String(commentBuilder);
                commentView1.setText(Html.fromHtml(commentText1)); //第一个显示的评论
                commentView1.setVisibility(View.VISIBLE);
                StringBuffer commentBuilder1 = new StringBuffer();
                commentBuilder1.append("<font color= '#FF8800'>" + htmlText(bean.getCommentList().get(1).getSend_user_name()) + "</font>");
                if (bean.getCommentList().get(1).getReceive_user_name() != null && !bean.getCommentList().get(1).getReceive_user_name().equals("") && !bean.getCommentList().get(1).getReceive_user_name().equals(" ") && (!ScmApplication.user.getReal_name().equals(bean.getCommentList().get(1).getReceive_user_name()))) {
                    commentBuilder1.append("回复");
                    commentBuilder1.append("<font color= '#FF8800'>" + htmlText(bean.getCommentList().get(1).getReceive_user_name()) + "</font>");
                }
                commentBuilder1.append(":");
                commentBuilder1.append("<font color= 'black'>" + htmlText(bean.getCommentList().get(1).getComment()) + "</font>");
                commentText2 = new String(commentBuilder1);
                commentView2.setText(Html.fromHtml(commentText2));
                commentView2.setVisibility(View.VISIBLE);
                StringBuffer commentBuilder2 = new StringBuffer();
                commentBuilder2.append("<font color= '#FF8800'>" + htmlText(bean.getCommentList().get(2).getSend_user_name()) + "</font>");
                if (bean.getCommentList().get(2).getReceive_user_name() != null && !bean.getCommentList().get(2).getReceive_user_name().equals("") && !bean.getCommentList().get(2).getReceive_user_name().equals(" ") && (!ScmApplication.user.getReal_name().equals(bean.getCommentList().get(2).getReceive_user_name()))) {
                    commentBuilder2.append("回复");
                    commentBuilder2.append("<font color= '#FF8800'>" + htmlText(bean.getCommentList().get(2).getReceive_user_name()) + "</font>");
                }
                commentBuilder2.append(":");
                commentBuilder2.append("<font color= 'black'>" + htmlText(bean.getCommentList().get(2).getComment()) + "</font>");
                commentText3 = new String(commentBuilder2);
                commentView3.setText(Html.fromHtml(commentText3));
                commentView3.setVisibility(View.VISIBLE);
                StringBuffer commentBuilder3 = new StringBuffer();
                commentBuilder3.append("<font color= '#FF8800'>" + htmlText(bean.getCommentList().get(3).getSend_user_name()) + "</font>");
                if (bean.getCommentList().get(3).getReceive_user_name() != null && !bean.getCommentList().get(3).getReceive_user_name().equals("") && !bean.getCommentList().get(3).getReceive_user_name().equals(" ") && (!ScmApplication.user.getReal_name().equals(bean.getCommentList().get(3).getReceive_user_name()))) {
                    commentBuilder3.append("回复");
                    commentBuilder3.append("<font color= '#FF8800'>" + htmlText(bean.getCommentList().get(3).getReceive_user_name()) + "</font>");
                }
                commentBuilder3.append(":");
                commentBuilder3.append("<font color= 'black'>" + htmlText(bean.getCommentList().get(3).getComment()) + "</font>");
                commentText4 = new String(commentBuilder3);
                commentView4.setText(Html.fromHtml(commentText4));
                commentView4.setVisibility(View.VISIBLE);
                StringBuffer commentBuilder4 = new StringBuffer();
                commentBuilder4.append("<font color= '#FF8800'>" + htmlText(bean.getCommentList().get(4).getSend_user_name()) + "</font>");
                if (bean.getCommentList().get(4).getReceive_user_name() != null && !bean.getCommentList().get(4).getReceive_user_name().equals("") && !bean.getCommentList().get(4).getReceive_user_name().equals(" ") && (!ScmApplication.user.getReal_name().equals(bean.getCommentList().get(4).getReceive_user_name()))) {
                    commentBuilder4.append("回复");
                    commentBuilder4.append("<font color= '#FF8800'>" + htmlText(bean.getCommentList().get(4).getReceive_user_name()) + "</font>");
                }
                commentBuilder4.append(":");
                commentBuilder4.append("<font color= 'black'>" + htmlText(bean.getCommentList().get(4).getComment()) + "</font>");
                commentText5 = new String(commentBuilder4);
                commentView5.setText(Html.fromHtml(commentText5));
                commentView5.setVisibility(View.VISIBLE);

            }
            // Each line gets a listener carrying its index in the post's comment list, 0 to 4.
            // Tapping a line and then sending replies to that comment.
            commentView1.setOnClickListener(new AreaListener(position, bean.getId(), null, null, linearLayout, chatBar, editText1, 0, button));
            commentView2.setOnClickListener(new AreaListener(position, bean.getId(), null, null, linearLayout, chatBar, editText1, 1, button));
            commentView3.setOnClickListener(new AreaListener(position, bean.getId(), null, null, linearLayout, chatBar, editText1, 2, button));
            commentView4.setOnClickListener(new AreaListener(position, bean.getId(), null, null, linearLayout, chatBar, editText1, 3, button));
            commentView5.setOnClickListener(new AreaListener(position, bean.getId(), null, null, linearLayout, chatBar, editText1, 4, button));

        } else if (bean.getCommentList().size() > 5) {
            //大于五条评论时，只显示最后五条评论

            ago.setVisibility(View.VISIBLE);

            // i is the total comment count, and the lines show indexes i-5 to i-1, the newest
            // five. Example: with seven comments the lines show indexes 2 to 6, and the row that
            // opens all comments is made visible to reach the first two.
            int i = bean.getCommentList().size();
            StringBuffer commentBuilder = new StringBuffer();
            commentBuilder.append("<font color= '#FF8800'>" + htmlText(bean.getCommentList().get(i - 5).getSend_user_name()) + "</font>");
            // Unlike the short-list branch, the first shown line here also gets the reply check,
            // because it is usually not the post's first comment.
            if (bean.getCommentList().get(i - 5).getReceive_user_name() != null && !bean.getCommentList().get(i - 5).getReceive_user_name().equals("") && !bean.getCommentList().get(i - 5).getReceive_user_name().equals(" ") && (!ScmApplication.user.getReal_name().equals(bean.getCommentList().get(i - 5).getReceive_user_name()))) {
                commentBuilder.append("回复");
                commentBuilder.append("<font color= '#FF8800'>" + htmlText(bean.getCommentList().get(i - 5).getReceive_user_name()) + "</font>");
            }
            commentBuilder.append(":");
            commentBuilder.append("<font color= 'black'>" + htmlText(bean.getCommentList().get(i - 5).getComment()) + "</font>");
            commentText1 = new String(commentBuilder);
            commentView1.setText(Html.fromHtml(commentText1));
            commentView1.setVisibility(View.VISIBLE);
            StringBuffer commentBuilder1 = new StringBuffer();
            commentBuilder1.append("<font color= '#FF8800'>" + htmlText(bean.getCommentList().get(i - 4).getSend_user_name()) + "</font>");
            if (bean.getCommentList().get(i - 4).getReceive_user_name() != null && !bean.getCommentList().get(i - 4).getReceive_user_name().equals("") && !bean.getCommentList().get(i - 4).getReceive_user_name().equals(" ") && (!ScmApplication.user.getReal_name().equals(bean.getCommentList().get(i - 4).getReceive_user_name()))) {
                commentBuilder1.append("回复");
                commentBuilder1.append("<font color= '#FF8800'>" + htmlText(bean.getCommentList().get(i - 4).getReceive_user_name()) + "</font>");
            }
            commentBuilder1.append(":");
            commentBuilder1.append("<font color= 'black'>" + htmlText(bean.getCommentList().get(i - 4).getComment()) + "</font>");
            commentText2 = new String(commentBuilder1);
            commentView2.setText(Html.fromHtml(commentText2));
            commentView2.setVisibility(View.VISIBLE);
            StringBuffer commentBuilder2 = new StringBuffer();
            commentBuilder2.append("<font color= '#FF8800'>" + htmlText(bean.getCommentList().get(i - 3).getSend_user_name()) + "</font>");
            if (bean.getCommentList().get(i - 3).getReceive_user_name() != null && !bean.getCommentList().get(i - 3).getReceive_user_name().equals("") && !bean.getCommentList().get(i - 3).getReceive_user_name().equals(" ") && (!ScmApplication.user.getReal_name().equals(bean.getCommentList().get(i - 3).getReceive_user_name()))) {
                commentBuilder2.append("回复");
                commentBuilder2.append("<font color= '#FF8800'>" + htmlText(bean.getCommentList().get(i - 3).getReceive_user_name()) + "</font>");
            }
            commentBuilder2.append(":");
            commentBuilder2.append("<font color= 'black'>" + htmlText(bean.getCommentList().get(i - 3).getComment()) + "</font>");
            commentText3 = new String(commentBuilder2);
            commentView3.setText(Html.fromHtml(commentText3));
            commentView3.setVisibility(View.VISIBLE);
            StringBuffer commentBuilder3 = new StringBuffer();
            commentBuilder3.append("<font color= '#FF8800'>" + htmlText(bean.getCommentList().get(i - 2).getSend_user_name()) + "</font>");
            if (bean.getCommentList().get(i - 2).getReceive_user_name() != null && !bean.getCommentList().get(i - 2).getReceive_user_name().equals("") && !bean.getCommentList().get(i - 2).getReceive_user_name().equals(" ") && (!ScmApplication.user.getReal_name().equals(bean.getCommentList().get(i - 2).getReceive_user_name()))) {
                commentBuilder3.append("回复");
                commentBuilder3.append("<font color= '#FF8800'>" + htmlText(bean.getCommentList().get(i - 2).getReceive_user_name()) + "</font>");
            }
            commentBuilder3.append(":");
            commentBuilder3.append("<font color= 'black'>" + htmlText(bean.getCommentList().get(i - 2).getComment()) + "</font>");
            commentText4 = new String(commentBuilder3);
            commentView4.setText(Html.fromHtml(commentText4));
            commentView4.setVisibility(View.VISIBLE);
            StringBuffer commentBuilder4 = new StringBuffer();
            commentBuilder4.append("<font color= '#FF8800'>" + htmlText(bean.getCommentList().get(i - 1).getSend_user_name()) + "</font>");
            if (bean.getCommentList().get(i - 1).getReceive_user_name() != null && !bean.getCommentList().get(i - 1).getReceive_user_name().equals("") && !bean.getCommentList().get(i - 1).getReceive_user_name().equals(" ") && (!ScmApplication.user.getReal_name().equals(bean.getCommentList().get(i - 1).getReceive_user_name()))) {
                commentBuilder4.append("回复");
                commentBuilder4.append("<font color= '#FF8800'>" + htmlText(bean.getCommentList().get(i - 1).getReceive_user_name()) + "</font>");
            }
            commentBuilder4.append(":");
            commentBuilder4.append("<font color= 'black'>" + htmlText(bean.getCommentList().get(i - 1).getComment()) + "</font>");
            commentText5 = new String(commentBuilder4);
            commentView5.setText(Html.fromHtml(commentText5));
            commentView5.setVisibility(View.VISIBLE);
            // The listeners carry the real list indexes i-5 to i-1, not 0 to 4. With seven
            // comments, tapping the second line replies to index 3.
            commentView1.setOnClickListener(new AreaListener(position, bean.getId(), null, null, linearLayout, chatBar, editText1, i - 5, button));
            commentView2.setOnClickListener(new AreaListener(position, bean.getId(), null, null, linearLayout, chatBar, editText1, i - 4, button));
            commentView3.setOnClickListener(new AreaListener(position, bean.getId(), null, null, linearLayout, chatBar, editText1, i - 3, button));
            commentView4.setOnClickListener(new AreaListener(position, bean.getId(), null, null, linearLayout, chatBar, editText1, i - 2, button));
            commentView5.setOnClickListener(new AreaListener(position, bean.getId(), null, null, linearLayout, chatBar, editText1, i - 1, button));
        }
        likenu.setText(bean.getPraiseCnt());
        name.setText(bean.getUser_name()); //姓名
        time.setText(bean.getDate());   //时间
        shareContent.setText(bean.getMessage()); //分享内容
        // The avatar is loaded through AppTools with mode "0", while the thumbnails below are
        // loaded with mode "1".
        AppTools.setImageViewAvatar(avadar, bean.getUser_image(), "0");  //设置分享者的头像
        // The post's author sees the delete icon and everyone else sees the block toggle. The
        // toggle's icon comes from the post state: "1" shows forbidden_normal, and any other value
        // shows forbidden.
        if (bean.getUser_id().equals(ScmApplication.user.getId())) {
            shareDelete.setVisibility(View.VISIBLE);
            shareForbidden.setVisibility(View.GONE);
            // The delete listener keeps the share id as its url, and the confirm dialog sends it
            // on to the handler.
            shareDelete.setOnClickListener(new AreaListener(position, bean.getId()));
        } else {
            if (bean.getState().equals("1")) {
                shareForbidden.setBackgroundResource(R.drawable.forbidden_normal);

            } else {
                shareForbidden.setBackgroundResource(R.drawable.forbidden);
            }
            shareDelete.setVisibility(View.GONE);
            // The listener captures the state read now as type. The confirm dialog flips the state
            // based on this captured value.
            shareForbidden.setOnClickListener(new AreaListener(position, bean.getId(), bean.getState()));
        }
        //图片
        List<String> pathList = new ArrayList<>();
        // pathList collects the big-image URL of every picture shown. The thumbnails load the
        // smaller image, and their listeners share the list and differ only in the index they
        // open. Zero images, or more than three, hide all three thumbnails.
        switch (bean.getImages().size()) {
            case 1:
                pathList.add(bean.getImages().get(0).getBigImage());
                AppTools.setImageViewAvatar(imageView1, bean.getImages().get(0).getImage(), "1");

                imageView2.setVisibility(View.GONE);
                imageView3.setVisibility(View.GONE);
                imageView1.setOnClickListener(new AreaListener(position, bean.getImages().get(0).getBigImage(), pathList));

                break;
            case 2:
                pathList.add(bean.getImages().get(0).getBigImage());
                pathList.add(bean.getImages().get(1).getBigImage());

                AppTools.setImageViewAvatar(imageView1, bean.getImages().get(0).getImage(), "1");
                AppTools.setImageViewAvatar(imageView2, bean.getImages().get(1).getImage(), "1");

                imageView1.setOnClickListener(new AreaListener(position, bean.getImages().get(0).getBigImage(), pathList));
                imageView2.setOnClickListener(new AreaListener(position, bean.getImages().get(1).getBigImage(), pathList));
                imageView3.setVisibility(View.GONE);
                break;
            case 3:
                pathList.add(bean.getImages().get(0).getBigImage());
                pathList.add(bean.getImages().get(1).getBigImage());
                pathList.add(bean.getImages().get(2).getBigImage());

                AppTools.setImageViewAvatar(imageView1, bean.getImages().get(0).getImage(), "1");
                AppTools.setImageViewAvatar(imageView2, bean.getImages().get(1).getImage(), "1");
                AppTools.setImageViewAvatar(imageView3, bean.getImages().get(2).getImage(), "1");
                imageView1.setOnClickListener(new AreaListener(position, bean.getImages().get(0).getBigImage(), pathList));
                imageView2.setOnClickListener(new AreaListener(position, bean.getImages().get(1).getBigImage(), pathList));
                imageView3.setOnClickListener(new AreaListener(position, bean.getImages().get(2).getBigImage(), pathList));

                break;
            default:
                imageView1.setVisibility(View.GONE);
                imageView2.setVisibility(View.GONE);
                imageView3.setVisibility(View.GONE);
                break;

        }
        return convertView;
    }


    //异步发送数据到服务器
    private void sendInfoReset(String token) {
        // Posts the given JSON to the praise endpoint as task 1. onPostExecute handles ids 1 and 2
        // in the same way.
        String url = "http://share-api.example/api/SharePraise";
        RequestTask task = new RequestTask(this);
        task.setId(1);
        // The task is registered in m_tasks before it starts, so the removal in onPostExecute
        // always finds it.
        addTask(task);
        progressDialogFlag = true;
        task.execute(url, new TypeToken<String>() {
        }, token, "");

    }

    /**
     * Used for both like and unlike, which are told apart by praise_type inside the JSON. Task id
     * 2.
     */
    private void sendPraise(String token) {
        String url = "http://share-api.example/api/SharePraise";
        RequestTask task = new RequestTask(this);
        task.setId(2);
        addTask(task);
        progressDialogFlag = true;
        task.execute(url, new TypeToken<String>() {
        }, token, "");

    }

    /**
     * Posts a serialized SComments to the comment endpoint as task 3. The response only produces a
     * toast; the rows are not rebuilt from it here.
     */
    private void sendComment(String token) {
        String url = "http://share-api.example/api/ShareComment";
        RequestTask task = new RequestTask(this);
        task.setId(3);
        addTask(task);
        progressDialogFlag = true;
        task.execute(url, new TypeToken<String>() {
        }, token, "");

    }

    /**
     * Nothing runs before a request starts; the sending methods set progressDialogFlag themselves.
     */
    @Override
    public void onPreExecute(Task<?, ?> task) {
    }

    @Override
    public void onProgressUpdate(Task<?, ?> task, Object[] values) {

    }

    /**
     * Removes the finished task first, then picks a toast by task id. result[0] is compared with
     * literal strings: "null" shows the failure toast for every id, "success" confirms a comment,
     * and the praise cases check one more code string that ends with a space. A Java null, or any
     * other string, shows nothing.
     */
    @Override
    public void onPostExecute(Task<?, ?> task, Object[] result) {
        m_tasks.remove(task);
        switch (task.getId()) {
            case 1:
                if (result[0] != null) {
                    if (result[0].equals("null")) {
                        Toast.makeText(context, "点赞失败", Toast.LENGTH_SHORT).show();
                    } else if (result[0].equals("401003 ")) {
                        Toast.makeText(context, "不能再点赞了", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            case 2:
                if (result[0] != null) {
                    if (result[0].equals("null")) {
                        Toast.makeText(context, "点赞失败", Toast.LENGTH_SHORT).show();
                    } else if (result[0].equals("401003 ")) {
                        Toast.makeText(context, "不能再点赞了", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            case 3:
                if (result[0] != null) {
                    if (result[0].equals("success")) {
                        Toast.makeText(context, "评论成功", Toast.LENGTH_SHORT).show();
                    } else if (result[0].equals("null")) {
                        Toast.makeText(context, "评论失败", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * The task list is created on the first request and every request is appended to it;
     * onPostExecute removes it again.
     */
    public void addTask(Task<?, ?> task) {
        if (m_tasks == null) {
            m_tasks = new ArrayList<Task<?, ?>>();
        }
        m_tasks.add(task);
    }

    /**
     * Escapes <, >, &, and quote characters with TextUtils.htmlEncode before the text goes inside
     * font tags. A null becomes the four letters null. Example: a<b becomes a&lt;b.
     */
    private static String htmlText(String value) {
        return value == null ? "null" : TextUtils.htmlEncode(value);
    }

    /**
     * One click-listener type serves every control in a row. Each constructor fills only the
     * fields its controls need, and onClick switches on the clicked view's id, so a listener must
     * be attached to the kind of view it was built for. pos is the adapter position, and url holds
     * whatever that control needs: a share id, an image URL or null.
     */
    class AreaListener implements View.OnClickListener {

        private ImageView likeButton = null;
        private ImageView cancelLikeButton = null;
        private LinearLayout inputBar;
        private LinearLayout chatBar;
        private EditText editText1 = null;
        private int pos;
        private String url;
        /**
         * -1 means a plain comment. Any other value is the index in the post's comment list that a
         * send replies to.
         */
        private int commentIndex = -1; //评论索引
        private Button button1;
        private Boolean keyBoard = true;
        private LinearLayout line = null;
        private int preHeight = 0;
        /**
         * The post state captured in getView. Only the block case reads it.
         */
        private String type;
        /**
         * Big-image URLs for the gallery. onClick casts this to ArrayList, which holds because
         * getView always builds it as an ArrayList.
         */
        private List<String> pathList;

        AreaListener() {

        }

        /**
         * Used for the row that opens all comments (url null) and for the delete icon (url is the
         * share id).
         */
        AreaListener(int position, String url) {
            this.pos = position;
            this.url = url;
        }

        /**
         * Used for the like pair, with the bar fields null, and for the send, comment, chat and
         * close controls, with the like views null.
         */
        AreaListener(int position, String url, ImageView likeButton, ImageView cancelLikeButton, LinearLayout inputBar, LinearLayout chatBar, EditText editText1) {
            this.pos = position;
            this.url = url;
            this.likeButton = likeButton;
            this.cancelLikeButton = cancelLikeButton;
            this.inputBar = inputBar;
            this.chatBar = chatBar;
            this.editText1 = editText1;
        }

        /**
         * Also stores the comment index and the row's send button. The comment lines use these to
         * rebind that button to a reply.
         */
        AreaListener(int position, String url, ImageView likeButton, ImageView cancelLikeButton, LinearLayout inputBar, LinearLayout chatBar, EditText editText1, int commentIndex, Button button1) {
            this.pos = position;
            this.url = url;
            this.likeButton = likeButton;
            this.cancelLikeButton = cancelLikeButton;
            this.inputBar = inputBar;
            this.chatBar = chatBar;
            this.editText1 = editText1;
            this.commentIndex = commentIndex;
            this.button1 = button1;
        }

        AreaListener(int position, String url, ImageView likeButton, ImageView cancelLikeButton, LinearLayout inputBar, LinearLayout chatBar, EditText editText1, LinearLayout line) {
            this.pos = position;
            this.url = url;
            this.likeButton = likeButton;
            this.cancelLikeButton = cancelLikeButton;
            this.inputBar = inputBar;
            this.chatBar = chatBar;
            this.editText1 = editText1;
            this.line = line;
        }

        /**
         * Used by the block icon. type is the post state when the row was built.
         */
        AreaListener(int position, String url, String type) {
            this.pos = position;
            this.url = url;
            this.type = type;
        }

        /**
         * Used by the thumbnails. url is that picture's big image, and pathList holds all of the
         * row's pictures.
         */
        AreaListener(int position, String url, List<String> pathList) {
            this.pos = position;
            this.url = url;
            this.pathList = pathList;
        }

        @Override
        public void onClick(View v) {
            Intent intent;
            switch (v.getId()) {
                // All three thumbnails open the gallery over the same path list. The view that was
                // tapped picks the start index, 0, 1 or 2.
                case R.id.imageView1:
                    intent = new Intent(context, GalleryLoadingActivity.class);
                    intent.putStringArrayListExtra("pathList", (ArrayList<String>) pathList);
                    intent.putExtra("n", 0);
                    context.startActivity(intent);
                    break;
                case R.id.imageView2:
                    intent = new Intent(context, GalleryLoadingActivity.class);
                    intent.putStringArrayListExtra("pathList", (ArrayList<String>) pathList);
                    intent.putExtra("n", 1);
                    context.startActivity(intent);
                    break;
                case R.id.imageView3:
                    intent = new Intent(context, GalleryLoadingActivity.class);
                    intent.putStringArrayListExtra("pathList", (ArrayList<String>) pathList);
                    intent.putExtra("n", 2);
                    context.startActivity(intent);
                    break;

                // Close: hides the input bar, shows chatBar again, hides the keyboard and
                // drops the list touch listener installed when input was opened.
                case R.id.delete1:
                    inputBar.setVisibility(View.GONE);
                    chatBar.setVisibility(View.VISIBLE);
                    inputMethodManager = (InputMethodManager) editText1.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_IMPLICIT_ONLY | InputMethodManager.HIDE_NOT_ALWAYS);
                    inputMethodManager = (InputMethodManager) editText1.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                    MainShareFragment.mListView.setOnTouchListener(null);

                    break;

                case R.id.chat_bottom_sendbutton:

                    // Closes the bar and builds the record before checking the text. For a plain
                    // comment the receiver fields are empty strings; for a reply they come from
                    // the sender of comment commentIndex.
                    inputBar.setVisibility(View.GONE);
                    chatBar.setVisibility(View.VISIBLE);
                    commentRecord = new SComments();
                    commentRecord.setUser_id(ScmApplication.user.getId());
                    commentRecord.setRank_name(ScmApplication.user.getRank_name());
                    commentRecord.setShare_id(list.get(pos).getId());
                    commentRecord.setShare_comment(editText1.getText().toString().trim());
                    if (commentIndex == -1) {
                        commentRecord.setReceiverUser_id("");
                        commentRecord.setReceiverRank_name("");
                    } else {
                        commentRecord.setReceiverUser_id(list.get(pos).getCommentList().get(commentIndex).getSend_user_id());
                        commentRecord.setReceiverRank_name(list.get(pos).getCommentList().get(commentIndex).getSend_user_rank_name());
                    }
                    // Empty or whitespace-only text shows a toast and leaves the case early. No
                    // request is sent, no handler message is posted, and the list touch listener
                    // stays installed.
                    if (TextUtils.isEmpty(editText1.getText().toString().trim())) {
                        Toast.makeText(context, "评论内容不能为空！", Toast.LENGTH_SHORT).show();
                        break;
                    } else {
                        // After the request starts, the handler gets what 19 with the row position
                        // as a string in id and the share id in date.
                        sendComment(JsonUtil.getGsonInstance().toJson(commentRecord));
                        ShareModel model2 = new ShareModel();
                        model2.setId(String.valueOf(pos));
                        model2.setDate(list.get(pos).getId());
                        mHandler.sendMessage(mHandler.obtainMessage(19, model2));
                    }
                    MainShareFragment.mListView.setOnTouchListener(null);
                    break;
                case R.id.delete:
                    // The dialog only confirms. The positive button deletes nothing locally; it
                    // posts what 18 with the position and the share id held in url.
                    new AlertDialog.Builder(context)
                            .setTitle("提示")
                            .setMessage("是否删除分享信息？")
                            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();

                                }
                            })
                            .setPositiveButton("删除", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    ShareModel model = new ShareModel();
                                    model.setId(String.valueOf(pos));
                                    model.setDate(url);
                                    mHandler.sendMessage(mHandler.obtainMessage(18, model));
                                }
                            }).show();
                    break;
                //屏蔽分享信息
                case R.id.forbidden:
                    // The dialog text and button label follow the captured type: "1" offers to
                    // block, and any other value offers to undo the block.
                    String message;
                    String status;
                    if (type.equals("1")) {
                        message = "是否屏蔽此分享信息？";
                        status = "屏蔽";
                    } else {
                        message = "是否撤销屏蔽此分享信息？";
                        status = "撤销";
                    }
                    new AlertDialog.Builder(context)
                            .setTitle("提示")
                            .setMessage(message)
                            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();

                                }
                            })
                            .setPositiveButton(status, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // On confirm, the icon and the model's state flip at once,
                                    // before the handler sees what 20. The message carries the
                                    // previous state in its state field, not the new one.
                                    if (type.equals("1")) {
                                        v.setBackgroundResource(R.drawable.forbidden);
                                        list.get(pos).setState("0");
                                    } else {
                                        v.setBackgroundResource(R.drawable.forbidden_normal);
                                        list.get(pos).setState("1");
                                    }
                                    ShareModel model = new ShareModel();
                                    model.setId(String.valueOf(pos));
                                    model.setDate(url);
                                    model.setState(type);
                                    mHandler.sendMessage(mHandler.obtainMessage(20, model));
                                }
                            }).show();
                    break;
                // Opens the input bar for this row, focuses the field and shows the keyboard for a
                // comment on the share; the send button is bound back to this plain comment, in
                // case a tapped comment left it bound to a reply.
                case R.id.comment:
                    // Only the list selection changes here; the row's own views are changed
                    // through the fields this listener was given.
                    MainShareFragment.mListView.setSelection(pos + 1);
                    inputBar.setVisibility(View.VISIBLE);
                    chatBar.setVisibility(View.GONE);
                    inputBar.findViewById(R.id.chat_bottom_sendbutton).setOnClickListener(this);
                    editText1.setHint("评论");
                    editText1.requestFocus();
                    inputMethodManager = (InputMethodManager) editText1.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                    // Collapses the bar on the list's first move event, hides the keyboard through
                    // the field's window token and removes itself. Returning false lets the same
                    // gesture still scroll the list.
                    MainShareFragment.mListView.setOnTouchListener(new View.OnTouchListener() {
                        public boolean onTouch(View v, MotionEvent event) {
                            switch (event.getAction()) {
                                case MotionEvent.ACTION_MOVE:
                                    inputBar.setVisibility(View.GONE);
                                    chatBar.setVisibility(View.VISIBLE);
                                    inputMethodManager = (InputMethodManager) editText1.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                                    inputMethodManager.hideSoftInputFromWindow(editText1.getWindowToken(), 0);
                                    editText1.clearFocus();
                                    MainShareFragment.mListView.setOnTouchListener(null);
                                    break;

                                default:
                                    break;
                            }
                            return false;
                        }
                    });
                    break;
                case R.id.like:
                    // The icons swap at once, without waiting for the server. The record is then
                    // sent with praise_type "praise", and what 19 is posted with the position and
                    // the share id.
                    cancelLikeButton.setVisibility(View.VISIBLE);
                    likeButton.setVisibility(View.GONE);
                    likeRecord = new Like();
                    likeRecord.setPraise_type("praise");
                    likeRecord.setShare_id(list.get(pos).getId());
                    likeRecord.setRank_name(ScmApplication.user.getRank_name());
                    likeRecord.setUser_id(ScmApplication.user.getId());
                    sendPraise(JsonUtil.getGsonInstance().toJson(likeRecord));
                    ShareModel model = new ShareModel();
                    model.setId(String.valueOf(pos));
                    model.setDate(list.get(pos).getId());
                    mHandler.sendMessage(mHandler.obtainMessage(19, model));
                    break;
                case R.id.like1:
                    // Mirror of the like case. It restores the like icon and sends praise_type
                    // "cancle", exactly as written.
                    likeButton.setVisibility(View.VISIBLE);
                    cancelLikeButton.setVisibility(View.GONE);
                    likeRecord = new Like();
                    likeRecord.setPraise_type("cancle");
                    likeRecord.setShare_id(list.get(pos).getId());
                    likeRecord.setRank_name(ScmApplication.user.getRank_name());
                    likeRecord.setUser_id(ScmApplication.user.getId());
                    sendPraise(JsonUtil.getGsonInstance().toJson(likeRecord));
                    ShareModel model1 = new ShareModel();
                    model1.setId(String.valueOf(pos));
                    model1.setDate(list.get(pos).getId());
                    mHandler.sendMessage(mHandler.obtainMessage(19, model1));
                    break;

                case R.id.ago:
                    // Hands the whole ShareModel to CommentActivity as the extra "url1", which
                    // requires ShareModel to be Serializable or Parcelable, together with the
                    // position and classId.
                    intent = new Intent(context, CommentActivity.class);
                    intent.putExtra("url1", list.get(pos));
                    intent.putExtra("position", pos);
                    intent.putExtra("classId", classId);
                    context.startActivity(intent);
                    break;
                //某个评论
                case R.id.d1:
                    MainShareFragment.mListView.setSelection(pos + 1);
                    inputBar.setVisibility(View.VISIBLE);
                    chatBar.setVisibility(View.GONE);
                    editText1.requestFocus();
                    // The hint uses the sender's name without escaping, because the hint is plain
                    // text and is not parsed as HTML.
                    editText1.setHint("回复" + list.get(pos).getCommentList().get(commentIndex).getSend_user_name() + ":");
                    inputMethodManager = (InputMethodManager) editText1.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                    // Rebinds the row's send button to a listener carrying commentIndex, so the
                    // next send is a reply to that comment. The binding stays until getView
                    // rebuilds the row or the comment or chat icon opens the bar for a plain
                    // comment. The url argument is not read by the send case, which takes the
                    // share id from list.get(pos).
                    button1.setOnClickListener(new AreaListener(pos, bean.getId(), null, null, inputBar, chatBar, editText1, commentIndex, button));
                    MainShareFragment.mListView.setOnTouchListener(new View.OnTouchListener() {
                        public boolean onTouch(View v, MotionEvent event) {
                            switch (event.getAction()) {
                                case MotionEvent.ACTION_MOVE:
                                    inputBar.setVisibility(View.GONE);
                                    chatBar.setVisibility(View.VISIBLE);
                                    inputMethodManager = (InputMethodManager) editText1.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                                    inputMethodManager.hideSoftInputFromWindow(editText1.getWindowToken(), 0);
                                    editText1.clearFocus();
                                    MainShareFragment.mListView.setOnTouchListener(null);
                                    break;

                                default:
                                    break;
                            }
                            return false;
                        }
                    });
                    break;
                // Same flow as d1, for the second line. commentIndex, not the view id, decides
                // which comment is answered.
                case R.id.d2:
                    MainShareFragment.mListView.setSelection(pos + 1);
                    inputBar.setVisibility(View.VISIBLE);
                    chatBar.setVisibility(View.GONE);
                    editText1.requestFocus();
                    editText1.setHint("回复" + list.get(pos).getCommentList().get(commentIndex).getSend_user_name() + ":");
                    inputMethodManager = (InputMethodManager) editText1.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                    button1.setOnClickListener(new AreaListener(pos, bean.getId(), null, null, inputBar, chatBar, editText1, commentIndex, button));
                    MainShareFragment.mListView.setOnTouchListener(new View.OnTouchListener() {
                        public boolean onTouch(View v, MotionEvent event) {
                            switch (event.getAction()) {
                                case MotionEvent.ACTION_MOVE:
                                    inputBar.setVisibility(View.GONE);
                                    chatBar.setVisibility(View.VISIBLE);
                                    inputMethodManager = (InputMethodManager) editText1.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                                    inputMethodManager.hideSoftInputFromWindow(editText1.getWindowToken(), 0);
                                    editText1.clearFocus();

                                    MainShareFragment.mListView.setOnTouchListener(null);
                                    break;

                                default:
                                    break;
                            }
                            return false;
                        }
                    });
                    break;
                // Same flow as d1, for the third line. The new send listener carries this line's
                // comment index.
                case R.id.d3:
                    MainShareFragment.mListView.setSelection(pos + 1);
                    inputBar.setVisibility(View.VISIBLE);
                    chatBar.setVisibility(View.GONE);
                    editText1.requestFocus();
                    editText1.setHint("回复" + list.get(pos).getCommentList().get(commentIndex).getSend_user_name() + ":");
                    inputMethodManager = (InputMethodManager) editText1.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                    button1.setOnClickListener(new AreaListener(pos, bean.getId(), null, null, inputBar, chatBar, editText1, commentIndex, button));
                    MainShareFragment.mListView.setOnTouchListener(new View.OnTouchListener() {
                        public boolean onTouch(View v, MotionEvent event) {
                            switch (event.getAction()) {
                                case MotionEvent.ACTION_MOVE:
                                    inputBar.setVisibility(View.GONE);
                                    chatBar.setVisibility(View.VISIBLE);
                                    inputMethodManager = (InputMethodManager) editText1.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                                    inputMethodManager.hideSoftInputFromWindow(editText1.getWindowToken(), 0);
                                    editText1.clearFocus();
                                    MainShareFragment.mListView.setOnTouchListener(null);
                                    break;

                                default:
                                    break;
                            }
                            return false;
                        }
                    });
                    break;
                // Same flow as d1, for the fourth line. In long lists that is comment index i-2.
                case R.id.d4:
                    MainShareFragment.mListView.setSelection(pos + 1);
                    inputBar.setVisibility(View.VISIBLE);
                    chatBar.setVisibility(View.GONE);
                    editText1.requestFocus();
                    editText1.setHint("回复" + list.get(pos).getCommentList().get(commentIndex).getSend_user_name() + ":");
                    inputMethodManager = (InputMethodManager) editText1.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                    button1.setOnClickListener(new AreaListener(pos, bean.getId(), null, null, inputBar, chatBar, editText1, commentIndex, button));
                    MainShareFragment.mListView.setOnTouchListener(new View.OnTouchListener() {
                        public boolean onTouch(View v, MotionEvent event) {
                            switch (event.getAction()) {
                                case MotionEvent.ACTION_MOVE:
                                    inputBar.setVisibility(View.GONE);
                                    chatBar.setVisibility(View.VISIBLE);
                                    inputMethodManager = (InputMethodManager) editText1.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                                    inputMethodManager.hideSoftInputFromWindow(editText1.getWindowToken(), 0);
                                    editText1.clearFocus();
                                    MainShareFragment.mListView.setOnTouchListener(null);
                                    break;

                                default:
                                    break;
                            }
                            return false;
                        }
                    });
                    break;
                // Same flow as d1, for the fifth line. In long lists that is the newest comment,
                // index i-1.
                case R.id.d5:
                    MainShareFragment.mListView.setSelection(pos + 1);
                    inputBar.setVisibility(View.VISIBLE);
                    chatBar.setVisibility(View.GONE);
                    editText1.requestFocus();
                    editText1.setHint("回复" + list.get(pos).getCommentList().get(commentIndex).getSend_user_name() + ":");
                    inputMethodManager = (InputMethodManager) editText1.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                    button1.setOnClickListener(new AreaListener(pos, bean.getId(), null, null, inputBar, chatBar, editText1, commentIndex, button));
                    MainShareFragment.mListView.setOnTouchListener(new View.OnTouchListener() {
                        public boolean onTouch(View v, MotionEvent event) {
                            switch (event.getAction()) {
                                case MotionEvent.ACTION_MOVE:
                                    inputBar.setVisibility(View.GONE);
                                    chatBar.setVisibility(View.VISIBLE);
                                    inputMethodManager = (InputMethodManager) editText1.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                                    inputMethodManager.hideSoftInputFromWindow(editText1.getWindowToken(), 0);
                                    editText1.clearFocus();
                                    MainShareFragment.mListView.setOnTouchListener(null);
                                    break;

                                default:
                                    break;
                            }
                            return false;
                        }
                    });
                    break;

                // Same as the comment icon. It opens the bar for a plain comment and rebinds the
                // send button to this listener, whose commentIndex is -1.
                case R.id.chat_bottom:
                    MainShareFragment.mListView.setSelection(pos + 1);
                    inputBar.setVisibility(View.VISIBLE);
                    chatBar.setVisibility(View.GONE);
                    inputBar.findViewById(R.id.chat_bottom_sendbutton).setOnClickListener(this);
                    editText1.setHint("评论");
                    editText1.requestFocus();
                    inputMethodManager = (InputMethodManager) editText1.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                    MainShareFragment.mListView.setOnTouchListener(new View.OnTouchListener() {
                        public boolean onTouch(View v, MotionEvent event) {
                            switch (event.getAction()) {
                                case MotionEvent.ACTION_MOVE:
                                    inputBar.setVisibility(View.GONE);
                                    chatBar.setVisibility(View.VISIBLE);
                                    inputMethodManager = (InputMethodManager) editText1.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                                    inputMethodManager.hideSoftInputFromWindow(editText1.getWindowToken(), 0);
                                    editText1.clearFocus();
                                    MainShareFragment.mListView.setOnTouchListener(null);
                                    break;

                                default:
                                    break;
                            }
                            return false;
                        }
                    });
                    break;


            }
        }
    }

    /**
     * An overload with String varargs, next to the Object[] version the listener interface
     * declares. It does nothing.
     */
    public void onProgressUpdate(Task<?, ?> task, String... values) {

    }
}
